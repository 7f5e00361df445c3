package com.selrano.descarga.data.repositories

import com.selrano.descarga.data.datasources.VideoRemoteDataSource
import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.remote.utils.NetworkBoundResourceNoRealmCaching
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.repositories.VideosRepository
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class VideosDataRepository(
    private val remoteDataSource: VideoRemoteDataSource,
    private val videoEntityMapper: Mapper<VideoEntity, VideoDto>,
) : VideosRepository {
    override fun getVideoById(id: String, trackingSection: TrackingSectionInput): Flow<Resource<VideoDto>> =
        object : NetworkBoundResourceNoRealmCaching<VideoDto, VideoEntity>() {
            override fun loadFromDB(requestType: VideoEntity?): Flow<VideoDto> = flowOf(videoEntityMapper.map(requestType!!))
            override suspend fun createCall() = remoteDataSource.getVideoById(id, trackingSection)
        }.asFlow()
}

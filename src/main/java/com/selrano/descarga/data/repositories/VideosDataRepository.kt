/*
 * Each getter builds a fresh NetworkBoundResourceNoRealmCaching and returns that object's
 * asFlow(). Its createCall runs one remote request, and its loadFromDB maps the returned entity to
 * a DTO wrapped in a one-item flow. The three related-video lists share this setup through
 * videoList, which defers the remote call in a lambda and maps each entity. Every loadFromDB
 * expects a non-null entity, and its !! throws on null.
 */
package com.selrano.descarga.data.repositories

import com.selrano.descarga.data.datasources.VideoRemoteDataSource
import com.selrano.descarga.data.entities.series.SeasonEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.remote.utils.NetworkBoundResourceNoRealmCaching
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.series.SeasonDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.dtos.video.StreamDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.repositories.VideosRepository
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Two constructor parameters share the type Mapper<VideoEntity, VideoDto>. Swapping them at the
 * call site compiles, but it changes what getVideoById and getEpisodesIdsBySeriesId return.
 */
class VideosDataRepository(
    private val remoteDataSource: VideoRemoteDataSource,
    private val videoEntityMapper: Mapper<VideoEntity, VideoDto>,
    private val seasonEntityMapper: Mapper<SeasonEntity, SeasonDto>,
    private val episodesIdsBySeriesIdMapper: Mapper<VideoEntity, VideoDto>,
) : VideosRepository {
    override fun getVideoById(id: String, trackingSection: TrackingSectionInput): Flow<Resource<VideoDto>> =
        object : NetworkBoundResourceNoRealmCaching<VideoDto, VideoEntity>() {
            override fun loadFromDB(requestType: VideoEntity?): Flow<VideoDto> = flowOf(videoEntityMapper.map(requestType!!))
            // id and trackingSection are captured and forwarded unchanged.
            override suspend fun createCall() = remoteDataSource.getVideoById(id, trackingSection)
        }.asFlow()

    override fun getVideoStreamById(id: String): Flow<Resource<StreamDto>> =
        object : NetworkBoundResourceNoRealmCaching<StreamDto, StreamDto>() {
            // The stream response is already a StreamDto, so it passes through without mapping.
            override fun loadFromDB(requestType: StreamDto?): Flow<StreamDto> = flowOf(requestType!!)
            override suspend fun createCall() = remoteDataSource.getVideoStreamById(id)
        }.asFlow()

    override fun getSeasonById(
        id: String,
        first: Int,
        after: String?,
        trackingSection: TrackingSectionInput
    ): Flow<Resource<SeasonDto>> =
        object : NetworkBoundResourceNoRealmCaching<SeasonDto, SeasonEntity>() {
            override fun loadFromDB(requestType: SeasonEntity?): Flow<SeasonDto> = flowOf(seasonEntityMapper.map(requestType!!))
            // first and after are forwarded unchanged to the remote call, together with
            // trackingSection.
            override suspend fun createCall() = remoteDataSource.getSeasonById(id, first, after, trackingSection)
        }.asFlow()

    override fun getEpisodesIdsBySeriesId(id: String, seasonsFirst: Int, episodesFirst: Int): Flow<Resource<VideoDto>> =
        object : NetworkBoundResourceNoRealmCaching<VideoDto, VideoEntity>() {
            // Uses episodesIdsBySeriesIdMapper rather than videoEntityMapper, although both map a
            // VideoEntity to a VideoDto.
            override fun loadFromDB(requestType: VideoEntity?): Flow<VideoDto> = flowOf(episodesIdsBySeriesIdMapper.map(requestType!!))
            override suspend fun createCall() = remoteDataSource.getEpisodesIdsBySeriesId(id, seasonsFirst, episodesFirst)
        }.asFlow()

    override fun getSimilarVideos(videoId: String, first: Int, trackingSection: TrackingSectionInput): Flow<Resource<List<VideoDto>>> =
        videoList { remoteDataSource.getSimilarVideos(videoId, first, trackingSection) }

    override fun getExtraVideos(videoId: String, first: Int, trackingSection: TrackingSectionInput): Flow<Resource<List<VideoDto>>> =
        videoList { remoteDataSource.getExtraVideos(videoId, first, trackingSection) }

    override fun getUpNextVideos(contentId: String, trackingSection: TrackingSectionInput): Flow<Resource<List<VideoDto>>> =
        videoList { remoteDataSource.getUpNextVideos(contentId, trackingSection) }

    /**
     * call is a lambda, so the remote request is made only when createCall runs, not when
     * videoList is invoked.
     */
    private fun videoList(
        call: () -> Flow<com.selrano.descarga.data.remote.responses.ApiResponse<List<VideoEntity>>>
    ): Flow<Resource<List<VideoDto>>> =
        object : NetworkBoundResourceNoRealmCaching<List<VideoDto>, List<VideoEntity>>() {
            override fun loadFromDB(requestType: List<VideoEntity>?): Flow<List<VideoDto>> =
                flowOf(requestType!!.map { videoEntityMapper.map(it) })
            override suspend fun createCall() = call()
        }.asFlow()
}

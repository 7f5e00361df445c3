package com.selrano.descarga.data.repositories

import com.selrano.descarga.data.datasources.SearchRemoteDataSource
import com.selrano.descarga.data.remote.utils.NetworkBoundResourceNoRealmCaching
import com.selrano.descarga.domain.dtos.search.RecommendedVideosDto
import com.selrano.descarga.domain.repositories.SearchRepository
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SearchDataRepository(
    private val remoteDataSource: SearchRemoteDataSource,
) : SearchRepository {
    override fun getSuggestedSearch(): Flow<Resource<RecommendedVideosDto>> =
        object : NetworkBoundResourceNoRealmCaching<RecommendedVideosDto, RecommendedVideosDto>() {
            override fun loadFromDB(requestType: RecommendedVideosDto?): Flow<RecommendedVideosDto> = flowOf(requestType!!)
            override suspend fun createCall() = remoteDataSource.getSuggestedSearch()
        }.asFlow()
}

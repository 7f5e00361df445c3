/*
 * Exposes suggested searches, general search, video search and recommended videos as Resource
 * flows. Each method wraps one remote data source call in NetworkBoundResourceNoRealmCaching with
 * identical response and result types. Success payloads therefore pass through unchanged, and a
 * null payload throws at !! during collection.
 */
package com.selrano.descarga.data.repositories

import com.selrano.descarga.data.datasources.SearchRemoteDataSource
import com.selrano.descarga.data.remote.utils.NetworkBoundResourceNoRealmCaching
import com.selrano.descarga.domain.dtos.search.RecommendedVideosDto
import com.selrano.descarga.domain.dtos.search.SearchDto
import com.selrano.descarga.domain.dtos.search.SearchVideosDto
import com.selrano.descarga.domain.repositories.SearchRepository
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class SearchDataRepository(
    private val remoteDataSource: SearchRemoteDataSource,
) : SearchRepository {
    /**
     * Takes no arguments; each collection of the returned flow makes a new request.
     */
    override fun getSuggestedSearch(): Flow<Resource<RecommendedVideosDto>> =
        object : NetworkBoundResourceNoRealmCaching<RecommendedVideosDto, RecommendedVideosDto>() {
            override fun loadFromDB(requestType: RecommendedVideosDto?): Flow<RecommendedVideosDto> = flowOf(requestType!!)
            override suspend fun createCall() = remoteDataSource.getSuggestedSearch()
        }.asFlow()

    /**
     * query, first and after are forwarded as given, null included; nothing here checks them or
     * fills in defaults.
     */
    override fun search(query: String, first: Int?, after: String?): Flow<Resource<SearchDto>> =
        object : NetworkBoundResourceNoRealmCaching<SearchDto, SearchDto>() {
            override fun loadFromDB(requestType: SearchDto?): Flow<SearchDto> = flowOf(requestType!!)
            override suspend fun createCall() = remoteDataSource.search(query, first, after)
        }.asFlow()

    /**
     * Takes the same arguments as search but sends them to searchVideos, and the result is a
     * SearchVideosDto.
     */
    override fun searchVideos(query: String, first: Int?, after: String?): Flow<Resource<SearchVideosDto>> =
        object : NetworkBoundResourceNoRealmCaching<SearchVideosDto, SearchVideosDto>() {
            override fun loadFromDB(requestType: SearchVideosDto?): Flow<SearchVideosDto> = flowOf(requestType!!)
            override suspend fun createCall() = remoteDataSource.searchVideos(query, first, after)
        }.asFlow()

    /**
     * Yields the same RecommendedVideosDto type as getSuggestedSearch but calls a different data
     * source method.
     */
    override fun getRecommendedVideos(): Flow<Resource<RecommendedVideosDto>> =
        object : NetworkBoundResourceNoRealmCaching<RecommendedVideosDto, RecommendedVideosDto>() {
            override fun loadFromDB(requestType: RecommendedVideosDto?): Flow<RecommendedVideosDto> = flowOf(requestType!!)
            override suspend fun createCall() = remoteDataSource.getRecommendedVideos()
        }.asFlow()
}

/*
 * Serves search, suggested search and recommended videos from GraphQL. Each call returns a cold
 * Flow that runs its query when collected and emits one ApiResponse. The two search calls and the
 * recommendations go through the private request helper, which logs under a caller-given name and
 * maps clean data with the matching mapper; suggested search repeats the same steps inline. Before
 * a query is built, pagination turns the paging arguments into an optional PaginationParams.
 */
package com.selrano.descarga.data.remote.datasources

import com.selrano.descarga.data.datasources.SearchRemoteDataSource
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.selrano.descarga.data.queries.RecommendedVideosQuery
import com.selrano.descarga.data.queries.SearchV2VideosQuery
import com.selrano.descarga.data.queries.SearchVideosQuery
import com.selrano.descarga.data.queries.SuggestedSearchQuery
import com.selrano.descarga.data.remote.mappers.RecommendedVideoResponseMapper
import com.selrano.descarga.data.remote.mappers.SearchResponseMapper
import com.selrano.descarga.data.remote.mappers.SearchVideosResponseMapper
import com.selrano.descarga.data.type.PaginationParams
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.domain.dtos.search.RecommendedVideosDto
import com.selrano.descarga.domain.dtos.search.SearchDto
import com.selrano.descarga.domain.dtos.search.SearchVideosDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Only the suggested-search mapper has to be supplied; the other three mappers default to new
 * instances unless the caller passes its own.
 */
class SearchApiDataSource(
    private val graphQLClient: GraphQLClient,
    private val suggestedSearchMapper: Mapper<SuggestedSearchQuery.Data, RecommendedVideosDto>,
    private val searchMapper: Mapper<SearchVideosQuery.Data, SearchDto> = SearchResponseMapper(),
    private val searchVideosMapper: Mapper<SearchV2VideosQuery.Data, SearchVideosDto> = SearchVideosResponseMapper(),
    private val recommendedVideosMapper: Mapper<RecommendedVideosQuery.Data, RecommendedVideosDto> = RecommendedVideoResponseMapper(),
) : SearchRemoteDataSource {
    override fun getSuggestedSearch(): Flow<ApiResponse<RecommendedVideosDto>> = flow {
        val response: ApiResponse<RecommendedVideosDto> = try {
            val result = graphQLClient.query(SuggestedSearchQuery())
            val data = result.data
            // A response that carries errors counts as a failure even when partial data came back.
            if (!result.hasErrors() && data != null) {
                Timber.d("Get suggested search success")
                ApiResponse.Success(suggestedSearchMapper.map(data))
            } else {
                // With no error list, for instance when data is null and no error is reported, the
                // message falls back to Unknown error.
                val errorMsg = result.errors?.firstOrNull()?.message ?: "Unknown error"
                Timber.d("Get suggested search failed %s", errorMsg)
                ApiResponse.Error(errorMsg)
            }
        } catch (ex: Exception) {
            Timber.d(ex, "Get suggested search exception")
            ApiResponse.Error(ex.message ?: "Unknown error")
        }
        emit(response)
    }

    /**
     * first and after page through the results; leaving both null sends the query with no
     * pagination at all.
     */
    override fun search(query: String, first: Int?, after: String?): Flow<ApiResponse<SearchDto>> =
        request("Search", SearchVideosQuery(query = query, pagination = pagination(first, after)), searchMapper)

    override fun searchVideos(query: String, first: Int?, after: String?): Flow<ApiResponse<SearchVideosDto>> =
        request("Search videos", SearchV2VideosQuery(query = query, pagination = pagination(first, after)), searchVideosMapper)

    override fun getRecommendedVideos(): Flow<ApiResponse<RecommendedVideosDto>> =
        request("Get recommended videos", RecommendedVideosQuery(), recommendedVideosMapper)

    /**
     * When both are null the result is Optional.Absent, so no pagination variable is set.
     * Otherwise each field is present only when given: first = 20 and after = null yield
     * Present(PaginationParams(first = Present(20), after = Absent)).
     */
    private fun pagination(first: Int?, after: String?): Optional<PaginationParams?> =
        if (first == null && after == null) Optional.Absent
        else Optional.Present(PaginationParams(Optional.presentIfNotNull(first), Optional.presentIfNotNull(after)))

    /**
     * Generic over the query's data type D, so one body serves every query whose mapper takes D to
     * T; name appears only in the log lines.
     */
    private fun <D : Query.Data, T> request(name: String, query: Query<D>, mapper: Mapper<D, T>): Flow<ApiResponse<T>> = flow {
        val response: ApiResponse<T> = try {
            val result = graphQLClient.query(query)
            val data = result.data
            // A response that carries errors counts as a failure even when partial data came back.
            if (!result.hasErrors() && data != null) {
                Timber.d("%s success", name)
                ApiResponse.Success(mapper.map(data))
            } else {
                val errorMsg = result.errors?.firstOrNull()?.message ?: "Unknown error"
                Timber.d("%s failed %s", name, errorMsg)
                ApiResponse.Error(errorMsg)
            }
        } catch (ex: Exception) {
            Timber.d(ex, "%s exception", name)
            ApiResponse.Error(ex.message ?: "Unknown error")
        }
        emit(response)
    }
}

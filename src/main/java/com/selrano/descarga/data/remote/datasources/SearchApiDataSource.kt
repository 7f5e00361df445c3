package com.selrano.descarga.data.remote.datasources

import com.selrano.descarga.data.datasources.SearchRemoteDataSource
import com.selrano.descarga.data.queries.SuggestedSearchQuery
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.domain.dtos.search.RecommendedVideosDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SearchApiDataSource(
    private val graphQLClient: GraphQLClient,
    private val suggestedSearchMapper: Mapper<SuggestedSearchQuery.Data, RecommendedVideosDto>,
) : SearchRemoteDataSource {
    override fun getSuggestedSearch(): Flow<ApiResponse<RecommendedVideosDto>> = flow {
        try {
            val result = graphQLClient.query(SuggestedSearchQuery())
            val data = result.data
            // A response that carries errors counts as a failure even when partial data came back.
            if (!result.hasErrors() && data != null) {
                Timber.d("Get suggested search success")
                emit(ApiResponse.Success(suggestedSearchMapper.map(data)))
            } else {
                val errorMsg = result.errors?.firstOrNull()?.message ?: "Unknown error"
                Timber.d("Get suggested search failed %s", errorMsg)
                emit(ApiResponse.Error(errorMsg))
            }
        } catch (ex: Exception) {
            Timber.d(ex, "Get suggested search exception")
            emit(ApiResponse.Error(ex.message ?: "Unknown error"))
        }
    }
}

package com.selrano.descarga.data.remote.datasources

import com.apollographql.apollo3.api.Optional
import com.selrano.descarga.data.datasources.VideoRemoteDataSource
import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.queries.VideoQuery
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.data.type.PaginationParams
import com.selrano.descarga.data.type.TrackingNavigationSectionInput
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VideoApiDataSource(
    private val graphQLClient: GraphQLClient,
    private val videoMapper: Mapper<VideoQuery.Data, VideoEntity>,
) : VideoRemoteDataSource {
    override fun getVideoById(id: String, trackingSection: TrackingSectionInput): Flow<ApiResponse<VideoEntity>> = flow {
        try {
            val result = graphQLClient.query(
                VideoQuery(
                    id = id,
                    seasonPagination = PaginationParams(),
                    navigationSection = TrackingNavigationSectionInput(
                        navigationSection = trackingSection.urlPath,
                        pageItemId = Optional.presentIfNotNull(trackingSection.pageItemId),
                    ),
                )
            )
            val data = result.data
            // A response that carries errors counts as a failure even when partial data came back.
            if (!result.hasErrors() && data != null) {
                Timber.d("Get video by id success")
                emit(ApiResponse.Success(videoMapper.map(data)))
            } else {
                val errorMsg = result.errors?.firstOrNull()?.message ?: "Unknown error"
                Timber.d("Get video by id failed %s", errorMsg)
                emit(ApiResponse.Error(errorMsg))
            }
        } catch (ex: Exception) {
            Timber.d(ex, "Get video by id exception")
            emit(ApiResponse.Error(ex.message ?: "Unknown error"))
        }
    }
}

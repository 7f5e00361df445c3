/*
 * Loads the playback paywall for a page path as a one-shot cold Flow. The query runs when the flow
 * is collected, the result is mapped to a Dto, and a single ApiResponse wrapping it is emitted.
 */
package com.selrano.descarga.data.remote.datasources

import com.selrano.descarga.data.datasources.PlaybackPaywallRemoteDataSource
import com.selrano.descarga.data.queries.UiPlaybackPaywallQuery
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.domain.dtos.uipage.UiPlaybackPaywallDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PlaybackPaywallApiDataSource(
    private val graphQLClient: GraphQLClient,
    private val playbackPaywallMapper: Mapper<UiPlaybackPaywallQuery.Data, UiPlaybackPaywallDto>,
) : PlaybackPaywallRemoteDataSource {
    override fun getUiPlaybackPaywall(urlPath: String): Flow<ApiResponse<UiPlaybackPaywallDto>> = flow {
        val response: ApiResponse<UiPlaybackPaywallDto> = try {
            val result = graphQLClient.query(UiPlaybackPaywallQuery(urlPath = urlPath))
            val data = result.data
            // A response that carries errors counts as a failure even when partial data came back.
            if (!result.hasErrors() && data != null) {
                Timber.d("Get playback paywall success")
                ApiResponse.Success(playbackPaywallMapper.map(data))
            } else {
                // Only the first GraphQL error is reported. When there is no error list at all, as
                // when data is simply null, the message is Unknown error.
                val errorMsg = result.errors?.firstOrNull()?.message ?: "Unknown error"
                Timber.d("Get playback paywall failed %s", errorMsg)
                ApiResponse.Error(errorMsg)
            }
        } catch (ex: Exception) {
            Timber.d(ex, "Get playback paywall exception")
            ApiResponse.Error(ex.message ?: "Unknown error")
        }
        emit(response)
    }
}

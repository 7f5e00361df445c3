/*
 * Fetches the playback paywall page for a URL path and emits API responses through a flow.
 */
package com.selrano.descarga.data.datasources

import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.domain.dtos.uipage.UiPlaybackPaywallDto
import kotlinx.coroutines.flow.Flow

interface PlaybackPaywallRemoteDataSource {
    fun getUiPlaybackPaywall(urlPath: String): Flow<ApiResponse<UiPlaybackPaywallDto>>
}

/*
 * Fetches the playback paywall page addressed by a url path, emitted as Resource states.
 */
package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.uipage.UiPlaybackPaywallDto
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow

interface PlaybackPaywallRepository {
    fun getUiPlaybackPaywall(urlPath: String): Flow<Resource<UiPlaybackPaywallDto>>
}

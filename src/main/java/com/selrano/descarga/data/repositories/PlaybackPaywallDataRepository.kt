/*
 * Fetches the playback paywall page for a URL path as a Resource flow, wrapping the remote call in
 * NetworkBoundResourceNoRealmCaching and returning the payload unchanged.
 */
package com.selrano.descarga.data.repositories

import com.selrano.descarga.data.datasources.PlaybackPaywallRemoteDataSource
import com.selrano.descarga.data.remote.utils.NetworkBoundResourceNoRealmCaching
import com.selrano.descarga.domain.dtos.uipage.UiPlaybackPaywallDto
import com.selrano.descarga.domain.repositories.PlaybackPaywallRepository
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class PlaybackPaywallDataRepository(
    private val remoteDataSource: PlaybackPaywallRemoteDataSource,
) : PlaybackPaywallRepository {
    override fun getUiPlaybackPaywall(urlPath: String): Flow<Resource<UiPlaybackPaywallDto>> =
        object : NetworkBoundResourceNoRealmCaching<UiPlaybackPaywallDto, UiPlaybackPaywallDto>() {
            override fun loadFromDB(requestType: UiPlaybackPaywallDto?): Flow<UiPlaybackPaywallDto> = flowOf(requestType!!)
            // urlPath is forwarded as given; the call runs each time the returned flow is
            // collected, after Loading is emitted.
            override suspend fun createCall() = remoteDataSource.getUiPlaybackPaywall(urlPath)
        }.asFlow()
}

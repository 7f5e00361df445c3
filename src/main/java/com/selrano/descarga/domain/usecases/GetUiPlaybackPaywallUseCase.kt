/*
 * Loads the playback paywall UI for a URL path from PlaybackPaywallRepository on Dispatchers.IO. A
 * null params yields getDefaultParamError() with no repository call.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.uipage.UiPlaybackPaywallDto
import com.selrano.descarga.domain.repositories.PlaybackPaywallRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class GetUiPlaybackPaywallUseCase(
    private val repository: PlaybackPaywallRepository,
) : FlowUseCase<GetUiPlaybackPaywallUseCase.Params, UiPlaybackPaywallDto>(Dispatchers.IO) {
    data class Params(val urlPath: String)

    /**
     * urlPath is forwarded as given, with no check on its form.
     */
    override fun buildRequest(params: Params?): Flow<Resource<UiPlaybackPaywallDto>> {
        return params?.run { repository.getUiPlaybackPaywall(urlPath) } ?: getDefaultParamError()
    }
}

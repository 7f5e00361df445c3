/*
 * Fetches the up-next videos for a content id from VideosRepository as a list, with the caller's
 * dispatcher handed to FlowUseCase.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.repositories.VideosRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetUpNextVideoUseCase(
    private val repository: VideosRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GetUpNextVideoUseCase.Params, List<VideoDto>>(dispatcher) {

    data class Params(
        val contentId: String,
        val trackingSection: TrackingSectionInput
    )

    /**
     * contentId and trackingSection are forwarded unchanged; a null params returns
     * getDefaultParamError() and skips the repository.
     */
    override fun buildRequest(params: GetUpNextVideoUseCase.Params?): Flow<Resource<List<VideoDto>>> {
        return params?.run { repository.getUpNextVideos(contentId, trackingSection) } ?: getDefaultParamError()
    }
}

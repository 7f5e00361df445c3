/*
 * Loads one video by id from VideosRepository, with the caller's dispatcher passed to FlowUseCase.
 * GetSeriesUseCase makes this same repository call.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.repositories.VideosRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetVideoByIdUseCase(
    private val repository: VideosRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GetVideoByIdUseCase.Params, VideoDto>(dispatcher) {

    data class Params(
        val id: String,
        val trackingSection: TrackingSectionInput
    )

    /**
     * A null params returns getDefaultParamError(); otherwise id and trackingSection go through
     * unchanged.
     */
    override fun buildRequest(params: GetVideoByIdUseCase.Params?): Flow<Resource<VideoDto>> {
        return params?.run { repository.getVideoById(id, trackingSection) } ?: getDefaultParamError()
    }
}

/*
 * Wraps VideosRepository.getVideoById for series ids, with the caller's dispatcher passed to
 * FlowUseCase. It makes the same repository call as GetVideoByIdUseCase; only the Params field
 * names differ. A null params gives getDefaultParamError().
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.repositories.VideosRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Loads a series by its id; a series is a video whose type data carries its seasons.
 */
class GetSeriesUseCase(
    private val repository: VideosRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GetSeriesUseCase.Params, VideoDto>(dispatcher) {

    data class Params(
        val seriesId: String,
        val trackingSection: TrackingSectionInput
    )

    /**
     * seriesId goes into the id slot of getVideoById; nothing here checks that the id belongs to a
     * series.
     */
    override fun buildRequest(params: GetSeriesUseCase.Params?): Flow<Resource<VideoDto>> {
        return params?.run { repository.getVideoById(seriesId, trackingSection) } ?: getDefaultParamError()
    }
}

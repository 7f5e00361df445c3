/*
 * Loads one season by id from VideosRepository, with the dispatcher supplied by the caller.
 * buildRequest forwards id, first, after and trackingSection in that order. A null params returns
 * getDefaultParamError().
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.series.SeasonDto
import com.selrano.descarga.domain.repositories.VideosRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetSeasonByIdUseCase(
    private val repository: VideosRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<GetSeasonByIdUseCase.Params, SeasonDto>(dispatcher) {

    /**
     * after defaults to null, so a caller that omits it sends null to the repository; first is
     * passed unchecked.
     */
    data class Params(
        val id: String,
        val first: Int,
        val after: String? = null,
        val trackingSection: TrackingSectionInput
    )

    override fun buildRequest(params: GetSeasonByIdUseCase.Params?): Flow<Resource<SeasonDto>> {
        return params?.run { repository.getSeasonById(id, first, after, trackingSection) } ?: getDefaultParamError()
    }
}

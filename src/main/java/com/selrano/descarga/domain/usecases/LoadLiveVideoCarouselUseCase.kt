/*
 * Loads a live video carousel from HomeRepository with no paging fields, using the caller's
 * dispatcher. The data inside the Resource is nullable.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.UILiveVideoCardResponseDto
import com.selrano.descarga.domain.repositories.HomeRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoadLiveVideoCarouselUseCase(
    private val homeRepository: HomeRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<LoadLiveVideoCarouselUseCase.Params, UILiveVideoCardResponseDto?>(dispatcher) {

    data class Params(
        val carouselId: String,
        val shouldFetch: Boolean,
        val trackingSectionInput: TrackingSectionInput
    )

    /**
     * carouselId, shouldFetch and trackingSectionInput are passed in that order; a null params
     * gives getDefaultParamError() and no repository call.
     */
    override fun buildRequest(params: Params?): Flow<Resource<UILiveVideoCardResponseDto?>> {
        return params?.run {
            homeRepository.getLiveVideoCarousel(carouselId, shouldFetch, trackingSectionInput)
        } ?: getDefaultParamError()
    }
}

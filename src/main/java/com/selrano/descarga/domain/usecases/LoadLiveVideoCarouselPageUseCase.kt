/*
 * Loads one page of a live video carousel from HomeRepository, with the caller's dispatcher passed
 * to FlowUseCase. It differs from LoadLiveVideoCarouselUseCase by adding first and after for
 * paging. The data inside the Resource may itself be null.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.UILiveVideoCardResponseDto
import com.selrano.descarga.domain.repositories.HomeRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoadLiveVideoCarouselPageUseCase(
    private val homeRepository: HomeRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<LoadLiveVideoCarouselPageUseCase.Params, UILiveVideoCardResponseDto?>(dispatcher) {

    /**
     * after defaults to null, so omitting it sends null; shouldFetch and first go to the
     * repository unchanged.
     */
    data class Params(
        val carouselId: String,
        val shouldFetch: Boolean,
        val trackingSectionInput: TrackingSectionInput,
        val first: Int,
        val after: String? = null
    )

    override fun buildRequest(params: Params?): Flow<Resource<UILiveVideoCardResponseDto?>> {
        /**
         * The five fields are forwarded positionally in declaration order; a null params yields
         * getDefaultParamError().
         */
        return params?.run {
            homeRepository.getLiveVideoCarouselPage(carouselId, shouldFetch, trackingSectionInput, first, after)
        } ?: getDefaultParamError()
    }
}

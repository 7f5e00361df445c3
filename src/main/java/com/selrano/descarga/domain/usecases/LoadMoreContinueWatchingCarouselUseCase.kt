/*
 * Loads a further page of the continue-watching carousel from ContinueWatchingRepository on
 * Dispatchers.IO.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.continue_watching.ContinueWatchingDto
import com.selrano.descarga.domain.repositories.ContinueWatchingRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class LoadMoreContinueWatchingCarouselUseCase(
    private val repository: ContinueWatchingRepository,
) : FlowUseCase<LoadMoreContinueWatchingCarouselUseCase.Params, ContinueWatchingDto>(Dispatchers.IO) {
    /**
     * after is nullable but has no default, so every caller must pass it, null included; first is
     * not range-checked.
     */
    data class Params(val first: Int, val after: String?, val trackingSection: TrackingSectionInput)


    /**
     * All three fields go to getContinueWatching in order; a null params returns
     * getDefaultParamError().
     */
    override fun buildRequest(params: LoadMoreContinueWatchingCarouselUseCase.Params?): Flow<Resource<ContinueWatchingDto>> {
        return params?.run { repository.getContinueWatching(first, after, trackingSection) } ?: getDefaultParamError()
    }
}

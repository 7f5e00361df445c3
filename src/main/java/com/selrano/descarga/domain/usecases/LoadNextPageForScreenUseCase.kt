/*
 * Loads a following page of a screen through HomeRepository.loadNextScreen and runs it as a
 * FlowUseCase on the injected dispatcher. It needs a non-null endCursor.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.PageDto
import com.selrano.descarga.domain.repositories.HomeRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoadNextPageForScreenUseCase(
    private val homeRepository: HomeRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<LoadNextPageForScreenUseCase.Params, PageDto>(dispatcher) {

    data class Params(
        val trackingSectionInput: TrackingSectionInput,
        val endCursor: String,
        val currentCarouselsPagination: Map<String, Int>,
        val shouldFetch: Boolean
    )

    override fun buildRequest(params: Params?): Flow<Resource<PageDto>> {
        return params?.run {
            // The argument order differs from loadInitialScreen: the cursor comes before the
            // pagination map. Null params return getDefaultParamError().
            homeRepository.loadNextScreen(
                trackingSectionInput,
                endCursor,
                currentCarouselsPagination,
                shouldFetch
            )
        } ?: getDefaultParamError()
    }
}

/*
 * Loads the first page of a screen through HomeRepository.loadInitialScreen and runs it as a
 * FlowUseCase on the injected dispatcher. The Params fields are passed through unchanged.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.PageDto
import com.selrano.descarga.domain.repositories.HomeRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoadInitialScreenUseCase(
    private val homeRepository: HomeRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<LoadInitialScreenUseCase.Params, PageDto>(dispatcher) {

    data class Params(
        val trackingSectionInput: TrackingSectionInput,
        val currentCarouselsPagination: Map<String, Int>,
        val endCursor: String?,
        val shouldFetch: Boolean
    )

    override fun buildRequest(params: Params?): Flow<Resource<PageDto>> {
        /**
         * run makes the Params fields available by name. Null params fall back to
         * getDefaultParamError().
         */
        return params?.run {
            homeRepository.loadInitialScreen(
                trackingSectionInput,
                currentCarouselsPagination,
                endCursor,
                shouldFetch
            )
        } ?: getDefaultParamError()
    }
}

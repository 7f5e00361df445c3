/*
 * Loads a navigation menu from NavigationRepository, with the caller's dispatcher passed to
 * FlowUseCase. buildRequest hands the id to getNavigationMenu. A null params returns
 * getDefaultParamError() instead.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.UINavigationDto
import com.selrano.descarga.domain.repositories.NavigationRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class GetNavigationMenuUseCase(
    private val repository: NavigationRepository,
    dispatcher: CoroutineDispatcher,
) : FlowUseCase<GetNavigationMenuUseCase.Params, UINavigationDto>(dispatcher) {

    /** id names the navigation to load. */
    data class Params(val id: String)

    /**
     * The id is passed unchecked, so an empty or unknown id is left to the repository to handle.
     */
    override fun buildRequest(params: Params?): Flow<Resource<UINavigationDto>> {
        return params?.let { repository.getNavigationMenu(it.id) } ?: getDefaultParamError()
    }
}

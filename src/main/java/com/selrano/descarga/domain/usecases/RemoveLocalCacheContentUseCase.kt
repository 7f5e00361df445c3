/*
 * Clears the local home cache through HomeRepository.removeLocalCacheContent and exposes the
 * Boolean result as a FlowUseCase on the injected dispatcher.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.repositories.HomeRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class RemoveLocalCacheContentUseCase(
    private val homeRepository: HomeRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<Unit, Boolean>(dispatcher) {

    override fun buildRequest(params: Unit?): Flow<Resource<Boolean>> {
        // params is ignored, so a null input still runs the removal.
        return homeRepository.removeLocalCacheContent()
    }
}

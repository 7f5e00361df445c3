/*
 * Exposes LivePlusRepository.getTakeOver as a FlowUseCase on Dispatchers.IO that takes no input.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.live.TakeOverDto
import com.selrano.descarga.domain.repositories.LivePlusRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** The live take-over document. */
class GetLiveTakeOverUseCase(
    private val repository: LivePlusRepository,
) : FlowUseCase<Unit, TakeOverDto>(Dispatchers.IO) {

    /**
     * params is ignored, so a null value never leads to getDefaultParamError(); the repository's
     * flow is returned without mapping.
     */
    override fun buildRequest(params: Unit?): Flow<Resource<TakeOverDto>> = repository.getTakeOver()
}

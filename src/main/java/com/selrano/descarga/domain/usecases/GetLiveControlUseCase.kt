/*
 * Exposes LivePlusRepository.getLiveControl as a FlowUseCase on Dispatchers.IO that takes no
 * input.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.live.LiveControlDto
import com.selrano.descarga.domain.repositories.LivePlusRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** The live email-capture document. */
class GetLiveControlUseCase(
    private val repository: LivePlusRepository,
) : FlowUseCase<Unit, LiveControlDto>(Dispatchers.IO) {

    /**
     * params is ignored, so a null value never leads to getDefaultParamError(); the repository's
     * flow is returned as it is.
     */
    override fun buildRequest(params: Unit?): Flow<Resource<LiveControlDto>> = repository.getLiveControl()
}

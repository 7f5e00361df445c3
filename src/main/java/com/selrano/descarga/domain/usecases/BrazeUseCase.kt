/*
 * Passes the request body and API key to the tools repository and returns its flow, whose value
 * may be null.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.BrazeApiEntity
import com.selrano.descarga.domain.dtos.BrazeApiRequest
import com.selrano.descarga.domain.repositories.ToolsRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/** Requests the Braze user of a device. */
class BrazeUseCase(
    private val toolsRepository: ToolsRepository,
    dispatcher: CoroutineDispatcher,
) : FlowUseCase<BrazeUseCase.Params, BrazeApiEntity?>(dispatcher) {

    data class Params(val requestBody: BrazeApiRequest, val apiKey: String)

    /**
     * Null params skip the repository and fall back to getDefaultParamError(); otherwise both
     * Params fields go to requestBrazeUser unchanged.
     */
    override fun buildRequest(params: Params?): Flow<Resource<BrazeApiEntity?>> =
        params?.let { toolsRepository.requestBrazeUser(it.requestBody, it.apiKey) } ?: getDefaultParamError()
}

/*
 * Runs ToolsRepository.truoptikRequest for an id and an isFireTV flag as a FlowUseCase on the
 * injected dispatcher, yielding a String resource.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.repositories.ToolsRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class ToolsUseCase(
    private val toolsRepository: ToolsRepository,
    dispatcher: CoroutineDispatcher
) : FlowUseCase<ToolsUseCase.Params, String>(dispatcher) {

    data class Params(val id: String, val isFireTV: Boolean)

    override fun buildRequest(params: Params?): Flow<Resource<String>> {
        /**
         * Unlike the other use cases, null params throw IllegalStateException here rather than
         * returning getDefaultParamError().
         */
        checkNotNull(params) { "Tools query must not be null" }
        return toolsRepository.truoptikRequest(params.id, params.isFireTV)
    }

}

/*
 * Loads experimental gate values for a list of keys from ExperimentalGatesRepository. The
 * dispatcher is fixed to Dispatchers.IO rather than injected. buildRequest passes keys and
 * ignoreCache straight through, and falls back to getDefaultParamError() when params is null.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.ExperimentalGatesDto
import com.selrano.descarga.domain.repositories.ExperimentalGatesRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class GetExperimentalGatesUseCase(
    private val repository: ExperimentalGatesRepository,
) : FlowUseCase<GetExperimentalGatesUseCase.Params, ExperimentalGatesDto>(Dispatchers.IO) {

    /** ignoreCache sends the request to the network, past any cached answer. */
    data class Params(
        val keys: List<String>,
        val ignoreCache: Boolean,
    )

    /**
     * An empty keys list is not rejected; it reaches the repository unchanged.
     */
    override fun buildRequest(params: Params?): Flow<Resource<ExperimentalGatesDto>> {
        return params?.let { repository.getExperimentalGates(it.keys, it.ignoreCache) } ?: getDefaultParamError()
    }
}

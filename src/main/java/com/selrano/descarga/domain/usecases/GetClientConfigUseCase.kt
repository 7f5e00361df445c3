/*
 * Passes the configuration repository's flow through with no input.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.client_config.ClientConfigDto
import com.selrano.descarga.domain.repositories.ConfigurationRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class GetClientConfigUseCase(
    private val repository: ConfigurationRepository,
) : FlowUseCase<Unit, ClientConfigDto>(Dispatchers.IO) {

    /**
     * params is never read, so both null and Unit reach getClientConfig; this use case has no
     * param error path.
     */
    override fun buildRequest(params: Unit?): Flow<Resource<ClientConfigDto>> {
        return repository.getClientConfig()
    }
}

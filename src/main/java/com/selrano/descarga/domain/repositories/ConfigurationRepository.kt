/*
 * Fetches the client configuration as a flow of Resource states; the call takes no arguments.
 */
package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.client_config.ClientConfigDto
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow

interface ConfigurationRepository {
    fun getClientConfig(): Flow<Resource<ClientConfigDto>>
}

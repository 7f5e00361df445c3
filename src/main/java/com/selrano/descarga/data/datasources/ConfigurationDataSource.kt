/*
 * Fetches the client configuration for a given app version as a flow of API responses.
 */
package com.selrano.descarga.data.datasources

import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.domain.dtos.client_config.ClientConfigDto
import kotlinx.coroutines.flow.Flow

interface ConfigurationDataSource {
    fun getClientConfig(appVersion: String): Flow<ApiResponse<ClientConfigDto>>
}

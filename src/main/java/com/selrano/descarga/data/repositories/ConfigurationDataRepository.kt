/*
 * Fetches the client configuration as a Resource flow, passing the app's version name from
 * EnvironmentConfiguration to the remote data source and returning the payload unchanged.
 */
package com.selrano.descarga.data.repositories

import com.selrano.descarga.data.datasources.ConfigurationDataSource
import com.selrano.descarga.data.remote.utils.NetworkBoundResourceNoRealmCaching
import com.selrano.descarga.domain.delegates.EnvironmentConfiguration
import com.selrano.descarga.domain.dtos.client_config.ClientConfigDto
import com.selrano.descarga.domain.repositories.ConfigurationRepository
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ConfigurationDataRepository(
    private val remoteDataSource: ConfigurationDataSource,
    private val environmentConfiguration: EnvironmentConfiguration,
) : ConfigurationRepository {
    override fun getClientConfig(): Flow<Resource<ClientConfigDto>> =
        object : NetworkBoundResourceNoRealmCaching<ClientConfigDto, ClientConfigDto>() {
            override fun loadFromDB(requestType: ClientConfigDto?): Flow<ClientConfigDto> = flowOf(requestType!!)
            // versionName is read when the flow is collected, not when getClientConfig is called,
            // because createCall runs inside the flow builder of asFlow.
            override suspend fun createCall() = remoteDataSource.getClientConfig(environmentConfiguration.versionName)
        }.asFlow()
}

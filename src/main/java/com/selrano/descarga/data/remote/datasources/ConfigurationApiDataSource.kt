/*
 * Loads the client configuration for an app version with one single-shot GraphQL query, and always
 * emits exactly one ApiResponse. That is Success with the mapped DTO, or Error with the first
 * GraphQL error message, the exception's message, or Unknown error.
 */
package com.selrano.descarga.data.remote.datasources

import com.selrano.descarga.data.datasources.ConfigurationDataSource
import com.selrano.descarga.data.queries.ClientConfigQuery
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.domain.dtos.client_config.ClientConfigDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ConfigurationApiDataSource(
    private val graphQLClient: GraphQLClient,
    private val clientConfigMapper: Mapper<ClientConfigQuery.Data, ClientConfigDto>,
) : ConfigurationDataSource {
    override fun getClientConfig(appVersion: String): Flow<ApiResponse<ClientConfigDto>> = flow {
        // The try covers both the query and the mapper, so a failure in either becomes an Error
        // value instead of an exception thrown to the collector.
        val response: ApiResponse<ClientConfigDto> = try {
            val result = graphQLClient.query(ClientConfigQuery(appVersion = appVersion))
            val data = result.data
            if (!result.hasErrors() && data != null) {
                Timber.d("Get client config success")
                ApiResponse.Success(clientConfigMapper.map(data))
            } else {
                // A response that carries errors becomes an Error even when partial data came back
                // with it.
                val errorMsg = result.errors?.firstOrNull()?.message ?: "Unknown error"
                Timber.d("Get client config failed %s", errorMsg)
                ApiResponse.Error(errorMsg)
            }
        } catch (ex: Exception) {
            Timber.d(ex, "Get client config exception")
            ApiResponse.Error(ex.message ?: "Unknown error")
        }
        emit(response)
    }
}

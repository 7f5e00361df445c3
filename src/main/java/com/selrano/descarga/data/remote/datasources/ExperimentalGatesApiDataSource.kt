/*
 * Fetches experiment gates by key from ExperimentGatesByKeysQuery and offers them in two mapped
 * forms: gate DTOs and an experiments config. Both public methods call gatesByKeys with a mapper
 * that first wraps the gate list. gatesByKeys runs the query as a flow, with the cache policy
 * chosen from ignoreCache, and converts each response it emits into an ApiResponse.
 */
package com.selrano.descarga.data.remote.datasources

import com.selrano.descarga.data.datasources.ExperimentalGatesRemoteDataSource
import com.selrano.descarga.data.queries.ExperimentGatesByKeysQuery
import com.selrano.descarga.data.remote.mappers.ExperimentalGatesDataWrapper
import com.selrano.descarga.data.remote.mappers.experiments.ExperimentConfigData
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.domain.dtos.ExperimentalGatesDto
import com.selrano.descarga.domain.dtos.experiments.ExperimentsConfigDto
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class ExperimentalGatesApiDataSource(
    private val graphQLClient: GraphQLClient,
    private val experimentalGatesMapper: Mapper<ExperimentalGatesDataWrapper, ExperimentalGatesDto>,
    private val experimentsConfigMapper: Mapper<ExperimentConfigData, ExperimentsConfigDto>,
) : ExperimentalGatesRemoteDataSource {

    override fun getExperimentalGates(
        keys: List<String>,
        ignoreCache: Boolean,
    ): Flow<ApiResponse<ExperimentalGatesDto>> =
        gatesByKeys(keys, ignoreCache) { experimentalGatesMapper.map(ExperimentalGatesDataWrapper(it)) }

    override fun getExperimentsConfig(
        keys: List<String>,
        ignoreCache: Boolean,
    ): Flow<ApiResponse<ExperimentsConfigDto>> =
        gatesByKeys(keys, ignoreCache) { experimentsConfigMapper.map(ExperimentConfigData(it)) }

    /**
     * mapGates receives only data.experimentGatesByKeys, never the whole data. Both callers log
     * the same experiment-gates messages, so their log lines look alike.
     */
    private fun <T> gatesByKeys(
        keys: List<String>,
        ignoreCache: Boolean,
        mapGates: (List<ExperimentGatesByKeysQuery.ExperimentGatesByKey>) -> T,
    ): Flow<ApiResponse<T>> =
        graphQLClient.asFlow(ExperimentGatesByKeysQuery(keys = keys), graphQLClient.getCachePolicy(ignoreCache))
            .map { result ->
                val data = result.data
                if (!result.hasErrors() && data != null) {
                    Timber.d("Get experiment gates success")
                    ApiResponse.Success(mapGates(data.experimentGatesByKeys))
                } else {
                    val errorMsg = result.errors?.firstOrNull()?.message ?: "Unknown error"
                    Timber.d("Get experiment gates failed %s", errorMsg)
                    ApiResponse.Error(errorMsg)
                }
            }
            .catch { ex ->
                Timber.d(ex, "Get experiment gates exception")
                // Exceptions from the client or from mapGates both reach this catch, because it
                // sits after map. It emits one Error and ends the flow.
                emit(ApiResponse.Error(ex.message ?: "Unknown error"))
            }
}

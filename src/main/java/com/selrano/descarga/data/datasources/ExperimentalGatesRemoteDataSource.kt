/*
 * Fetches experimental gates and the experiments configuration for a list of keys, each as a flow
 * of API responses.
 */
package com.selrano.descarga.data.datasources

import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.domain.dtos.ExperimentalGatesDto
import com.selrano.descarga.domain.dtos.experiments.ExperimentsConfigDto
import kotlinx.coroutines.flow.Flow

interface ExperimentalGatesRemoteDataSource {
    fun getExperimentalGates(keys: List<String>, ignoreCache: Boolean): Flow<ApiResponse<ExperimentalGatesDto>>

    /**
     * Takes the same key list and cache flag as the gates call.
     */
    fun getExperimentsConfig(keys: List<String>, ignoreCache: Boolean): Flow<ApiResponse<ExperimentsConfigDto>>
}

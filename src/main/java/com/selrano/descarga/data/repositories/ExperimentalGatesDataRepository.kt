/*
 * Fetches experimental gates and experiment configuration for a list of keys as Resource flows.
 * Keys and ignoreCache are forwarded to the remote data source, and each payload is returned
 * unchanged through NetworkBoundResourceNoRealmCaching.
 */
package com.selrano.descarga.data.repositories

import com.selrano.descarga.data.datasources.ExperimentalGatesRemoteDataSource
import com.selrano.descarga.data.remote.utils.NetworkBoundResourceNoRealmCaching
import com.selrano.descarga.domain.dtos.ExperimentalGatesDto
import com.selrano.descarga.domain.dtos.experiments.ExperimentsConfigDto
import com.selrano.descarga.domain.repositories.ExperimentalGatesRepository
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class ExperimentalGatesDataRepository(
    private val remoteDataSource: ExperimentalGatesRemoteDataSource,
) : ExperimentalGatesRepository {
    /**
     * ignoreCache only reaches the data source; this repository keeps nothing between calls, so
     * each collection makes a new request.
     */
    override fun getExperimentalGates(keys: List<String>, ignoreCache: Boolean): Flow<Resource<ExperimentalGatesDto>> =
        object : NetworkBoundResourceNoRealmCaching<ExperimentalGatesDto, ExperimentalGatesDto>() {
            override fun loadFromDB(requestType: ExperimentalGatesDto?): Flow<ExperimentalGatesDto> = flowOf(requestType!!)
            override suspend fun createCall() = remoteDataSource.getExperimentalGates(keys, ignoreCache)
        }.asFlow()

    /**
     * Same pattern as getExperimentalGates with a different payload type; a null Success payload
     * throws at !!.
     */
    override fun getExperimentsConfig(keys: List<String>, ignoreCache: Boolean): Flow<Resource<ExperimentsConfigDto>> =
        object : NetworkBoundResourceNoRealmCaching<ExperimentsConfigDto, ExperimentsConfigDto>() {
            override fun loadFromDB(requestType: ExperimentsConfigDto?): Flow<ExperimentsConfigDto> = flowOf(requestType!!)
            override suspend fun createCall() = remoteDataSource.getExperimentsConfig(keys, ignoreCache)
        }.asFlow()
}

/*
 * Fetches experimental gates and the experiments configuration for a list of keys; both calls take
 * the same ignoreCache flag and emit Resource states.
 */
package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.ExperimentalGatesDto
import com.selrano.descarga.domain.dtos.experiments.ExperimentsConfigDto
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow

interface ExperimentalGatesRepository {
    fun getExperimentalGates(keys: List<String>, ignoreCache: Boolean): Flow<Resource<ExperimentalGatesDto>>

    fun getExperimentsConfig(keys: List<String>, ignoreCache: Boolean): Flow<Resource<ExperimentsConfigDto>>
}

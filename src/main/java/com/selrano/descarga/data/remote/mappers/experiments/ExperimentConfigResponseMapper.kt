package com.selrano.descarga.data.remote.mappers.experiments

import com.selrano.descarga.data.queries.ExperimentGatesByKeysQuery
import com.selrano.descarga.domain.dtos.experiments.ExperimentDto
import com.selrano.descarga.domain.dtos.experiments.ExperimentsConfigDto
import com.selrano.descarga.domain.mapper.Mapper

/** The gates of an ExperimentGatesByKeys response, read as experiments with their values. */
data class ExperimentConfigData(
    val gates: List<ExperimentGatesByKeysQuery.ExperimentGatesByKey>,
)

class ExperimentConfigResponseMapper : Mapper<ExperimentConfigData, ExperimentsConfigDto> {
    override fun map(value: ExperimentConfigData): ExperimentsConfigDto =
        ExperimentsConfigDto(
            keys = value.gates.map { ExperimentDto(key = it.key, value = it.value) }
        )
}

/*
 * Turns the gate list carried by ExperimentalGatesDataWrapper into an ExperimentalGatesDto.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.queries.ExperimentGatesByKeysQuery
import com.selrano.descarga.domain.dtos.ExperimentalGateDto
import com.selrano.descarga.domain.dtos.ExperimentalGatesDto
import com.selrano.descarga.domain.mapper.Mapper

/** The gates of an ExperimentGatesByKeys response, read as feature gates. */
data class ExperimentalGatesDataWrapper(
    val gates: List<ExperimentGatesByKeysQuery.ExperimentGatesByKey>,
)

class ExperimentalGatesResponseMapper : Mapper<ExperimentalGatesDataWrapper, ExperimentalGatesDto> {
    /**
     * Produces one gate Dto per entry, in the same order, copying the key and the enabled flag. An
     * empty list yields an empty keys list.
     */
    override fun map(value: ExperimentalGatesDataWrapper): ExperimentalGatesDto =
        ExperimentalGatesDto(
            keys = value.gates.map { ExperimentalGateDto(key = it.key, enabled = it.enabled) }
        )
}

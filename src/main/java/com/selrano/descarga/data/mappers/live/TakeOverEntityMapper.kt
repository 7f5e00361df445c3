/*
 * Copies a take-over entity into its domain DTO field by field, passing the enabled flag, URL path
 * and start and end dates through unchanged.
 */
package com.selrano.descarga.data.mappers.live

import com.selrano.descarga.data.entities.live.TakeOverEntity
import com.selrano.descarga.domain.dtos.live.TakeOverDto
import com.selrano.descarga.domain.mapper.Mapper

class TakeOverEntityMapper : Mapper<TakeOverEntity, TakeOverDto> {
    override fun map(value: TakeOverEntity): TakeOverDto = TakeOverDto(
        enabled = value.enabled,
        urlPath = value.urlPath,
        startDate = value.startDate,
        endDate = value.endDate,
    )
}

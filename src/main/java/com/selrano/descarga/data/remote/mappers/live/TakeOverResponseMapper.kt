package com.selrano.descarga.data.remote.mappers.live

import com.selrano.descarga.data.entities.live.TakeOverEntity
import com.selrano.descarga.data.remote.responses.live.TakeOverResponse
import com.selrano.descarga.domain.mapper.Mapper

class TakeOverResponseMapper : Mapper<TakeOverResponse, TakeOverEntity> {
    override fun map(value: TakeOverResponse): TakeOverEntity = TakeOverEntity(
        enabled = value.enabled,
        urlPath = value.urlPath.orEmpty(),
        startDate = value.startDate,
        endDate = value.endDate,
    )
}

/*
 * Acts as a Koin definition for the Mapper from LiveControlEntity to LiveControlDto, forwarding
 * each call to getLiveControlEntityMapper.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.entities.live.LiveControlEntity
import com.selrano.descarga.domain.dtos.live.LiveControlDto
import com.selrano.descarga.domain.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LiveControlEntityMapperFactory :
    (Scope, ParametersHolder) -> Mapper<LiveControlEntity, LiveControlDto> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parametersHolder: ParametersHolder
    ): Mapper<LiveControlEntity, LiveControlDto> {
        // Scope and parametersHolder are ignored, so any injected parameters have no effect here.
        return getLiveControlEntityMapper()
    }
}

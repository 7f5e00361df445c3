/*
 * Turns getLiveControlResponseMapper into a Koin definition for the Mapper from
 * LiveControlResponse to LiveControlEntity.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.entities.live.LiveControlEntity
import com.selrano.descarga.data.remote.responses.live.LiveControlResponse
import com.selrano.descarga.domain.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The function type mirrors Koin's definition lambda, with the receiver Scope passed as the first
 * argument.
 */
object LiveControlResponseMapperFactory :
    (Scope, ParametersHolder) -> Mapper<LiveControlResponse, LiveControlEntity> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): Mapper<LiveControlResponse, LiveControlEntity> {
        return getLiveControlResponseMapper()
    }
}

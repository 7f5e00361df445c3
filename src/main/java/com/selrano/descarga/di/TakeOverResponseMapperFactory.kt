/*
 * Exposes getTakeOverResponseMapper as a Koin definition for the Mapper from TakeOverResponse to
 * TakeOverEntity.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.entities.live.TakeOverEntity
import com.selrano.descarga.data.remote.responses.live.TakeOverResponse
import com.selrano.descarga.domain.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TakeOverResponseMapperFactory :
    (Scope, ParametersHolder) -> Mapper<TakeOverResponse, TakeOverEntity> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parametersHolder: ParametersHolder
    ): Mapper<TakeOverResponse, TakeOverEntity> {
        // Its output type matches the input of TakeOverEntityMapperFactory's mapper, so the two
        // results can be applied in sequence.
        return getTakeOverResponseMapper()
    }
}

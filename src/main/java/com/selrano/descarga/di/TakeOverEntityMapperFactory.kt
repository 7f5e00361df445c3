/*
 * Supplies a Koin definition for the Mapper from TakeOverEntity to TakeOverDto by calling
 * getTakeOverEntityMapper.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.entities.live.TakeOverEntity
import com.selrano.descarga.domain.dtos.live.TakeOverDto
import com.selrano.descarga.domain.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TakeOverEntityMapperFactory :
    (Scope, ParametersHolder) -> Mapper<TakeOverEntity, TakeOverDto> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parametersHolder: ParametersHolder
    ): Mapper<TakeOverEntity, TakeOverDto> {
        // Scope and parametersHolder are unused, so injected parameters cannot alter the result.
        return getTakeOverEntityMapper()
    }
}

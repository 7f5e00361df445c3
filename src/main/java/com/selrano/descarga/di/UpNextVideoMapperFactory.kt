/*
 * Acts as a Koin definition for the Mapper from UpNextQuery.Data to a list of VideoEntity,
 * forwarding to getUpNextVideoMapper.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.queries.UpNextQuery
import com.selrano.descarga.domain.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UpNextVideoMapperFactory : (Scope, ParametersHolder) -> Mapper<UpNextQuery.Data, List<VideoEntity>> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parametersHolder: ParametersHolder
    ): Mapper<UpNextQuery.Data, List<VideoEntity>> {
        // Neither the Koin scope nor the parameters are read before delegating.
        return getUpNextVideoMapper()
    }
}

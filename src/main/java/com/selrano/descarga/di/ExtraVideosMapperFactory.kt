/*
 * Exposes getExtraVideosMapper as a Koin definition for the Mapper from ExtraVideosQuery.Data to a
 * list of VideoEntity.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.queries.ExtraVideosQuery
import com.selrano.descarga.domain.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExtraVideosMapperFactory :
    (Scope, ParametersHolder) -> Mapper<ExtraVideosQuery.Data, List<VideoEntity>> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parametersHolder: ParametersHolder
    ): Mapper<ExtraVideosQuery.Data, List<VideoEntity>> {
        // Neither argument is used, so injected parameters cannot change which mapper is returned.
        return getExtraVideosMapper()
    }
}

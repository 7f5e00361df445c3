/*
 * Acts as a Koin definition for the Mapper from SimilarVideosQuery.Data to a list of VideoEntity,
 * forwarding to getSimilarVideoDatabaseMapper.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.queries.SimilarVideosQuery
import com.selrano.descarga.domain.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SimilarVideoDatabaseMapperFactory : (Scope, ParametersHolder) -> Mapper<SimilarVideosQuery.Data, List<VideoEntity>> {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parametersHolder: ParametersHolder
    ): Mapper<SimilarVideosQuery.Data, List<VideoEntity>> {
        // Both arguments are discarded; the returned mapper depends only on
        // getSimilarVideoDatabaseMapper.
        return getSimilarVideoDatabaseMapper()
    }
}

/*
 * Provides a Koin definition for the Mapper from SportsCarouselContentsQuery.Data to
 * ContentsEntity through getSportsContentsCarouselMapper.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.entities.uipage.ContentsEntity
import com.selrano.descarga.data.queries.SportsCarouselContentsQuery
import com.selrano.descarga.domain.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SportsContentsCarouselMapperFactory :
        (Scope, ParametersHolder) -> Mapper<SportsCarouselContentsQuery.Data, ContentsEntity> {
    override fun invoke(
            scope: Scope,
            parametersHolder: ParametersHolder
    ): Mapper<SportsCarouselContentsQuery.Data, ContentsEntity> {
        // Scope and parameters are not read, so every resolution takes this same delegation path.
        return getSportsContentsCarouselMapper()
    }
}

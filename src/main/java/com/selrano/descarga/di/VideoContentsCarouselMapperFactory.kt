/*
 * Wraps getVideoContentsCarouselMapper as a Koin definition for the Mapper from
 * VideoCarouselContentsQuery.Data to ContentsEntity.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.entities.uipage.ContentsEntity
import com.selrano.descarga.data.queries.VideoCarouselContentsQuery
import com.selrano.descarga.domain.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object VideoContentsCarouselMapperFactory :
        (Scope, ParametersHolder) -> Mapper<VideoCarouselContentsQuery.Data, ContentsEntity> {
    override fun invoke(
            scope: Scope,
            parametersHolder: ParametersHolder
    ): Mapper<VideoCarouselContentsQuery.Data, ContentsEntity> {
        // It shares the ContentsEntity output type with SportsContentsCarouselMapperFactory;
        // arguments are ignored.
        return getVideoContentsCarouselMapper()
    }
}

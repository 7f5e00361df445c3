/*
 * Provides a Koin definition for the Mapper from TrendingNowCarouselQuery.Data to
 * AsyncCarouselDto, delegating to getTrendingNowCarouselDataMapper.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.queries.TrendingNowCarouselQuery
import com.selrano.descarga.domain.dtos.asyncarousels.AsyncCarouselDto
import com.selrano.descarga.domain.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TrendingNowCarouselMapperFactory :
        (Scope, ParametersHolder) -> Mapper<TrendingNowCarouselQuery.Data, AsyncCarouselDto> {
    override fun invoke(
            scope: Scope,
            parametersHolder: ParametersHolder
    ): Mapper<TrendingNowCarouselQuery.Data, AsyncCarouselDto> {
        // It shares the AsyncCarouselDto output type with RecommendedCarouselMapperFactory; only
        // the query input type differs.
        return getTrendingNowCarouselDataMapper()
    }
}

/*
 * Exposes getRecommendedCarouselDataMapper as a Koin definition for the Mapper from
 * RecommendedForYouCarouselQuery.Data to AsyncCarouselDto.
 */
package com.selrano.descarga.di

import com.selrano.descarga.data.queries.RecommendedForYouCarouselQuery
import com.selrano.descarga.domain.dtos.asyncarousels.AsyncCarouselDto
import com.selrano.descarga.domain.mapper.Mapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RecommendedCarouselMapperFactory :
        (Scope, ParametersHolder) -> Mapper<RecommendedForYouCarouselQuery.Data, AsyncCarouselDto> {
    override fun invoke(
            scope: Scope,
            parametersHolder: ParametersHolder
    ): Mapper<RecommendedForYouCarouselQuery.Data, AsyncCarouselDto> {
        // The getter's name adds Data, unlike this object's name; the Koin scope and any
        // parameters are not consulted.
        return getRecommendedCarouselDataMapper()
    }
}

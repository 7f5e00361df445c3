/*
 * Builds an AsyncCarouselsViewModel for Koin by resolving its recommended and trending carousel
 * use cases from the calling scope and passing them in constructor order.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.usecases.GetRecommendedForYouCarouselUseCase
import com.selrano.descarga.domain.usecases.GetTrendingNowCarouselUseCase
import com.selrano.descarga.presentation.viewmodels.asynccarousels.AsyncCarouselsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AsyncCarouselsViewModelDefinition : (Scope, ParametersHolder) -> AsyncCarouselsViewModel {
    /**
     * Each call constructs a fresh instance, and scope.get throws if either use case has no
     * binding.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        AsyncCarouselsViewModel(
            scope.get<GetRecommendedForYouCarouselUseCase>(),
            scope.get<GetTrendingNowCarouselUseCase>(),
        )
}

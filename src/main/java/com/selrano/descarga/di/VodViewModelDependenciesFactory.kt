/*
 * Gathers eight screen-loading, carousel, sync, subscription and token-state use cases into one
 * VodViewModelDependencies value resolved from a Koin scope.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.usecases.GetRefreshTokenStateUseCase
import com.selrano.descarga.domain.usecases.LoadInitialScreenUseCase
import com.selrano.descarga.domain.usecases.LoadLiveVideoCarouselPageUseCase
import com.selrano.descarga.domain.usecases.LoadLiveVideoCarouselUseCase
import com.selrano.descarga.domain.usecases.LoadNextPageForScreenUseCase
import com.selrano.descarga.domain.usecases.LoadVideoCardPageUseCase
import com.selrano.descarga.domain.usecases.SubscriptionUseCase
import com.selrano.descarga.domain.usecases.SyncSportEventsUseCase
import com.selrano.descarga.presentation.models.VodViewModelDependencies

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Has the same (Scope, ParametersHolder) shape as the view model definitions, but it yields a
 * dependency holder rather than a view model.
 */
internal object VodViewModelDependenciesFactory: Function2<Scope, ParametersHolder, VodViewModelDependencies> {
    /**
     * The Scope argument is named factory here. Each factory.get resolves one use case in the
     * holder's constructor order, and the parameters argument is ignored.
     */
    override fun invoke(factory: Scope, parameters: ParametersHolder): VodViewModelDependencies = VodViewModelDependencies(
        factory.get<LoadInitialScreenUseCase>(),
        factory.get<LoadVideoCardPageUseCase>(),
        factory.get<LoadLiveVideoCarouselUseCase>(),
        factory.get<LoadNextPageForScreenUseCase>(),
        factory.get<LoadLiveVideoCarouselPageUseCase>(),
        factory.get<SyncSportEventsUseCase>(),
        factory.get<SubscriptionUseCase>(),
        factory.get<GetRefreshTokenStateUseCase>()
    )
}

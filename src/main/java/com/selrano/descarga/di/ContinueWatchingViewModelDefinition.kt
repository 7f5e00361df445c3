/*
 * Builds a ContinueWatchingViewModel for Koin by pulling each of its nineteen constructor
 * dependencies out of the scope that resolves it. The object is a plain function value of type
 * (Scope, ParametersHolder) -> ContinueWatchingViewModel, so it can be handed to a Koin definition
 * wherever such a lambda is expected. Nothing is resolved until Koin calls invoke, and whether
 * each call yields a fresh view model depends on how the definition is registered.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.repositories.UserPreferences
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.domain.usecases.ContinuePlaySessionUseCase
import com.selrano.descarga.domain.usecases.GetContinueWatchingCarouselUseCase
import com.selrano.descarga.domain.usecases.GetContinueWatchingEpisodesUseCase
import com.selrano.descarga.domain.usecases.GetContinueWatchingExtrasUseCase
import com.selrano.descarga.domain.usecases.GetContinueWatchingUseCase
import com.selrano.descarga.domain.usecases.GetCurrentEpisodeBySeriesIdUseCase
import com.selrano.descarga.domain.usecases.GetProfileMediaStatusByIdUseCase
import com.selrano.descarga.domain.usecases.GetSeriesUseCase
import com.selrano.descarga.domain.usecases.LoadMoreContinueWatchingCarouselUseCase
import com.selrano.descarga.domain.usecases.RemoveAllFromContinueWatchingUseCase
import com.selrano.descarga.domain.usecases.RemoveContentFromContinueWatchingByIdUseCase
import com.selrano.descarga.domain.usecases.RemoveContinueWatchingUseCase
import com.selrano.descarga.domain.usecases.StartPlaySessionUseCase
import com.selrano.descarga.domain.usecases.UpdateContinueWatchingUseCase
import com.selrano.descarga.domain.usecases.UpdateSeriesUseCase
import com.selrano.descarga.domain.usecases.UploadContinueWatchingUseCase
import com.selrano.descarga.domain.utils.feature_gate.FeatureHelperDelegate
import com.selrano.descarga.presentation.viewmodels.continue_watching.ContinueWatchingViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2 directly lets a named singleton object stand in for an anonymous
 * definition lambda, which keeps the long argument list in one place.
 */
internal object ContinueWatchingViewModelDefinition: Function2<Scope, ParametersHolder, ContinueWatchingViewModel> {
    /**
     * Arguments are positional, so the scope.get calls must follow the constructor's parameter
     * order. Any type with no registered definition makes scope.get throw, and then the view model
     * is not created. The ParametersHolder is ignored, so parameters passed at injection time have
     * no effect here.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ContinueWatchingViewModel = ContinueWatchingViewModel(
        scope.get<UpdateContinueWatchingUseCase>(),
        scope.get<UpdateSeriesUseCase>(),
        scope.get<GetSeriesUseCase>(),
        scope.get<GetContinueWatchingUseCase>(),
        scope.get<GetContinueWatchingEpisodesUseCase>(),
        scope.get<GetContinueWatchingExtrasUseCase>(),
        scope.get<RemoveContinueWatchingUseCase>(),
        scope.get<UserPreferencesRepository>(),
        scope.get<UserPreferences>(),
        scope.get<ContinuePlaySessionUseCase>(),
        scope.get<StartPlaySessionUseCase>(),
        scope.get<RemoveAllFromContinueWatchingUseCase>(),
        scope.get<FeatureHelperDelegate>(),
        scope.get<GetContinueWatchingCarouselUseCase>(),
        scope.get<GetCurrentEpisodeBySeriesIdUseCase>(),
        scope.get<GetProfileMediaStatusByIdUseCase>(),
        scope.get<RemoveContentFromContinueWatchingByIdUseCase>(),
        scope.get<UploadContinueWatchingUseCase>(),
        scope.get<LoadMoreContinueWatchingCarouselUseCase>()
    )
}

/*
 * Creates the video detail view model for Koin, resolving four use cases from the graph on each
 * call.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.usecases.GetExtraVideosUseCase
import com.selrano.descarga.domain.usecases.GetSeasonByIdUseCase
import com.selrano.descarga.domain.usecases.GetSimilarVideosUseCase
import com.selrano.descarga.domain.usecases.GetVideoByIdUseCase
import com.selrano.descarga.presentation.viewmodels.detailspage.VideoViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for VideoViewModel.
 */
internal object VideoViewModelDefinition : (Scope, ParametersHolder) -> VideoViewModel {
    /**
     * If any of the four use cases has no definition in the graph, resolution fails and no view
     * model is built.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        VideoViewModel(
            scope.get<GetVideoByIdUseCase>(),
            scope.get<GetExtraVideosUseCase>(),
            scope.get<GetSeasonByIdUseCase>(),
            scope.get<GetSimilarVideosUseCase>()
        )
}

package com.selrano.descarga.di

import com.selrano.descarga.domain.usecases.BidLinkUseCase
import com.selrano.descarga.domain.usecases.GetUpNextVideoUseCase
import com.selrano.descarga.presentation.viewmodels.videoplayer.VideoPlayerViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for VideoPlayerViewModel, shaped as (Scope, ParametersHolder) ->
 * VideoPlayerViewModel to match Koin's Definition type.
 */
internal object VideoPlayerViewModelDefinition : Function2<Scope, ParametersHolder, VideoPlayerViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): VideoPlayerViewModel =
        VideoPlayerViewModel(scope.get<BidLinkUseCase>(), scope.get<GetUpNextVideoUseCase>())
}

/*
 * Creates a LivePlusViewModel for Koin by resolving the live control and takeover use cases and an
 * instrumentation service from whichever scope invokes it. The object keeps no state between
 * calls.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.usecases.GetLiveControlUseCase
import com.selrano.descarga.domain.usecases.GetLiveTakeOverUseCase
import com.selrano.descarga.domain.utils.IInstrumentationService
import com.selrano.descarga.presentation.viewmodels.liveplus.LivePlusViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LivePlusViewModelDefinition : (Scope, ParametersHolder) -> LivePlusViewModel {
    /**
     * Lookups run left to right, so the first type with no binding makes scope.get throw and stops
     * construction.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        LivePlusViewModel(
            scope.get<GetLiveControlUseCase>(),
            scope.get<GetLiveTakeOverUseCase>(),
            scope.get<IInstrumentationService>(),
        )
}

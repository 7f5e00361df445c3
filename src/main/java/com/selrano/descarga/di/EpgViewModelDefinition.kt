/*
 * Builds EpgViewModel for Koin from three use cases, which are resolved out of the scope each time
 * invoke runs.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.usecases.EpgSyncUseCase
import com.selrano.descarga.domain.usecases.GetChannelByIdUseCase
import com.selrano.descarga.domain.usecases.GetEpgCategoriesUseCase
import com.selrano.descarga.presentation.viewmodels.epg.EpgViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for EpgViewModel.
 */
internal object EpgViewModelDefinition : (Scope, ParametersHolder) -> EpgViewModel {
    /**
     * The arguments are positional: sync, then categories, then channel lookup. Each get throws if
     * its use case has no binding.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        EpgViewModel(
            scope.get<EpgSyncUseCase>(),
            scope.get<GetEpgCategoriesUseCase>(),
            scope.get<GetChannelByIdUseCase>()
        )
}

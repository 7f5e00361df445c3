/*
 * Supplies Koin with a PreloadViewModel built from the scope's LoadInitialScreenUseCase and
 * EpgSyncUseCase.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.usecases.EpgSyncUseCase
import com.selrano.descarga.domain.usecases.LoadInitialScreenUseCase
import com.selrano.descarga.presentation.viewmodels.preload.PreloadViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PreloadViewModelDefinition: Function2<Scope, ParametersHolder, PreloadViewModel> {
    /**
     * The two use cases are passed in constructor order, and the ParametersHolder is not read.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PreloadViewModel = PreloadViewModel(
        scope.get<LoadInitialScreenUseCase>(),
        scope.get<EpgSyncUseCase>()
    )
}

package com.selrano.descarga.di

import com.selrano.descarga.presentation.viewmodels.mainscreen.MainScreenViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for MainScreenViewModel, which needs nothing from the graph.
 */
internal object MainScreenViewModelDefinition : (Scope, ParametersHolder) -> MainScreenViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder) = MainScreenViewModel()
}

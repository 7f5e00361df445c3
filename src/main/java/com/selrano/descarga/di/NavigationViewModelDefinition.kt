package com.selrano.descarga.di

import com.selrano.descarga.presentation.viewmodels.navigation.NavigationViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for NavigationViewModel, which needs nothing from the graph.
 */
internal object NavigationViewModelDefinition : (Scope, ParametersHolder) -> NavigationViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder) = NavigationViewModel()
}

package com.selrano.descarga.di

import com.selrano.descarga.presentation.viewmodels.tracking.PermutiveViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for PermutiveViewModel, shaped as (Scope, ParametersHolder) -> PermutiveViewModel
 * to match Koin's Definition type. The view model needs nothing from the graph.
 */
internal object PermutiveViewModelDefinition : Function2<Scope, ParametersHolder, PermutiveViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PermutiveViewModel = PermutiveViewModel()
}

package com.selrano.descarga.di

import com.selrano.descarga.presentation.viewmodels.hero.HeroViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for HeroViewModel, shaped as (Scope, ParametersHolder) -> HeroViewModel to match
 * Koin's Definition type. The view model needs nothing from the graph.
 */
internal object HeroViewModelDefinition : Function2<Scope, ParametersHolder, HeroViewModel> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HeroViewModel = HeroViewModel()
}

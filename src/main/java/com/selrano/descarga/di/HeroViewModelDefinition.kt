package com.selrano.descarga.di

import com.selrano.descarga.presentation.viewmodels.hero.HeroViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for HeroViewModel, which needs nothing from the graph.
 */
internal object HeroViewModelDefinition : (Scope, ParametersHolder) -> HeroViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder) = HeroViewModel()
}

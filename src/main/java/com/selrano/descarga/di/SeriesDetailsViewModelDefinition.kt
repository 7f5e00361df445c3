package com.selrano.descarga.di

import com.selrano.descarga.presentation.viewmodels.detailspage.SeriesDetailsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for SeriesDetailsViewModel, which needs nothing from the graph.
 */
internal object SeriesDetailsViewModelDefinition : (Scope, ParametersHolder) -> SeriesDetailsViewModel {
    override fun invoke(scope: Scope, holder: ParametersHolder) = SeriesDetailsViewModel()
}

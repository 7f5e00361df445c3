/*
 * Creates the tools view model for Koin from the tools and Braze use cases in the graph.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.usecases.BrazeUseCase
import com.selrano.descarga.domain.usecases.ToolsUseCase
import com.selrano.descarga.presentation.viewmodels.tools.ToolsViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for ToolsViewModel.
 */
internal object ToolsViewModelDefinition : (Scope, ParametersHolder) -> ToolsViewModel {
    /**
     * Both use cases are resolved from the given scope, and the holder is ignored.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        ToolsViewModel(
            scope.get<ToolsUseCase>(),
            scope.get<BrazeUseCase>()
        )
}

/*
 * Builds ExperimentalGatesViewModel for Koin from two use cases resolved out of the scope when
 * invoke runs.
 */
package com.selrano.descarga.di

import com.selrano.descarga.domain.usecases.GetExperimentalGatesUseCase
import com.selrano.descarga.domain.usecases.GetExperimentsConfigUseCase
import com.selrano.descarga.presentation.viewmodels.experimental_gates.ExperimentalGatesViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for ExperimentalGatesViewModel.
 */
internal object ExperimentalGatesViewModelDefinition : (Scope, ParametersHolder) -> ExperimentalGatesViewModel {
    /**
     * The gates use case comes before the experiments-config use case, in constructor order. A
     * missing binding for either throws at this point.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) =
        ExperimentalGatesViewModel(
            scope.get<GetExperimentalGatesUseCase>(),
            scope.get<GetExperimentsConfigUseCase>()
        )
}

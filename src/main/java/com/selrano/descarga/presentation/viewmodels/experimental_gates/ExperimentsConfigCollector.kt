/*
 * Turns each Resource of the experiments config flow into an ExperimentsConfigResultState on the
 * view model it is built with. It keeps no state of its own, since the view model owns both the
 * state and the effect streams. A failure becomes a state change plus an effect.
 */
package com.selrano.descarga.presentation.viewmodels.experimental_gates

import com.selrano.descarga.domain.dtos.experiments.ExperimentsConfigDto
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.presentation.viewmodels.experimental_gates.states.ExperimentalGatesContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each Resource from the experiments config flow onto the view model, as
 * ExperimentalGatesCollector does for the gates.
 */
internal class ExperimentsConfigCollector(
    private val viewModel: ExperimentalGatesViewModel,
) : FlowCollector<Resource<ExperimentsConfigDto>> {
    override suspend fun emit(value: Resource<ExperimentsConfigDto>) {
        when (value) {
            is Resource.Loading -> {
                Timber.d("PerformExperimentsConfig Loading")
                viewModel.setState(ExperimentalGatesContract.ExperimentsConfigResultState.Loading)
            }
            is Resource.Empty -> {
                Timber.d("PerformExperimentsConfig Empty")
                // Empty gets no state of its own and goes back to Idle, so the UI treats an empty
                // config as if nothing had been asked for.
                viewModel.setState(ExperimentalGatesContract.ExperimentsConfigResultState.Idle)
            }
            is Resource.Success -> {
                Timber.d("PerformExperimentsConfig Success")
                viewModel.setState(ExperimentalGatesContract.ExperimentsConfigResultState.Success(data = value.data))
            }
            is Resource.Error<ExperimentsConfigDto> -> {
                Timber.d("PerformExperimentsConfig Error")
                // The state is reset to Idle before the effect is sent, so Loading does not
                // outlive a failed request. The error reaches the UI only through the effect.
                viewModel.setState(ExperimentalGatesContract.ExperimentsConfigResultState.Idle)
                viewModel.setEffect { ExperimentalGatesContract.Effect.PerformedExperimentalGates.showConfigError(value) }
            }
        }
    }
}

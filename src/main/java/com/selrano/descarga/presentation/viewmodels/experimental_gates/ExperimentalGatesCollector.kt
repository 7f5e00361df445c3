/*
 * Turns each Resource emitted by the experimental-gates flow into view model output. Loading,
 * Empty and Success become ExperimentalGatesResultState values through setState, while Error goes
 * out through setEffect as a one-off effect. The collector keeps no state beyond the view model
 * reference, and the view model creates a new one for each request.
 */
package com.selrano.descarga.presentation.viewmodels.experimental_gates

import com.selrano.descarga.domain.dtos.ExperimentalGatesDto
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.presentation.viewmodels.experimental_gates.states.ExperimentalGatesContract
import kotlinx.coroutines.flow.FlowCollector

internal class ExperimentalGatesCollector(
    private val viewModel: ExperimentalGatesViewModel,
) : FlowCollector<Resource<ExperimentalGatesDto>> {
    override suspend fun emit(value: Resource<ExperimentalGatesDto>) {
        when (value) {
            is Resource.Loading -> {
                Timber.d("PerformExperimentalGates Loading")
                viewModel.setState(ExperimentalGatesContract.ExperimentalGatesResultState.Loading)
            }
            is Resource.Empty -> {
                Timber.d("PerformExperimentalGates Empty")
                // Empty maps back to Idle, not to its own state, so an empty result looks the same
                // as no request having been made.
                viewModel.setState(ExperimentalGatesContract.ExperimentalGatesResultState.Idle)
            }
            is Resource.Success -> {
                Timber.d("PerformExperimentalGates Success")
                viewModel.setState(ExperimentalGatesContract.ExperimentalGatesResultState.Success(data = value.data))
            }
            is Resource.Error<ExperimentalGatesDto> -> {
                Timber.d("PerformExperimentalGates Error")
                // This branch sets no state; the effect is built from the whole Error resource,
                // not just its message.
                viewModel.setEffect { ExperimentalGatesContract.Effect.PerformedExperimentalGates.showGatesError(value) }
            }
        }
    }
}

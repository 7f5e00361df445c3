/*
 * Declares the events, states and effects of the experimental gates view model, which handles two
 * requests: the gates and the experiments config. Each request is keyed by a list of strings and
 * has its own Idle, Loading and Success state. There is no error state; a failure travels as an
 * effect wrapping its Resource.Error.
 */
package com.selrano.descarga.presentation.viewmodels.experimental_gates.states

import com.selrano.descarga.domain.dtos.ExperimentalGatesDto
import com.selrano.descarga.domain.dtos.experiments.ExperimentsConfigDto
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.base.UiEvent
import com.selrano.descarga.presentation.base.UiState

class ExperimentalGatesContract {

    sealed class Event : UiEvent {
        data class GetExperimentalGates(val keys: List<String>) : Event()
        data class GetExperimentsConfig(val keys: List<String>) : Event()
    }

    sealed class ExperimentalGatesResultState : UiState {
        object Idle : ExperimentalGatesResultState()
        object Loading : ExperimentalGatesResultState()
        data class Success(val data: ExperimentalGatesDto) : ExperimentalGatesResultState()
    }

    /**
     * Idle is both the starting state and the state that ExperimentsConfigCollector returns to
     * after an Empty or an Error.
     */
    sealed class ExperimentsConfigResultState : UiState {
        object Idle : ExperimentsConfigResultState()
        object Loading : ExperimentsConfigResultState()
        data class Success(val data: ExperimentsConfigDto) : ExperimentsConfigResultState()
    }

    sealed class Effect : UiEffect {
        /** A failed gates request; the gates then fall back to their defaults. */
        data class ExperimentalGatesError(val error: Resource.Error<ExperimentalGatesDto>) : Effect()

        /** A failed experiments config request. */
        data class ExperimentsConfigError(val error: Resource.Error<ExperimentsConfigDto>) : Effect()

        /**
         * Builders typed as the base Effect, so a setEffect lambda can return them directly. Each
         * one wraps the given error unchanged.
         */
        object PerformedExperimentalGates {
            fun showGatesError(error: Resource.Error<ExperimentalGatesDto>): Effect = ExperimentalGatesError(error)

            fun showConfigError(error: Resource.Error<ExperimentsConfigDto>): Effect = ExperimentsConfigError(error)
        }
    }
}

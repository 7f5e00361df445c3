/*
 * Turns UI events into use-case calls for experimental gates or experiments config. Each call runs
 * in viewModelScope, and its flow is collected by a dedicated collector that pushes results back
 * into this view model. The gates and config results each have their own state, both starting
 * Idle, so one kind of request does not overwrite the other. Each event launches a new coroutine,
 * and earlier ones are neither stored nor cancelled, so overlapping requests can finish in any
 * order.
 */
package com.selrano.descarga.presentation.viewmodels.experimental_gates

import androidx.lifecycle.viewModelScope
import com.selrano.descarga.domain.usecases.GetExperimentalGatesUseCase
import com.selrano.descarga.domain.usecases.GetExperimentsConfigUseCase
import com.selrano.descarga.presentation.base.BaseViewModelNew
import com.selrano.descarga.presentation.base.UiState
import com.selrano.descarga.presentation.viewmodels.experimental_gates.states.ExperimentalGatesContract
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.onStart

class ExperimentalGatesViewModel(
    private val experimentalGatesUseCase: GetExperimentalGatesUseCase,
    private val experimentConfigByKey: GetExperimentsConfigUseCase,
) : BaseViewModelNew<
        ExperimentalGatesContract.Event,
        UiState,
        ExperimentalGatesContract.Effect,
        >() {

    /**
     * Provides one Idle entry per result kind: gates first, then config.
     */
    override fun getInitialStates(): List<UiState> =
        listOf(
            ExperimentalGatesContract.ExperimentalGatesResultState.Idle,
            ExperimentalGatesContract.ExperimentsConfigResultState.Idle,
        )

    override fun handleEvent(event: ExperimentalGatesContract.Event) {
        when (event) {
            is ExperimentalGatesContract.Event.GetExperimentalGates -> {
                getExperimentalGatesForKeys(keys = event.keys)
            }
            is ExperimentalGatesContract.Event.GetExperimentsConfig -> {
                getExperimentsConfig(keys = event.keys)
            }
        }
    }

    private fun getExperimentalGatesForKeys(keys: List<String>) {
        // ignoreCache is true on every call, and the keys are forwarded unchanged, including an
        // empty list.
        val param = GetExperimentalGatesUseCase.Params(
            keys = keys,
            ignoreCache = true,
        )
        viewModelScope.launch {
            // The onStart hook runs before the use case emits its first value, and collect keeps
            // this coroutine suspended until the flow completes.
            experimentalGatesUseCase.execute(param)
                .onStart { gatesOnStart() }
                .collect(ExperimentalGatesCollector(this@ExperimentalGatesViewModel))
        }
    }

    private fun getExperimentsConfig(keys: List<String>) {
        // Mirrors the gates request: ignoreCache is always true, and the keys pass through as
        // given.
        val param = GetExperimentsConfigUseCase.Params(
            keys = keys,
            ignoreCache = true,
        )
        viewModelScope.launch {
            experimentConfigByKey.execute(param)
                .onStart { configOnStart() }
                .collect(ExperimentsConfigCollector(this@ExperimentalGatesViewModel))
        }
    }
}

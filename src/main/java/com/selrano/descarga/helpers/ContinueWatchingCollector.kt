package com.selrano.descarga.helpers

import com.selrano.descarga.presentation.base.UiState
import com.selrano.descarga.presentation.viewmodels.continue_watching.states.ContinueWatchingScreenContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Waits for the continue-watching list to finish loading, then goes on with [continueWithFlow]
 * once, whether the load succeeded or failed.
 */
internal class ContinueWatchingCollector(
    private val continueWithFlow: () -> Unit
) : FlowCollector<UiState> {
    private var continued = false

    override suspend fun emit(value: UiState) {
        if (continued) return
        if (value is ContinueWatchingScreenContract.ContinueWatchingState.Success ||
            value is ContinueWatchingScreenContract.ContinueWatchingState.Error
        ) {
            continued = true
            continueWithFlow()
        }
    }
}

package com.selrano.descarga.tv.ui.details

import com.selrano.descarga.presentation.viewmodels.continue_watching.states.ContinueWatchingScreenContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Resumes the details flow once the continue-watching load ends: with `true` when the list came
 * back non-empty, `false` on an error or an empty list. Idle and Loading are waited out, and the
 * flow is resumed only once.
 */
internal class RequestContinueWatchingCollector(
    private val continueWithFlow: (hasCwEpisodes: Boolean) -> Unit
) : FlowCollector<ContinueWatchingScreenContract.ContinueWatchingState> {
    private var done = false

    override suspend fun emit(value: ContinueWatchingScreenContract.ContinueWatchingState) {
        if (done) return
        when (value) {
            is ContinueWatchingScreenContract.ContinueWatchingState.Success -> {
                done = true
                continueWithFlow(value.data.isNotEmpty())
            }
            is ContinueWatchingScreenContract.ContinueWatchingState.Error -> {
                done = true
                continueWithFlow(false)
            }
            else -> {}
        }
    }
}

package com.selrano.descarga.helpers

import com.selrano.descarga.presentation.base.UiState
import com.selrano.descarga.presentation.viewmodels.detailspage.states.SportsEventContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * The live sports counterpart of [VideoStateCollector]: Idle fetches the event, Loading shows the
 * progress bar, and a Success for the event it was opened with configures the player; a Success
 * for another event fetches this one again.
 */
internal class SportsEventStateCollector(
    private val baseFragment: BaseLandscapePlayerFragment<*>,
    private val videoId: String
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        when (value) {
            is SportsEventContract.SportsEventScreenState.Loading -> baseFragment.showProgressBar()
            is SportsEventContract.SportsEventScreenState.Success -> {
                if (value.data.id == videoId) {
                    baseFragment.setSportsEventPlayerConfig(value.data)
                } else {
                    baseFragment.getVideoById(videoId, true)
                }
            }
            is SportsEventContract.SportsEventScreenState.Idle -> baseFragment.getVideoById(videoId, true)
            else -> {}
        }
    }
}

package com.selrano.descarga.helpers

import com.selrano.descarga.presentation.base.UiState
import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each video screen state to the fragment's handler for the video it was opened with.
 * Values of other state types reach the handler as null and are ignored there.
 */
internal class VideoStateCollector(
    private val baseFragment: BaseLandscapePlayerFragment<*>,
    private val videoId: String
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        baseFragment.videoContractStateFlowHandler(value as? VideoContract.VideoScreenState, videoId)
    }
}

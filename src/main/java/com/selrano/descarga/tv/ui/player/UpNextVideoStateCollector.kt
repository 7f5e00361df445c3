/*
 * Pushes up-next content to the player view model as soon as it is available. A Loading state
 * updates it only when it already carries data, Success always does, and other states are ignored.
 */
package com.selrano.descarga.tv.ui.player

import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract.UpNextVideoState
import kotlinx.coroutines.flow.FlowCollector

/*
 * Collect UpNextVideoState states
 */
internal class UpNextVideoStateCollector(private val playerFragment: PlayerFragment) : FlowCollector<UpNextVideoState> {
    override suspend fun emit(value: UpNextVideoState) {
        when (value) {
            is UpNextVideoState.Loading -> {
                value.data?.let { upNextContent ->
                    playerFragment.playerViewModel.updateUpNextContent(upNextContent)
                }
            }
            is UpNextVideoState.Success -> playerFragment.playerViewModel.updateUpNextContent(value.data)
            else -> Unit
        }
    }
}

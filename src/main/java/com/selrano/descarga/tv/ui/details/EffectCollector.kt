/*
 * Collects one-off effects from the series details view model for DetailsScreenFragment. A
 * reselect effect records the current selection as the last episode and then starts or resumes
 * playback. A no-seasons effect shows error code 600 with a delegate that navigates home. Any
 * other effect type is ignored.
 */
package com.selrano.descarga.tv.ui.details

import com.selrano.descarga.presentation.viewmodels.detailspage.states.SeriesDetailsContract
import kotlinx.coroutines.flow.FlowCollector

internal class EffectCollector(
    private val detailsFragment: DetailsScreenFragment
) : FlowCollector<SeriesDetailsContract.Effect> {
    override suspend fun emit(value: SeriesDetailsContract.Effect) {
        if (value is SeriesDetailsContract.Effect.ReselectEpisode) {
            // The id is recorded before any playback step, and it is sent as null when nothing is
            // selected.
            detailsFragment.seriesDetailsViewModel.setEvent(
                SeriesDetailsContract.Event.UpdateLastEpisodeId(
                    detailsFragment.videoSelected?.id
                )
            )
            when {
                // When the selection is not valid to play, no branch matches and playback is left
                // as it is.
                detailsFragment.isVideoValidToPlay(detailsFragment.videoSelected) -> {
                    // Launch the player fragment only when it is null, otherwise resume it.
                    if (detailsFragment.playerFragment == null) {
                        detailsFragment.showVideoPlayerWithLoading()
                        detailsFragment.loadPlayerFragment(detailsFragment.videoSelected)
                    } else {
                        detailsFragment.showVideoPlayer()
                        detailsFragment.playerFragment?.playPlayer()
                    }
                }
            }
        } else if (value is SeriesDetailsContract.Effect.NoSeasonsError) {
            detailsFragment.showNetworkError(
                errorCode = "600",
                navControllerDelegate = NoSeasonsNavDelegate(detailsFragment)
            )
        }
    }
}

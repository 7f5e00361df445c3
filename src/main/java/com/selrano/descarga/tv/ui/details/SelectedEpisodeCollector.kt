/*
 * Handles each newly selected episode for DetailsScreenFragment, refreshing the details panel and
 * driving the player. Work happens only when the episode is non-null and the view model holds
 * series content. A stored non-blank last-episode id wins and just swaps the player's episode.
 * Otherwise the first emission only sets a flag, an unplayable episode is merely recorded, and a
 * playable one resets the bid-link state, plays and records its id.
 */
package com.selrano.descarga.tv.ui.details

import com.selrano.descarga.extensions.hideView
import com.selrano.descarga.presentation.viewmodels.detailspage.states.SeriesDetailsContract
import com.selrano.descarga.presentation.viewmodels.user.states.VideoPlayerContract
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedEpisodeCollector(
    private val detailsFragment: DetailsScreenFragment
) : FlowCollector<SeriesDetailsContract.SelectedEpisode> {
    override suspend fun emit(value: SeriesDetailsContract.SelectedEpisode) {
        if (value is SeriesDetailsContract.SelectedEpisode.State) {
            // A null selected episode skips all work, and inside this block this@run is the
            // selected episode.
            value.selectedEpisode?.run {
                detailsFragment.hasContentCompleted = false
                // Picks the first state flow whose current value is series content and reads that
                // value once, so later series updates are not seen by this emission.
                val stateFlow =
                    (detailsFragment.seriesDetailsViewModel).stateFlows.firstOrNull {
                        it.value is SeriesDetailsContract.SeriesContent.State
                    }
                (stateFlow?.value as? SeriesDetailsContract.SeriesContent.State)
                    ?.seriesContent?.let { series ->
                        detailsFragment.apply {
                            // Identify if the new selected season has the currently episode playing.
                            val sameEpisode =
                                this@run.id == detailsFragment.seriesDetailsViewModel.lastEpisodeId
                                    ?: playerViewModel.currentVideoId
                            // sameEpisode is computed before the reload and selection reset,
                            // because the Elvis operator binds tighter than ==. The episode id is
                            // compared against lastEpisodeId, or against the player's
                            // currentVideoId when that is null. For example, a null lastEpisodeId,
                            // currentVideoId "A" and selected id "A" give true.
                            reloadEpisodesCWList()
                            videoSelected = null
                            // Set video selected before load details.
                            setVideoSelected(this@run)

                            //BASICO :Load title, synopsis, rate and others
                            loadDetailsFromVideoDto(series)
                            binding.progressBarContainer.hideView()

                            /**
                             * When a last episode id is stored, update the player with this episode.
                             * */
                            if (!detailsFragment.seriesDetailsViewModel.lastEpisodeId.isNullOrBlank()) {
                                updatePlayer(
                                    this@run,
                                    restartPosition = false
                                )
                                // run, let and apply are inline, so this return leaves emit
                                // itself, and the bid-link reset and id update below are skipped.
                                return
                            }
                            when {
                                // The first emission only sets the flag, so the initially shown
                                // episode does not start playback.
                                !firstEpisodeSelected -> firstEpisodeSelected = true
                                // An unplayable episode is only stored as the last episode id, and
                                // the player is not touched.
                                !isVideoValidToPlay(videoSelected) -> {
                                    seriesDetailsViewModel.setEvent(
                                        SeriesDetailsContract.Event.UpdateLastEpisodeId(this@run.id)
                                    )
                                }

                                else -> {
                                    cancelSeasonSelectionHandler()
                                    switchMenuItems(DetailsScreenFragment.Screens.DEFAULT)
                                    // A non-blank id already returned above, so here the id is
                                    // null or blank, and a blank id skips the loading view.
                                    if (seriesDetailsViewModel.lastEpisodeId == null) {
                                        showVideoPlayerWithLoading()
                                    }

                                    // Reset the bid link state so the player can be reloaded.
                                    playerViewModel.setState(VideoPlayerContract.BidLinkState.Idle)
                                    /**
                                     * Update the player with the new episode only when the episode selected
                                     * is different from the current episode.
                                     * */
                                    (videoSelected).run {
                                        // Re-selecting the episode already playing resumes it
                                        // rather than reloading it from the start.
                                        if (!sameEpisode) {
                                            updatePlayer(this)
                                        }
                                    }
                                    // The safe call means nothing is played when no player
                                    // fragment exists yet.
                                    playerFragment?.playPlayer()
                                    // The id is stored last, so the next selection's sameEpisode
                                    // check compares against this episode.
                                    detailsFragment.seriesDetailsViewModel.setEvent(
                                        SeriesDetailsContract.Event.UpdateLastEpisodeId(this@run.id)
                                    )
                                }
                            }
                        }
                    }
            }
        }
    }
}

package com.selrano.descarga.tv.ui.details

import androidx.lifecycle.lifecycleScope
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.extensions.hideView
import com.selrano.descarga.extensions.showView
import com.selrano.descarga.presentation.viewmodels.detailspage.states.SeriesDetailsContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentDetailsScreenBinding
import com.selrano.descarga.tv.helpers.DetailsMenuHelper
import com.selrano.descarga.tv.ui.TvBaseFragment
import com.selrano.descarga.tv.ui.details.detailscontent.DetailsContentFragment
import com.selrano.descarga.tv.ui.details.section.EpisodesSectionFragment
import com.selrano.descarga.tv.ui.player.PlayerFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class DetailsScreenFragment : TvBaseFragment<FragmentDetailsScreenBinding>() {

    enum class Screens {
        EPISODES, DEFAULT
    }

    private var episodesFragment: EpisodesSectionFragment? = null
    var seriesVideoDto: VideoDto? = null
    private var shownSeason = 0
    private var episodesShown = false
    var videoSelected: VideoDto? = null

    var hasContentCompleted = false

    var playerFragment: PlayerFragment? = null

    var seasonsSelectionJob: Job? = null


    fun menuItemSelectedListener(
        selectedMenuItem: DetailsMenuHelper.DetailsMenuItem
    ) {
        // Going back to the main menu first also runs cleanDetailsSection, so every selection
        // starts with the section fragments removed and any pending season job cancelled.
        switchMenuItems(Screens.DEFAULT)
        when (selectedMenuItem.type) {
            DetailsMenuHelper.MenuItemType.PLAY_NOW,
            DetailsMenuHelper.MenuItemType.CONTINUE_WATCHING -> {
                // -1 marks an item with no title resource, and getString would throw on it, so the
                // analytics event is skipped.
                if (selectedMenuItem.title != -1) {
                    segmentHelper.userClickedDetailsPageHeroButton(
                        videoSelected?.title,
                        videoSelected?.id,
                        videoSelected?.videoType?.name,
                        getString(selectedMenuItem.title)
                    )
                }

                binding.progressBarContainer.hideView()
                removeSectionContainer()
                if (!isVideoValidToPlay(videoSelected)) return
                // After playback finished, play again from the start: a series restarts at its
                // first episode, a movie restarts the selected video.
                if (hasContentCompleted) {
                    updatePlayer(
                        if (!isMovie()) seriesVideoDto?.firstEpisode else videoSelected,
                        true
                    )
                    if (playerFragment != null) {
                        showVideoPlayer()
                        playerFragment?.playPlayer()
                    }
                } else if (playerFragment == null) {
                    val firstTrailer = playerViewModel.extrasList?.firstOrNull()
                    if (isVideoValidToPlay(videoSelected) && !videoSelected?.vodMcpId.isNullOrEmpty()) {
                        showVideoPlayerWithLoading()
                        loadPlayerFragment(videoSelected)
                    } else if (isVideoValidToPlay(firstTrailer) && firstTrailer != null) {
                        showVideoPlayerWithLoading()
                        loadPlayerFragment(firstTrailer)
                    }
                } else {
                    // An existing player showing a trailer is reconfigured for the selected video;
                    // any other existing player simply resumes.
                    if (isTrailer()) {
                        if (isVideoValidToPlay(videoSelected)) {
                            createVideoConfig(videoSelected)
                            showVideoPlayerWithLoading()
                            updatePlayer(videoSelected)
                        }
                    } else {
                        showVideoPlayer()
                        playerFragment?.playPlayer()
                    }
                }
                // Cleared so the next press resumes playback instead of restarting.
                hasContentCompleted = false
            }

            DetailsMenuHelper.MenuItemType.PLAY_FROM_BEGINNING -> {
                // Reset before the validity check so the flag is cleared even on the early return.
                hasContentCompleted = false
                binding.progressBarContainer.hideView()

                removeSectionContainer()
                if (!isVideoValidToPlay(videoSelected)) return

                if (playerFragment == null) {
                    showVideoPlayerWithLoading()
                    updatePlayer(videoSelected, true)
                } else {
                    showVideoPlayer()
                    if (isTrailer()) {
                        createVideoConfig(videoSelected)
                        updatePlayer(videoSelected, true)
                    }
                    playerFragment?.seekPlayerToStart()
                    playerFragment?.playPlayer()
                }
                showVideoPlayer()

                // Restarting a movie drops it from continue watching; series entries are left as
                // they are.
                videoSelected?.apply {
                    if (isMovie()) {
                        id?.let {
                            getCwViewModel().removeFromContinueWatching(it, false)
                        }
                    }
                }
            }

            DetailsMenuHelper.MenuItemType.SIMILAR -> {
                playerFragment?.pausePlayer()
                removeSectionContainer()
                showDetailsRelatedFragment()
            }

            DetailsMenuHelper.MenuItemType.EPISODES -> {
                playerFragment?.pausePlayer()
                removeSectionContainer()
                // Picks the first state flow holding a SelectedSeason and narrows it to its State.
                // When there is none, the let below is skipped and the default menu stays shown.
                val selectedSeason = (
                    getSeriesDetailsViewModel().stateFlows.firstOrNull {
                        it.value is SeriesDetailsContract.SelectedSeason
                    }?.value as? SeriesDetailsContract.SelectedSeason
                    ) as? SeriesDetailsContract.SelectedSeason.State
                val selectedSeasonNumber = selectedSeason?.selectedSeason ?: 0
                selectedSeason?.let {
                    binding.detailsScreenSeasonMenu.detailsScreenSeasonsMenuRv.resetFocusPosition(selectedSeasonNumber)
                    switchMenuItems(Screens.EPISODES)
                    getSeasonListController().selectedSeason = selectedSeasonNumber
                    seasonMenuItemClicked(selectedSeasonNumber)
                }
            }

            DetailsMenuHelper.MenuItemType.EXTRAS -> {
                playerFragment?.pausePlayer()
                removeSectionContainer()
                switchMenuItems(Screens.EPISODES)
                showDetailsExtrasFragment()
            }

            DetailsMenuHelper.MenuItemType.DETAILS -> {
                playerFragment?.pausePlayer()
                val fragment =
                    childFragmentManager.findFragmentById(R.id.details_screen_section_container)
                // An existing content fragment is only re-shown and focused, not added again.
                if (fragment !is DetailsContentFragment) {
                    showDetailsContentFragment()
                } else {
                    binding.detailsScreenSectionContainer.showView()
                    fragment.view?.requestFocus()
                }
            }

            else -> Unit
        }
    }

    /**
     * An explicit click cancels the pending focus-driven job, so a late event from it cannot
     * override this season.
     */
    fun seasonMenuItemClicked(index: Int) {
        cancelSeasonSelectionHandler()
        getSeriesDetailsViewModel().setEvent(SeriesDetailsContract.Event.SetSelectedSeason(index))
        addEpisodesFragment()
    }

    fun seasonMenuItemFocused(index: Int) {
        // Repeated focus on the same season issues no new event.
        if (shownSeason != index) {
            shownSeason = index
            startSeasonSelectionHandler(index)
        }
    }

    private fun removeSectionContainer() {
        // commitNow removes the fragments synchronously, so a fragment added right afterwards does
        // not race this removal.
        childFragmentManager.beginTransaction().apply {
            childFragmentManager.findFragmentById(R.id.details_screen_section_container)?.let {
                remove(
                    it
                )
            }
            childFragmentManager.findFragmentById(R.id.related_screen_section_container)?.let {
                remove(
                    it
                )
            }
        }.commitNow()
    }

    fun switchMenuItems(screenToShow: Screens) {
        binding.detailsScreenHeader.detailsScreenHeaderContainer.showView()
        when (screenToShow) {
            Screens.EPISODES -> {
                binding.detailsScreenMenuRv.hideView()
                binding.detailsScreenSeasonMenu.root.showView()
                binding.detailsScreenSeasonMenu.detailsScreenSeasonsMenuRv.restoreFocus()
                binding.detailsScreenHeader.root.hideView()
            }
            else -> {
                binding.detailsScreenMenuRv.showView()
                binding.detailsScreenMenuRv.restoreFocus()
                binding.detailsScreenSeasonMenu.root.hideView()
                cleanDetailsSection()
            }
        }
    }

    // Replaces any pending season selection with a new job bound to the lifecycle scope
    private fun startSeasonSelectionHandler(index: Int): Job =
        flow<Unit> {
            cancelSeasonSelectionHandler()
            seasonsSelectionJob = Job()
            seasonsSelectionJob?.let { job ->
                lifecycleScope.launch(job) {
                    getSeriesDetailsViewModel().setEvent(SeriesDetailsContract.Event.SetSelectedSeason(index))
                }
            }
        }.launchIn(lifecycleScope)

    fun cancelSeasonSelectionHandler() {
        seasonsSelectionJob?.cancel()
        seasonsSelectionJob = null
    }

    private fun cleanDetailsSection() {
        cancelSeasonSelectionHandler()
        episodesShown = false
        episodesFragment = null
        binding.detailsScreenSectionContainer.hideView()
        binding.relatedScreenSectionContainer.hideView()
        removeSectionContainer()
    }
}

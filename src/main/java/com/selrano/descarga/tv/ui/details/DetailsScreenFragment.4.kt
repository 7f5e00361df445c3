package com.selrano.descarga.tv.ui.details

import android.view.KeyEvent
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import com.selrano.descarga.domain.dtos.BadgeType
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.VideoType
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.extensions.hideView
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.presentation.viewmodels.continue_watching.states.ContinueWatchingScreenContract
import com.selrano.descarga.presentation.viewmodels.detailspage.states.SeriesDetailsContract
import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract
import com.selrano.descarga.presentation.viewmodels.user.states.VideoPlayerContract
import com.selrano.descarga.tv.databinding.FragmentDetailsScreenBinding
import com.selrano.descarga.tv.ui.TvBaseFragment
import com.selrano.descarga.tv.ui.details.section.EpisodesSectionFragment
import com.selrano.descarga.tv.ui.player.PlayerFragment

class DetailsScreenFragment :
    TvBaseFragment<FragmentDetailsScreenBinding>(FragmentDetailsScreenBinding::inflate) {

    enum class Screens {
        EPISODES,
        DEFAULT
    }

    internal var playerFragment: PlayerFragment? = null
    private var episodesFragment: EpisodesSectionFragment? = null

    private var showRestrictionLabel = false
    internal var firstEpisodeSelected: Boolean = false
    internal var videoSelected: VideoDto? = null
    internal var seriesVideoDto: VideoDto? = null
    internal var hasContentCompleted = false
    private var isReversed: Boolean = false

    private var isSeries: Boolean = false
    private var shownSeason: Int = 1

    /**
     * The landing event is sent at most once per fragment. It is only cleared when metadata was
     * present, so a later movie with metadata can still send it.
     */
    private var needsToSendLandingEvent: Boolean = true
    private fun initCWObserver() {
        launchAtStart {
            cwViewModel.stateFlows.filter { it.value is ContinueWatchingScreenContract.ContinueWatchingState }
                .firstOrNull()?.collect { }
        }

        // Each successful season load sends its episodes to the continue-watching model so their
        // progress can be fetched.
        collectAtStart<VideoContract.SeasonEpisodesState>(videoViewModel) {
            if (it is VideoContract.SeasonEpisodesState.Success) {
                Timber.d("GetProfileMediaStatus TAB size: ${it.list.size}")
                cwViewModel.setEvent(
                    ContinueWatchingScreenContract.Event.LoadEpisodesCWProgress(
                        it.list
                    )
                )
            }
        }
        launchAtStart { cwViewModel.effect.collect { } }

        launchAtStart { videoViewModel.effect.collect { } }
    }

    /**
     * A null video or an unlisted type changes nothing.
     */
    internal fun invalidateVideoContent(video: VideoDto?) {
        when (video?.videoType) {
            VideoType.MOVIE -> {
                showRestrictionLabel =
                    video.containsBadge(BadgeType.VIX_PLUS) && !userViewModel.isUserSubscriber()
                setVideoSelected(video)
                loadDetailsFromVideoDto(video)
                hideView(binding.progressBarContainer)
                if (needsToSendLandingEvent) {
                    video.pageAnalyticsMetadata?.let {
                        segmentHelper.userLandedOnDynamicScreen(it)
                        needsToSendLandingEvent = false
                    }
                }
            }

            VideoType.SERIES -> {
                isSeries = true
                seriesVideoDto = video
                setVideoSelected(video)
                saveSeriesForContinueWatching(
                    video,
                    video.videoPosition
                )
                // Reverse order applies only when the feature gate is on. A missing flag counts as
                // false.
                isReversed = if (featureGateHelper.isChronologicalReverseEnabled()) {
                    video.videoTypeData?.asVideoTypeSeriesData?.hasReverseOrder ?: false
                } else {
                    false
                }
                seriesDetailsViewModel.setEvent(
                    SeriesDetailsContract.Event.SetSelectedSeries(
                        video, videoSelected
                    )
                )
                showRestrictionLabel =
                    video.containsBadge(BadgeType.VIX_PLUS) && !userViewModel.isUserSubscriber()
            }

            // An episode is held as the series for now. Its parent series is then requested by id,
            // and nothing is requested if the id is null.
            VideoType.EPISODE -> {
                seriesVideoDto = video
                setVideoSelected(video)
                showRestrictionLabel =
                    video.containsBadge(BadgeType.VIX_PLUS) && !userViewModel.isUserSubscriber()
                video.videoTypeData?.asVideoTypeEpisodeData?.seriesId?.let {
                    val trackingInput = TrackingSectionInput(
                        detailsScreenFragmentArgs.selectedUrlPath,
                        detailsScreenFragmentArgs.selectedCarouselId
                    )
                    videoViewModel.setEvent(
                        VideoContract.Event.GetVideoByID(itemID = it, isSeriesDetails = true, trackingInput)
                    )
                }
            }

            VideoType.STATION, VideoType.NEWS -> {
                showRestrictionLabel =
                    video.containsBadge(BadgeType.VIX_PLUS) && !userViewModel.isUserSubscriber()
                setVideoSelected(video)
                loadDetailsFromVideoDto(video)
                hideView(binding.progressBarContainer)
            }
            else -> {}
        }
    }

    internal fun updateCWMenuButtonsForSelectedVideo() {
        // Once content has completed, the menu is left as it is.
        if (hasContentCompleted) return
        seriesVideoDto?.id?.let { seriesId ->
            Timber.d("hideVideoPlayer seriesId=%s", seriesId)
            if (cwViewModel.isInContinueWatching(seriesId) || cwViewModel.isSeriesInContinueWatching(
                    seriesId
                )
            ) {
                detailsMenuController.updateMenuWithCW(isPremiumContent())
            }
        }

        // The selected video is checked on its own, as it may be in continue-watching when its
        // series is not.
        if (cwViewModel.isInContinueWatching(videoSelected?.id)) {
            detailsMenuController.updateMenuWithCW(isPremiumContent())
        }
    }

    fun onKeyDown(event: KeyEvent?): Boolean {
        // Only ACTION_DOWN is handled here. Any other action, such as the matching key-up, is
        // reported as consumed so it goes no further.
        return if (event?.action == KeyEvent.ACTION_DOWN) {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                handleBackPressed()
                // Back is always consumed, even when handleBackPressed ends by navigating up
                // itself.
                return true
            }

            // While the player is shown full screen, keys go to the player but false is still
            // returned, so default handling also runs.
            if (binding.detailsScreenPlayerFragment.isVisible && !binding.detailsScreenDetailsContainer.isVisible) {
                playerFragment?.onRemoteControlEvent(event.keyCode)
                return false
            }

            // D-pad right moves focus into the episodes list only when that section exists and the
            // details container allows the move.
            if (event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && episodesFragment != null) {
                if (binding.detailsScreenDetailsContainer.canMoveToEpisodesAndInvalidate()) {
                    seasonMenuItemClicked(shownSeason)
                    return true
                }
            }
            return false
        } else {
            true
        }
    }

    /**
     * The branches are checked in order, so an open section or related container is closed before
     * the player or the screen is.
     */
    private fun handleBackPressed() {
        if (binding.detailsScreenDetailsContainer.isVisible && binding.detailsScreenSectionContainer.isVisible) {
            cancelSeasonSelectionHandler()
            switchMenuItems(Screens.DEFAULT)
        } else if (binding.detailsScreenDetailsContainer.isVisible && binding.relatedScreenSectionContainer.isVisible) {
            cancelSeasonSelectionHandler()
            switchMenuItems(Screens.DEFAULT)
        } else if (binding.detailsScreenPlayerFragment.isVisible) {
            hideVideoPlayer()
            reloadEpisodesCWList()
            episodesSectionRequestFocus()
            // Exit events are skipped once the content has completed.
            if (!hasContentCompleted) {
                playerFragment?.sendPlayerExitEvents()
            }
            playerFragment?.hidePlayerControlsInstantly()
            playerViewModel.setState(VideoPlayerContract.VideoPlayerState.Ready)
        } else {
            // Leaving the screen clears the first-episode flag and pauses playback before popping
            // the back stack.
            firstEpisodeSelected = false
            playerFragment?.pausePlayer()
            findNavController().navigateUp()
        }
    }

}

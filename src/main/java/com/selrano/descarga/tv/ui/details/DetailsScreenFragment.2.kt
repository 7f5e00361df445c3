package com.selrano.descarga.tv.ui.details

import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.presentation.interfaces.NavControllerDelegate
import com.selrano.descarga.presentation.viewmodels.detailspage.states.SeriesDetailsContract
import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract
import com.selrano.descarga.presentation.viewmodels.user.states.VideoPlayerContract
import com.selrano.descarga.tv.databinding.FragmentDetailsScreenBinding
import com.selrano.descarga.tv.ui.TvBaseFragment
import com.selrano.descarga.tv.ui.player.PlayerFragment
import kotlinx.coroutines.flow.FlowCollector

class DetailsScreenFragment : TvBaseFragment<FragmentDetailsScreenBinding>() {

    private var hasTrailerCompleted = false

    /**
     * When this is set, the next Ended event is ignored once and the flag is reset.
     */
    private var isManuallyEnded = false
    /**
     * This is true when the finished content is not in continue watching.
     */
    var hasContentCompleted = false
    var playerFragment: PlayerFragment? = null
    var videoSelected: VideoDto? = null

    enum class Screens {
        EPISODES,
        DEFAULT
    }

    override fun observeTokenState() {
        onTokenError {
            showNetworkError(
                analyticId = "UE002",
                navigateToLoginCallback = object : NavControllerDelegate {
                    override fun getNavController(): NavController = findNavController()
                }
            )
            segmentHelper.trackTokenAuthError("/details/$videoId")
        }
    }

    private fun initPlayerObserver() {

        val playerStateCollector = FlowCollector<VideoPlayerContract.VideoPlayerState> { playerState ->
            when (playerState) {
                is VideoPlayerContract.VideoPlayerState.Start, VideoPlayerContract.VideoPlayerState.Ready -> {
                    hideLocalLoading()
                    if (isMovie) {
                        detailsMenuController.enableRestartButton()
                    }
                    // Start and Ready never reveal the player; the container is shown only on
                    // OnVideoRunning, so a hidden container is kept hidden here.
                    if (!binding.detailsScreenPlayerFragment.isVisible) {
                        hideVideoPlayer()
                    }
                    // The open request is cleared once playback reaches Start or Ready.
                    playerViewModel.setShouldOpenPlayer(false)
                }

                is VideoPlayerContract.VideoPlayerState.Ended -> {
                    // An ended event triggered manually is consumed once and ignored
                    if (isManuallyEnded) {
                        isManuallyEnded = false
                        return@FlowCollector
                    }
                    if (this@DetailsScreenFragment.isTrailer) {
                        hasTrailerCompleted = true
                        // Every trailer but the last hides the player when it ends.
                        if (!playerViewModel.isLastTrailer()) {
                            hideVideoPlayer()
                        }
                    } else {
                        // Playback counts as finished for a movie, when there is no next episode,
                        // or when the next one is blocked; otherwise the next episode plays on and
                        // nothing is done here.
                        if (isMovie || !playerState.hasNextEpisode || isVideoContentBlocked(
                                playerState.isNextEpBlocked,
                                playerState.nextEpBlockReason
                            )
                        ) {
                            // This is true only when the finished video is not in continue
                            // watching.
                            hasContentCompleted =
                                !this@DetailsScreenFragment.cwViewModel.isInContinueWatching(videoSelected?.id)
                            hideVideoPlayer(!playerState.hasNextEpisode)
                            if (isMovie) {
                                // Exit events are sent here only for movies.
                                playerFragment?.sendPlayerExitEvents(true)
                            }
                        }
                    }
                }
                is VideoPlayerContract.VideoPlayerState.Error -> {
                    hideLocalLoading(false)
                }
                is VideoPlayerContract.VideoPlayerState.Stop -> {
                    handleBackPressed()
                }
                is VideoPlayerContract.VideoPlayerState.OnVideoRunning -> {
                    // The guard makes only the first running event switch the menu and show the
                    // player.
                    if (!binding.detailsScreenPlayerFragment.isVisible) {
                        cancelSeasonSelectionHandler()
                        switchMenuItems(Screens.DEFAULT)
                        showVideoPlayer()
                    }
                }
                else -> {}
            }
        }
        collectAtStart(playerViewModel, playerStateCollector)

        val postPlayCollector = FlowCollector<VideoPlayerContract.PostPlayState> { state ->
            when (state) {
                is VideoPlayerContract.PostPlayState.Ready -> {
                    findNavController().navigateToDetails(
                        videoId = state.videoItem.id,
                        videoType = state.videoItem.videoType,
                        selectedPannelUrl = detailsScreenFragmentArgs.selectedUrlPath,
                        carouselId = detailsScreenFragmentArgs.selectedCarouselId
                    )
                    // Going back to Idle after navigating keeps the same Ready value from
                    // triggering another navigation.
                    playerViewModel.setState(VideoPlayerContract.PostPlayState.Idle)
                }
                else -> {}
            }
        }
        collectAtStart(playerViewModel, postPlayCollector)
    }

    private var postAuthId: String? = null
    private fun initVideoVmObservers() {
        launchAtStart {
            // This collects the first flow whose current value has the wanted type; if there is
            // none, nothing is collected.
            videoViewModel.stateFlows.firstOrNull {
                it.value is VideoContract.VideoScreenState
            }?.collect(videoScreenCollector())
        }
        launchAtStart {
            videoViewModel.stateFlows.firstOrNull {
                it.value is VideoContract.ExtraVideosState
            }?.collect(extraVideosCollector())
        }
        launchAtStart {
            videoViewModel.effect.collect(effectCollector())
        }
        val nextEpisodeCollector = FlowCollector<VideoContract.NextEpisodeState> { state ->
            when (state) {
                is VideoContract.NextEpisodeState.Blocked -> {
                    when {
                        // Branch order matters: a subscription block wins over a registration
                        // block, and the player is hidden only when neither applies.
                        !isUserSubscriber && checkVideoRequiresSubscription(true, state.reason) -> {
                            // With the paywall disabled this branch does nothing, and the player
                            // stays as it is.
                            if (featureGateHelper.isPayWallEnabled()) {
                                seriesDetailsViewModel.setEvent(
                                    SeriesDetailsContract.Event.UpdateLastEpisodeId(
                                        state.episode?.id
                                    )
                                )
                                state.episode?.run {
                                    seriesDetailsViewModel.setEvent(
                                        SeriesDetailsContract.Event.SetSelectedEpisode(
                                            this
                                        )
                                    )
                                }
                                // The id changes only for a non-extra episode; for an extra or
                                // null episode the earlier postAuthId is kept and reused below.
                                if (state.episode?.isExtra == false) {
                                    postAuthId = state.id
                                }
                                postAuthId?.let {
                                    savePostAuthenticationDeepLinkPath("vixapp://video/$it")
                                }
                                showNewPaywallDialog()
                            }
                        }

                        isUserAnonymous && checkVideoRequiresRegistration(true, state.reason) -> {
                            // This uses whatever postAuthId an earlier paywall block left, so no
                            // deep link is saved if none was set.
                            postAuthId?.let {
                                savePostAuthenticationDeepLinkPath("vixapp://video/$it")
                            }
                            navigateToRegWall()
                        }

                        else -> {
                            hideVideoPlayer()
                        }
                    }
                    // Replacing the blocked state with Success(null) keeps the block from being
                    // handled twice; this collector then sends a null next episode to the player.
                    playerViewModel.setState(VideoContract.NextEpisodeState.Success(null))
                }
                is VideoContract.NextEpisodeState.Success -> {
                    playerViewModel.updateNextEpisode(
                        next = state.episode,
                        isPremium = isPremiumContent(state.episode),
                    )
                }
                else -> {}
            }
        }
        collectAtStart(playerViewModel, nextEpisodeCollector)
    }
}

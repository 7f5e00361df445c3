/*
 * Sets up a landscape player screen from fragment arguments, either straight from a ready player
 * configuration or by loading a video or live sports event by id and turning it into one.
 * prepareView picks the path; for an id it attaches collectors to the matching view model's state,
 * and the state handling checks permissions, may wait for continue watching data, builds a
 * configuration and hands it to configurePlayerArgs, which subclasses implement. Subclasses also
 * supply the progress bar view and the error navigation targets. The video, navigation and
 * continue watching view models are shared with the host activity through Koin, while the sports
 * event view model is scoped to this fragment.
 */
package com.selrano.descarga.helpers

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.selrano.descarga.app.base.BaseFragment
import com.selrano.descarga.domain.dtos.SportsEventDto
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.VideoType
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.presentation.models.video.Remote
import com.selrano.descarga.presentation.models.video.PlayerConfig
import com.selrano.descarga.presentation.viewmodels.continue_watching.ContinueWatchingViewModel
import com.selrano.descarga.presentation.viewmodels.continue_watching.states.ContinueWatchingScreenContract
import com.selrano.descarga.presentation.viewmodels.detailspage.SportsEventViewModel
import com.selrano.descarga.presentation.viewmodels.detailspage.VideoViewModel
import com.selrano.descarga.presentation.viewmodels.detailspage.states.SportsEventContract
import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract
import com.selrano.descarga.presentation.viewmodels.navigation.NavigationViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseLandscapePlayerFragment<VB : ViewBinding> : BaseFragment<VB>() {

    companion object {
        /**
         * Keys read in prepareView: a PlayerConfig under VIDEO_DATA_ARG_KEY is used before any id
         * under VIDEO_ID_ARG_KEY, and IS_LIVE_ARG_KEY chooses the sports event path for that id.
         */
        const val VIDEO_DATA_ARG_KEY = "video_data"
        const val VIDEO_ID_ARG_KEY = "video_id"
        const val IS_LIVE_ARG_KEY = "is_live"
        const val IS_FROM_DETAILS = "is_from_details"
    }

    val videoViewModel: VideoViewModel by sharedViewModel()
    val navigationViewModel: NavigationViewModel by sharedViewModel()
    private val cwViewModel: ContinueWatchingViewModel by sharedViewModel()
    /**
     * Fragment scoped, so each player fragment starts with its own sports event state, unlike the
     * shared view models above.
     */
    private val sportsEventViewModel: SportsEventViewModel by viewModel()

    internal fun showProgressBar() {
        changeProgressBarVisibility(true)
    }

    internal fun hideProgressBar() {
        changeProgressBarVisibility(false)
    }

    /**
     * The change is posted to the view's queue, so it runs on the UI thread after the current work
     * there, and show and hide calls apply in the order they were made.
     */
    private fun changeProgressBarVisibility(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        val progressBar = progressBarView
        progressBar.post {
            progressBar.visibility = visibility
        }
    }

    override fun prepareView(savedInstanceState: Bundle?) {
        arguments?.getParcelable<PlayerConfig>(VIDEO_DATA_ARG_KEY)
            ?.let {
                configurePlayerArgs(it)
                // Returning here skips the id lookup, so a configuration in the arguments always
                // wins when both are present.
                return
            }

        arguments?.getString(VIDEO_ID_ARG_KEY)?.let {
            // A missing flag means false, so an id alone is loaded as a regular video.
            val isLiveSportsEvent = arguments?.getBoolean(IS_LIVE_ARG_KEY, false) ?: false
            initVideoObservers(it, isLiveSportsEvent)
        }
    }

    /**
     * Only sends the request; the result comes back through the collectors registered in
     * initVideoObservers. Tracking input is sent with empty strings.
     */
    internal fun getVideoById(videoId: String, isLiveSportsEvent: Boolean){
        if (isLiveSportsEvent){
            sportsEventViewModel.setEvent(
                SportsEventContract.Event.GetSportsEventByID(
                    videoId, trackingInput = TrackingSectionInput("", "")
                )
            )
        } else {
            videoViewModel.setEvent(
                VideoContract.Event.GetVideoByID(
                    videoId = videoId,
                    autoplay = true,
                    trackingInput = TrackingSectionInput("", "")
                )
            )
        }
    }

    /**
     * Loading shows the progress bar, Idle starts the fetch, a Success for this id opens the
     * player or a blocking screen, and every other state is ignored.
     */
    internal fun videoContractStateFlowHandler(state: VideoContract.VideoScreenState?, videoId: String){
        when (state) {
            is VideoContract.VideoScreenState.Loading -> {
                showProgressBar()
            }
            is VideoContract.VideoScreenState.Success -> {
                // We check that the video id obtained is the same as the video id passed by argument
                if (state.data.id == videoId){
                    hideProgressBar()
                    val reason = state.data.videoContentStreamAvailability?.reason

                    // shouldOpenPlayer is false because the player is configured here below once
                    // permission is granted.
                    val allowedPermission = checkVideoPermissions(
                        isBlocked = state.data.videoContentStreamAvailability?.isBlocked, reason = reason,
                        deepLink = "vixapp://video/${videoId}", shouldOpenPlayer = false
                    )
                    // A blocked video with a reason other than the two checked below only hides
                    // the progress bar and leaves the screen as it is.
                    if (allowedPermission){
                        val data = state.data
                        // The video is selected before continue watching loads, so the lookups
                        // inside the callback refer to this video.
                        cwViewModel.selectVideo(data)
                        // Continue watching must be ready first so that getVideoContent and
                        // videoProgress can see the saved entry and position.
                        requestContinueWatching {
                            val videoContent = getVideoContent(data)
                            val config = VideoMappingHelper.createConfigObjVOD(
                                videoSelected = videoContent,
                                trackingSectionInput = TrackingSectionInput("", ""),
                                progressSeconds = cwViewModel.videoProgress
                            ).apply {
                                // If the configuration has no features object, autoplay and
                                // fullscreen lock keep their mapped values.
                                features?.apply {
                                    lockFullscreen = true
                                    autoplay = true
                                }
                            }
                            configurePlayerArgs(config)
                        }
                    } else if (reason == "REQUIRES_REGISTRATION") {
                        // The user is not logged in and the video requires registration. Take him to registration wall
                        navigateToRegWall(comesFromBlockedVideo = true)
                    } else if (reason == "REQUIRES_SUBSCRIPTION") {
                        // The user is NOT a subscriber and the video requires VIP. Take him to paywall
                        navigateToPaywall(comesFromBlockedVideo = true)
                    }
                } else {
                    // The video view model is shared with the activity, so a Success left over for
                    // a different id is not used and this video is requested again.
                    getVideoById(videoId, false)
                }
            }
            is VideoContract.VideoScreenState.Idle -> {
                // We call the getVideoById method
                getVideoById(videoId, false)
            }
            else -> {}
        }
    }

    /**
     * Waits for continue watching only when the screen was opened from a deeplink and that view
     * model's state is still Idle; in every other case the callback runs at once.
     */
    private fun requestContinueWatching(continueWithFlow: () -> Unit) {
        val isFromDeeplink = arguments?.getBoolean("is_from_deeplink", false) ?: false
        if (isFromDeeplink &&
            cwViewModel.stateFlows.find { it.value is ContinueWatchingScreenContract.ContinueWatchingState }
                ?.let { it.value as ContinueWatchingScreenContract.ContinueWatchingState } is ContinueWatchingScreenContract.ContinueWatchingState.Idle
        ) {
            launchAtStart {
                // The callback is handed to ContinueWatchingCollector, so in the deeplink case the
                // rest of the flow runs from that collector instead of from here.
                cwViewModel.stateFlows.find { it.value is ContinueWatchingScreenContract.ContinueWatchingState }
                    ?.collect(ContinueWatchingCollector(continueWithFlow))
            }
            // Loads up to 30 entries; the tracking section id is the carousel id, or empty when no
            // carousel metadata is set.
            cwViewModel.setEvent(
                ContinueWatchingScreenContract.Event.LoadContinueWatching(
                    numberOfVideos = 30,
                    trackingSectionInput = TrackingSectionInput(
                        "", cwViewModel.carouselMetadata?.id ?: ""
                    )
                )
            )
        } else {
            continueWithFlow()
        }
    }

    /**
     * Picks what to play. A signed-in user gets the saved continue watching entry for the id, or
     * the video itself if none. An anonymous user with a series gets the saved episode when the
     * series is tracked, otherwise its first episode; for example an untracked series with no
     * first episode falls back to the video. Any video not in continue watching is returned
     * unchanged.
     */
    private fun getVideoContent(video: VideoDto): VideoDto {
        val isVideoInCW = cwViewModel.isInContinueWatching(video.id)
        return if (isVideoInCW) {
            if (!isUserAnonymous()) {
                cwViewModel.getVideo(video.id) ?: video
            } else {
                when (video.videoType) {
                    VideoType.SERIES -> {
                        if (cwViewModel.isSeriesInContinueWatching(video.id)) {
                            cwViewModel.getVideoFromSeries(video.id) ?: video
                        } else {
                            video.firstEpisode ?: video
                        }
                    }
                    VideoType.MOVIE -> video
                    VideoType.EXTRA -> video
                    VideoType.UNKNOWN -> video
                    else -> {
                        video
                    }
                }
            }
        } else video
    }

    /**
     * The video path only collects state, and its first fetch comes from the Idle branch of
     * videoContractStateFlowHandler. The sports path also collects the one-off effects stream.
     */
    private fun initVideoObservers(videoId: String, isLiveSportsEvent: Boolean) {
        if (!isLiveSportsEvent){
            launchAtStart {
                videoViewModel.stateFlows.find { it.value is VideoContract.VideoScreenState }
                    ?.collect(VideoStateCollector(baseFragment = this@BaseLandscapePlayerFragment, videoId))
            }
        } else {
            launchAtStart {
                sportsEventViewModel.stateFlows.find { it.value is SportsEventContract.SportsEventScreenState }
                    ?.collect(SportsEventStateCollector(baseFragment = this@BaseLandscapePlayerFragment, videoId))
            }

            launchAtStart {
                sportsEventViewModel.effect
                    .collect(SportsEventEffectCollector(baseFragment = this@BaseLandscapePlayerFragment))
            }
        }
    }

    /**
     * Shown and hidden through changeProgressBarVisibility while content loads.
     */
    abstract val progressBarView: View

    abstract fun navigateToGeoBlockError()

    abstract fun navigateToError(errorCode: String)

    /**
     * Receives every configuration built here as well as one passed directly in the arguments.
     */
    abstract fun configurePlayerArgs(playerConfig: PlayerConfig)

    abstract fun navigateToLiveSportPushNotificationEventEndedError()

    /**
     * Maps a sports event to a player configuration, for example a recent event becomes SPORTS_VOD
     * and any other LIVE_SPORTS, then overrides the feature flags with the given values.
     */
    internal fun setSportsEventPlayerConfig(
        sportsEvent: SportsEventDto,
        autoplay: Boolean = true,
        showDefaultControls: Boolean = true,
        quickNextEpisode: Boolean = false
    ) {
        val type = if (sportsEvent.isRecent())
            // Fully qualified because the imported VideoType is the domain type used by
            // getVideoContent.
            com.selrano.descarga.presentation.models.video.VideoType.SPORTS_VOD
        else
            com.selrano.descarga.presentation.models.video.VideoType.LIVE_SPORTS
        val config = VideoMappingHelper.createConfigObjLiveSports(
            sportsEvent = sportsEvent,
            trackingSectionInput = TrackingSectionInput("", ""),
            videoType = type
        ).apply {
            features?.apply {
                this.autoplay = autoplay
                this.showDefaultControls = showDefaultControls
                this.quickNextEpisode = quickNextEpisode
                this.lockFullscreen = true
            }
        }
        // Replaces whatever remote object the mapping helper set with a new one before the
        // configuration is handed on.
        config.remote = Remote()
        configurePlayerArgs(config)
        // Hidden after the configuration is handed to the subclass, since this path does not go
        // through the Success branch that hides it.
        hideProgressBar()
    }
}

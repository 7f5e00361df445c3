/*
 * Drives the TV details page for one video. prepareView registers collectors, then asks
 * VideoViewModel for the video and its extras. When continue-watching data is needed, the screen
 * waits for it, then picks what to play, draws the header and menu, and hands series data to
 * SeriesDetailsViewModel. Menu clicks go through menuItemSelectedListener, which either loads and
 * shows an embedded PlayerFragment or swaps a child section (episodes, extras, related, details)
 * into the section containers. Player state updates switch the screen between the player and the
 * details panels. Flags such as hasContentCompleted, isManuallyEnded and hasTrailerCompleted are
 * written by those collectors and read by the menu handlers, so changing one path affects the
 * other.
 */
package com.selrano.descarga.tv.ui.details

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.RequestManager
import com.selrano.descarga.app.base.FragmentFingerprint
import com.selrano.descarga.data.local.preferences.MenuPreferences
import com.selrano.descarga.domain.dtos.BadgeType
import com.selrano.descarga.domain.dtos.SeriesTypeDto
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.VideoType
import com.selrano.descarga.domain.dtos.series.ContributorDto
import com.selrano.descarga.domain.dtos.series.RatingDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.extensions.checkVideoRequiresRegistration
import com.selrano.descarga.extensions.checkVideoRequiresSubscription
import com.selrano.descarga.extensions.clearImageView
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.extensions.formatEpisodes
import com.selrano.descarga.extensions.formatSeasons
import com.selrano.descarga.extensions.formatSecondsToHm
import com.selrano.descarga.extensions.hideView
import com.selrano.descarga.extensions.intoCardWithoutPlaceholderDynamicSize
import com.selrano.descarga.extensions.invisibleView
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.extensions.navigateToDetails
import com.selrano.descarga.extensions.normalizeAssetId
import com.selrano.descarga.extensions.safeNavigate
import com.selrano.descarga.extensions.showView
import com.selrano.descarga.helpers.VideoMappingHelper
import com.selrano.descarga.presentation.interfaces.AmazonAdsDelegate
import com.selrano.descarga.presentation.interfaces.NavControllerDelegate
import com.selrano.descarga.presentation.models.NetworkErrorModel
import com.selrano.descarga.presentation.models.video.PlayerConfig
import com.selrano.descarga.presentation.models.video.Remote
import com.selrano.descarga.presentation.viewmodels.continue_watching.ContinueWatchingViewModel
import com.selrano.descarga.presentation.viewmodels.continue_watching.states.ContinueWatchingScreenContract
import com.selrano.descarga.presentation.viewmodels.detailspage.SeriesDetailsViewModel
import com.selrano.descarga.presentation.viewmodels.detailspage.VideoViewModel
import com.selrano.descarga.presentation.viewmodels.detailspage.states.SeriesDetailsContract
import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract
import com.selrano.descarga.presentation.viewmodels.user.states.UserContract
import com.selrano.descarga.presentation.viewmodels.user.states.VideoPlayerContract
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentDetailsScreenBinding
import com.selrano.descarga.tv.helpers.DetailsMenuHelper
import com.selrano.descarga.tv.models.ContributorItem
import com.selrano.descarga.tv.ui.MainScreenFragmentDirections
import com.selrano.descarga.tv.ui.TvBaseFragment
import com.selrano.descarga.tv.ui.details.detailscontent.DetailsContentFragment
import com.selrano.descarga.tv.ui.details.detailsextras.DetailsExtrasFragment
import com.selrano.descarga.tv.ui.details.detailsrelated.DetailsRelatedFragment
import com.selrano.descarga.tv.ui.details.section.EpisodesSectionFragment
import com.selrano.descarga.tv.ui.details.section.SeasonSectionController
import com.selrano.descarga.tv.ui.errors.GenericErrorFragmentDialog
import com.selrano.descarga.tv.ui.player.PlayerFragment
import com.selrano.descarga.videoplayer.utilities.AmazonAdsRequestHelper
import kotlin.math.min
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailsScreenFragment : TvBaseFragment<FragmentDetailsScreenBinding>() {

    // region - Variables
    private val glideRequestManager: RequestManager by inject()
    /**
     * Supplies the video id, type, url path and carousel id. The lazy properties below read it, so
     * they must not be touched before the fragment has its arguments.
     */
    private val detailsScreenFragmentArgs: DetailsScreenFragmentArgs by navArgs()

    // Season variables
    private var isReversed = false
    /**
     * Index of the last season that loadSeason asked to fetch, with -1 meaning none. It is reset
     * in onDestroyView, so a recreated view fetches again.
     */
    private var lastSeasonIdx = -1
    /**
     * Season index last focused in the season menu. D-pad right opens the episodes of this season,
     * and focus changes to the same index are ignored.
     */
    private var shownSeason = 0
    /**
     * Pending job started by startSeasonSelectionHandler. Clicks, back handling, section cleanup
     * and view teardown all cancel it through cancelSeasonSelectionHandler.
     */
    private var seasonsSelectionJob: Job? = null

    // ViewModels
    private val videoViewModel: VideoViewModel by viewModel()
    internal val seriesDetailsViewModel: SeriesDetailsViewModel by viewModel()
    /**
     * Koin's sharedViewModel scopes this to the host activity, so continue-watching state outlives
     * this screen and is shared with other fragments of that activity.
     */
    private val cwViewModel: ContinueWatchingViewModel by sharedViewModel()

    /**
     * Dispatcher handed to the ads helper when it is first built.
     */
    private val dispatcher: CoroutineDispatcher by inject()
    /**
     * Built on first use. prepareView gives it the player's event listener, and onDestroyView
     * destroys it.
     */
    private val amazonAdsDelegate: AmazonAdsDelegate by lazy {
        AmazonAdsRequestHelper(dispatcher)
    }

    /**
     * Read once from the arguments. isMovie and isExtra below choose between the movie and series
     * drawing paths and decide whether the series observers are registered at all.
     */
    private val videoContentType: VideoType by lazy { detailsScreenFragmentArgs.selectedVideoType }
    private val videoId: String by lazy { detailsScreenFragmentArgs.selectedVideoId }
    private val isMovie by lazy { videoContentType == VideoType.MOVIE }
    private val isExtra by lazy { videoContentType == VideoType.EXTRA }

    /**
     * The video that is actually played. setVideoSelected sets it only while it is null, so later
     * page loads cannot replace it. It can be an episode taken from continue watching rather than
     * the page's own video.
     */
    internal var videoSelected: VideoDto? = null
    /**
     * The series (or episode) this page was opened for. It is used to redraw series details, to
     * restart from the first episode and to look up continue-watching membership.
     */
    internal var seriesVideoDto: VideoDto? = null
    private var isSeries = false
    /**
     * True only when extras exist and none of them is geo-blocked. It is passed into every menu
     * rebuild.
     */
    internal var hasTrailer = false
    /**
     * Set when a trailer ends. If the same trailer is picked again, playTrailer rebuilds its
     * config and restarts it instead of resuming.
     */
    private var hasTrailerCompleted = false
    /**
     * Set when the main content ends and is no longer in continue watching. While true, play
     * restarts from the beginning and the continue-watching menu update is skipped. The play
     * handlers clear it.
     */
    internal var hasContentCompleted = false
    /**
     * updatePlayer sets this (true by default) so that the Ended state caused by swapping the
     * video is swallowed once by the player collector.
     */
    private var isManuallyEnded = false
    /**
     * True when the video carries the subscription badge and the user is not a subscriber.
     * loadDetailsFromVideoDto applies it to an activity-level label.
     */
    private var showRestrictionLabel = false
    /**
     * Becomes true once the episodes fragment transaction commits, and cleanDetailsSection clears
     * it.
     */
    private var episodesShown = false
    /**
     * Cleared when leaving the screen through back and when the view is destroyed.
     */
    internal var firstEpisodeSelected = false
    /**
     * Last config built by createVideoConfig. loadPlayerFragment reuses it as-is when its first
     * playlist item already matches the video to load.
     */
    private var videoPlaybackConfig: PlayerConfig? = null
    /**
     * Landing analytics are sent once per view. The flag is cleared only when metadata was
     * present, and onDestroyView resets it.
     */
    private var needsToSendLandingEvent = true
    /**
     * Id last stored as the post-authentication deep link. saveDeeplinkPath sets it to an empty
     * string when it gets no video.
     */
    private var postAuthId: String? = null
    // EO Variables

    // Children
    internal var playerFragment: PlayerFragment? = null
    /**
     * Non-null while an episodes section exists. onKeyDown uses this to allow D-pad right into the
     * episodes.
     */
    private var episodesFragment: EpisodesSectionFragment? = null
    /**
     * Kept so that focus can be sent back to an extras section that is already shown.
     */
    private var extrasFragment: DetailsExtrasFragment? = null

    // region - Controllers
    private val detailsMenuController by lazy {
        // Menu clicks come back through the callback into menuItemSelectedListener. It is lazy so
        // that it exists when prepareView restores its saved state.
        DetailsScreenMenuController(glideRequestManager, detailsMenuControllerCallback())
    }

    private val seasonListController by lazy {
        // The first callback handles a season click (open episodes), and the second handles a
        // season focus change (debounced selection).
        SeasonSectionController(seasonListControllerCallback1(), seasonListControllerCallback2())
    }
    // endregion - Controllers

    // region - Tracking
    private val isTrailer: Boolean
        get() = playerViewModel.currentVideoItem?.isExtra ?: false
    // endregion - Tracking

    override val fragmentFingerprint get() = FragmentFingerprint(
        name = "DetailsScreenFragment",
        videoId = videoId
    )

    /**
     * Tells the base fragment how to inflate this screen's view binding.
     */
    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDetailsScreenBinding get() {
        return FragmentDetailsScreenBinding::inflate
    }

    /**
     * Both controllers write into the same bundle that prepareView later passes to their restore
     * methods.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        detailsMenuController.onSaveInstanceState(outState)
        seasonListController.onSaveInstanceState(outState)
    }

    /**
     * Clears the remembered last episode in the series view model so that a later details screen
     * does not start from it.
     */
    override fun onDestroy() {
        detailsMenuController.onDestroy()
        seasonListController.onDestroy()
        seriesDetailsViewModel.setEvent(
            SeriesDetailsContract.Event.UpdateLastEpisodeId(null)
        )
        super.onDestroy()
    }

    /**
     * Tears down view-bound state. The background image is cleared first, then any pending season
     * selection is cancelled. The adapters are detached so the RecyclerViews release the
     * controllers.
     */
    override fun onDestroyView() {
        glideRequestManager.clearImageView(binding.detailsScreenBgImage)
        cancelSeasonSelectionHandler()
        lastSeasonIdx = -1
        binding.detailsScreenMenuRv.adapter = null
        binding.detailsScreenSeasonMenu.detailsScreenSeasonsMenuRv.adapter = null
        // Resets the video state to Idle. videoScreenCollector only reacts to Success, so a
        // recreated view does not replay the last load.
        videoViewModel.setState(VideoContract.VideoScreenState.Idle)
        // The ads helper is destroyed together with the view.
        amazonAdsDelegate.onDestroy()
        (childFragmentManager.findFragmentById(R.id.related_screen_section_container) as? DetailsRelatedFragment)?.let { fragment ->
            childFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }
        (childFragmentManager.findFragmentById(R.id.details_screen_player_fragment) as? PlayerFragment)?.let { fragment ->
            childFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
        }
        // Dropping the reference makes loadPlayerFragment create a new player the next time play
        // is requested.
        playerFragment = null
        firstEpisodeSelected = false
        needsToSendLandingEvent = true
        seriesDetailsViewModel.setEvent(
            SeriesDetailsContract.Event.UpdateLastEpisodeId(null)
        )
        super.onDestroyView()
    }

    /**
     * Restores the controllers before attaching their adapters, then registers the collectors.
     * Series observers are skipped for movies. Only after that are the video and its extras
     * requested.
     */
    override fun prepareView(savedInstanceState: Bundle?) {
        detailsMenuController.onRestoreInstanceState(savedInstanceState)
        seasonListController.onRestoreInstanceState(savedInstanceState)
        binding.detailsScreenMenuRv.adapter = detailsMenuController.adapter
        binding.detailsScreenSeasonMenu.detailsScreenSeasonsMenuRv.adapter =
            seasonListController.adapter
        // Ad events from the helper are routed into the player view model's listener.
        amazonAdsDelegate.setEventHandler(playerViewModel.eventListener)

        initPlayerObserver()
        initVideoVmObservers()
        initCWObserver()

        // Movies never need the season, episode or series-content collectors.
        if (!isMovie) {
            initSeriesVmObservers()
        }

        videoViewModel.setEvent(
            VideoContract
                .Event
                .GetVideoByID(
                    videoId,
                    true,
                    TrackingSectionInput(
                        urlPath = detailsScreenFragmentArgs.selectedUrlPath,
                        carouselId = detailsScreenFragmentArgs.selectedCarouselId
                    )
                )
        )

        // NotStarted falls into the player collector's else branch, so nothing reacts to it. It
        // replaces any earlier player state held by the view model.
        playerViewModel.setState(VideoPlayerContract.VideoPlayerState.NotStarted)

        // Extras are requested up to EXTRA_VIDEOS_TO_REQUEST, and the result feeds
        // extraVideosCollector.
        videoViewModel.setEvent(
            VideoContract.Event.GetExtraVideos(
                videoId = videoId,
                EXTRA_VIDEOS_TO_REQUEST,
                output = TrackingSectionInput(
                    urlPath = detailsScreenFragmentArgs.selectedUrlPath
                )
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // Puts focus back on the menu entry the controller remembers as focused.
        binding.detailsScreenMenuRv.resetFocusPosition(detailsMenuController.currentFocusedIndex)
    }

    /**
     * EPISODES shows the season menu and hides the main menu. DEFAULT shows the main menu and
     * clears any open section.
     */
    enum class Screens {
        EPISODES,
        DEFAULT
    }

    /**
     * On a token error, shows the network error with a route to login and tracks the failure under
     * this video's details path.
     */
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

    /**
     * Subscribes to two player view model streams: playback state, which toggles between the
     * player and the details panels, and post-play state, which opens another details page.
     */
    private fun initPlayerObserver() {

        // Start and Ready are handled the same way. Loading is hidden, movies get a restart
        // button, and the open-player request is cleared.
        val playerStateCollector = FlowCollector<VideoPlayerContract.VideoPlayerState> { playerState ->
            when (playerState) {
                is VideoPlayerContract.VideoPlayerState.Start, VideoPlayerContract.VideoPlayerState.Ready -> {
                    hideLocalLoading()
                    if (isMovie) {
                        detailsMenuController.enableRestartButton()
                    }
                    // When the player container is not shown, the details panel is re-shown.
                    if (!binding.detailsScreenPlayerFragment.isVisible) {
                        hideVideoPlayer()
                    }
                    playerViewModel.setShouldOpenPlayer(false)
                }

                is VideoPlayerContract.VideoPlayerState.Ended -> {
                    // An ended event triggered manually is consumed once and ignored
                    if (isManuallyEnded) {
                        // The flag is consumed here, so only the first Ended after a manual swap
                        // is ignored.
                        isManuallyEnded = false
                        return@FlowCollector
                    }
                    // A finished trailer hides the player unless it was the last trailer, in which
                    // case the player stays on screen.
                    if (this@DetailsScreenFragment.isTrailer) {
                        hasTrailerCompleted = true
                        if (!playerViewModel.isLastTrailer()) {
                            hideVideoPlayer()
                        }
                    } else {
                        // Main content leaves the player only when it is a movie, has no next
                        // episode, or the next episode is blocked. For example, an episode with an
                        // unblocked next episode keeps the player up so playback can continue.
                        if (isMovie || !playerState.hasNextEpisode || isVideoContentBlocked(
                                playerState.isNextEpBlocked,
                                playerState.nextEpBlockReason
                            )
                        ) {
                            // Counts as completed only when the video is no longer in continue
                            // watching.
                            hasContentCompleted =
                                !this@DetailsScreenFragment.cwViewModel.isInContinueWatching(videoSelected?.id)
                            // With no next episode, hideVideoPlayer also redraws the series
                            // details.
                            hideVideoPlayer(!playerState.hasNextEpisode)
                            if (isMovie) {
                                playerFragment?.sendPlayerExitEvents(true)
                            }
                        }
                    }
                }
                is VideoPlayerContract.VideoPlayerState.Error -> {
                    // On error the loading overlay goes away but the background image stays.
                    hideLocalLoading(false)
                }
                is VideoPlayerContract.VideoPlayerState.Stop -> {
                    // A Stop from the player is treated exactly like the back key.
                    handleBackPressed()
                }
                is VideoPlayerContract.VideoPlayerState.OnVideoRunning -> {
                    // Playback running while the container is hidden means playback started from
                    // elsewhere. Any pending season pick is dropped, the main menu is restored and
                    // the player is shown.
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
                    // Opens the next video's details with this page's url path and carousel id,
                    // then resets post-play to Idle so it does not navigate again.
                    findNavController().navigateToDetails(
                        state.videoItem.id,
                        state.videoItem.videoType,
                        detailsScreenFragmentArgs.selectedUrlPath,
                        detailsScreenFragmentArgs.selectedCarouselId
                    )
                    playerViewModel.setState(VideoPlayerContract.PostPlayState.Idle)
                }
                else -> {}
            }
        }
        collectAtStart(playerViewModel, postPlayCollector)
    }

    /**
     * Each view model state flow is found by the type of its current value. If no flow currently
     * holds that type, the cast yields null and nothing is collected.
     */
    private fun initVideoVmObservers() {
        launchAtStart {
            (videoViewModel.stateFlows.firstOrNull {
                it.value is VideoContract.VideoScreenState
            } as? MutableStateFlow<VideoContract.VideoScreenState>)?.collect(videoScreenCollector())
        }
        launchAtStart {
            (videoViewModel.stateFlows.firstOrNull {
                it.value is VideoContract.ExtraVideosState
            } as? MutableStateFlow<VideoContract.ExtraVideosState>)?.collect(extraVideosCollector())
        }
        launchAtStart {
            videoViewModel.effect.collect(effectCollector())
        }
        // Handles the next-episode answer. When it is blocked, the user is sent to a paywall or
        // registration wall, or the player is simply hidden.
        val nextEpisodeCollector = FlowCollector<VideoContract.NextEpisodeState> { state ->
            when (state) {
                is VideoContract.NextEpisodeState.Blocked -> {
                    when {
                        // For a non-subscriber on subscription content, the paywall is shown only
                        // when it is enabled. The blocked episode is stored as last and selected
                        // episode, and its id becomes the post-auth deep link unless it is an
                        // extra.
                        !isUserSubscriber() && checkVideoRequiresSubscription(true, state.reason) -> {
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
                                // A null episode makes this comparison false, so postAuthId keeps
                                // its earlier value.
                                if (state.episode?.isExtra == false) {
                                    postAuthId = state.id
                                }
                                postAuthId?.let {
                                    savePostAuthenticationDeepLinkPath("vixapp://video/$it")
                                }
                                showNewPaywallDialog()
                            }
                        }

                        // Anonymous users on registration-gated content get the registration wall,
                        // with the existing postAuthId saved first.
                        isUserAnonymous() && checkVideoRequiresRegistration(true, state.reason) -> {
                            postAuthId?.let {
                                savePostAuthenticationDeepLinkPath("vixapp://video/$it")
                            }
                            navigateToRegWall()
                        }

                        else -> {
                            hideVideoPlayer()
                        }
                    }
                    // After any blocked outcome, an empty Success is sent to the player view model
                    // in place of Blocked.
                    playerViewModel.setState(VideoContract.NextEpisodeState.Success(null))
                }
                is VideoContract.NextEpisodeState.Success -> {
                    // Passes the next episode to the player together with whether it needs a
                    // subscription this user lacks.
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

    /**
     * A loaded video waits for continue watching (requestContinueWatching) so that the video
     * picked for playback can come from it, then fills the screen.
     */
    private fun videoScreenCollector() = FlowCollector<VideoContract.VideoScreenState> { state ->
        if (state is VideoContract.VideoScreenState.Success) {
            requestContinueWatching { invalidateVideoContent(state.data) }
        }
    }

    /**
     * The extras become the player's trailer list; the trailer button shows only when there are
     * extras and none is geo-blocked.
     */
    private fun extraVideosCollector() = FlowCollector<VideoContract.ExtraVideosState> { state ->
        if (state is VideoContract.ExtraVideosState.Success) {
            playerViewModel.extrasList = state.extraVideos
            hasTrailer = state.extraVideos.isNotEmpty() && !checkIfTrailersIsBlocked(state.extraVideos)
            drawExtraDetails()
        }
    }

    /**
     * Only VideoError effects are acted on, by showing the error dialog.
     */
    private fun effectCollector() = FlowCollector<VideoContract.Effect> { effect ->
        when (effect) {
            is VideoContract.Effect.VideoError ->
                showErrorDialog(NetworkErrorModel(effect.message, effect.errorCode))
        }
    }

    /**
     * Wraps menuItemSelectedListener as the menu controller's click callback.
     */
    private fun detailsMenuControllerCallback(): (DetailsMenuHelper.DetailsMenuItem) -> Unit =
        { menuItemSelectedListener(it) }

    private fun seasonListControllerCallback1(): (Int) -> Unit = { seasonMenuItemClicked(it) }

    private fun seasonListControllerCallback2(): (Int) -> Unit = { seasonMenuItemFocused(it) }

    /**
     * Registers the series collectors. Each gets this fragment, so they can call the internal
     * members such as loadSeason and invalidateVideoContent.
     */
    private fun initSeriesVmObservers() {
        launchAtStart {
            (seriesDetailsViewModel.stateFlows.firstOrNull {
                it.value is SeriesDetailsContract.SelectedSeason
            } as? MutableStateFlow<SeriesDetailsContract.SelectedSeason>)?.collect(SelectedSeasonCollector(this@DetailsScreenFragment))
        }

        launchAtStart {
            (seriesDetailsViewModel.stateFlows.firstOrNull {
                it.value is SeriesDetailsContract.SeriesContent
            } as? MutableStateFlow<SeriesDetailsContract.SeriesContent>)?.collect(SeriesContentCollector(this@DetailsScreenFragment))
        }

        launchAtStart {
            (seriesDetailsViewModel.stateFlows.firstOrNull {
                it.value is SeriesDetailsContract.SelectedEpisode
            } as? MutableStateFlow<SeriesDetailsContract.SelectedEpisode>)?.collect(SelectedEpisodeCollector(this@DetailsScreenFragment))
        }

        launchAtStart {
            seriesDetailsViewModel.effect.collect(EffectCollector(this@DetailsScreenFragment))
        }
    }

    /**
     * Continue-watching data is awaited only for signed-in users who arrived by deep link. If its
     * state is still Idle, the screen subscribes and loads it, and continueWithFlow runs from
     * RequestContinueWatchingCollector. In every other case continueWithFlow(false) runs at once.
     */
    private fun requestContinueWatching(
        continueWithFlow: (hasCwEpisodes: Boolean) -> Unit
    ) {
        // A missing arguments bundle counts as not from a deep link.
        if (!isUserAnonymous() && arguments?.getBoolean("is_from_deeplink", false) ?: false) {
            when (cwViewModel.stateFlows.firstOrNull {
                it.value is ContinueWatchingScreenContract.ContinueWatchingState
            }?.value as ContinueWatchingScreenContract.ContinueWatchingState?) {
                is ContinueWatchingScreenContract.ContinueWatchingState.Idle -> {
                    // Continue the flow once the continue-watching state changes
                    launchAtStart {
                        (cwViewModel.stateFlows.firstOrNull {
                            it.value is ContinueWatchingScreenContract.ContinueWatchingState
                        } as? MutableStateFlow<ContinueWatchingScreenContract.ContinueWatchingState>)
                            ?.collect(RequestContinueWatchingCollector(continueWithFlow))
                    }
                    // The tracking input has an empty url path and uses the continue-watching
                    // carousel id, or an empty one when there is none.
                    val trackingInfo = TrackingSectionInput(
                        "",
                        cwViewModel.carouselMetadata?.id.orEmpty(),
                    )
                    cwViewModel.setEvent(
                        ContinueWatchingScreenContract.Event.LoadContinueWatching(
                            numberOfVideos = 30,
                            trackingSectionInput = trackingInfo
                        )
                    )
                }

                else -> continueWithFlow(false)
            }
        } else {
            continueWithFlow(false)
        }
    }

    /**
     * selectedSeasonId is an index into series.seasons, not a season id. For example, with 3
     * seasons an index of 5 is out of range, so season 0 is selected when seasons exist, and a
     * no-season error is raised otherwise.
     */
    fun loadSeason(series: VideoDto, selectedSeasonId: Int) {
        val selectedSeason = series.seasons.getOrNull(selectedSeasonId)
        if (selectedSeason != null) {
            // A fetch is sent only when the season has no episodes yet and its index differs from
            // the last one requested. `lastSeasonIdx` starts at -1 (none yet), so the first request
            // of any season, season 0 included, is fetched.
            if (!selectedSeason.hasEpisodes() && lastSeasonIdx != selectedSeasonId) {
                // Recorded before the request, so focusing the same index again does not refetch.
                lastSeasonIdx = selectedSeasonId
                videoViewModel.setEvent(
                    VideoContract.Event.GetSeasonByID(
                        seriesId = series.id,
                        seasonId = selectedSeason.id,
                        autoPlay = true,
                        tracking = TrackingSectionInput(
                            detailsScreenFragmentArgs.selectedUrlPath,
                            detailsScreenFragmentArgs.selectedCarouselId
                        ),
                        isNewEpisode = true
                    )
                )
            }
        } else {
            if (series.hasSeasons()) {
                seriesDetailsViewModel.setEvent(
                    SeriesDetailsContract.Event.SetSelectedSeason(
                        0
                    )
                )
            } else {
                seriesDetailsViewModel.setNoSeasonError()
            }
        }
    }

    /**
     * Runs only on the first call. A non-series video found in continue watching uses the stored
     * copy, a series in continue watching uses its stored episode, any other series uses its first
     * episode, and everything else plays as is. For example, on an episode page the later series
     * response calls this again and changes nothing.
     */
    fun setVideoSelected(data: VideoDto) {
        if (videoSelected == null) {
            val episodeToPlay =
                if (data.videoType != VideoType.SERIES && cwViewModel.isInContinueWatching(
                        data.id
                    )
                ) {
                    Timber.i("ActiveVideo = Episode or Movie loaded from CW Episodes")
                    cwViewModel.getVideo(data.id)
                } else if (data.videoType == VideoType.SERIES && cwViewModel.isSeriesInContinueWatching(
                        data.id
                    )
                ) {
                    Timber.i("ActiveVideo = Episode loaded from CW Series")
                    cwViewModel.getVideoFromSeries(data.id)
                } else if (data.videoType == VideoType.SERIES) {
                    Timber.i("ActiveVideo = Episode loaded from season of Series an not from CW ")
                    data.firstEpisode
                } else {
                    Timber.i("ActiveVideo = Episode or Movie not loaded from CW")
                    data
                }
            videoSelected = episodeToPlay
            createVideoConfig(episodeToPlay)
        }
    }

    /**
     * Only a SERIES video with an id that is already tracked in continue watching is saved again
     * with the given progress.
     */
    private fun saveSeriesForContinueWatching(videoDto: VideoDto?, mediaProgress: Int) {
        videoDto?.let {
            val id = it.id
            if (id != null) {
                val isSeriesInCw = cwViewModel.isSeriesInContinueWatching(id)
                if (isSeriesInCw && it.videoType == VideoType.SERIES) {
                    cwViewModel.saveSeriesForContinueWatching(it, mediaProgress)
                }
            }
        }
    }

    /**
     * Registers continue-watching collectors. A successful season-episodes load triggers a
     * continue-watching progress request for those same episodes.
     */
    private fun initCWObserver() {
        launchAtStart {
            cwViewModel.stateFlows.filter { it.value is ContinueWatchingScreenContract.ContinueWatchingState }
                .firstOrNull()?.collect { }
        }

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
     * Applies a loaded video according to its type. Each branch sets the restriction label and the
     * played video.
     */
    internal fun invalidateVideoContent(video: VideoDto?) {
        when (video?.videoType) {
            // Movies are drawn directly and the loading overlay is removed.
            VideoType.MOVIE -> {
                showRestrictionLabel =
                    video.containsBadge(BadgeType.VIX_PLUS) && !userViewModel.isUserSubscriber()
                setVideoSelected(video)
                loadDetailsFromVideoDto(video)
                binding.progressBarContainer.hideView()
                // The landing event goes out once and only when metadata exists. Otherwise the
                // flag stays set for a later load.
                if (needsToSendLandingEvent) {
                    video.pageAnalyticsMetadata?.let {
                        segmentHelper.userLandedOnDynamicScreen(it)
                        needsToSendLandingEvent = false
                    }
                }
            }

            // Unlike MOVIE, this branch does not draw details itself. It hands the series and the
            // chosen video to seriesDetailsViewModel.
            VideoType.SERIES -> {
                isSeries = true
                seriesVideoDto = video
                setVideoSelected(video)
                saveSeriesForContinueWatching(
                    video,
                    video.videoPosition.toInt()
                )
                // Reverse episode order applies only when the feature gate is on and the series
                // data asks for it.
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

            // For an episode page, the episode is stored and then its series is requested by
            // seriesId. The series comes back through videoScreenCollector as a SERIES load.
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
                        VideoContract.Event.GetVideoByID(it, true, trackingInput)
                    )
                }
            }

            // Stations and news are drawn like movies but send no landing event.
            VideoType.STATION, VideoType.NEWS -> {
                showRestrictionLabel =
                    video.containsBadge(BadgeType.VIX_PLUS) && !userViewModel.isUserSubscriber()
                setVideoSelected(video)
                loadDetailsFromVideoDto(video)
                binding.progressBarContainer.hideView()
            }
            else -> {}
        }
    }

    /**
     * Switches the menu to continue-watching buttons when the page video or the played video is
     * tracked. Nothing changes after completion, so the menu keeps its restart form.
     */
    internal fun updateCWMenuButtonsForSelectedVideo() {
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

        if (cwViewModel.isInContinueWatching(videoSelected?.id)) {
            detailsMenuController.updateMenuWithCW(isPremiumContent())
        }
    }

    /**
     * Returns true when the key is consumed. Non-down events are reported as consumed, and back is
     * always consumed. While the player is full screen, keys go to it and false is returned.
     */
    fun onKeyDown(event: KeyEvent?): Boolean {
        return if (event?.action == KeyEvent.ACTION_DOWN) {
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                handleBackPressed()
                return true
            }

            if (binding.detailsScreenPlayerFragment.isVisible && !binding.detailsScreenDetailsContainer.isVisible) {
                playerFragment?.onRemoteControlEvent(event.keyCode)
                return false
            }

            // D-pad right opens the focused season's episodes only when the details container
            // allows the move.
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
     * Unwinds one layer per press: an open section or related panel, then the player, then the
     * screen itself.
     */
    private fun handleBackPressed() {
        if (binding.detailsScreenDetailsContainer.isVisible && binding.detailsScreenSectionContainer.isVisible) {
            cancelSeasonSelectionHandler()
            switchMenuItems(Screens.DEFAULT)
        } else if (binding.detailsScreenDetailsContainer.isVisible && binding.relatedScreenSectionContainer.isVisible) {
            cancelSeasonSelectionHandler()
            switchMenuItems(Screens.DEFAULT)
        } else if (binding.detailsScreenPlayerFragment.isVisible) {
            // Leaving the player refreshes continue-watching episodes and focuses the episode
            // list. Exit analytics are skipped when the content already completed.
            hideVideoPlayer()
            reloadEpisodesCWList()
            episodesSectionRequestFocus()
            if (!hasContentCompleted) {
                playerFragment?.sendPlayerExitEvents()
            }
            playerFragment?.hidePlayerControlsInstantly()
            // Routes through the player collector's Start/Ready branch, which also clears the
            // open-player request.
            playerViewModel.setState(VideoPlayerContract.VideoPlayerState.Ready)
        } else {
            firstEpisodeSelected = false
            playerFragment?.pausePlayer()
            findNavController().navigateUp()
        }
    }

    /**
     * Adds a player only when none exists. If the stored config's first item is a different video,
     * the config is rebuilt for that video (optionally restarted); otherwise it is reused.
     */
    internal fun loadPlayerFragment(video: VideoDto?, restart: Boolean = false) {
        if (playerFragment != null || video == null) return

        saveDeeplinkPath(videoSelected)
        playerFragment = PlayerFragment()

        val bundle = Bundle()
        if (videoPlaybackConfig?.playlist?.firstOrNull()?.canonicalId != video.id) {
            val playerConfig = VideoMappingHelper.updateVideoItem(videoPlaybackConfig, video, restart)
            playerConfig?.overrideConvivaInProduction = MenuPreferences.instance.isConvivaDebugEnabled
            playerConfig?.remote?.activeColor = ContextCompat.getColor(requireContext(), R.color.primary_color)
            bundle.putParcelable("video_data", playerConfig)
        } else {
            bundle.putParcelable("video_data", videoPlaybackConfig)
        }
        bundle.putBoolean("is_from_details", true)
        playerFragment?.arguments = bundle
        // The synchronous commit attaches the player before playPlayer is called below.
        childFragmentManager.beginTransaction()
            .add(R.id.details_screen_player_fragment, playerFragment!!)
            .commitNowAllowingStateLoss()
        // The inline config does not autoplay: the player is loaded on a play request, so it
        // starts here.
        playerFragment?.playPlayer()
    }

    /**
     * Builds the config for a video, then requests ad bids for its first playlist item. If the ads
     * helper accepts the config, it is pushed to the player view model.
     */
    private fun createVideoConfig(video: VideoDto?) {
        videoPlaybackConfig = getInitialVideoConfig(video)
        context?.let { context ->
            videoPlaybackConfig?.playlist?.firstOrNull().let { requestAdsBids(it) }
            if (amazonAdsDelegate.validateAmazonAPS(videoPlaybackConfig, context)) {
                videoPlaybackConfig?.let {
                    playerViewModel.setPlayerConfig(it)
                }

                val videoItem = playerViewModel.currentVideoItem
                if (videoItem != null) {
                    val amazonBidsStateFlow = playerViewModel.stateFlows.firstOrNull {
                        it.value is VideoPlayerContract.AmazonBidsState
                    }
                    val stateValue = amazonBidsStateFlow?.value as VideoPlayerContract.AmazonBidsState?
                    // Bids are requested only while no request has been started yet
                    if (stateValue is VideoPlayerContract.AmazonBidsState.Idle) {
                        amazonAdsDelegate.performAmazonApsRequest(
                            context,
                            videoItem,
                            lifecycleScope,
                            videoPlaybackConfig?.currentCountry.orEmpty()
                        )
                        playerViewModel.setState(VideoPlayerContract.AmazonBidsState.Loading)
                    }
                }
            }
        }
    }

    /**
     * Selects the video in continue watching first, so that videoProgress refers to it when the
     * config is created. The defaults are then overridden with no autoplay, default controls, no
     * quick next episode and a fresh Remote.
     */
    private fun getInitialVideoConfig(video: VideoDto?, restart: Boolean = false): PlayerConfig {
        if (video != null) {
            cwViewModel.selectVideo(video)
        }
        return VideoMappingHelper.createConfigObjVOD(
            video,
            restart,
            TrackingSectionInput(
                detailsScreenFragmentArgs.selectedUrlPath,
                detailsScreenFragmentArgs.selectedCarouselId
            ),
            cwViewModel.videoProgress
        ).apply {
            this.features?.apply {
                autoplay = false
                showDefaultControls = true
                quickNextEpisode = false
            }
            remote = Remote()
            urlPath = detailsScreenFragmentArgs.selectedUrlPath
            overrideConvivaInProduction = MenuPreferences.instance.isConvivaDebugEnabled
        }
    }

    /**
     * Swaps the playing video. A tracked video resumes from its continue-watching progress unless
     * restartPosition is set; a restart or untracked video starts from the position
     * createVideoItem chooses.
     */
    internal fun updatePlayer(video: VideoDto?, restartPosition: Boolean = false, manuallyEnded: Boolean = true) {
        if (video == null) return
        // Defaults to true so the Ended caused by this swap is skipped. playTrailer passes false
        // when restarting a finished trailer.
        isManuallyEnded = manuallyEnded
        loadPlayerFragment(video, restartPosition)

        cwViewModel.selectVideo(video)
        val videoItem = if (cwViewModel.isInContinueWatching(video.id) && !restartPosition) {
            VideoMappingHelper.createVideoItem(video, false, cwViewModel.videoProgress)
        } else {
            VideoMappingHelper.createVideoItem(video, restartPosition)
        }

        playerViewModel.updateVideoItem(videoItem)
        saveDeeplinkPath(videoSelected)
    }

    /**
     * The header is drawn only when the title is still empty or launchedFLow is set, so later
     * calls keep the first header. The info line holds duration for movies, episodes for novelas,
     * seasons otherwise, then genres and year.
     */
    private fun drawDetails(detailsMetadata: DetailsMetadata, launchedFLow: Boolean = false) {
        if (binding.detailsScreenHeader.videoTitle.text.isNullOrEmpty() || launchedFLow) {
            glideRequestManager.intoCardWithoutPlaceholderDynamicSize(
                detailsMetadata.imageLink.orEmpty(),
                binding.detailsScreenBgImage
            )

            binding.detailsScreenHeader.apply {
                videoTitle.text = detailsMetadata.title.orEmpty()
                detailDescription.text = detailsMetadata.description.orEmpty()
                val infoData = arrayListOf<String>()

                if (isMovie) {
                    detailsMetadata.duration?.let {
                        if (it > 0) infoData.add(it.formatSecondsToHm(requireContext()))
                    }
                } else {
                    if (detailsMetadata.isNovela == true) {
                        detailsMetadata.episodes?.let {
                            if (it > 0) infoData.add(it.formatEpisodes(requireContext()))
                        }
                    } else {
                        detailsMetadata.seasons?.let {
                            if (it > 0) infoData.add(it.formatSeasons(requireContext()))
                        }
                    }
                }

                detailsMetadata.genres?.let {
                    // Only the first two genres are shown. For example, ["Drama", "Crime",
                    // "Thriller"] becomes "Drama, Crime".
                    infoData.add(it.subList(0, min(it.size, 2)).joinToString(", "))
                }

                detailsMetadata.copyrightYear?.let {
                    infoData.add(it.toString())
                }

                // Empty parts, such as an empty genre list joined to "", are dropped before
                // joining with bullets.
                videoInformation.text = infoData.filter { it.isNotEmpty() }.joinToString("  •  ")

                videoRating.run {
                    // The rating row is hidden when there are no ratings, and shows every rating
                    // value comma-separated otherwise.
                    if (detailsMetadata.ratings.isNullOrEmpty()) {
                        isVisible = false
                    } else {
                        text = detailsMetadata.ratings.joinToString(", ") {
                            it.ratingValue.orEmpty()
                        }
                        isVisible = true
                    }
                }
            }

            // When the menu is showing, the header, gradient and details panel are re-shown and
            // menu focus is restored.
            binding.detailsScreenMenuRv.takeIf { it.isVisible }?.let {
                binding.detailsScreenHeader.detailsScreenHeaderContainer.showView()
                binding.detailsScreenBgImageGradient.bgFragmentDetailsGradient.showView()
                binding.detailsScreenDetailsContainer.showView()
                binding.detailsScreenMenuRv.showView()
                binding.detailsScreenMenuRv.restoreFocus()
            }
            binding.detailsScreenSeasonMenu.seriesTitle.text = detailsMetadata.title.orEmpty()
        }
    }

    /**
     * Rebuilds the main menu. The details entry exists only for movies, extras or titles with
     * seasons, and the similar entry is dropped for news.
     */
    private fun initDetailsMenu(
        isVideoReady: Boolean,
        videoType: VideoType?,
        position: Int?,
        completed: Boolean?,
        hasSeasons: Boolean,
        hasSimilarVideos: Boolean,
        hasTrailer: Boolean,
        isNews: Boolean = false
    ) {
        val hasDetailsMenu = isMovie || isExtra || hasSeasons
        detailsMenuController.updateDetailsMenu(
            isVideoReady,
            videoType,
            position,
            completed,
            hasSeasons,
            !isNews && hasSimilarVideos,
            hasDetailsMenu,
            hasTrailer,
            isPremiumContent()
        )
    }

    /**
     * Shows the restriction label in the activity's layout. A non-series video gets a new player
     * config and the movie layout, and a series gets the series layout.
     */
    internal fun loadDetailsFromVideoDto(video: VideoDto?) {
        video?.let {
            val layout = requireActivity().findViewById<ConstraintLayout>(R.id.restriction_label_layout)
            layout.isVisible = showRestrictionLabel
            if (video.videoType != VideoType.SERIES) {
                createVideoConfig(video)
                drawMovieDetails(video)
                playerViewModel.setupMovieUpNextUpsell(video)
            } else {
                drawSeriesDetails(video)
            }
        }
    }

    /**
     * Redraws after extras arrive, so the trailer state reaches the menu.
     */
    internal fun drawExtraDetails() {
        if (isMovie || isExtra) {
            drawMovieDetails(videoSelected)
        } else {
            drawSeriesDetails(seriesVideoDto)
        }
    }

    /**
     * Fills the header from the video, then rebuilds the menu. playbackReset shows progress 0, and
     * completion is ignored while a trailer is loaded.
     */
    internal fun drawMovieDetails(videoDto: VideoDto?, playbackReset: Boolean = false) {
        val detailsMetadata = DetailsMetadata(
            getImageLink(videoDto),
            videoDto?.title,
            videoDto?.description,
            videoDto?.videoDuration,
            videoDto?.genres,
            videoDto?.copyrightYear,
            videoDto?.ratings,
            false,
            0,
            0
        )
        drawDetails(detailsMetadata)
        // Without a stream id the video still counts as ready when it is blocked or has extras
        val hasVideoAvailable =
            if (videoSelected?.vodMcpId.isNullOrEmpty()) {
                videoSelected?.videoContentStreamAvailability?.isBlocked == true ||
                    playerViewModel.extrasListNotEmpty()
            } else {
                true
            }
        initDetailsMenu(
            hasVideoAvailable,
            videoDto?.videoType ?: VideoType.UNKNOWN,
            if (playbackReset) 0 else videoSelected?.videoPercentComplete,
            hasContentCompleted && !isTrailer,
            hasSeasons = false,
            hasSimilarVideos = true,
            hasTrailer = hasTrailer
        )
        updateCWMenuButtonsForSelectedVideo()
        autoPlay(hasVideoAvailable)
    }

    /**
     * A pending open-player request replays PLAY_NOW. Title -1 marks it as not a user click, so no
     * hero-button analytics are sent.
     */
    private fun autoPlay(hasVideoAvailable: Boolean) {
        if (hasVideoAvailable) {
            if (playerViewModel.shouldOpenPlayer) {
                menuItemSelectedListener(
                    DetailsMenuHelper.DetailsMenuItem(
                        -1,
                        -1,
                        DetailsMenuHelper.MenuItemType.PLAY_NOW,
                        true
                    )
                )
            }
        }
    }

    /**
     * Novelas show an episode count and use the EPISODE menu type. The season list takes focus
     * only while no episodes section exists.
     */
    private fun drawSeriesDetails(videoDto: VideoDto?, forceUpdate: Boolean = false) {
        val isNovela =
            videoDto?.videoTypeData?.asVideoTypeSeriesData
                ?.seriesSubType == SeriesTypeDto.NOVELA
        val detailsMetadata = DetailsMetadata(
            getImageLink(videoDto),
            videoDto?.title,
            videoDto?.description,
            null,
            videoDto?.genres,
            videoDto?.copyrightYear,
            videoDto?.ratings,
            isNovela,
            videoDto?.seasonsCount,
            videoDto?.episodesCount
        )
        drawDetails(detailsMetadata, forceUpdate)
        // Without a stream id the video still counts as ready when it is blocked or has extras
        val hasVideoAvailable =
            if (videoSelected?.vodMcpId.isNullOrEmpty()) {
                videoSelected?.videoContentStreamAvailability?.isBlocked == true ||
                    playerViewModel.extrasListNotEmpty()
            } else {
                true
            }
        val isNews = videoDto?.isNews == true
        initDetailsMenu(
            hasVideoAvailable,
            if (isNovela) VideoType.EPISODE else VideoType.SERIES,
            videoSelected?.videoPercentComplete,
            hasContentCompleted && !isTrailer,
            hasSeasons = videoDto?.hasSeasons() == true,
            hasSimilarVideos = true,
            hasTrailer = hasTrailer,
            isNews = isNews
        )
        updateCWMenuButtonsForSelectedVideo()
        seasonListController.apply {
            shouldFocus = episodesFragment == null
            setSeasons(videoDto?.seasons)
        }
        // The landing event is sent once here for non-movie pages, under the same rule as in
        // invalidateVideoContent.
        if (videoDto != null && videoDto.videoType != VideoType.MOVIE) {
            if (needsToSendLandingEvent) {
                videoDto.pageAnalyticsMetadata?.let {
                    segmentHelper.userLandedOnDynamicScreen(it)
                    needsToSendLandingEvent = false
                }
            }
        }
        autoPlay(hasVideoAvailable)
    }

    /**
     * Shows the player container with a loading overlay made of the background, the gradient and
     * the played video's title.
     */
    internal fun showVideoPlayerWithLoading() {
        showPlayerContainer()
        if (binding.detailsScreenDetailsContainer.isVisible) {
            binding.detailsScreenDetailsContainer.hideView()
        }
        binding.detailsScreenBgImageGradient.bgFragmentDetailsGradient.visibility = View.VISIBLE
        binding.progressBarContainer.showView()
        binding.progressBarText.showView()
        binding.detailsScreenBgImage.visibility = View.VISIBLE
        binding.videoTitle.text = videoSelected?.title ?: ""
        binding.videoTitle.showView()
    }

    /**
     * Shows the player and hides the background, gradient, details panel and loading overlay.
     */
    internal fun showVideoPlayer() {
        showPlayerContainer()
        if (binding.detailsScreenBgImage.isVisible) {
            binding.detailsScreenBgImage.hideView()
        }
        if (binding.detailsScreenBgImageGradient.bgFragmentDetailsGradient.isVisible) {
            binding.detailsScreenBgImageGradient.bgFragmentDetailsGradient.hideView()
        }
        if (binding.detailsScreenDetailsContainer.isVisible) {
            binding.detailsScreenDetailsContainer.hideView()
        }
        hideLocalLoading()
    }

    /**
     * Asks the player for its controls and gives its container focus.
     */
    private fun showPlayerContainer() {
        playerFragment?.requestPlayerControls()
        binding.detailsScreenPlayerFragment.showView()
        binding.detailsScreenPlayerFragment.requestFocus()
    }

    /**
     * hideBgImage false keeps the background and gradient, as used after a player error.
     */
    private fun hideLocalLoading(hideBgImage: Boolean = true) {
        if (hideBgImage) {
            binding.detailsScreenBgImageGradient.bgFragmentDetailsGradient.visibility = View.GONE
            binding.detailsScreenBgImage.visibility = View.GONE
        }
        binding.progressBarContainer.hideView()
        binding.progressBarText.hideView()
        binding.videoTitle.hideView()
    }

    /**
     * Pauses and hides the player and brings the details back. Focus goes to the season menu when
     * it is visible, or to the main menu otherwise.
     */
    private fun hideVideoPlayer(isLastEpisode: Boolean = false) {
        hideLocalLoading()
        playerFragment?.hidePlayerController()
        playerFragment?.pausePlayer()
        // Redrawing without forceUpdate keeps the header but rebuilds the menu and seasons for the
        // ended series.
        if (isLastEpisode) {
            drawSeriesDetails(seriesVideoDto)
        }
        binding.detailsScreenPlayerFragment.invisibleView()
        binding.detailsScreenBgImage.showView()
        binding.detailsScreenBgImageGradient.bgFragmentDetailsGradient.showView()
        binding.detailsScreenDetailsContainer.showView()
        updateCWMenuButtonsForSelectedVideo()
        if (binding.detailsScreenSeasonMenu.root.isVisible) {
            binding.detailsScreenSeasonMenu.detailsScreenSeasonsMenuRv.restoreFocus()
        } else {
            binding.detailsScreenMenuRv.restoreFocus()
        }
    }

    /**
     * Handles a menu item. Switching to DEFAULT first closes any open section before the chosen
     * action runs.
     */
    fun menuItemSelectedListener(
        selectedMenuItem: DetailsMenuHelper.DetailsMenuItem
    ) {
        switchMenuItems(Screens.DEFAULT)
        when (selectedMenuItem.type) {
            DetailsMenuHelper.MenuItemType.PLAY_NOW,
            DetailsMenuHelper.MenuItemType.CONTINUE_WATCHING -> {
                // Analytics are sent only for real clicks, since autoPlay uses title -1.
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
                // Choosing play asks for the player, so a title the user may not watch offers its
                // registration wall or paywall.
                playerViewModel.setShouldOpenPlayer(true)
                // When the video may not be watched, nothing about the player changes;
                // isVideoValidToPlay has already cleared the open request.
                if (!isVideoValidToPlay(videoSelected)) return
                // After completion, play restarts from the start: the series' first episode, or
                // the movie itself.
                if (hasContentCompleted) {
                    updatePlayer(
                        if (!isMovie) seriesVideoDto?.firstEpisode else videoSelected,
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
                    // When a trailer is loaded, play switches to the main video with a rebuilt
                    // config. Otherwise the existing player resumes.
                    if (isTrailer) {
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
                hasContentCompleted = false
            }

            // Restarts the played video from zero, creating a player if needed. A movie is also
            // removed from continue watching.
            DetailsMenuHelper.MenuItemType.PLAY_FROM_BEGINNING -> {
                hasContentCompleted = false
                binding.progressBarContainer.hideView()

                removeSectionContainer()
                if (!isVideoValidToPlay(videoSelected)) return

                if (playerFragment == null) {
                    showVideoPlayerWithLoading()
                    updatePlayer(videoSelected, true)
                } else {
                    showVideoPlayer()
                    // When a trailer is loaded, the main video's config is rebuilt before seeking.
                    if (isTrailer) {
                        createVideoConfig(videoSelected)
                        updatePlayer(videoSelected, true)
                    }
                    playerFragment?.seekPlayerToStart()
                    playerFragment?.playPlayer()
                }
                showVideoPlayer()

                videoSelected?.apply {
                    if (this@DetailsScreenFragment.isMovie) {
                        id?.let {
                            cwViewModel.removeFromContinueWatching(it, false)
                        }
                    }
                }
            }

            DetailsMenuHelper.MenuItemType.SIMILAR -> {
                playerFragment?.pausePlayer()
                removeSectionContainer()
                showDetailsRelatedFragment()
            }

            // Opens the episodes for the currently selected season. If the series state is not a
            // loaded State, nothing happens.
            DetailsMenuHelper.MenuItemType.EPISODES -> {
                playerFragment?.pausePlayer()
                removeSectionContainer()
                val selectedSeason = (
                    seriesDetailsViewModel.stateFlows.firstOrNull {
                        it.value is SeriesDetailsContract.SelectedSeason
                    }?.value as? SeriesDetailsContract.SelectedSeason
                    ) as? SeriesDetailsContract.SelectedSeason.State
                val selectedSeasonNumber = selectedSeason?.selectedSeason ?: 0
                selectedSeason?.let {
                    binding.detailsScreenSeasonMenu.detailsScreenSeasonsMenuRv.resetFocusPosition(selectedSeasonNumber)
                    switchMenuItems(Screens.EPISODES)
                    seasonListController.selectedSeason = selectedSeasonNumber
                    seasonMenuItemClicked(selectedSeasonNumber)
                }
            }

            // Extras use the season-menu layout with the extras section in the section container.
            DetailsMenuHelper.MenuItemType.EXTRAS -> {
                playerFragment?.pausePlayer()
                removeSectionContainer()
                switchMenuItems(Screens.EPISODES)
                showDetailsExtrasFragment()
            }

            // Reuses an existing details section and focuses it, and builds one otherwise.
            DetailsMenuHelper.MenuItemType.DETAILS -> {
                playerFragment?.pausePlayer()
                val fragment =
                    childFragmentManager.findFragmentById(R.id.details_screen_section_container)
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
     * A click cancels any pending focus-driven selection, selects the season at once and opens the
     * episodes section.
     */
    fun seasonMenuItemClicked(index: Int) {
        cancelSeasonSelectionHandler()
        seriesDetailsViewModel.setEvent(SeriesDetailsContract.Event.SetSelectedSeason(index))
        addEpisodesFragment()
    }

    /**
     * Focus changes select the season through the handler. Repeated focus on the same index does
     * nothing.
     */
    fun seasonMenuItemFocused(index: Int) {
        if (shownSeason != index) {
            shownSeason = index
            startSeasonSelectionHandler(index)
        }
    }

    /**
     * Removes both section children in one synchronous commit, so later lookups see them gone.
     */
    private fun removeSectionContainer() {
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

    /**
     * The header container is shown in both modes. EPISODES hides the header root and the main
     * menu, and DEFAULT also clears sections.
     */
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
            // Cancelling the field's job stops the launched selection, because the launch runs
            // under that job.
            cancelSeasonSelectionHandler()
            seasonsSelectionJob = Job()
            seasonsSelectionJob?.let { job ->
                lifecycleScope.launch(job) {
                    seriesDetailsViewModel.setEvent(SeriesDetailsContract.Event.SetSelectedSeason(index))
                }
            }
        }.launchIn(lifecycleScope)

    /**
     * Cancels and forgets the pending selection. Calling it again with nothing pending has no
     * effect.
     */
    fun cancelSeasonSelectionHandler() {
        seasonsSelectionJob?.cancel()
        seasonsSelectionJob = null
    }

    /**
     * Resets episode state and hides and removes both section containers.
     */
    private fun cleanDetailsSection() {
        cancelSeasonSelectionHandler()
        episodesShown = false
        episodesFragment = null
        binding.detailsScreenSectionContainer.hideView()
        binding.relatedScreenSectionContainer.hideView()
        removeSectionContainer()
    }

    private fun episodesSectionRequestFocus() {
        episodesFragment?.requestFocus()
    }

    private fun extrasSectionRequestFocus() {
        extrasFragment?.requestFocus()
    }

    /**
     * Creates the episodes section only when the container is not visible, passing the
     * reverse-order flag. Showing and focusing happen after the commit; an open section just gets
     * focus.
     */
    internal fun addEpisodesFragment() {
        if (binding.detailsScreenSectionContainer.visibility != View.VISIBLE) {
            val episodesFragment = EpisodesSectionFragment().apply {
                trackingSectionInput = TrackingSectionInput(detailsScreenFragmentArgs.selectedUrlPath)
                this.arguments = Bundle().apply {
                    putBoolean(KEY_EPISODE_IS_REVERSED, isReversed)
                }
            }
            this.episodesFragment = episodesFragment

            childFragmentManager.beginTransaction()
                .runOnCommit {
                    episodesShown = true
                    binding.detailsScreenSectionContainer.showView()
                    episodesSectionRequestFocus()
                }
                .replace(R.id.details_screen_section_container, episodesFragment)
                .commitAllowingStateLoss()
        } else {
            episodesSectionRequestFocus()
        }
        binding.detailsScreenSeasonMenu.detailsScreenSeasonsMenuRv.showView()
    }

    /**
     * Requests continue-watching episodes for the loaded series id, or for null when series
     * content is not loaded.
     */
    internal fun reloadEpisodesCWList() {
        val seriesContentState = seriesDetailsViewModel.stateFlows
            .firstOrNull { it.value is SeriesDetailsContract.SeriesContent }
            ?.value as SeriesDetailsContract.SeriesContent?
        cwViewModel.setEvent(
            ContinueWatchingScreenContract.Event.LoadContinueWatchingEpisodes(
                (seriesContentState as? SeriesDetailsContract.SeriesContent.State)?.seriesContent?.id
            )
        )
    }

    /**
     * Hides the header, section and menus, and adds the related section when absent. Focus only
     * moves when the section already existed.
     */
    private fun showDetailsRelatedFragment() {
        binding.detailsScreenHeader.detailsScreenHeaderContainer.hideView()
        binding.detailsScreenSectionContainer.hideView()
        binding.detailsScreenMenuRv.hideView()
        binding.detailsScreenSeasonMenu.root.hideView()

        val fragment = childFragmentManager.findFragmentById(R.id.related_screen_section_container)
        if (fragment !is DetailsRelatedFragment) {
            val relatedContentFragment = DetailsRelatedFragment().apply {
                this.arguments = Bundle().apply {
                    putString(KEY_SELECTED_URL, detailsScreenFragmentArgs.selectedUrlPath)
                    putString(KEY_CAROUSEL, detailsScreenFragmentArgs.selectedCarouselId)
                }
            }
            childFragmentManager.beginTransaction()
                .replace(R.id.related_screen_section_container, relatedContentFragment)
                .commitAllowingStateLoss()
        }
        binding.relatedScreenSectionContainer.showView()
        fragment?.view?.requestFocus()
    }

    /**
     * Builds the details section from the video in the Loading or Success state. Without one, the
     * description and date stay empty and the contributor list stays empty.
     */
    private fun showDetailsContentFragment() {
        var description = ""
        var releaseDate = ""
        var contributors: List<ContributorDto>? = listOf()

        val videoScreenState =
            videoViewModel.stateFlows.filter { it.value is VideoContract.VideoScreenState }
                .map { it.value }.firstOrNull() as? VideoContract.VideoScreenState

        val video: VideoDto? = when (videoScreenState) {
            is VideoContract.VideoScreenState.Loading -> videoScreenState.data
            is VideoContract.VideoScreenState.Success -> videoScreenState.data
            else -> null
        }

        video?.let { videoDto ->
            description = videoDto.description ?: description
            releaseDate = videoDto.copyrightYearString
            contributors = replaceContributors(contributors, videoDto.contributors)
        }

        val contributorsTemp: List<ContributorItem>? =
            contributors?.map { item -> ContributorItem(item.name, item.roles) }

        val detailsContentFragment = DetailsContentFragment.newInstance(
            description = description,
            releaseDate = releaseDate,
            contributors = contributorsTemp
        )

        childFragmentManager.beginTransaction()
            .replace(R.id.details_screen_section_container, detailsContentFragment)
            .commitAllowingStateLoss()
        binding.detailsScreenSectionContainer.showView()
    }

    /**
     * Keeps the old list when the new one is null or empty.
     */
    private fun replaceContributors(
        oldList: List<ContributorDto>?,
        newList: List<ContributorDto>?
    ): List<ContributorDto>? {
        return if (newList.isNullOrEmpty()) {
            oldList
        } else {
            newList
        }
    }

    /**
     * Creates the extras section only when the container is not visible, wiring playTrailer as its
     * play callback. Focus moves after the commit.
     */
    private fun showDetailsExtrasFragment() {
        val container = binding.detailsScreenSectionContainer

        if (binding.detailsScreenSectionContainer.visibility != View.VISIBLE) {
            val extrasFragment = DetailsExtrasFragment().apply {
                videoPlayingFunction = this@DetailsScreenFragment::playTrailer
            }
            this.extrasFragment = extrasFragment

            childFragmentManager.beginTransaction()
                .runOnCommit {
                    container.showView()
                    extrasSectionRequestFocus()
                }
                .replace(R.id.details_screen_section_container, extrasFragment)
                .commitAllowingStateLoss()
        } else {
            extrasSectionRequestFocus()
        }
        binding.detailsScreenSeasonMenu.detailsScreenSeasonsMenuRv.hideView()
    }

    /**
     * Selecting the loaded trailer again resumes it, or restarts it with a rebuilt config if it
     * already ended. A different trailer shows loading and is loaded or swapped in.
     */
    internal fun playTrailer(video: VideoDto?, index: Int) {
        playerViewModel.setCurrentExtraIndex(index)
        if (isVideoValidToPlay(video)) {
            if (playerFragment != null && playerViewModel.currentVideoCanonicalId == video?.id) {
                if (hasTrailerCompleted) {
                    createVideoConfig(video = video)
                    updatePlayer(video, restartPosition = true, manuallyEnded = false)
                    showVideoPlayer()
                } else {
                    showVideoPlayer()
                    playerFragment?.playPlayer()
                }
            } else {
                showVideoPlayerWithLoading()
                createVideoConfig(video = video)
                if (playerFragment == null) {
                    loadPlayerFragment(video)
                } else {
                    updatePlayer(video = video)
                }
            }
            hasTrailerCompleted = false
        }
    }

    /**
     * A null video gives an empty link. Otherwise the first non-null of the hero, snapshot and
     * cover-art links is used.
     */
    private fun getImageLink(video: VideoDto?): String? {
        return if (video == null) {
            ""
        } else {
            video.horizontalHeroImageLink ?: video.snapshotImageLink ?: video.seriesCoverArtImageLink
        }
    }

    /**
     * Checks the video's block state and reason with its deep link, which lets the check route to
     * the right wall. A null video is never valid.
     */
    internal fun isVideoValidToPlay(videoDto: VideoDto?): Boolean {
        if (videoDto == null) return false
        val deeplink = "vixapp://video/${videoDto.id}"
        val isGeoBlocked = videoDto.videoContentStreamAvailability?.isBlocked
        val reason = videoDto.videoContentStreamAvailability?.reason
        return checkVideoPermissions(
            isGeoBlocked,
            reason,
            deeplink,
            shouldOpenPlayer = playerViewModel.shouldOpenPlayer,
            isTrailer = true
        ).also { allowed ->
            // A blocked video answers the open request with its wall instead of the player, so
            // the request is cleared and the rebuilt details do not open the wall again.
            if (!allowed) playerViewModel.setShouldOpenPlayer(false)
        }
    }

    /**
     * True when the video needs a subscription and the user is not a subscriber. It defaults to
     * the played video.
     */
    private fun isPremiumContent(video: VideoDto? = videoSelected): Boolean {
        val isGeoBlocked = video?.videoContentStreamAvailability?.isBlocked
        val reason = video?.videoContentStreamAvailability?.reason
        return checkVideoRequiresSubscription(isGeoBlocked, reason) && !userViewModel.isUserSubscriber()
    }

    /**
     * True as soon as any trailer is geo-blocked.
     */
    internal fun checkIfTrailersIsBlocked(trailers: List<VideoDto>): Boolean {
        return trailers.any {
            val isGeoBlocked = it.videoContentStreamAvailability?.isBlocked
            val reason = it.videoContentStreamAvailability?.reason
            checkVideoGeoBlock(isGeoBlocked = isGeoBlocked, reason = reason)
        }
    }

    /**
     * The dialog's action pops back out of this screen, except for code 403.
     */
    fun showErrorDialog(networkErrorModel: NetworkErrorModel) {
        val dialog = GenericErrorFragmentDialog.newInstance(
            networkErrorModel,
            {
                // A 403 means the token expired: retry fetching it instead of leaving the screen
                if (networkErrorModel.codeValue != "403") {
                    findNavController().popBackStack()
                } else {
                    userViewModel.setEvent(UserContract.Event.RetryGetToken)
                }
            }
        )
        dialog.show(childFragmentManager)
    }

    /**
     * Stores the video's post-auth id as the deep link to resume after authentication. With no
     * video, postAuthId becomes empty.
     */
    private fun saveDeeplinkPath(video: VideoDto?) {
        video?.let {
            video.getPostAuthId().let { id ->
                postAuthId = id
                savePostAuthenticationDeepLinkPath(
                    "vixapp://video/$id"
                )
            }
        } ?: run { postAuthId = "" }
    }

    // Metadata holder for the details screen display
    private data class DetailsMetadata(
        val imageLink: String?,
        val title: String?,
        val description: String?,
        val duration: Int?,
        val genres: List<String>?,
        val copyrightYear: Int?,
        val ratings: List<RatingDto>?,
        val isNovela: Boolean?,
        val seasons: Int?,
        val episodes: Int?
    )

    /**
     * Holds argument keys and navigation entry points into this screen.
     */
    companion object {
        private const val KEY_SELECTED_URL = "selected_url_path"
        private const val KEY_CAROUSEL = "selected_carousel_id"
        private const val KEY_EPISODE_IS_REVERSED = "is_reversed"

        /**
         * Number of extra videos (trailers and clips) requested with the details.
         */
        private const val EXTRA_VIDEOS_TO_REQUEST = 30

        /**
         * Navigates from the main screen with a normalized id, and a null deep-link flag is
         * treated as false.
         */
        fun navigateToDetails(
            navController: NavController,
            videoId: String,
            contentType: VideoType,
            urlPath: String,
            carouselId: String = "",
            isFromDeeplink: Boolean? = false
        ) {
            val screen = MainScreenFragmentDirections.actionMainScreenToDetailsScreen(
                videoId.normalizeAssetId(), contentType, urlPath, carouselId, isFromDeeplink ?: false
            )
            navController.safeNavigate(
                screen
            )
        }

        /**
         * Builds the argument bundle by hand, using UNKNOWN when contentType is null, and passes
         * shouldPop to the destination-based navigateToDetails.
         */
        fun NavController.navigateToDetails(
            showId: String?,
            contentType: VideoType? = VideoType.UNKNOWN,
            urlPath: String,
            carouselId: String,
            shouldPop: Boolean = true
        ) {
            val bundle = Bundle().apply {
                this.putString("selected_video_id", showId.normalizeAssetId())
                this.putSerializable("selected_video_type", contentType ?: VideoType.UNKNOWN)
                this.putString("selected_url_path", urlPath)
                this.putString("selected_carousel_id", carouselId)
            }
            navigateToDetails(R.id.tv_nav_detail_fragments, bundle, shouldPop)
        }
    }
}

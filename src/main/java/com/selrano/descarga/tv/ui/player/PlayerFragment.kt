package com.selrano.descarga.tv.ui.player

import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.fragment.findNavController
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.continue_watching.VideoPlaySessionDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.repositories.PreferencesRepository
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.extensions.extractChannelID
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.extensions.safeNavigate
import com.selrano.descarga.helpers.BaseLandscapePlayerFragment
import com.selrano.descarga.helpers.VideoMappingHelper
import com.selrano.descarga.presentation.models.video.AnalyticsEvents
import com.selrano.descarga.presentation.models.video.ContentType
import com.selrano.descarga.presentation.models.video.PlayerConfig
import com.selrano.descarga.presentation.models.video.PlayerState
import com.selrano.descarga.presentation.models.video.VideoEvents
import com.selrano.descarga.presentation.models.video.VideoItem
import com.selrano.descarga.presentation.models.video.VideoPlayerEventModel
import com.selrano.descarga.presentation.viewmodels.continue_watching.ContinueWatchingViewModel
import com.selrano.descarga.presentation.viewmodels.detailspage.VideoViewModel
import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract
import com.selrano.descarga.presentation.viewmodels.liveplus.states.LivePlusContract
import com.selrano.descarga.presentation.viewmodels.user.states.VideoPlayerContract
import com.selrano.descarga.presentation.viewmodels.videoplayer.VideoPlayerViewModel
import com.selrano.descarga.stubs.player.PlayerEngine
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentPlayerBinding
import com.selrano.descarga.tv.ui.liveplus.EnterEmailLivePlusDialog
import com.selrano.descarga.videoplayer.databinding.SkipControlsBinding
import com.selrano.descarga.videoplayer.ui.tv.SkipUITV
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The player screen: full screen from the main graph (`playerScreenFragment`), or embedded in the
 * details page and the browse hero. It is opened with a [PlayerConfig] ("video_data") or with the
 * id of a video or live sports event ("video_id", "is_live"), which [BaseLandscapePlayerFragment]
 * loads into a config. It hands the config to the shared [VideoPlayerViewModel], drives the player
 * engine with what the screens ask of the player ([VideoPlayerViewModel.playerEvents]), shows the
 * skip controls ([SkipUITV]) inside the stream's intro and credits marks, asks for the viewer's
 * email before the live control's channel plays (Live+, [EnterEmailLivePlusDialog]), and turns the engine's
 * reports (collected in the PlayerFragmentInit* collectors) into play sessions, progress,
 * next-episode and analytics.
 */
class PlayerFragment : BaseLandscapePlayerFragment<FragmentPlayerBinding>() {

    companion object {
        const val VIDEO_DATA_ARG_KEY = "video_data"
        const val IS_FROM_DETAILS = "is_from_details"
        private const val GEO_BLOCKED_CODE = "451"
        private const val SEEK_STEP_SECONDS = 10L
        private const val MAX_SEEK_MULTIPLIER = 64L
    }

    override val bindLayout: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPlayerBinding
        get() = FragmentPlayerBinding::inflate

    internal val playerViewModel: VideoPlayerViewModel by sharedViewModel()
    internal val cwViewModel: ContinueWatchingViewModel by ViewModelLazy(
        ContinueWatchingViewModel::class,
        PlayerFragmentSharedViewModelStore(PlayerFragmentSharedActivityProvider(this)),
        PlayerFragmentContinueWatchingFactory(PlayerFragmentSharedActivityProvider(this), null, null, getKoinScope())
    )
    /** The player's own: the series of the episode playing and the next episode. */
    internal val playerVideoViewModel: VideoViewModel by ViewModelLazy(
        VideoViewModel::class,
        PlayerFragmentViewModelStore { this },
        PlayerFragmentVideoViewModelFactory({ this }, null, null, getKoinScope())
    )
    internal val prefs: PreferencesRepository by inject()

    /** The view model the embedding screens prepare the player with (skeleton, volume). */
    val playerFragmentViewModel: VideoPlayerViewModel
        get() = playerViewModel

    override val progressBarView: View
        get() = binding.playerProgressBar

    internal var engine: PlayerEngine? = null
        private set
    private var skipUI: SkipUITV? = null
    private var isFromDetails = false
    private var configuredAt = 0L
    private var currentEpisodeId: String? = null
    private var playingBeforeBackground = false
    private var lastSeekKey = KeyEvent.KEYCODE_UNKNOWN
    private var seekMultiplier = 1L
    private var creditsWatched = false
    private var requestedNextEpisodeId: String? = null

    internal var playerConfig: PlayerConfig? = null
    internal var currentVideoItem: VideoItem? = null
    internal var nextEpisode: VideoDto? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        engine = PlayerEngine(playerViewModel.eventListener)
        val skipControls = SkipControlsBinding.inflate(layoutInflater, binding.root, true)
        val skip = SkipUITV(skipControls).apply { eventHandler = playerViewModel.eventListener }
        skipControls.skipContainer.setOnClickListener { skipMark() }
        skipControls.nextEpisodeContainer.setOnClickListener {
            skip.sendEvent(VideoPlayerEventModel(VideoEvents.VIDEO_NEXT_PLAYLIST_MANUAL_PLAY))
        }
        skipControls.watchCreditButton.setOnClickListener {
            skip.sendEvent(VideoPlayerEventModel(VideoEvents.VIDEO_NEXT_WATCH_CREDITS))
        }
        skipUI = skip
        isFromDetails = arguments?.getBoolean(IS_FROM_DETAILS, false) ?: false
        collectAtStart(playerViewModel, PlayerStateCollector(this))
        collectAtStart(playerViewModel, NextEpisodeStateCollector(this))
        collectAtStart(playerViewModel, UpNextVideoStateCollector(this))
        collectAtStart(playerVideoViewModel, FlowCollector<VideoContract.VideoScreenState> { onPlayerVideoState(it) })
        launchAtStart { playerViewModel.effect.collect(PlayerEffectCollector(this@PlayerFragment)) }
        launchAtStart { playerViewModel.playerEvents.collect { onPlayerCommand(it) } }
        // Live+: the live control's channel plays once the viewer has given an email.
        collectAtStart(livePlusViewModel, FlowCollector<LivePlusContract.LiveControlState> {
            if (needsLivePlusEmail(engine?.videoItem)) {
                pausePlayer()
                showLivePlusEmailCapture()
            }
        })
        childFragmentManager.setFragmentResultListener(EnterEmailLivePlusDialog.REQUEST_KEY, viewLifecycleOwner) { _, _ ->
            playPlayer()
        }
        livePlusViewModel.setEvent(LivePlusContract.Event.LoadLiveControl)
        // The base reads the arguments (a config, or the id to load one for) in prepareView.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        engine?.release()
        engine = null
        skipUI = null
        super.onDestroyView()
    }

    /** What the screens ask of the player, through [VideoPlayerViewModel.playerEvents]. */
    private fun onPlayerCommand(command: VideoPlayerEventModel) {
        when (command.event) {
            VideoEvents.ON_VIDEO_ITEM_CHANGED -> playerViewModel.currentVideoItem?.let { item ->
                if (item != engine?.videoItem) {
                    creditsWatched = false
                    hideSkipControls()
                    binding.playerProgressBar.visibility = View.VISIBLE
                    engine?.load(item, true)
                }
            }
            VideoEvents.PLAY_VIDEO_EXTERNAL -> playPlayer()
            VideoEvents.PAUSE_VIDEO_EXTERNAL -> pausePlayer()
            VideoEvents.PLAY_PAUSE_TOGGLE -> onRemoteControlEvent(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
            VideoEvents.SEEK_PLAYER_START -> seekPlayerToStart()
            VideoEvents.SEEK_PLAYER_TO_POS -> engine?.seekTo(command.position.toLong())
            VideoEvents.STOP_PLAYER -> pausePlayer()
            VideoEvents.APP_BACKGROUNDED -> {
                playingBeforeBackground = engine?.state == PlayerState.PLAYING
                pausePlayer()
            }
            VideoEvents.APP_FOREGROUNDED -> if (playingBeforeBackground) {
                playingBeforeBackground = false
                playPlayer()
            }
            VideoEvents.HIDE_SKIP_UI -> hideSkipControls()
            else -> Unit
        }
    }

    /** Plays the config's first item, from its saved position, when the config asks for autoplay. */
    override fun configurePlayerArgs(playerConfig: PlayerConfig) {
        this.playerConfig = playerConfig
        configuredAt = SystemClock.elapsedRealtime()
        binding.playerProgressBar.visibility = View.VISIBLE
        playerViewModel.setPlayerConfig(playerConfig)
        playerViewModel.currentVideoItem?.let {
            val livePlus = needsLivePlusEmail(it)
            engine?.load(it, (playerConfig.features?.autoplay ?: true) && !livePlus)
            if (livePlus) showLivePlusEmailCapture()
        }
    }

    /** Whether [item] is the live control's channel and the viewer has not given an email yet. */
    private fun needsLivePlusEmail(item: VideoItem?): Boolean {
        val channelId = livePlusViewModel.getLiveControlDto()?.channelId ?: return false
        if (item == null || item.isAnyVOD || item.canonicalId.extractChannelID() != channelId.extractChannelID()) return false
        val playback = livePlusViewModel.stateFlows.firstOrNull { it.value is LivePlusContract.LivePlusPlaybackState }?.value
        return playback !is LivePlusContract.LivePlusPlaybackState.Started
    }

    private fun showLivePlusEmailCapture() {
        if (childFragmentManager.findFragmentByTag(EnterEmailLivePlusDialog.TAG) != null) return
        EnterEmailLivePlusDialog.newInstance().show(childFragmentManager, EnterEmailLivePlusDialog.TAG)
    }

    override fun navigateToGeoBlockError() {
        showNetworkError(errorCode = GEO_BLOCKED_CODE)
    }

    override fun navigateToError(errorCode: String) {
        showNetworkError(errorCode = errorCode)
    }

    /** The event is over: the player leaves for the screen that opened it. */
    override fun navigateToLiveSportPushNotificationEventEndedError() {
        if (findNavController().currentDestination?.label == getString(R.string.player_screen_fragment_label)) {
            findNavController().navigateUp()
        }
    }

    fun onKeyDown(event: KeyEvent?): Boolean {
        if (event == null || event.action != KeyEvent.ACTION_DOWN) return false
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            sendPlayerExitEvents()
            // The full-screen player goes back to the screen that opened it.
            if (findNavController().currentDestination?.label == getString(R.string.player_screen_fragment_label)) {
                findNavController().navigateUp()
                return true
            }
            return false
        }
        onRemoteControlEvent(event.keyCode)
        return true
    }

    fun onRemoteControlEvent(keyCode: Int) {
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_ENTER -> {
                // A skip control on screen takes the press; otherwise it plays or pauses.
                val skip = skipUI?.view
                when {
                    skip?.skipContainer?.isVisible == true -> skipMark()
                    skip?.watchCreditButton?.isFocused == true -> skip.watchCreditButton.performClick()
                    skip?.nextEpisodeContainer?.isVisible == true -> skip.nextEpisodeContainer.performClick()
                    else -> onRemoteControlEvent(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
                }
            }
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                if (engine?.state == PlayerState.PLAYING) pausePlayer() else playPlayer()
            }
            KeyEvent.KEYCODE_MEDIA_PLAY -> playPlayer()
            KeyEvent.KEYCODE_MEDIA_PAUSE -> pausePlayer()
            KeyEvent.KEYCODE_MEDIA_FAST_FORWARD, KeyEvent.KEYCODE_MEDIA_REWIND -> {
                if (currentVideoItem?.isAnyVOD != true) return
                // Pressing the same seek key again raises the speed multiplier.
                seekMultiplier = if (keyCode == lastSeekKey) (seekMultiplier * 2).coerceAtMost(MAX_SEEK_MULTIPLIER) else 1
                lastSeekKey = keyCode
                val step = SEEK_STEP_SECONDS * seekMultiplier
                val position = engine?.position ?: return
                engine?.seekTo(if (keyCode == KeyEvent.KEYCODE_MEDIA_FAST_FORWARD) position + step else position - step)
                engine?.let { updateSkipControls(it.position.toInt()) }
                return
            }
            KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_LEFT -> {
                // Between the next-episode and watch-credits controls.
                skipUI?.view?.let { skip ->
                    if (skip.nextEpisodeContainer.isVisible) {
                        if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) skip.watchCreditButton.requestFocus()
                        else skip.nextEpisodeContainer.requestFocus()
                    }
                }
            }
        }
        lastSeekKey = keyCode
    }

    fun playPlayer() {
        engine?.play()
    }

    /**
     * Pauses; the position reached is saved, as the progress reports save it. While the engine is
     * still preparing, the play it would start once ready is called off.
     */
    fun pausePlayer() {
        val engine = engine ?: return
        if (engine.state != PlayerState.PLAYING) return engine.pause()
        engine.pause()
        if (currentVideoItem?.isExtra == false) {
            updateVideoProgress(currentVideoItem?.canonicalId, engine.position.toInt())
        }
    }

    fun seekPlayerToStart() {
        engine?.seekTo(0)
    }

    /** Drops what the player holds before another video is played in it. */
    fun purgePlayer() {
        engine?.release()
        engine = engine?.let { PlayerEngine(playerViewModel.eventListener) }
        currentVideoItem = null
    }

    fun playVideo(videoItem: VideoItem) {
        creditsWatched = false
        hideSkipControls()
        binding.playerProgressBar.visibility = View.VISIBLE
        playerViewModel.updateVideoItem(videoItem)
        engine?.load(videoItem, true)
    }

    fun requestPlayerControls() {
        view?.requestFocus()
    }

    fun hidePlayerController() {
        playerViewModel.emitEvent(VideoEvents.HIDE_CONTROLLER_INSTANT_EXTERNAL)
    }

    fun hidePlayerControlsInstantly() {
        playerViewModel.emitEvent(VideoEvents.HIDE_CONTROLLER_INSTANT_EXTERNAL)
    }

    /** Reports that the viewer left the player (from the details page when [isFromDetailsBack]). */
    fun sendPlayerExitEvents(isFromDetailsBack: Boolean = false) {
        Timber.d("Player exited, from details back: $isFromDetailsBack")
        sendVideoEvent(AnalyticsEvents.EXITED)
    }

    internal fun updateCurrentEpisodeId() {
        currentEpisodeId = playerViewModel.currentVideoCanonicalId
    }

    /** Asks for the series of the episode playing, so the next episode and up-next can be told. */
    internal fun loadSeriesInfo() {
        val seriesId = playerViewModel.currentVideoItem?.seriesIdFromEpisode.orEmpty()
        if (seriesId.isEmpty()) return
        playerVideoViewModel.setEvent(
            VideoContract.Event.GetVideoByID(
                videoId = seriesId,
                autoplay = false,
                trackingInput = TrackingSectionInput(playerConfig?.urlPath.orEmpty(), playerConfig?.trackingId.orEmpty())
            )
        )
    }

    internal fun onVideoStateChange(state: VideoPlayerContract.VideoPlayerState) {
        when (state) {
            is VideoPlayerContract.VideoPlayerState.Start -> {
                binding.playerProgressBar.visibility = View.GONE
                engine?.let { updateSkipControls(it.position.toInt()) }
            }
            is VideoPlayerContract.VideoPlayerState.Ended -> {
                hideSkipControls()
                // At the end of an episode the up next plays the next one; a movie goes on to its
                // up-next title. On the details page a blocked next episode is left to the page.
                val blocked = isVideoContentBlocked(state.isNextEpBlocked, state.nextEpBlockReason)
                if ((state.hasNextEpisode && (!blocked || !isFromDetails)) ||
                    (!state.hasNextEpisode && playerConfig?.contentType == ContentType.MOVIE)
                ) {
                    skipUI?.sendEvent(VideoPlayerEventModel(VideoEvents.VIDEO_NEXT_PLAYLIST))
                }
            }
            else -> currentVideoItem = playerViewModel.currentVideoItem
        }
    }

    internal fun reportVideoStartupTimes(viewModel: VideoPlayerViewModel) {
        Timber.d("Video ${viewModel.currentVideoCanonicalId} started in ${SystemClock.elapsedRealtime() - configuredAt} ms")
    }

    internal fun sendSubtitleEventToSegment() {
        sendVideoEvent(
            if (playerViewModel.ccTrack != null) AnalyticsEvents.VIDEO_CONTROL_SUBTITLES_ENABLED
            else AnalyticsEvents.VIDEO_CONTROL_SUBTITLES_DISABLED
        )
    }

    /** Shows the captions the viewer chose last time, once the stream's caption tracks are known. */
    internal fun loadCcTrackFromPreferences() {
        launchAtStart {
            prefs.cCTrackSelection.collect { track ->
                playerViewModel.ccTrack = track
                playerViewModel.emitEvent(VideoEvents.UPDATE_CC_TRACK_WITH_LOCAL_PREFERENCES)
            }
        }
    }

    internal fun sendVideoEffectToSegment(effect: VideoPlayerContract.Effect) {
        when (effect) {
            is VideoPlayerContract.Effect.OnVideoPlay -> sendVideoEvent(AnalyticsEvents.RESUMED)
            is VideoPlayerContract.Effect.OnVideoPaused -> sendVideoEvent(AnalyticsEvents.PAUSED)
            is VideoPlayerContract.Effect.OnAdStart -> sendVideoEvent(AnalyticsEvents.AD_STARTED)
            is VideoPlayerContract.Effect.OnAdPodStart -> sendVideoEvent(AnalyticsEvents.AD_POD_STARTED)
            is VideoPlayerContract.Effect.OnAdPodEnd -> sendVideoEvent(AnalyticsEvents.AD_POD_ENDED)
            is VideoPlayerContract.Effect.OnPlayerModeChanged,
            is VideoPlayerContract.Effect.OnAutoPlayToFullscreen -> sendVideoEvent(AnalyticsEvents.FULLSCREEN)
            is VideoPlayerContract.Effect.OnVideoContentPlaying -> sendVideoEvent(AnalyticsEvents.CONTENT_PLAYING)
            is VideoPlayerContract.Effect.OnNextEpisode -> sendVideoEvent(AnalyticsEvents.STOPPED)
            else -> Unit
        }
    }

    /**
     * Keeps the position reached in the item playing, so a replay resumes there, saves it for
     * continue watching and the play session, and shows the skip controls of that position.
     */
    internal fun updateVideoProgress(canonicalId: String?, position: Int) {
        val item = currentVideoItem?.takeIf { it.canonicalId == canonicalId } ?: return
        item.progressPosition = position.toLong()
        // A live stream has no position to come back to.
        if (item.isAnyVOD) cwViewModel.updateVideoProgress(
            VideoPlaySessionDto(
                mediaId = item.canonicalId,
                currentPosition = position.toLong(),
                duration = item.videoDuration.toLong(),
                introStartPosition = item.durationMetadata.introStartPosition.toLong(),
                introEndPosition = item.durationMetadata.introEndPosition.toLong(),
                outroStartPosition = item.durationMetadata.outroStartPosition.toLong(),
                seriesMediaId = item.seriesIdFromEpisode.ifEmpty { null },
                nextEpisodeMediaId = nextEpisode?.id
            )
        )
        updateSkipControls(position)
    }

    /**
     * Inside the intro marks: skip intro. Inside the credits: the next episode (and watch credits)
     * when there is one, skip credits otherwise.
     */
    internal fun updateSkipControls(position: Int) {
        val skip = skipUI?.view ?: return
        val marks = currentVideoItem?.durationMetadata ?: return
        val inIntro = marks.introSkippable && position >= marks.introStartPosition && position < marks.introEndPosition
        val inCredits = marks.outroSkippable && marks.outroStartPosition > 0 && position >= marks.outroStartPosition &&
            !creditsWatched
        val upNext = inCredits && nextEpisode != null
        val wasShown = skip.skipContainer.isVisible || skip.nextEpisodeContainer.isVisible
        skip.skipContainer.text = getString(if (inIntro) R.string.skip_intro else R.string.skip_credits)
        skip.skipContainer.isVisible = inIntro || (inCredits && !upNext)
        skip.nextEpisodeTitle.text = getString(R.string.next_episode, nextEpisode?.title.orEmpty())
        skip.nextEpisodeContainer.isVisible = upNext
        skipUI?.setUpNextVisible(upNext)
        if (skip.skipContainer.isVisible || skip.nextEpisodeContainer.isVisible) {
            if (!wasShown) skipUI?.focusSkipControls()
        } else if (wasShown) {
            binding.root.requestFocus()
        }
    }

    internal fun hideSkipControls() {
        val skip = skipUI?.view ?: return
        val wasShown = skip.skipContainer.isVisible || skip.nextEpisodeContainer.isVisible
        skip.skipContainer.isVisible = false
        skip.nextEpisodeContainer.isVisible = false
        skipUI?.setUpNextVisible(false)
        if (wasShown) binding.root.requestFocus()
    }

    /** Jumps past the mark the skip control is shown for: the intro's end, or the stream's end. */
    private fun skipMark() {
        val marks = currentVideoItem?.durationMetadata ?: return
        val engine = engine ?: return
        engine.seekTo((if (engine.position < marks.introEndPosition) marks.introEndPosition else marks.duration).toLong())
        updateSkipControls(engine.position.toInt())
    }

    /** The next episode or the series of the episode playing, as [loadSeriesInfo] and [onNextEpisode] asked. */
    private fun onPlayerVideoState(state: VideoContract.VideoScreenState) {
        if (state !is VideoContract.VideoScreenState.Success) return
        val video = state.data
        when (video.id) {
            requestedNextEpisodeId -> {
                requestedNextEpisodeId = null
                val availability = video.videoContentStreamAvailability
                if (checkVideoPermissions(availability?.isBlocked, availability?.reason, "vixapp://video/${video.id}")) {
                    nextEpisode = null
                    playVideo(VideoMappingHelper.createVideoItem(video, true))
                }
            }
            playerViewModel.currentVideoItem?.seriesIdFromEpisode -> playerViewModel.setupMovieUpNextUpsell(video)
        }
    }

    internal fun recordErrorEvent(videoItem: VideoItem?, errorCode: String) {
        videoItem ?: return
        segmentHelper.segmentHelperInner.video(
            AnalyticsEvents.VIDEO_PLAYBACK_ERROR, videoItem, buildJsonObject { put("error_code", errorCode) }
        )
    }

    internal fun onForcePaywall() {
        findNavController().safeNavigate(R.id.tv_nav_paywall, bundleOf("comes_from_blocked_video" to true))
    }

    /** A premium next episode sends a viewer without subscription to the paywall. */
    internal fun onNextEpisode(autoplay: Boolean) {
        val episodeId = nextEpisode?.id ?: return
        if (playerViewModel.nextEpisodeRequiresPremium()) {
            onForcePaywall()
            return
        }
        requestedNextEpisodeId = episodeId
        playerVideoViewModel.setEvent(
            VideoContract.Event.GetVideoByID(
                videoId = episodeId,
                autoplay = autoplay,
                trackingInput = TrackingSectionInput(playerConfig?.urlPath.orEmpty(), playerConfig?.trackingId.orEmpty())
            )
        )
    }

    internal fun onPostPlayContent(autoplay: Boolean) {
        Timber.d("Post-play content, autoplay: $autoplay")
        sendVideoEvent(AnalyticsEvents.STOPPED)
    }

    /** Leaves the full-screen player for the up-next title's page. */
    internal fun navigateToUpNextContent() {
        if (!isFromDetails &&
            findNavController().currentDestination?.label == getString(R.string.player_screen_fragment_label)
        ) {
            findNavController().navigateUp()
        }
    }

    internal fun onUpNextWatchCredits() {
        creditsWatched = true
        playerViewModel.emitEvent(VideoEvents.HIDE_SKIP_UI)
    }

    internal fun isPremiumContent(video: VideoDto?): Boolean {
        val availability = video?.videoContentStreamAvailability
        return availability?.isBlocked == true && availability.reason == "REQUIRES_SUBSCRIPTION" &&
            !userViewModel.isUserSubscriber()
    }

    private fun sendVideoEvent(eventName: String) {
        segmentHelper.segmentHelperInner.sendVideoEvent(
            eventName,
            playerViewModel.getPlayerConfig(),
            playerViewModel.getHeartbeatCounter(),
            playerViewModel.getCurrentAnalyticsNode(),
            playerViewModel.currentVideoItem
        )
    }
}

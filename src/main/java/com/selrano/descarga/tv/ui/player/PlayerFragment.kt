package com.selrano.descarga.tv.ui.player

import android.os.Bundle
import android.os.SystemClock
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.fragment.findNavController
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.repositories.PreferencesRepository
import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.extensions.collectAtStart
import com.selrano.descarga.extensions.launchAtStart
import com.selrano.descarga.extensions.safeNavigate
import com.selrano.descarga.helpers.segment.SegmentHelper
import com.selrano.descarga.presentation.models.video.AnalyticsEvents
import com.selrano.descarga.presentation.models.video.PlayerConfig
import com.selrano.descarga.presentation.models.video.VideoItem
import com.selrano.descarga.presentation.viewmodels.continue_watching.ContinueWatchingViewModel
import com.selrano.descarga.presentation.viewmodels.deeplink.DeepLinkViewModel
import com.selrano.descarga.presentation.viewmodels.detailspage.VideoViewModel
import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract
import com.selrano.descarga.presentation.viewmodels.user.UserViewModel
import com.selrano.descarga.presentation.viewmodels.user.states.VideoPlayerContract
import com.selrano.descarga.presentation.viewmodels.videoplayer.VideoPlayerViewModel
import com.selrano.descarga.stubs.player.PlayerEngine
import com.selrano.descarga.tv.R
import com.selrano.descarga.tv.databinding.FragmentPlayerBinding
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The player screen: full screen from the main graph (`playerScreenFragment`), or embedded in the
 * details page and the browse hero. It is opened with a [PlayerConfig] ("video_data"), hands the
 * config to the shared [VideoPlayerViewModel], drives the player engine and turns the engine's
 * reports (collected in the PlayerFragmentInit* collectors) into play sessions, progress,
 * next-episode and analytics.
 */
class PlayerFragment : Fragment() {

    companion object {
        const val VIDEO_DATA_ARG_KEY = "video_data"
        const val IS_FROM_DETAILS = "is_from_details"
    }

    internal val playerViewModel: VideoPlayerViewModel by sharedViewModel()
    internal val cwViewModel: ContinueWatchingViewModel by ViewModelLazy(
        ContinueWatchingViewModel::class,
        PlayerFragmentSharedViewModelStore(PlayerFragmentSharedActivityProvider(this)),
        PlayerFragmentContinueWatchingFactory(PlayerFragmentSharedActivityProvider(this), null, null, getKoinScope())
    )
    internal val videoViewModel: VideoViewModel by ViewModelLazy(
        VideoViewModel::class,
        PlayerFragmentViewModelStore { this },
        PlayerFragmentVideoViewModelFactory({ this }, null, null, getKoinScope())
    )
    internal val deepLinkViewModel: DeepLinkViewModel by sharedViewModel()
    private val userViewModel: UserViewModel by sharedViewModel()
    internal val segmentHelper: SegmentHelper by inject()
    internal val prefs: PreferencesRepository by inject()

    /** The view model the embedding screens prepare the player with (skeleton, volume). */
    val playerFragmentViewModel: VideoPlayerViewModel
        get() = playerViewModel

    private var _binding: FragmentPlayerBinding? = null
    private val binding get() = _binding!!

    private var engine: PlayerEngine? = null
    private var isFromDetails = false
    private var configuredAt = 0L
    private var currentEpisodeId: String? = null

    internal var playerConfig: PlayerConfig? = null
    internal var currentVideoItem: VideoItem? = null
    internal var nextEpisode: VideoDto? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        engine = PlayerEngine(playerViewModel.eventListener)
        isFromDetails = arguments?.getBoolean(IS_FROM_DETAILS, false) ?: false
        collectAtStart(playerViewModel, PlayerFragmentInitObservers1(this))
        collectAtStart(playerViewModel, PlayerFragmentInitVideoApiObservers21(this))
        collectAtStart(playerViewModel, PlayerFragmentInitVideoApiObservers41(this))
        launchAtStart { playerViewModel.effect.collect(PlayerFragmentInitObservers41(this@PlayerFragment)) }
        arguments?.getParcelable<PlayerConfig>(VIDEO_DATA_ARG_KEY)?.let { configurePlayerArgs(it) }
    }

    override fun onDestroyView() {
        engine?.release()
        engine = null
        _binding = null
        super.onDestroyView()
    }

    /** Plays the config's first item, from its saved position, when the config asks for autoplay. */
    fun configurePlayerArgs(config: PlayerConfig) {
        playerConfig = config
        configuredAt = SystemClock.elapsedRealtime()
        binding.playerProgressBar.visibility = View.VISIBLE
        playerViewModel.setPlayerConfig(config)
        playerViewModel.currentVideoItem?.let { engine?.load(it, config.features?.autoplay ?: true) }
    }

    fun onKeyDown(event: KeyEvent?): Boolean {
        if (event == null || event.action != KeyEvent.ACTION_DOWN) return false
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            sendPlayerExitEvents()
            return false
        }
        onRemoteControlEvent(event.keyCode)
        return true
    }

    fun onRemoteControlEvent(keyCode: Int) {
        when (keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_DPAD_CENTER -> {
                if (engine?.state == com.selrano.descarga.presentation.models.video.PlayerState.PLAYING) pausePlayer() else playPlayer()
            }
            KeyEvent.KEYCODE_MEDIA_PLAY -> playPlayer()
            KeyEvent.KEYCODE_MEDIA_PAUSE -> pausePlayer()
        }
    }

    fun playPlayer() {
        engine?.play()
    }

    fun pausePlayer() {
        engine?.pause()
    }

    fun seekPlayerToStart() {
        engine?.seekTo(0)
    }

    /** Drops what the player holds before another video is played in it. */
    fun purgePlayer() {
        engine?.release()
        currentVideoItem = null
    }

    fun playVideo(videoItem: VideoItem) {
        binding.playerProgressBar.visibility = View.VISIBLE
        playerViewModel.updateVideoItem(videoItem)
        engine?.load(videoItem, true)
    }

    fun requestPlayerControls() {
        view?.requestFocus()
    }

    fun hidePlayerController() {
        playerViewModel.emitEvent(com.selrano.descarga.presentation.models.video.VideoEvents.HIDE_CONTROLLER_INSTANT_EXTERNAL)
    }

    fun hidePlayerControlsInstantly() {
        playerViewModel.emitEvent(com.selrano.descarga.presentation.models.video.VideoEvents.HIDE_CONTROLLER_INSTANT_EXTERNAL)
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
        videoViewModel.setEvent(
            VideoContract.Event.GetVideoByID(
                videoId = seriesId,
                autoplay = false,
                trackingInput = TrackingSectionInput(playerConfig?.urlPath.orEmpty(), playerConfig?.trackingId.orEmpty())
            )
        )
    }

    internal fun onVideoStateChange(state: VideoPlayerContract.VideoPlayerState) {
        when (state) {
            is VideoPlayerContract.VideoPlayerState.Start -> binding.playerProgressBar.visibility = View.GONE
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
                playerViewModel.emitEvent(com.selrano.descarga.presentation.models.video.VideoEvents.UPDATE_CC_TRACK_WITH_LOCAL_PREFERENCES)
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

    /** Keeps the position reached in the item playing, so a replay resumes there. */
    internal fun updateVideoProgress(canonicalId: String?, position: Int) {
        currentVideoItem?.takeIf { it.canonicalId == canonicalId }?.progressPosition = position.toLong()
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
        videoViewModel.setEvent(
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
        playerViewModel.emitEvent(com.selrano.descarga.presentation.models.video.VideoEvents.HIDE_SKIP_UI)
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

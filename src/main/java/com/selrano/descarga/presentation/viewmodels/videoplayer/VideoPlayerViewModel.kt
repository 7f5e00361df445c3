package com.selrano.descarga.presentation.viewmodels.videoplayer

import androidx.lifecycle.viewModelScope
import com.selrano.descarga.domain.dtos.TrackingSectionInput
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.BidLinkUseCase
import com.selrano.descarga.domain.usecases.GetUpNextVideoUseCase
import com.selrano.descarga.presentation.base.BaseViewModelNew
import com.selrano.descarga.presentation.base.UiState
import com.selrano.descarga.presentation.models.video.ContentType
import com.selrano.descarga.presentation.models.video.PlayerConfig
import com.selrano.descarga.presentation.models.video.VideoEvents
import com.selrano.descarga.presentation.models.video.VideoItem
import com.selrano.descarga.presentation.models.video.VideoPlayerEventModel
import com.selrano.descarga.presentation.viewmodels.detailspage.states.VideoContract
import com.selrano.descarga.presentation.viewmodels.user.states.VideoPlayerContract
import com.selrano.descarga.presentation.viewmodels.videoplayer.utilities.EventHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The player shared by the screens: what it plays, what comes next (the up-next titles and, for an
 * episode, the next episode of its series), and the player's reports turned into states and
 * effects. Reports arrive through [eventListener]; what the screens ask of
 * the player goes out through [playerEvents].
 */
class VideoPlayerViewModel(
    private val bidLinkUseCase: BidLinkUseCase,
    private val getUpNextVideoUseCase: GetUpNextVideoUseCase
) : BaseViewModelNew<VideoPlayerContract.Event, UiState, VideoPlayerContract.Effect>() {

    private var playerConfig = PlayerConfig()
    /** Progress reports of the current item. */
    private var heartbeatCounter = 0
    private var openPlayer = false
    private var nextEpisode: VideoDto? = null
    private var nextEpisodeIsPremium = false
    private var upNextContent: List<VideoDto> = emptyList()
    private var postPlayVideo: VideoDto? = null
    private var currentExtraIndex = 0
    private var ccEnabled = false
    private var ccToggled = false
    private var upNextJob: Job? = null

    private val outgoingEvents = MutableSharedFlow<VideoPlayerEventModel>(extraBufferCapacity = 16)

    /** What the screens ask the player to do. */
    val playerEvents: SharedFlow<VideoPlayerEventModel> = outgoingEvents

    var currentVideoItem: VideoItem? = null
        private set

    /** The trailers and extras of the title on screen, in play order. */
    var extrasList: List<VideoDto>? = null

    /** Index of the audio track chosen; null for the stream's default. */
    var audioTrack: Int? = null
    var subtitleLanguage: String = ""
    /** Index of the caption track shown; null while captions are off. */
    var ccTrack: Int? = null
        set(value) {
            val enabled = value != null
            if (enabled != ccEnabled) ccToggled = true
            ccEnabled = enabled
            field = value
        }

    var ccFragmentActive = false
    var errorFragmentActive = false

    val shouldOpenPlayer: Boolean
        get() = openPlayer

    val currentVideoId: String?
        get() = currentVideoItem?.videoId

    val currentVideoCanonicalId: String?
        get() = currentVideoItem?.canonicalId

    val currentContentType: ContentType?
        get() = playerConfig.contentType

    val eventListener = EventHandler { onPlayerEvent(it) }

    override fun getInitialStates(): List<UiState> = listOf(
        VideoPlayerContract.VideoPlayerState.NotStarted,
        VideoPlayerContract.AmazonBidsState.Idle,
        VideoPlayerContract.BidLinkState.Idle,
        VideoPlayerContract.PostPlayState.Idle,
        VideoContract.NextEpisodeState.Idle,
        VideoContract.UpNextVideoState.Idle
    )

    override fun handleEvent(event: VideoPlayerContract.Event) {
        when (event) {
            is VideoPlayerContract.Event.OnAppBackgrounded -> emitEvent(VideoEvents.APP_BACKGROUNDED)
            is VideoPlayerContract.Event.OnAppForegrounded -> emitEvent(VideoEvents.APP_FOREGROUNDED)
            is VideoPlayerContract.Event.ResetPlayerState -> setState(VideoPlayerContract.VideoPlayerState.NotStarted)
        }
    }

    fun emitEvent(event: VideoEvents) {
        outgoingEvents.tryEmit(VideoPlayerEventModel(event))
    }

    /** Set by the screen that opens a title, read by the details screen it lands on. */
    fun setShouldOpenPlayer(shouldOpen: Boolean) {
        openPlayer = shouldOpen
    }

    fun getPlayerConfig(): PlayerConfig = playerConfig

    fun getHeartbeatCounter(): Int = heartbeatCounter

    /** The tracking key values of the item playing. */
    fun getCurrentAnalyticsNode(): List<Pair<String, String>>? = currentVideoItem?.trackingAnalytics?.toList()

    fun setPlayerConfig(config: PlayerConfig) {
        playerConfig = config
        config.playlist.firstOrNull()?.let { updateVideoItem(it) }
    }

    /** The item the player plays next; its bid links are asked for unless a request already ran. */
    fun updateVideoItem(videoItem: VideoItem) {
        currentVideoItem = videoItem
        heartbeatCounter = 0
        emitEvent(VideoEvents.ON_VIDEO_ITEM_CHANGED)
        val bidRouter = videoItem.advertisingMetadata?.bidRouter.orEmpty()
        val bidLinkState = stateFlows.firstOrNull { it.value is VideoPlayerContract.BidLinkState }?.value
        if (bidRouter.isNotEmpty() && bidLinkState is VideoPlayerContract.BidLinkState.Idle) {
            loadBidLinks(bidRouter)
        }
        upNextJob?.cancel()
        if (videoItem.isAnyVOD && videoItem.canonicalId.isNotEmpty()) {
            loadUpNext(videoItem)
        }
    }

    /** Whether the player plays without sound (autoplay in the browse hero starts muted). */
    var isMuted = false
        private set

    fun setMuteVolume(mute: Boolean) {
        isMuted = mute
    }

    /** Puts the player back to its not-started state, shown as loading until the next start. */
    fun showSkeleton() {
        setState(VideoPlayerContract.VideoPlayerState.NotStarted)
    }

    fun resetVideoItem() {
        currentVideoItem = null
    }

    fun updateNextEpisode(next: VideoDto?, isPremium: Boolean) {
        nextEpisode = next
        nextEpisodeIsPremium = isPremium
    }

    fun updateUpNextContent(content: List<VideoDto>) {
        upNextContent = content
        emitEvent(VideoEvents.UPDATE_NEXT_UP_CONTENT)
    }

    /** The title whose details the post-play call to action of [video] opens. */
    fun setupMovieUpNextUpsell(video: VideoDto) {
        postPlayVideo = video
    }

    /** Whether the next episode set by [updateNextEpisode] needs a subscription the viewer lacks. */
    fun nextEpisodeRequiresPremium(): Boolean = nextEpisodeIsPremium

    fun setCurrentExtraIndex(index: Int) {
        currentExtraIndex = index
    }

    fun extrasListNotEmpty(): Boolean = !extrasList.isNullOrEmpty()

    fun isLastTrailer(): Boolean = currentExtraIndex >= (extrasList?.lastIndex ?: 0)

    fun isCCFragmentActive(): Boolean = ccFragmentActive

    fun isErrorFragmentActive(): Boolean = errorFragmentActive

    /** True once after captions were turned on or off. */
    fun wasCcToggleEnabledOrDisabled(): Boolean = ccToggled.also { ccToggled = false }

    private fun loadBidLinks(bidRouter: String) {
        viewModelScope.launch {
            bidLinkUseCase.execute(BidLinkUseCase.Params(bidRouter)).collect { resource ->
                when (resource) {
                    is Resource.Loading -> setState(VideoPlayerContract.BidLinkState.Loading)
                    is Resource.Success -> setState(VideoPlayerContract.BidLinkState.Success(resource.data))
                    is Resource.Error -> setState(VideoPlayerContract.BidLinkState.Error(resource.exception.message))
                    is Resource.Empty -> setState(VideoPlayerContract.BidLinkState.Idle)
                }
            }
        }
    }

    private fun loadUpNext(videoItem: VideoItem) {
        val tracking = TrackingSectionInput(playerConfig.urlPath, playerConfig.trackingId)
        upNextJob = viewModelScope.launch {
            getUpNextVideoUseCase.execute(GetUpNextVideoUseCase.Params(videoItem.canonicalId, tracking)).collect { resource ->
                when (resource) {
                    is Resource.Loading -> setState(VideoContract.UpNextVideoState.Loading(resource.data))
                    is Resource.Success -> {
                        setState(VideoContract.UpNextVideoState.Success(resource.data))
                        if (videoItem.seriesIdFromEpisode.isNotEmpty()) {
                            setState(nextEpisodeState(resource.data, videoItem.seriesIdFromEpisode))
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * The first up-next title that is an episode of [seriesId]; none when the series ends here. A
     * blocked one is still next: its block is met when the episode playing ends.
     */
    private fun nextEpisodeState(upNext: List<VideoDto>, seriesId: String): VideoContract.NextEpisodeState =
        VideoContract.NextEpisodeState.Success(upNext.firstOrNull { it.videoTypeData?.asVideoTypeEpisodeData?.seriesId == seriesId })

    private fun onPlayerEvent(event: VideoPlayerEventModel) {
        when (event.event) {
            VideoEvents.VIDEO_READY -> setState(VideoPlayerContract.VideoPlayerState.Ready)
            VideoEvents.VIDEO_START -> setState(VideoPlayerContract.VideoPlayerState.Start)
            VideoEvents.VIDEO_PLAYING -> setState(VideoPlayerContract.VideoPlayerState.OnVideoRunning)
            VideoEvents.VIDEO_FULLSCREEN -> setState(VideoPlayerContract.VideoPlayerState.OnFullscreen)
            VideoEvents.ON_VIDEO_ITEM_METADATA_CHANGED -> setState(VideoPlayerContract.VideoPlayerState.OnProgramChannelChanged)
            VideoEvents.AUDIO_TRACKS_READY -> setState(VideoPlayerContract.VideoPlayerState.OnAudioTracksUpdate)
            VideoEvents.UPDATE_CC_TRACK -> setState(VideoPlayerContract.VideoPlayerState.OnCCTracksUpdate)
            VideoEvents.CC_TRACKS_READY -> setState(VideoPlayerContract.VideoPlayerState.OnCcTrackReady)
            VideoEvents.VIDEO_COMPLETE -> {
                setState(
                    VideoPlayerContract.VideoPlayerState.Ended(
                        nextEpisode != null,
                        nextEpisode?.videoContentStreamAvailability?.isBlocked,
                        nextEpisode?.videoContentStreamAvailability?.reason
                    )
                )
                // At the end the viewer meets a blocked next episode: the screens send them to
                // what unblocks it.
                nextEpisode?.takeIf { it.videoContentStreamAvailability?.isBlocked == true }?.let {
                    setState(VideoContract.NextEpisodeState.Blocked(it.id, it, it.videoContentStreamAvailability?.reason))
                }
            }
            VideoEvents.VIDEO_STOP, VideoEvents.CLOSE_PLAYER -> setState(VideoPlayerContract.VideoPlayerState.Stop)
            VideoEvents.VIDEO_ERROR -> setState(VideoPlayerContract.VideoPlayerState.Error(event.errorCode))
            VideoEvents.VIDEO_ERROR_DISPLAYED -> setEffect { VideoPlayerContract.Effect.OnVideoErrorDisplayed(event.errorCode) }
            VideoEvents.VIDEO_PLAY -> setEffect { VideoPlayerContract.Effect.OnVideoPlay }
            VideoEvents.VIDEO_PAUSE -> setEffect { VideoPlayerContract.Effect.OnVideoPaused }
            VideoEvents.AD_START -> setEffect { VideoPlayerContract.Effect.OnAdStart }
            VideoEvents.AD_POD_START -> setEffect { VideoPlayerContract.Effect.OnAdPodStart }
            VideoEvents.AD_POD_END -> setEffect { VideoPlayerContract.Effect.OnAdPodEnd }
            VideoEvents.MILESTONE_BY_SEEK -> setEffect { VideoPlayerContract.Effect.OnMilestoneBySeek(event.position) }
            VideoEvents.ON_PLAYER_MODE_CHANGED -> setEffect { VideoPlayerContract.Effect.OnPlayerModeChanged }
            VideoEvents.VIDEO_CONTENT_PLAYING -> setEffect { VideoPlayerContract.Effect.OnVideoContentPlaying }
            VideoEvents.ON_AUTOPLAY_TO_FULLSCREEN -> setEffect { VideoPlayerContract.Effect.OnAutoPlayToFullscreen }
            VideoEvents.VIDEO_PROGRESS -> {
                heartbeatCounter++
                setEffect { VideoPlayerContract.Effect.OnVideoProgress(event.position) }
            }
            VideoEvents.VIDEO_NEXT_PLAYLIST -> onNext(autoplay = true)
            VideoEvents.VIDEO_NEXT_PLAYLIST_MANUAL_PLAY -> onNext(autoplay = false)
            VideoEvents.VIDEO_NEXT_WATCH_CREDITS -> setEffect { VideoPlayerContract.Effect.UpNextWatchCredits }
            VideoEvents.POST_PLAY_TRAILER_CTA_CLICKED, VideoEvents.POST_PLAY_EPISODE_CTA_CLICKED -> onPostPlayCta(event.event)
            VideoEvents.AMAZON_BIDS_READY -> setState(VideoPlayerContract.AmazonBidsState.Success(event.amazonApsUrl))
            else -> Unit
        }
    }

    /** A movie goes on to its up-next title when it has one; anything else to its next episode. */
    private fun onNext(autoplay: Boolean) {
        if (currentContentType == ContentType.MOVIE && upNextContent.isNotEmpty()) {
            setEffect { VideoPlayerContract.Effect.UpNext(autoplay) }
        } else {
            setEffect { VideoPlayerContract.Effect.OnNextEpisode(autoplay) }
        }
    }

    private fun onPostPlayCta(event: VideoEvents) {
        val video = postPlayVideo ?: return
        setEffect { VideoPlayerContract.Effect.OnPostPlayCtaClicked(event.name, video.title.orEmpty()) }
        setState(VideoPlayerContract.PostPlayState.Ready(video))
    }
}

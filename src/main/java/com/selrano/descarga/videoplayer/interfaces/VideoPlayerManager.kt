/*
 * Declares the playback controller's contract. Init takes a PlayerBase and an EventHandler.
 * Callers read player, user and content state through getters and push media, up-next, user, PiP
 * and fullscreen updates. They drive play, pause, seek, foreground and background transitions and
 * release, and watch the current time, position, duration, progress, seekbar and ad position as
 * Kotlin Flows.
 */
package com.selrano.descarga.videoplayer.interfaces

import com.selrano.descarga.domain.dtos.uipage.UiPlaybackPaywallDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.presentation.models.video.PlayerConfig
import com.selrano.descarga.presentation.models.video.SeekbarInfo
import com.selrano.descarga.presentation.models.video.VideoItem
import com.selrano.descarga.presentation.models.video.VideoPlayerEventModel
import com.selrano.descarga.presentation.viewmodels.videoplayer.utilities.EventHandler
import com.selrano.descarga.videoplayer.utilities.assistant.VoiceAssistantHelper
import kotlinx.coroutines.flow.Flow

interface VideoPlayerManager {

    fun init(playerBase: PlayerBase, eventHandler: EventHandler)

    fun getConfig(): PlayerConfig
    fun getPlayerInfo(): String
    fun getVideoInstance(): PlayerBase
    fun getVideoItem(): VideoItem
    /**
     * Ad data comes back as a primitive IntArray rather than a List.
     */
    fun getAdList(): IntArray
    fun getHasUpNextContent(): Boolean
    fun getUpNextUpsellContent(): VideoDto?
    fun getUpNextContent(): VideoDto?
    fun getUpsellData(): UiPlaybackPaywallDto?
    fun getIsMuted(): Boolean
    fun getIsPipActive(): Boolean
    fun getIsEPGFullscreen(): Boolean
    fun isUserFree(): Boolean
    fun isUserAnonymous(): Boolean
    fun isUserSubscriber(): Boolean
    fun isAbleToCast(): Boolean
    fun getIsSeekbarActive(): Boolean

    fun updateMediaItem(videoItem: VideoItem)
    fun updateVideoMetadata(videoItem: VideoItem)
    fun updateUpNextContentList(nextContentList: List<VideoDto>)
    fun updateUpNextUpsell(upsellData: VideoDto, playbackPaywallData: UiPlaybackPaywallDto)

    fun updateEPGFullscreenStatus(isFullscreen: Boolean)
    fun updatePipStatus(isPipActive: Boolean)
    fun updateUserStatus(isUserFree: Boolean, isUserAnonymous: Boolean, isUserSubscribed: Boolean)

    fun startTickerHandler()

    fun stopTickerHandler()

    fun startVoiceAssistant(voiceAssistant: VoiceAssistantHelper)

    fun handlePlayback(isFromButton: Boolean)

    fun playPlayer(isCasting: Boolean)

    fun pausePlayer(isCasting: Boolean)

    fun stopPlayer()

    fun onForeground()

    fun onBackground(isCasting: Boolean)

    fun releasePlayer()

    fun resizeClosedCaptions(isFullscreen: Boolean)

    fun setVolume(volumeLevel: Float)

    /**
     * A bare seekPlayer() call passes isForward = true and value = 1. Overriding implementations
     * inherit these defaults and cannot change them.
     */
    fun seekPlayer(isForward: Boolean = true, value: Int = 1)

    fun seekTo(value: Int)

    fun seekBy(value: Int)

    fun seekToEnd()

    fun selectCCTrack(trackIndex: Int?)

    /**
     * Because value defaults to null, callers can write castPosition() with no argument, and a
     * Long is returned either way.
     */
    fun castPosition(value: Long? = null): Long

    fun tickerCurrentTime(): Flow<Long>

    fun tickerEvents(): Flow<Unit>

    fun tickerPosition(): Flow<Long>

    fun tickerDuration(): Flow<Pair<Long, Long>>

    /**
     * Callers that leave out initialProgress start from 0.
     */
    fun tickerProgress(initialProgress: Int = 0): Flow<Int>

    fun tickerSeekbar(): Flow<SeekbarInfo>

    fun tickerAdPosition(): Flow<Pair<Long, Boolean>>

    fun sendEvent(event: VideoPlayerEventModel)

    fun destroy()
}

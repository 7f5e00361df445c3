package com.selrano.descarga.stubs.player

import android.os.Handler
import android.os.Looper
import com.selrano.descarga.presentation.models.video.PlayerState
import com.selrano.descarga.presentation.models.video.VideoEvents
import com.selrano.descarga.presentation.models.video.VideoItem
import com.selrano.descarga.presentation.models.video.VideoPlayerEventModel
import com.selrano.descarga.presentation.viewmodels.videoplayer.utilities.EventHandler

/**
 * Stand-in for the device player engine (the native stream player the app's player screen
 * drives): no video is decoded. It takes the item to play and the play/pause/seek/release
 * commands, keeps its state and position, and reports to the app's [EventHandler] what an engine
 * reports: ready when an item loads and, on the next turn of the main thread, start; play and
 * pause; release.
 */
class PlayerEngine(private val eventHandler: EventHandler) {

    private val handler = Handler(Looper.getMainLooper())

    var state: PlayerState = PlayerState.PAUSED
        private set
    var videoItem: VideoItem? = null
        private set
    var position: Long = 0
        private set

    fun load(item: VideoItem, autoplay: Boolean) {
        videoItem = item
        position = item.progressPosition
        eventHandler.sendEvent(VideoPlayerEventModel(VideoEvents.VIDEO_READY))
        if (autoplay) {
            state = PlayerState.PLAYING
            handler.post {
                if (videoItem == item) eventHandler.sendEvent(VideoPlayerEventModel(VideoEvents.VIDEO_START, position.toInt()))
            }
        }
    }

    fun play() {
        if (videoItem == null || state == PlayerState.PLAYING) return
        state = PlayerState.PLAYING
        eventHandler.sendEvent(VideoPlayerEventModel(VideoEvents.VIDEO_PLAY, position.toInt()))
    }

    fun pause() {
        if (state == PlayerState.PAUSED) return
        state = PlayerState.PAUSED
        eventHandler.sendEvent(VideoPlayerEventModel(VideoEvents.VIDEO_PAUSE, position.toInt()))
    }

    fun seekTo(positionSeconds: Long) {
        position = positionSeconds
    }

    fun release() {
        if (videoItem == null) return
        handler.removeCallbacksAndMessages(null)
        state = PlayerState.PAUSED
        videoItem = null
        eventHandler.sendEvent(VideoPlayerEventModel(VideoEvents.RELEASE_PLAYER, position.toInt()))
    }
}

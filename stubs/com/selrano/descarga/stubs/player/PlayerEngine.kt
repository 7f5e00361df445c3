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
 * commands, and plays the item's stream for its length (the duration the stream answer gave; a
 * stream without one, live, plays on) on the main looper's clock: the position (seconds)
 * advances while playing. It reports to the app's [EventHandler] what an engine reports: ready
 * once a loaded item is prepared (on the next turn of the main looper, as an engine prepares a
 * stream after the load call returns; a play asked for before then starts once it is ready);
 * start when its playback first starts, playing once it has played a second;
 * play and pause; a
 * progress report every [PROGRESS_INTERVAL_SECONDS] seconds played; complete at the end; release.
 */
class PlayerEngine(private val eventHandler: EventHandler) {

    private val handler = Handler(Looper.getMainLooper())
    private var started = false
    private var reportPlaying = false
    private var prepared = false
    private var playWhenReady = false

    var state: PlayerState = PlayerState.PAUSED
        private set
    var videoItem: VideoItem? = null
        private set
    var position: Long = 0
        private set

    /** Seconds; 0 for a stream without end. */
    val duration: Long
        get() = videoItem?.videoDuration?.toLong() ?: 0

    private val tick = object : Runnable {
        override fun run() {
            if (state != PlayerState.PLAYING) return
            position++
            if (reportPlaying) {
                reportPlaying = false
                eventHandler.sendEvent(VideoPlayerEventModel(VideoEvents.VIDEO_PLAYING, position.toInt()))
            }
            if (duration in 1..position) {
                position = duration
                state = PlayerState.PAUSED
                eventHandler.sendEvent(VideoPlayerEventModel(VideoEvents.VIDEO_COMPLETE, position.toInt()))
                return
            }
            if (position % PROGRESS_INTERVAL_SECONDS == 0L) {
                eventHandler.sendEvent(VideoPlayerEventModel(VideoEvents.VIDEO_PROGRESS, position.toInt()))
            }
            handler.postDelayed(this, SECOND_MILLIS)
        }
    }

    fun load(item: VideoItem, autoplay: Boolean) {
        handler.removeCallbacksAndMessages(null)
        videoItem = item
        position = item.progressPosition
        started = false
        state = PlayerState.PAUSED
        prepared = false
        playWhenReady = autoplay
        handler.post {
            if (videoItem != item) return@post
            prepared = true
            eventHandler.sendEvent(VideoPlayerEventModel(VideoEvents.VIDEO_READY))
            if (playWhenReady) handler.post { if (videoItem == item && playWhenReady) play() }
        }
    }

    fun play() {
        if (videoItem == null || state == PlayerState.PLAYING) return
        if (!prepared) {
            playWhenReady = true
            return
        }
        if (duration in 1..position) position = 0
        state = PlayerState.PLAYING
        if (!started) {
            started = true
            eventHandler.sendEvent(VideoPlayerEventModel(VideoEvents.VIDEO_START, position.toInt()))
            reportPlaying = true
        } else {
            eventHandler.sendEvent(VideoPlayerEventModel(VideoEvents.VIDEO_PLAY, position.toInt()))
        }
        handler.removeCallbacks(tick)
        handler.postDelayed(tick, SECOND_MILLIS)
    }

    fun pause() {
        playWhenReady = false
        if (state == PlayerState.PAUSED) return
        state = PlayerState.PAUSED
        handler.removeCallbacks(tick)
        eventHandler.sendEvent(VideoPlayerEventModel(VideoEvents.VIDEO_PAUSE, position.toInt()))
    }

    /** Moves the position (seconds) within the stream; the end of the stream completes it. */
    fun seekTo(positionSeconds: Long) {
        if (videoItem == null) return
        position = if (duration > 0) positionSeconds.coerceIn(0, duration) else positionSeconds.coerceAtLeast(0)
        if (duration in 1..position && state == PlayerState.PLAYING) {
            handler.removeCallbacks(tick)
            state = PlayerState.PAUSED
            eventHandler.sendEvent(VideoPlayerEventModel(VideoEvents.VIDEO_COMPLETE, position.toInt()))
        }
    }

    fun release() {
        if (videoItem == null) return
        handler.removeCallbacksAndMessages(null)
        state = PlayerState.PAUSED
        videoItem = null
        eventHandler.sendEvent(VideoPlayerEventModel(VideoEvents.RELEASE_PLAYER, position.toInt()))
    }

    companion object {
        const val PROGRESS_INTERVAL_SECONDS = 10L
        private const val SECOND_MILLIS = 1000L
    }
}

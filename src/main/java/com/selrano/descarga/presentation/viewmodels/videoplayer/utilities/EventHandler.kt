package com.selrano.descarga.presentation.viewmodels.videoplayer.utilities

import com.selrano.descarga.presentation.models.video.VideoPlayerEventModel

/** Receives what the player and its helpers report (playback, ads, bids). */
fun interface EventHandler {
    fun sendEvent(event: VideoPlayerEventModel)
}

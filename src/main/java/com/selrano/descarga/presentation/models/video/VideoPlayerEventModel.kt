package com.selrano.descarga.presentation.models.video

/**
 * One event between the player and the screens: what happened, at which position (seconds), and
 * for errors the code shown.
 */
data class VideoPlayerEventModel(
    val event: VideoEvents,
    val position: Int = 0,
    val orientation: String = "",
    val amazonApsUrl: String = "",
    val errorCode: String = ""
)

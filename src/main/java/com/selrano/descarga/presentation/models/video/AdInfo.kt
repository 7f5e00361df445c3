package com.selrano.descarga.presentation.models.video

/** The ad playing: its id, title, duration (seconds), place in its pod and bitrate. */
data class AdInfo(
    val adId: String? = null,
    val adTitle: String? = null,
    val adDuration: Long? = null,
    val adPodIndex: Int? = null,
    val adPodSize: Int? = null,
    val bitrate: Long? = null
)

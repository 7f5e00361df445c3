package com.selrano.descarga.domain.dtos.continue_watching

/** The position reported for a video in a play session (seconds). */
data class VideoPlaySessionDto(
    val mediaId: String,
    val currentPosition: Long,
    val duration: Long,
    val introStartPosition: Long? = null,
    val introEndPosition: Long? = null,
    val outroStartPosition: Long? = null,
    val seriesMediaId: String? = null,
    val nextEpisodeMediaId: String? = null,
)

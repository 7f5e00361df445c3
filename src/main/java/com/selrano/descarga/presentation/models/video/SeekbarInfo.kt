package com.selrano.descarga.presentation.models.video

/** Where the seekbar stands: the playback position and the duration, in seconds. */
data class SeekbarInfo(
    val position: Long,
    val duration: Long
)

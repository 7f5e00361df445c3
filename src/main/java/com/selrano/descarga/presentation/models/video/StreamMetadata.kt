package com.selrano.descarga.presentation.models.video

import java.io.Serializable

/** Duration and intro/outro marks of a stream, in seconds. */
data class StreamMetadata(
    val duration: Int = 0,
    val introStartPosition: Int = 0,
    val introEndPosition: Int = 0,
    val outroStartPosition: Int = 0,
    val outroSkippable: Boolean = false,
    val introSkippable: Boolean = false
) : Serializable

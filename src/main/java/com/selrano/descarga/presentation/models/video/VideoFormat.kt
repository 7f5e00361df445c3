package com.selrano.descarga.presentation.models.video

/** The stream format of a video item's url; DEFAULT lets the player work it out. */
enum class VideoFormat {
    DEFAULT,
    HLS,
    DASH
}

package com.selrano.descarga.presentation.models.video

/** The playback state a player engine reports for its video. */
enum class PlayerState {
    PLAYING,
    PAUSED
}

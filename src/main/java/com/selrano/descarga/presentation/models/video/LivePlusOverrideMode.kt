package com.selrano.descarga.presentation.models.video

/** How a Live+ game's playback is overridden; DEFAULT plays the game's own stream. */
enum class LivePlusOverrideMode {
    DEFAULT
}

package com.selrano.descarga.presentation.models.video

import java.io.Serializable

/** A Live+ game's playback override: the [mode] and the [link] it plays instead. */
data class PlaybackOverrideMode(
    val mode: LivePlusOverrideMode = LivePlusOverrideMode.DEFAULT,
    val link: String = ""
) : Serializable

package com.selrano.descarga.presentation.models.video

import java.io.Serializable

/** What the player offers for a config: its controls, autoplay, start muted, Amazon APS ads. */
data class Features(
    var startMute: Boolean = false,
    var lockFullscreen: Boolean = false,
    var pip: Boolean = false,
    var fullscreen: Boolean = false,
    var showDefaultControls: Boolean = true,
    var autoplay: Boolean = true,
    var playPause: Boolean = true,
    var rewind: Boolean = true,
    var forward: Boolean = true,
    var captions: Boolean = true,
    var volume: Boolean = true,
    var shouldEnabledAmazonAPS: Boolean = true,
    var quickNextEpisode: Boolean = true
) : Serializable

package com.selrano.descarga.presentation.models.video

import java.io.Serializable

/** How the player's remote-control UI looks; [activeColor] tints the focused control. */
data class Remote(
    var activeColor: Int? = null
) : Serializable

package com.selrano.descarga.presentation.models.video

/** The player engine a config is meant for. */
enum class PlayerType {
    ExoPlayer,
    AktaPlayer
}

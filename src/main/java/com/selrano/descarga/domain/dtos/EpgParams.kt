package com.selrano.descarga.domain.dtos

/**
 * What the guide asks for: how many channels of its playlist to load, and the screen asking.
 */
data class EpgParams(
    val playListId: Int,
    val section: TrackingSectionInput,
)

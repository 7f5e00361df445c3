package com.selrano.descarga.domain.dtos.video

/**
 * Positions and duration are in seconds; every field may be null, and the outro has only a start.
 */
data class StreamMetadataDto(
    val duration: Int? = null,
    val introStartPosition: Int? = null,
    val introEndPosition: Int? = null,
    val outroStartPosition: Int? = null,
    val outroSkippable: Boolean? = null,
    val introSkippable: Boolean? = null
)

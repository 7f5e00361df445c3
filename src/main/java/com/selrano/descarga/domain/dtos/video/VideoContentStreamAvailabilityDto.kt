package com.selrano.descarga.domain.dtos.video

/**
 * reason holds a VideoContentStreamBlockReason name as text.
 */
data class VideoContentStreamAvailabilityDto(
    val isBlocked: Boolean? = false,
    val reason: String? = "UNKNOWN"
)

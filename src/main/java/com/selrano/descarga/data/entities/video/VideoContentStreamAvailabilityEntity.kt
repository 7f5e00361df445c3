/*
 * Reports whether a stream is blocked and why; by default it is not blocked and the reason is
 * "UNKNOWN".
 */
package com.selrano.descarga.data.entities.video

data class VideoContentStreamAvailabilityEntity(
    val isBlocked: Boolean? = false,
    val reason: String? = "UNKNOWN"
)

/*
 * Nullable channel block flag and reason, defaulting to unblocked with reason UNKNOWN.
 */
package com.selrano.descarga.data.entities.channels

data class ChannelAvailabilityEntity(
    val isBlocked: Boolean? = false,
    val reason: String? = "UNKNOWN"
)

/*
 * Whether a channel is blocked and why; by default it is unblocked, with reason "UNKNOWN".
 */
package com.selrano.descarga.domain.dtos.channels

data class ChannelAvailabilityDto(
    val isBlocked: Boolean? = false,
    val reason: String? = "UNKNOWN"
)

package com.selrano.descarga.data.entities.channels

/**
 * Same shape as ChannelAvailabilityEntity: unblocked with reason UNKNOWN unless told otherwise.
 */
data class EpgAvailabilityEntity(
    val isBlocked: Boolean? = false,
    val reason: String? = "UNKNOWN"
)

/*
 * Whether a guide entry is blocked and why; by default it is unblocked, with reason "UNKNOWN".
 */
package com.selrano.descarga.domain.dtos.channels

data class EpgAvailabilityDto(
    val isBlocked: Boolean? = false,
    val reason: String? = "UNKNOWN"
)

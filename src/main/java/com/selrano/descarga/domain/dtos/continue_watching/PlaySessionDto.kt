package com.selrano.descarga.domain.dtos.continue_watching

/** A heartbeat play session: [expiry] is ISO-8601 UTC, [expiresIn] seconds. */
data class PlaySessionDto(
    val sessionId: String,
    val expiry: String,
    val expiresIn: Int,
)

package com.selrano.descarga.data.remote.responses.continue_watching

/** Position report sent with HeartbeatAuthServices.continuePlaySession (seconds). */
data class VideoPlaySession(
    val mediaId: String,
    val currentPosition: Long,
    val duration: Long,
    val introStartPosition: Long?,
    val introEndPosition: Long?,
    val outroStartPosition: Long?,
    val seriesMediaId: String?,
    val nextEpisodeMediaId: String?,
)

/** Body of the heartbeat calls; [expiry] is ISO-8601 UTC, [expiresIn] seconds. */
data class PlaySessionResponse(val sessionId: String, val expiry: String, val expiresIn: Long)

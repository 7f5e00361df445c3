package com.selrano.descarga.data.remote.requests

import com.selrano.descarga.data.remote.responses.continue_watching.VideoPlaySession

/** One watched position; [updatedAt] is ISO-8601 UTC ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"). */
data class ContinueWatchingSyncItem(
    val mediaId: String,
    val seriesMediaId: String?,
    val currentPosition: Long,
    val duration: Long,
    val updatedAt: String,
)

data class UploadContinueWatchingRequest(val itemsList: List<ContinueWatchingSyncItem>)

/** Body of HeartbeatAuthServices.continuePlaySession. */
data class ContinuePlaySessionRequest(val videoPlaySession: VideoPlaySession)

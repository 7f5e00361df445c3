/*
 * Models one continue-watching item, with its image, progress and click-tracking data kept as raw
 * JSON.
 */
package com.selrano.descarga.data.entities.continuewatching

import com.google.gson.JsonObject
import com.selrano.descarga.data.entities.uipage.ImageEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity

/**
 * The video defaults to null when none is supplied.
 */
data class ContinueWatchingNodeEntity(
    val image: ImageEntity,
    val progressPercentage: Int,
    val video: VideoEntity? = null,
    val clickTrackingJson: JsonObject,
)

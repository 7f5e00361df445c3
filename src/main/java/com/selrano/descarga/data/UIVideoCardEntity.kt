/*
 * Holds a video card's images, optional video, title and click-tracking JSON; all fields but
 * clickTrackingJson have defaults, so callers must pass it.
 */
package com.selrano.descarga.data

import com.google.gson.JsonObject
import com.selrano.descarga.data.entities.uipage.ImageEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity

data class UIVideoCardEntity(
    val image: ImageEntity = ImageEntity(),
    val video: VideoEntity? = null,
    val title: String = "",
    val heroImage: ImageEntity = ImageEntity(),
    val logoImage: ImageEntity = ImageEntity(),
    val clickTrackingJson: JsonObject
)

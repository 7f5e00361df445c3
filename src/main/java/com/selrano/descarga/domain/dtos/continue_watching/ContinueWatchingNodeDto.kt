package com.selrano.descarga.domain.dtos.continue_watching

import com.google.gson.JsonObject
import com.selrano.descarga.domain.dtos.uipage.ImageDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto

/**
 * progressPercentage has no range check; video is null when the API sent none.
 */
data class ContinueWatchingNodeDto(
    val video: VideoDto? = null,
    val progressPercentage: Int = 0,
    val image: ImageDto = ImageDto(),
    val clickTrackingJson: JsonObject = JsonObject()
)

package com.selrano.descarga.domain.dtos.asyncarousels

import com.google.gson.JsonObject
import com.selrano.descarga.domain.dtos.uipage.ImageDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto

/**
 * A card of a recommendation carousel (trending now, recommended for you).
 */
data class UIVideoCardDto(
    val image: ImageDto? = null,
    val video: VideoDto? = null,
    val title: String? = null,
    val heroImage: ImageDto? = null,
    val logoImage: ImageDto? = null,
    val clickTrackingJson: JsonObject
)

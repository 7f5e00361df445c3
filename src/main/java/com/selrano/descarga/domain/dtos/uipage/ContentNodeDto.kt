package com.selrano.descarga.domain.dtos.uipage

import com.google.gson.JsonObject
import com.selrano.descarga.domain.dtos.SponsorMetadataDto

/**
 * A video card. Only clickTrackingJson is required.
 */
data class ContentNodeDto(
    val video: VideoDto? = null,
    val image: ImageDto? = null,
    val heroImage: ImageDto? = null,
    val logoImage: ImageDto? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val sponsorMetadata: SponsorMetadataDto? = null,
    val clickTrackingJson: JsonObject
)

/*
 * Data holder grouping optional video, images, title text and sponsor metadata with a Gson
 * JsonObject for click tracking, the only field without a default.
 */
package com.selrano.descarga.data.entities.uipage

import com.google.gson.JsonObject
import com.selrano.descarga.data.entities.SponsorMetadataEntity

data class ContentNodeEntity(
    val video: VideoEntity? = null,
    val image: ImageEntity? = null,
    val logoImage: ImageEntity? = null,
    val heroImage: ImageEntity? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val clickTrackingJson: JsonObject,
    val sponsorMetadataEntity: SponsorMetadataEntity? = null,
)

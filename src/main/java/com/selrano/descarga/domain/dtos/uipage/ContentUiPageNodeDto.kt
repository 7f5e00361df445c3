/*
 * A card that links to another page by urlPath, with an optional image and click tracking.
 */
package com.selrano.descarga.domain.dtos.uipage

import com.google.gson.JsonObject

data class ContentUiPageNodeDto(
    val name: String? = "",
    val urlPath: String? = "",
    val image: ImageDto? = null,
    val clickTrackingJson: JsonObject = JsonObject()
)

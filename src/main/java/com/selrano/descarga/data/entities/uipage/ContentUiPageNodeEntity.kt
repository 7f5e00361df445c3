/*
 * Describes a linked page node by name, URL path, image and click tracking data.
 */
package com.selrano.descarga.data.entities.uipage

import com.google.gson.JsonObject

data class ContentUiPageNodeEntity(
    val name: String? = "",
    val urlPath: String? = "",
    val image: ImageEntity? = null,
    val clickTrackingJson: JsonObject,
)

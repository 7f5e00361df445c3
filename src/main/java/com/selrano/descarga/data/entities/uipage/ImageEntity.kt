/*
 * Describes one image by media type, link and role.
 */
package com.selrano.descarga.data.entities.uipage

/**
 * Fields default to empty strings but still accept null.
 */
data class ImageEntity(
    val mediaType: String? = "",
    val link: String? = "",
    val imageRole: String? = ""
)

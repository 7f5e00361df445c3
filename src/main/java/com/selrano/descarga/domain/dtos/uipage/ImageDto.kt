package com.selrano.descarga.domain.dtos.uipage

/**
 * Every field defaults to an empty string, yet null is also allowed. imageRole holds an ImageRole
 * name as text.
 */
data class ImageDto(
    val mediaType: String? = "",
    val link: String? = "",
    val imageRole: String? = ""
)

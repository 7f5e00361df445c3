/*
 * A card's sponsor branding: its logo image, or null without one.
 */
package com.selrano.descarga.domain.dtos

import com.selrano.descarga.domain.dtos.uipage.ImageDto

data class SponsorMetadataDto(
    val logoImage: ImageDto? = null
)

package com.selrano.descarga.tv.models

import com.selrano.descarga.domain.dtos.BadgeType

/**
 * What the page hero shows for the selected item: title (or logo), one line of metadata, the
 * description and the item's badges. Equal contents skip a hero redraw.
 */
data class HeroContent(
    val title: String,
    val logoImageLink: String?,
    val metadata: String,
    val description: String,
    val badges: List<BadgeType>?
)

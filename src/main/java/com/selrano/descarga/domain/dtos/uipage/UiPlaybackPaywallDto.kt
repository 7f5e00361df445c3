package com.selrano.descarga.domain.dtos.uipage

import com.selrano.descarga.domain.dtos.common.TextPartDto

/**
 * The upsell shown over playback to users who may not watch a title.
 */
data class UiPlaybackPaywallDto(
    val header: List<TextPartDto> = emptyList(),
    val subHeader: List<TextPartDto> = emptyList(),
    val ctaText: String = "",
    val ctvFillImage: ImageDto? = null
)

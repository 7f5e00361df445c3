package com.selrano.descarga.domain.dtos.uipage

import com.selrano.descarga.domain.dtos.common.TextPartDto

/**
 * Mirrors UiRegistrationWallEntity with DTO copy and images.
 */
data class UiRegistrationWallDto(
    val header: List<TextPartDto> = emptyList(),
    val signInCtaText: String = "",
    val registerCtaText: String = "",
    val benefits: List<String> = listOf(),
    val portraitFillImage: ImageDto? = null,
    val landscapeFillImage: ImageDto? = null,
    val mobileFillImage: ImageDto? = null,
    val tabletFillImage: ImageDto? = null,
    val ctvFillImage: ImageDto? = null
)

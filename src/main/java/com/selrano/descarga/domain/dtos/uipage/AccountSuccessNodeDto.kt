package com.selrano.descarga.domain.dtos.uipage

import com.selrano.descarga.domain.dtos.common.TextPartDto

/**
 * Mirrors AccountSuccessNodeEntity with DTO copy and images.
 */
data class AccountSuccessNodeDto(
    val optInNotificationsCtaText: String? = "",
    val downloadAndOpenAppCtaText: String? = "",
    val continueWebCtaText: String? = "",
    val subscribeCtaText: String? = "",
    val notNowCtaText: String? = "",
    val avodHeader: List<TextPartDto> = emptyList(),
    val avodSubHeader: List<TextPartDto> = emptyList(),
    val svodHeader: List<TextPartDto> = emptyList(),
    val svodSubHeader: List<TextPartDto> = emptyList(),
    val ctvFillImage: ImageDto? = null,
    val desktopFillImage: ImageDto? = null,
    val landscapeFillImage: ImageDto? = null,
    val legalDisclaimer: List<TextPartDto> = emptyList(),
    val mobileFillImage: ImageDto? = null,
    val portraitFillImage: ImageDto? = null,
    val tabletFillImage: ImageDto? = null
)

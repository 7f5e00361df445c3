/*
 * Holds the content for one account screen: call-to-action texts, benefit lines, header and
 * subheader text parts, and fill images for portrait, landscape, mobile, tablet and connected-TV
 * layouts.
 */
package com.selrano.descarga.domain.dtos.uipage

import com.selrano.descarga.domain.dtos.common.TextPartDto
import com.selrano.descarga.domain.repositories.AccountScreen

/**
 * Only screen is required; texts default to empty strings, images to null, and header and
 * subHeader can be null or empty.
 */
data class UiProfileDto(
    val screen: AccountScreen,
    val subscribeCtaText: String = "",
    val signUpCtaText: String = "",
    val signInCtaText: String = "",
    val reactivateCtaText: String = "",
    val benefit: List<String> = emptyList(),
    val header: List<TextPartDto>? = emptyList(),
    val subHeader: List<TextPartDto>? = emptyList(),
    val portraitFillImage: ImageDto? = null,
    val landscapeFillImage: ImageDto? = null,
    val mobileFillImage: ImageDto? = null,
    val tabletFillImage: ImageDto? = null,
    val ctvFillImage: ImageDto? = null,
)

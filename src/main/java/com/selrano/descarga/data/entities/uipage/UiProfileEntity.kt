/*
 * Holds the display content of one account screen: call-to-action labels, benefit lines, header
 * text parts and an optional fill image for each device form or orientation.
 */
package com.selrano.descarga.data.entities.uipage

import com.selrano.descarga.data.entities.payments.TextPart
import com.selrano.descarga.domain.repositories.AccountScreen

/**
 * Only screen is required; every other field defaults to an empty string, an empty list or a null
 * image.
 */
data class UiProfileEntity(
    val screen: AccountScreen,
    val subscribeCtaText: String = "",
    val signUpCtaText: String = "",
    val signInCtaText: String = "",
    val reactivateCtaText: String = "",
    val benefit: List<String> = listOf(),
    val header: List<TextPart> = listOf(),
    val subHeader: List<TextPart> = listOf(),
    val portraitFillImage: ImageEntity? = null,
    val landscapeFillImage: ImageEntity? = null,
    val mobileFillImage: ImageEntity? = null,
    val tabletFillImage: ImageEntity? = null,
    val ctvFillImage: ImageEntity? = null
)

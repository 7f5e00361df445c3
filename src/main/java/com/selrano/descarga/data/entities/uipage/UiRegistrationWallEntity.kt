/*
 * Holds a registration wall's content: header text parts, sign-in and register labels, benefit
 * lines and optional per-device fill images.
 */
package com.selrano.descarga.data.entities.uipage

import com.selrano.descarga.data.entities.payments.TextPart

/**
 * Header has no default and must always be passed; the rest default to empty or null.
 */
data class UiRegistrationWallEntity(
    val header: List<TextPart>,
    val signInCtaText: String = "",
    val registerCtaText: String = "",
    val benefits: List<String> = listOf(),
    val portraitFillImage: ImageEntity? = null,
    val landscapeFillImage: ImageEntity? = null,
    val mobileFillImage: ImageEntity? = null,
    val tabletFillImage: ImageEntity? = null,
    val ctvFillImage: ImageEntity? = null
)

/*
 * Plain data holder with no logic: call-to-action label strings, avod and svod header and
 * subheader text as TextPart lists, a legal disclaimer, and fill images for each screen shape.
 */
package com.selrano.descarga.data.entities.uipage

import com.selrano.descarga.data.entities.payments.TextPart

/**
 * Strings default to empty and lists to emptyList(), yet every field stays nullable, so readers
 * must handle both null and empty.
 */
data class AccountSuccessNodeEntity(
    val optInNotificationsCtaText: String? = "",
    val downloadAndOpenAppCtaText: String? = "",
    val continueWebCtaText: String? = "",
    val subscribeCtaText: String? = "",
    val notNowCtaText: String? = "",
    val avodHeader: List<TextPart>? = emptyList(),
    val avodSubHeader: List<TextPart>? = emptyList(),
    val svodHeader:  List<TextPart>? = emptyList(),
    val svodSubHeader: List<TextPart>? = emptyList(),
    val ctvFillImage: ImageEntity? = null,
    val desktopFillImage: ImageEntity? = null,
    val landscapeFillImage: ImageEntity? = null,
    val legalDisclaimer: List<TextPart>? = emptyList(),
    val mobileFillImage: ImageEntity? = null,
    val portraitFillImage: ImageEntity? = null,
    val tabletFillImage: ImageEntity? = null
)

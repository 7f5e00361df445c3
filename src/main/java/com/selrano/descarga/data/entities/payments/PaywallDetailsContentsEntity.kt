/*
 * Holds the images, text and flags for a paywall's upsell, value-proposition, welcome and
 * plan-picker content as one immutable value.
 */
package com.selrano.descarga.data.entities.payments

import com.selrano.descarga.data.entities.uipage.ImageEntity

/**
 * Every property has a default, so a caller can build an instance with no arguments or set only
 * some fields by name. Headers and descriptions are lists of TextPart, while call-to-action labels
 * are single strings. Upsell images are split into portrait, landscape, mobile and CTV lists.
 * Being a data class, it also gets copy and value equality.
 */
data class PaywallDetailsContentsEntity(
    val portraitUpsellImageAssets: List<ImageEntity> = emptyList(),
    val landscapeUpsellImageAssets: List<ImageEntity> = emptyList(),
    val mobileUpsellImageAssets: List<ImageEntity> = emptyList(),
    val ctvUpsellImageAssets: List<ImageEntity> = emptyList(),
    val upsellHeader: List<TextPart> = emptyList(),
    val upsellSubHeader: List<TextPart> = emptyList(),
    val upsellLead: List<TextPart> = emptyList(),
    val upsellCTA: String = "",
    val valuePropsHeader: List<TextPart> = emptyList(),
    val valuePropsSubHeader: List<TextPart> = emptyList(),
    val valueProps: List<String> = emptyList(),
    val valueDisclaimer: List<TextPart> = emptyList(),
    val valueCTA: String = "",
    val welcomeHeader: List<TextPart> = emptyList(),
    val welcomeSubHeader: List<TextPart> = emptyList(),
    val valueMore: String = "",
    val valueReturn: String = "",
    val moreCTA: String = "",
    val returnCTA: String = "",
    val loginCTA: String = "",
    val planPickerHeader: List<TextPart> = emptyList(),
    val planTileTitle: List<TextPart> = emptyList(),
    val planTileDescription: List<TextPart> = emptyList(),
    val planTilePrice: List<TextPart> = emptyList(),
    val planTileBadge: String = "",
    val planTileIsHighlighted: Boolean = false,
    val redeemCouponCallToAction: String = "",
    val isDefault: Boolean = false
)

/*
 * Data classes that hold the copy and images for one brand's paywalls and plan picker. Every
 * property has a default, so any of them can be built with no arguments and holds empty lists,
 * empty strings, zero or false rather than null.
 */
package com.selrano.descarga.data.entities.payments

import com.selrano.descarga.data.entities.uipage.ImageEntity

/**
 * Popup and full-screen paywalls share one copy type. Each section defaults to its own fresh empty
 * instance.
 */
data class OneBrandCopyEntity(
    val planImages: PlanImagesEntity = PlanImagesEntity(),
    val popupPaywallCopy: PaywallCopyEntity = PaywallCopyEntity(),
    val fullScreenPaywallCopy: PaywallCopyEntity = PaywallCopyEntity(),
    val planPickerCopy: PlanPickerCopyEntity = PlanPickerCopyEntity(),
) {
    /**
     * Holds one fill image for each layout or device kind, and each defaults to an empty
     * ImageEntity.
     */
    data class PlanImagesEntity(
        val landscapeFillImage: ImageEntity = ImageEntity(),
        val portraitFillImage: ImageEntity = ImageEntity(),
        val mobileFillImage: ImageEntity = ImageEntity(),
        val ctvFillImage: ImageEntity = ImageEntity(),
        val tabletFillImage: ImageEntity = ImageEntity(),
    )

    /**
     * Headers are lists of TextPart, while body, call-to-action and disclosure texts are plain
     * strings.
     */
    data class PaywallCopyEntity(
        val header: List<TextPart> = emptyList(),
        val subheader: List<TextPart> = emptyList(),
        val text: String = "",
        val valuePropositions: List<String> = emptyList(),
        val ctaText: String = "",
        val legalDisclosure: String = "",
        val anonSignInCtaText: String = "",
        val authSignInCtaText: String = "",
    )

    /**
     * priority starts at 0 and both flags start false, so a plan is neither highlighted nor
     * default unless data sets it.
     */
    data class PlanPickerCopyEntity(
        val header: List<TextPart> = emptyList(),
        val title: String = "",
        val description: List<TextPart> = emptyList(),
        val price: List<TextPart> = emptyList(),
        val priority: Int = 0,
        val isHighlighted: Boolean = false,
        val isDefault: Boolean = false,
        val valuePropositions: List<String> = emptyList(),
        val freeAccountCtaText: String = "",
        val legalDisclosure: List<TextPart> = emptyList(),
        val subheader: List<TextPart> = emptyList(),
        val valuePropositionHeader: List<TextPart> = emptyList(),
    )
}

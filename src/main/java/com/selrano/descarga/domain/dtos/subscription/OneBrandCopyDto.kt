/*
 * Groups subscription copy into plan images, two paywall copies and plan-picker copy, each held in
 * a nested data class. The popup and full-screen paywalls share one type, PaywallCopyDto, so both
 * carry the same fields. PlanImagesDto is also used outside this class: SubscriptionDto holds the
 * default plan's images in it. Styled headings are lists of TextPartDto runs in display order,
 * while plain texts are single strings.
 */
package com.selrano.descarga.domain.dtos.subscription

import com.selrano.descarga.domain.dtos.common.TextPartDto
import com.selrano.descarga.domain.dtos.uipage.ImageDto

/**
 * Mirrors OneBrandCopyEntity with DTO copy and images. Every property has a default, so the
 * no-argument constructor yields an all-empty instance.
 */
data class OneBrandCopyDto(
    val planImages: PlanImagesDto = PlanImagesDto(),
    val popupPaywallCopy: PaywallCopyDto = PaywallCopyDto(),
    val fullScreenPaywallCopy: PaywallCopyDto = PaywallCopyDto(),
    val planPickerCopy: PlanPickerCopyDto = PlanPickerCopyDto(),
) {
    /**
     * One fill image for each screen shape; each defaults to ImageDto(), whose fields are empty
     * strings, so an unset image has an empty link, not a null one.
     */
    data class PlanImagesDto(
        val landscapeFillImage: ImageDto = ImageDto(),
        val portraitFillImage: ImageDto = ImageDto(),
        val mobileFillImage: ImageDto = ImageDto(),
        val ctvFillImage: ImageDto = ImageDto(),
        val tabletFillImage: ImageDto = ImageDto(),
    )

    /**
     * The copy of one paywall, used for both the popup and the full-screen forms. header and
     * subHeader are styled runs, and the other texts are plain strings.
     */
    data class PaywallCopyDto(
        val header: List<TextPartDto> = emptyList(),
        val subHeader: List<TextPartDto> = emptyList(),
        val text: String = "",
        val valuePropositions: List<String> = emptyList(),
        val ctaText: String = "",
        val legalDisclosure: String = "",
        val anonSignInCtaText: String = "",
        val authSignInCtaText: String = "",
    )

    /**
     * legalDisclosure is the entity's parts joined into one text.
     */
    data class PlanPickerCopyDto(
        val header: List<TextPartDto> = emptyList(),
        val title: String = "",
        val description: List<TextPartDto> = emptyList(),
        val price: List<TextPartDto> = emptyList(),
        val priority: Int = 0,
        val isHighlighted: Boolean = false,
        val isDefault: Boolean = false,
        val valuePropositions: List<String> = emptyList(),
        val freeAccountCtaText: String = "",
        val legalDisclosure: String = "",
        val subHeader: List<TextPartDto> = emptyList(),
        val valuePropositionHeader: List<TextPartDto> = emptyList(),
    )
}

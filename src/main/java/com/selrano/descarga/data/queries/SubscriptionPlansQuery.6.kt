package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Query

/**
 * Apollo query whose parsed response is the nested Data type. In the marketing copy below, every
 * fill image, both sign-in CTA texts and the plan tile badge may be null, so callers must handle
 * each missing value. Header, text and disclosure fields are lists that may be empty, while the
 * popup and full CTA texts are never null.
 */
class SubscriptionPlansQuery : Query<SubscriptionPlansQuery.Data> {

    /**
     * Marketing copy and fill images for the popup, the full screen and the plan picker.
     */
    data class OneBrandMarketingCopy(
        val landscapeFillImage: LandscapeFillImage?,
        val portraitFillImage: PortraitFillImage?,
        val mobileFillImage: MobileFillImage?,
        val ctvFillImage: CtvFillImage?,
        val tabletFillImage: TabletFillImage?,
        val desktopFillImage: DesktopFillImage?,
        val popupHeader: List<PopupHeader>,
        val popupSubheader: List<PopupSubheader>,
        val popupText: List<PopupText>,
        val popupCtaText: String,
        val popupValuePropositions: List<String>,
        val popupLegalDisclosure: List<PopupLegalDisclosure>,
        val popupAnonSignInCtaText: String?,
        val popupAuthSignInCtaText: String?,
        val fullHeader: List<FullHeader>,
        val fullSubheader: List<FullSubheader>,
        val fullText: List<FullText>,
        val fullCtaText: String,
        val fullValuePropositions: List<String>,
        val fullLegalDisclosure: List<FullLegalDisclosure>,
        val fullAnonSignInCtaText: String?,
        val fullAuthSignInCtaText: String?,
        val priceText: List<PriceText>,
        val planPickerHeader: List<PlanPickerHeader1>,
        val planTileTitle: List<PlanTileTitle1>,
        val planTileDescription: List<PlanTileDescription1>,
        val planTilePrice: List<PlanTilePrice1>,
        val planTileBadge: String?,
        val planPickerValuePropositions: List<String>,
        val planPickerLegalDisclosure: List<PlanPickerLegalDisclosure>,
        val planPickerFreeAccountCtaText: String?,
        val planTileIsHighlighted: Boolean,
        val config: Config1,
        val planPickerSubheader: List<PlanPickerSubheader>,
        val planPickerValuePropositionHeader: List<PlanPickerValuePropositionHeader>,
    )
}

package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Query
import com.selrano.descarga.data.fragment.ImageAssetFragment

class SubscriptionPlansQuery : Query<SubscriptionPlansQuery.Data> {

    /**
     * Every field is nullable except planTileIsHighlighted, so each screen must handle absent
     * copy. Headers and body text arrive as lists of typed entries, while CTA texts and the badge
     * are single strings.
     */
    data class OneBrandMarketingCopy(
        val landscapeFillImage: LandscapeFillImage?,
        val portraitFillImage: PortraitFillImage?,
        val mobileFillImage: MobileFillImage?,
        val ctvFillImage: CtvFillImage?,
        val tabletFillImage: TabletFillImage?,
        val desktopFillImage: DesktopFillImage?,
        val popupHeader: List<PopupHeader>?,
        val popupSubheader: List<PopupSubheader>?,
        val popupText: List<PopupText>?,
        val popupCtaText: String?,
        val popupValuePropositions: List<String>?,
        val popupLegalDisclosure: List<PopupLegalDisclosure>?,
        val popupAnonSignInCtaText: String?,
        val popupAuthSignInCtaText: String?,
        val fullHeader: List<FullHeader>?,
        val fullSubheader: List<FullSubheader>?,
        val fullText: List<FullText>?,
        val fullCtaText: String?,
        val fullValuePropositions: List<String>?,
        val fullLegalDisclosure: List<FullLegalDisclosure>?,
        val fullAnonSignInCtaText: String?,
        val fullAuthSignInCtaText: String?,
        val priceText: List<PriceText>?,
        val planPickerHeader: List<PlanPickerHeader1>?,
        val planTileTitle: List<PlanTileTitle1>?,
        val planTileDescription: List<PlanTileDescription1>?,
        val planTilePrice: List<PlanTilePrice1>?,
        val planTileBadge: String?,
        val planPickerValuePropositions: List<String>?,
        val planPickerLegalDisclosure: List<PlanPickerLegalDisclosure>?,
        val planPickerFreeAccountCtaText: String?,
        val planTileIsHighlighted: Boolean,
        val config: Config1?,
        val planPickerSubheader: List<PlanPickerSubheader>?,
        val planPickerValuePropositionHeader: List<PlanPickerValuePropositionHeader>?
    )

    /**
     * __typename holds the GraphQL type name of the response object. The image data itself sits in
     * fragments.imageAssetFragment, the same fragment type used by every fill-image class.
     */
    data class LandscapeFillImage(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment
        )
    }

    /**
     * This has the same shape as LandscapeFillImage but is a distinct type, so the two cannot be
     * swapped by mistake.
     */
    data class PortraitFillImage(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment
        )
    }

    data class MobileFillImage(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment
        )
    }

    data class CtvFillImage(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment
        )
    }
}

/*
 * Holds the decoded fields of an inline promo as immutable data classes, which
 * InlinePromoFragmentImpl_ResponseAdapter fills from JSON and writes back. Each nested image or
 * price entry keeps its __typename plus a Fragments wrapper. That wrapper holds a shared fragment
 * type read from the same JSON object.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * id, both promo fill images and priceText are non-null. The other two images and the three text
 * fields may be null.
 */
data class InlinePromoFragment(
    val id: String,
    val trackingId: String?,
    val ctaText: String?,
    val ctaUrlPath: String?,
    val promoLandscapeFillImage: PromoLandscapeFillImage,
    val promoPortraitFillImage: PromoPortraitFillImage,
    val ctvFillImage: CtvFillImage?,
    val mobileFillImage: MobileFillImage?,
    val priceText: List<PriceText>,
) : Fragment.Data {
    data class PromoLandscapeFillImage(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class PromoPortraitFillImage(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class CtvFillImage(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class MobileFillImage(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class PriceText(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment,
        )
    }
}

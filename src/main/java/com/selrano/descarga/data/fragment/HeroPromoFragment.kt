/*
 * Models a hero promo response: two required call-to-action strings plus three lists of text
 * parts. Each list entry keeps its __typename and wraps a TextPartFragment that is read from the
 * same JSON object, so the fragment's fields sit flat beside __typename instead of being nested.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment

data class HeroPromoFragment(
    val ctaText: String,
    val ctaUrlPath: String,
    val promoTitle: List<PromoTitle>,
    val promoDescription: List<PromoDescription>,
    val priceText: List<PriceText>,
) : Fragment.Data {
    data class PromoTitle(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment,
        )
    }

    data class PromoDescription(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment,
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

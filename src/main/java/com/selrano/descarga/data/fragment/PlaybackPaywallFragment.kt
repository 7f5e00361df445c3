/*
 * Models a playback paywall with these parts: a required id, header and subheader text parts, and
 * value propositions; optional tracking id and call-to-action texts; and five optional fill
 * images. Each header part and each image keeps its __typename and wraps a separately defined
 * TextPartFragment or ImageAssetFragment in a Fragments holder.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment

data class PlaybackPaywallFragment(
    val id: String,
    val trackingId: String?,
    val header: List<Header>,
    val subHeader: List<SubHeader>,
    val subscribeCtaText: String?,
    val signInCtaText: String?,
    val dismissCtaText: String?,
    val valuePropositions: List<String>,
    val landscapeFillImage: LandscapeFillImage?,
    val portraitFillImage: PortraitFillImage?,
    val mobileFillImage: MobileFillImage?,
    val tabletFillImage: TabletFillImage?,
    val ctvFillImage: CtvFillImage?,
) : Fragment.Data {
    /**
     * Header and SubHeader have the same shape, and each list element carries one text part.
     */
    data class Header(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment,
        )
    }

    data class SubHeader(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment,
        )
    }

    /**
     * The five image types share one shape but remain distinct types, so each one gets its own
     * adapter.
     */
    data class LandscapeFillImage(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class PortraitFillImage(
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

    data class TabletFillImage(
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
}

/*
 * Holds the decoded shape of a GraphQL fragment for a registration wall: header text parts, two
 * optional call-to-action labels, value-proposition strings and five optional fill images. Each
 * nested wrapper keeps its object's __typename beside a Fragments holder, which carries fragment
 * data read from that same JSON object, so the type name and the fragment's fields are decoded
 * separately.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * header and valuePropositions are non-null lists, so a decoded instance always has both, though
 * either may be empty; every other field may be null.
 */
data class UiRegistrationWallFragment(
    val header: List<Header>,
    val signInCtaText: String?,
    val registerCtaText: String?,
    val valuePropositions: List<String>,
    val uiRegistrationWallPortraitFillImage: UiRegistrationWallPortraitFillImage?,
    val uiRegistrationWallLandscapeFillImage: UiRegistrationWallLandscapeFillImage?,
    val mobileFillImage: MobileFillImage?,
    val tabletFillImage: TabletFillImage?,
    val ctvFillImage: CtvFillImage?,
) : Fragment.Data {
    data class Header(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment,
        )
    }

    data class UiRegistrationWallPortraitFillImage(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class UiRegistrationWallLandscapeFillImage(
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

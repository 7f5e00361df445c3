/*
 * Holds the parsed result of a GraphQL fragment: call-to-action texts, benefit lines, header text
 * parts and fill images for each device form. Each nested wrapper pairs a __typename with a
 * Fragments holder, so the text and image fields come from the shared TextPartFragment and
 * ImageAssetFragment.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Implements Apollo's Fragment.Data so it can be read from responses, and as a data class its
 * instances compare by value. Only the nullable fields may be null; the lists and both orientation
 * images are always set.
 */
data class UiProfileFragment(
    val subscribeCtaText: String?,
    val signUpCtaText: String?,
    val signInCtaText: String?,
    val reactivateCtaText: String?,
    val benefit: List<String>,
    val header: List<Header>,
    val subHeader: List<SubHeader>,
    val mobileFillImage: MobileFillImage?,
    val tabletFillImage: TabletFillImage?,
    val ctvFillImage: CtvFillImage?,
    val uiProfileLandscapeFillImage: UiProfileLandscapeFillImage,
    val uiProfilePortraitFillImage: UiProfilePortraitFillImage
) : Fragment.Data {
    /**
     * __typename carries the GraphQL type name of the returned object.
     */
    data class Header(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class SubHeader(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    /**
     * The mobile, tablet, CTV and orientation images all share this wrapper shape around an
     * ImageAssetFragment.
     */
    data class MobileFillImage(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment
        )
    }

    data class TabletFillImage(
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

    data class UiProfileLandscapeFillImage(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment
        )
    }

    data class UiProfilePortraitFillImage(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment
        )
    }
}

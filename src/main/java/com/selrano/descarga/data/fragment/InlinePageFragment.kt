/*
 * Models an inline page response. It holds a required id, three optional strings, two required and
 * two optional image slots that each wrap an ImageAssetFragment, and a list of headers that each
 * wrap a TextPartFragment. Every wrapper keeps the element's __typename next to the fragment read
 * from the same JSON object, and the nullable types mark which keys may be null or absent.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment

data class InlinePageFragment(
    val id: String,
    val trackingId: String?,
    val ctaText: String?,
    val ctaUrlPath: String?,
    val pageLandscapeFillImage: PageLandscapeFillImage,
    val pagePortraitFillImage: PagePortraitFillImage,
    val ctvFillImage: CtvFillImage?,
    val mobileFillImage: MobileFillImage?,
    val header: List<Header>,
) : Fragment.Data {
    data class PageLandscapeFillImage(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class PagePortraitFillImage(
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

    data class Header(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment,
        )
    }
}

/*
 * Holds the account-success page content as Apollo fragment data: CTA texts, header and disclaimer
 * copy as lists of text parts, and fill images per device and orientation. Each nested type keeps
 * the object's __typename beside a Fragments holder with the shared fragment it carries. Copy
 * types carry a text part and image types carry an image asset. The response adapter fills all of
 * them from one JSON object each.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * id, the five copy lists and the landscape and portrait images are required. The tracking id, the
 * five CTA texts and the four device images may be null.
 */
data class AccountSuccessFragment(
    val id: String,
    val trackingId: String?,
    val optInNotificationsCtaText: String?,
    val downloadAndOpenAppCtaText: String?,
    val continueWebCtaText: String?,
    val subscribeCtaText: String?,
    val notNowCtaText: String?,
    val avodHeader: List<AvodHeader>,
    val avodSubHeader: List<AvodSubHeader>,
    val svodHeader: List<SvodHeader>,
    val svodSubHeader: List<SvodSubHeader>,
    val legalDisclaimer: List<LegalDisclaimer>,
    val ctvFillImage: CtvFillImage?,
    val desktopFillImage: DesktopFillImage?,
    val mobileFillImage: MobileFillImage?,
    val tabletFillImage: TabletFillImage?,
    val accountSuccessLandscapeFillImage: AccountSuccessLandscapeFillImage,
    val accountSuccessPortraitFillImage: AccountSuccessPortraitFillImage,
) : Fragment.Data {
    /**
     * One run of copy: __typename plus the text part fragment read from the same JSON object. The
     * other four copy types repeat this shape.
     */
    data class AvodHeader(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment,
        )
    }

    data class AvodSubHeader(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment,
        )
    }

    data class SvodHeader(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment,
        )
    }

    data class SvodSubHeader(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment,
        )
    }

    data class LegalDisclaimer(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment,
        )
    }

    /**
     * An image holder of the same shape that carries an image asset fragment instead; every fill
     * image type uses it.
     */
    data class CtvFillImage(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class DesktopFillImage(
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

    /**
     * Unlike the four device images, the parent declares this one and the portrait one non-null.
     */
    data class AccountSuccessLandscapeFillImage(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class AccountSuccessPortraitFillImage(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }
}

/*
 * Models one hero carousel read from a GraphQL response. It holds carousel metadata plus an
 * optional connection of edges. Each edge's node holds a polymorphic target, several optional
 * images, a title, untyped click-tracking data and sponsor details. Polymorphic and
 * fragment-backed fields are split into a wrapper carrying __typename and a nested Fragments
 * holder with the reusable fragment data. This lets the same image or page-info fragment type
 * serve every slot.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment

data class HeroCarouselFragment(
    val id: String,
    val title: String?,
    val trackingId: String?,
    val scrollingTimeSeconds: Int?,
    val contents: Contents?,
) : Fragment.Data {
    /**
     * Present only when the response included contents; in that case, both edges and pageInfo are
     * required.
     */
    data class Contents(
        val edges: List<Edge>,
        val pageInfo: PageInfo,
    )

    /**
     * cursor is required for each edge, while the node itself may be null.
     */
    data class Edge(
        val cursor: String,
        val node: Node?,
    )

    /**
     * Every field is nullable, so a node can arrive with any subset of its parts.
     */
    data class Node(
        val heroTarget: HeroTarget?,
        val portraitFillImage: PortraitFillImage?,
        val landscapeFillImage: LandscapeFillImage?,
        val mobileFillImage: MobileFillImage?,
        val ctvFillImage: CtvFillImage?,
        val logoImage: LogoImage?,
        val textTitle: String?,
        val clickTrackingJson: Any?,
        val sponsorMetadata: SponsorMetadata?,
    )

    /**
     * Carries the target's __typename and one slot per known target type. The response adapter
     * fills at most one slot, the one whose type matches __typename, and leaves all five null for
     * any other type.
     */
    data class HeroTarget(
        val __typename: String,
        val asVideoContent: AsVideoContent?,
        val asEpgChannel: AsEpgChannel?,
        val asSportsEvent: AsSportsEvent?,
        val asUiHeroPromo: AsUiHeroPromo?,
        val asUiHeroPage: AsUiHeroPage?,
    )

    /**
     * Each As* wrapper pairs the matched __typename with the fragment decoded from the same JSON
     * object.
     */
    data class AsVideoContent(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val heroCarouselVideoContentFragment: HeroCarouselVideoContentFragment,
        )
    }

    data class AsEpgChannel(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val epgChannelHeroFragment: EpgChannelHeroFragment,
        )
    }

    data class AsSportsEvent(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val sportsEventContentFragment: SportsEventContentFragment,
        )
    }

    data class AsUiHeroPromo(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val heroPromoFragment: HeroPromoFragment,
        )
    }

    data class AsUiHeroPage(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val heroPageFragment: HeroPageFragment,
        )
    }

    /**
     * The five image wrappers and LogoImage1 share this shape, each keeping its __typename
     * alongside an ImageAssetFragment.
     */
    data class PortraitFillImage(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class LandscapeFillImage(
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

    data class CtvFillImage(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class LogoImage(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    /**
     * logoImage is required whenever sponsor data is present.
     */
    data class SponsorMetadata(
        val logoImage: LogoImage1,
    )

    /**
     * Same shape as LogoImage but a separate type, used only by SponsorMetadata.
     */
    data class LogoImage1(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    /**
     * Keeps the pageInfo's __typename next to the PageInfoFragment decoded from the same object.
     */
    data class PageInfo(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val pageInfoFragment: PageInfoFragment,
        )
    }
}

/*
 * Models a carousel and its paginated contents as an Apollo fragment data object. Image fields
 * carry a __typename together with an ImageAssetFragment, video entries carry a
 * VideoCarouselSmallFragment, and paging state is kept in a PageInfoFragment.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selrano.descarga.data.type.UiCarouselTreatment

data class VideoCarouselFragment(
    val id: String,
    val title: String?,
    val treatment: UiCarouselTreatment,
    val landscapeFillImage: LandscapeFillImage?,
    val portraitFillImage: PortraitFillImage?,
    val trackingId: String?,
    val contents: Contents?,
) : Fragment.Data {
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

    /**
     * Connection-shaped contents, holding one Edge per entry plus paging state. Both are required
     * whenever contents is present.
     */
    data class Contents(
        val edges: List<Edge>,
        val pageInfo: PageInfo,
    )

    /**
     * The cursor is always present, while node may be null.
     */
    data class Edge(
        val cursor: String,
        val node: Node?,
    )

    /**
     * Every part of an entry is optional, so an entry may hold a video, images, a title or any mix
     * of these. clickTrackingJson is typed Any? and is not given a fixed structure.
     */
    data class Node(
        val video: Video?,
        val image: Image?,
        val logoImage: LogoImage?,
        val heroImage: HeroImage?,
        val title: String?,
        val clickTrackingJson: Any?,
    )

    /**
     * Wraps the video with its __typename and the VideoCarouselSmallFragment read from the same
     * object.
     */
    data class Video(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val videoCarouselSmallFragment: VideoCarouselSmallFragment,
        )
    }

    data class Image(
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

    data class HeroImage(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    /**
     * Pairs the __typename with the shared PageInfoFragment that holds the paging details.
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

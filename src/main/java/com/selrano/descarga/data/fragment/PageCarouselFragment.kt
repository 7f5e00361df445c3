/*
 * Read-only model of a paginated page carousel with a required display treatment. Each optional
 * node holds a name, a URL path, an image wrapping an image-asset fragment and a tracking payload,
 * and page info wraps a shared page-info fragment.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selrano.descarga.data.type.UiCarouselTreatment

data class PageCarouselFragment(
    val id: String,
    val pageCarouselTreatment: UiCarouselTreatment,
    val title: String?,
    val trackingId: String?,
    val contents: Contents?,
) : Fragment.Data {
    data class Contents(
        val edges: List<Edge>,
        val pageInfo: PageInfo,
    )

    data class Edge(
        val cursor: String,
        val node: Node?,
    )

    /**
     * Every field of the node is nullable, and the node has no typename or fragment wrapper of its
     * own; only the image carries a nested fragment.
     */
    data class Node(
        val name: String?,
        val urlPath: String?,
        val image: Image?,
        val clickTrackingJson: Any?,
    )

    data class Image(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class PageInfo(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val pageInfoFragment: PageInfoFragment,
        )
    }
}

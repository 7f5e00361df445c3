/*
 * Read-only model of a paginated live-video carousel. Each edge pairs a cursor with an optional
 * node, and each node carries its typename, a tracking payload and a nested small live-video card
 * fragment.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment

data class LiveVideoCarouselFragment(
    val id: String,
    val title: String?,
    val trackingId: String?,
    val contents: Contents?,
) : Fragment.Data {
    data class Contents(
        val edges: List<Edge>,
        val pageInfo: PageInfo,
    )

    /**
     * cursor is always present, but node may be null, so an edge can exist without an item.
     */
    data class Edge(
        val cursor: String,
        val node: Node?,
    )

    data class Node(
        val __typename: String,
        val clickTrackingJson: Any?,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val liveVideoCardSmallFragment: LiveVideoCardSmallFragment,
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

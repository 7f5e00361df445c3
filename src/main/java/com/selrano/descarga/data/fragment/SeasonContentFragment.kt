/*
 * Typed result of a season fragment: a required id, an optional title and year, and an optional
 * connection of episodes whose edges each carry a cursor and an episode id, with paging details
 * held as a nested PageInfoFragment.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment

data class SeasonContentFragment(
    val id: String,
    val title: String?,
    val yearReleased: Int?,
    val episodesConnection: EpisodesConnection?,
) : Fragment.Data {
    data class EpisodesConnection(
        val totalCount: Int,
        val edges: List<Edge>,
        val pageInfo: PageInfo?,
    )

    data class Edge(
        val node: Node,
        val cursor: String,
    )

    data class Node(
        val id: String,
    )

    data class PageInfo(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val pageInfoFragment: PageInfoFragment,
        )
    }
}

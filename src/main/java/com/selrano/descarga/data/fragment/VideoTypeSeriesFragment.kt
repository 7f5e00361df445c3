/*
 * Holds a fragment result with required counts, sub type and order flag, plus an optional seasons
 * connection. The connection's edges each carry a cursor and a nullable node wrapping
 * SeasonContentFragment, and its page info wraps PageInfoFragment.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment
import com.selrano.descarga.data.type.SeriesSubType

data class VideoTypeSeriesFragment(
    val seasonsConnection: SeasonsConnection?,
    val seasonsCount: Int,
    val episodesCount: Int,
    val seriesSubType: SeriesSubType,
    val hasReverseOrder: Boolean,
) : Fragment.Data {
    data class SeasonsConnection(
        val totalCount: Int,
        val edges: List<Edge>,
        val pageInfo: PageInfo,
    )

    data class Edge(
        val node: Node?,
        val cursor: String,
    )

    data class Node(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val seasonContentFragment: SeasonContentFragment,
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

/*
 * Holds the parsed result of a GraphQL fragment for a carousel of sports events: carousel metadata
 * plus a page of edges, where each edge carries a cursor and an optional node. Each nested type
 * that carries a __typename is a thin wrapper. Its Fragments holder points at exactly one other
 * fragment's data, so event and image details live in those fragments rather than in fields here.
 * Instances are built and written by the matching response adapter.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * Only id is non-null. A null contents is distinct from a contents whose edges list is empty.
 */
data class SportsEventCarouselFragment(
    val id: String,
    val title: String?,
    val isLive: Boolean?,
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
     * Only sportsEventId is required. The five image wrappers share one shape but are separate
     * types, so one cannot be passed where another is expected without mapping.
     */
    data class Node(
        val sportsEventId: String,
        val sportsEvent: SportsEvent?,
        val tournamentLogo: TournamentLogo?,
        val localTeamLogo: LocalTeamLogo?,
        val awayTeamLogo: AwayTeamLogo?,
        val tournamentSplashBackground: TournamentSplashBackground?,
        val tournamentCardBackground: TournamentCardBackground?,
        val compositeImageLink: String?,
        val clickTrackingJson: Any?,
    )

    data class SportsEvent(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val sportsEventContentSmallFragment: SportsEventContentSmallFragment,
        )
    }

    data class TournamentLogo(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class LocalTeamLogo(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class AwayTeamLogo(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class TournamentSplashBackground(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class TournamentCardBackground(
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

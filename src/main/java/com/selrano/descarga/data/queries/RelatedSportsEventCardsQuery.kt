/*
 * Describes the GraphQL query that fetches a page of sports event cards related to one event. The
 * query carries a required event id and optional pagination, serialized by the variables adapter
 * in serializeVariables(). The reply is decoded by adapter() into Data, a connection with
 * totalCount, cursor-bearing edges and pageInfo. Each card node holds the event, three logo images
 * and a composite image link, and every nested object is read through a shared fragment wrapped in
 * a __typename/fragments pair.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.ImageAssetFragment
import com.selrano.descarga.data.fragment.PageInfoFragment
import com.selrano.descarga.data.fragment.SportsEventContentSmallFragment
import com.selrano.descarga.data.queries.adapter.RelatedSportsEventCardsQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.RelatedSportsEventCardsQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.RelatedSportsEventCardsQuerySelections
import com.selrano.descarga.data.type.PaginationParams

/**
 * sportsEventId binds to $sportsEventId, which the document declares as ID!, so it is a plain
 * required String. pagination binds to the nullable PaginationParams and may be left Absent.
 */
data class RelatedSportsEventCardsQuery(
    val sportsEventId: String,
    val pagination: Optional<PaginationParams?> = Optional.Absent,
) : Query<RelatedSportsEventCardsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        RelatedSportsEventCardsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = RelatedSportsEventCardsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = RelatedSportsEventCardsQuerySelections.__root).build()

    data class Data(
        val relatedSportsEventCards: RelatedSportsEventCards,
    ) : Query.Data

    /**
     * totalCount is reported by the server separately from edges. For a paged request, edges.size
     * can be smaller than totalCount, and pageInfo says whether more pages follow.
     */
    data class RelatedSportsEventCards(
        val totalCount: Int,
        val edges: List<Edge>,
        val pageInfo: PageInfo,
    )

    /**
     * node is nullable, so an edge can carry a cursor with no card. Callers iterating edges must
     * skip or handle null nodes.
     */
    data class Edge(
        val cursor: String,
        val node: Node?,
    )

    /**
     * Only sportsEventId is non-null. The event, all three logos and the composite link may each
     * be missing. clickTrackingJson is typed Any?, so callers must inspect or cast whatever the
     * response adapter produced for it.
     */
    data class Node(
        val sportsEventId: String,
        val sportsEvent: SportsEvent?,
        val tournamentLogo: TournamentLogo?,
        val localTeamLogo: LocalTeamLogo?,
        val awayTeamLogo: AwayTeamLogo?,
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

    /**
     * TournamentLogo, LocalTeamLogo and AwayTeamLogo have identical shapes but are separate
     * classes, one per selected field. Code handling logos must name each type or unwrap
     * fragments.imageAssetFragment.
     */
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

    data class PageInfo(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val pageInfoFragment: PageInfoFragment,
        )
    }

    companion object {
        const val OPERATION_ID: String = "a99e64fbdd80f4db0486fcdb65bcd73364a32a84723b84bea25a07da1299d1f1"

        /**
         * The \$ escapes keep $sportsEventId and $pagination as literal GraphQL variables instead
         * of Kotlin string templates. The fragment definitions follow the operation in one string,
         * and sportsTeamFragment is reached only through sportsEventContentSmallFragment.
         */
        val OPERATION_DOCUMENT: String
            get() = "query RelatedSportsEventCards(\$sportsEventId: ID!, \$pagination: PaginationParams) { relatedSportsEventCards(sportsEventId: \$sportsEventId, pagination: \$pagination) { totalCount edges { cursor node { sportsEventId sportsEvent { __typename ...sportsEventContentSmallFragment } tournamentLogo { __typename ...imageAssetFragment } localTeamLogo { __typename ...imageAssetFragment } awayTeamLogo { __typename ...imageAssetFragment } compositeImageLink clickTrackingJson } } pageInfo { __typename ...pageInfoFragment } } }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment sportsTeamFragment on SportsTeam { id name imageAssets { __typename ...imageAssetFragment } }  fragment sportsEventContentSmallFragment on SportsEvent { imageAssets { __typename ...imageAssetFragment } id name tournament { id name tournamentType imageAssets { __typename ...imageAssetFragment } } playbackData { scheduledStartTime scheduledEndTime kickoffDate } localTeam { __typename ...sportsTeamFragment } awayTeam { __typename ...sportsTeamFragment } publishState videoContentStreamAvailability { isBlocked reason } badges }  fragment pageInfoFragment on PageInfo { hasPreviousPage hasNextPage startCursor endCursor }"

        const val OPERATION_NAME: String = "RelatedSportsEventCards"
    }
}

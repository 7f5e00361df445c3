/*
 * Describes the GraphQL request for one page of a sports event carousel, chosen by carousel id and
 * pagination parameters, together with the typed tree its response is read into. Apollo writes the
 * two constructor properties as variables through serializeVariables, sends the document text, and
 * parses the reply with adapter() into Data, then into edges, nodes and the fragment wrappers
 * under each node. rootField() gives Apollo the same selection tree for its normalized cache. So
 * the document text, the selections object and the response adapter must all describe the same
 * fields.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.ImageAssetFragment
import com.selrano.descarga.data.fragment.PageInfoFragment
import com.selrano.descarga.data.fragment.SportsEventContentSmallFragment
import com.selrano.descarga.data.queries.adapter.SportsCarouselContentsQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.SportsCarouselContentsQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.SportsCarouselContentsQuerySelections
import com.selrano.descarga.data.type.PaginationParams

/**
 * Equal id and pagination values give equal query objects, because this is a data class. The id is
 * bound to the carouselId argument in the document, not to any node id.
 */
data class SportsCarouselContentsQuery(
    val id: String,
    val pagination: PaginationParams,
) : Query<SportsCarouselContentsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * The document declares $id: ID! and $pagination: PaginationParams!, so both values must reach
     * the server. The variables adapter writes them from this object's properties.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SportsCarouselContentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SportsCarouselContentsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = SportsCarouselContentsQuerySelections.__root).build()

    /**
     * sportsEventsCarouselContents is nullable, so callers check it before reading edges or
     * pageInfo.
     */
    data class Data(
        val sportsEventsCarouselContents: SportsEventsCarouselContents?,
    ) : Query.Data

    data class SportsEventsCarouselContents(
        val edges: List<Edge>,
        val pageInfo: PageInfo,
    )

    data class Edge(
        val cursor: String,
        val node: Node?,
    )

    /**
     * The node selection matches the one in sportsEventCarouselFragment in UiPageQuery's document,
     * so nodes from either query carry the same fields. sportsEventId is non-null, while
     * sportsEvent and each image wrapper may be null, so a node can have an id without its event
     * object.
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

    /**
     * Each wrapper keeps __typename next to a Fragments holder. The fragment's fields come from
     * the same JSON object as the wrapper, which is why they sit one level down in Fragments
     * instead of on the wrapper itself.
     */
    data class SportsEvent(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val sportsEventContentSmallFragment: SportsEventContentSmallFragment,
        )
    }

    /**
     * TournamentLogo and the four image wrappers after it share one shape. Each holds an
     * ImageAssetFragment with link and imageRole for its own selected field.
     */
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

    companion object {
        /**
         * Apollo can send this identifier in place of the document text for persisted queries, so
         * the server must map it to exactly this document.
         */
        const val OPERATION_ID: String = "37e7a7a69819627723decff0f4c331088e0471656a35e85c885c36e8b524badc"

        /**
         * This is a getter with no backing field that returns one literal: the query followed by
         * every fragment it spreads, directly or through another fragment. GraphQL rejects a
         * spread whose fragment is not defined in the same document.
         */
        val OPERATION_DOCUMENT: String
            get() = "query SportsCarouselContents(\$id: ID!, \$pagination: PaginationParams!) { sportsEventsCarouselContents(carouselId: \$id, pagination: \$pagination) { edges { cursor node { sportsEventId sportsEvent { __typename ...sportsEventContentSmallFragment } tournamentLogo { __typename ...imageAssetFragment } localTeamLogo { __typename ...imageAssetFragment } awayTeamLogo { __typename ...imageAssetFragment } tournamentSplashBackground { __typename ...imageAssetFragment } tournamentCardBackground { __typename ...imageAssetFragment } compositeImageLink clickTrackingJson } } pageInfo { __typename ...pageInfoFragment } } }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment sportsTeamFragment on SportsTeam { id name imageAssets { __typename ...imageAssetFragment } }  fragment sportsEventContentSmallFragment on SportsEvent { imageAssets { __typename ...imageAssetFragment } id name tournament { id name tournamentType imageAssets { __typename ...imageAssetFragment } } playbackData { scheduledStartTime scheduledEndTime kickoffDate } localTeam { __typename ...sportsTeamFragment } awayTeam { __typename ...sportsTeamFragment } publishState videoContentStreamAvailability { isBlocked reason } badges }  fragment pageInfoFragment on PageInfo { hasPreviousPage hasNextPage startCursor endCursor }"

        const val OPERATION_NAME: String = "SportsCarouselContents"
    }
}

/*
 * Describes the SearchVideos GraphQL operation for Apollo: its variables, the document text sent
 * to the server, and the typed shape of the answer. Apollo calls serializeVariables to write query
 * and pagination, then reads the JSON response through the response adapter into Data. Data's
 * searchVideos holds a total count, cursor-bearing edges and page info. Each edge's node is a
 * union of video, EPG channel and sports event, split into three As* branches that
 * SearchResponseMapper reads in turn.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule
import com.selrano.descarga.data.fragment.PageInfoFragment
import com.selrano.descarga.data.fragment.SportsEventContentSmallFragment
import com.selrano.descarga.data.fragment.VideoBasicFragment
import com.selrano.descarga.data.queries.adapter.SearchVideosQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.SearchVideosQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.SearchVideosQuerySelections
import com.selrano.descarga.data.type.PaginationParams

/**
 * pagination defaults to Optional.Absent, so the variable is left out of the request rather than
 * sent as null. Optional.Present(null) would send an explicit null.
 */
data class SearchVideosQuery(
    val query: String,
    val pagination: Optional<PaginationParams?> = Optional.Absent,
) : Query<SearchVideosQuery.Data> {
    /**
     * Returns the fixed OPERATION_ID, which identifies this operation's document to Apollo.
     */
    override fun id(): String = OPERATION_ID

    /**
     * The full text includes every fragment the selection spreads, since GraphQL needs each
     * fragment defined in the same document.
     */
    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Delegates to the variables adapter, which writes this instance's query and pagination
        // into the request JSON.
        SearchVideosQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the Data adapter so that it reads a whole JSON object into Data.
     */
    override fun adapter(): Adapter<Data> = SearchVideosQuery_ResponseAdapter.Data.obj()

    /**
     * Roots the selection tree at the field named data of the schema's Query type, using the
     * shared SearchVideosQuerySelections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = SearchVideosQuerySelections.__root).build()

    /**
     * The response root. searchVideos is declared non-null here.
     */
    data class Data(
        val searchVideos: SearchVideos,
    ) : Query.Data

    /**
     * One page of results, with the edges in the order the server returned them plus the paging
     * state.
     */
    data class SearchVideos(
        val totalCount: Int,
        val edges: List<Edge>,
        val pageInfo: PageInfo,
    )

    /**
     * cursor marks this edge's place for paging. node is nullable, so the mapper has to skip edges
     * that have no node.
     */
    data class Edge(
        val cursor: String,
        val node: Node?,
    )

    /**
     * One search result of one of three kinds. The As* field whose type condition matches
     * __typename carries the data.
     */
    data class Node(
        val __typename: String,
        val asVideoContent: AsVideoContent?,
        val asEpgChannel: AsEpgChannel?,
        val asSportsEvent: AsSportsEvent?,
    )

    data class AsVideoContent(
        val __typename: String,
        val fragments: Fragments,
    ) {
        /**
         * Groups the videoBasicFragment spread under the VideoContent type condition.
         */
        data class Fragments(
            val videoBasicFragment: VideoBasicFragment,
        )
    }

    data class AsEpgChannel(
        val __typename: String,
        val fragments: Fragments,
    ) {
        /**
         * Channels use the schedule-free channel fragment, so a search result carries no programme
         * list.
         */
        data class Fragments(
            val epgChannelFragmentNoSchedule: EpgChannelFragmentNoSchedule,
        )
    }

    data class AsSportsEvent(
        val __typename: String,
        val fragments: Fragments,
    ) {
        /**
         * Sports events come through the small event fragment: teams, tournament, times and
         * availability.
         */
        data class Fragments(
            val sportsEventContentSmallFragment: SportsEventContentSmallFragment,
        )
    }

    data class PageInfo(
        val __typename: String,
        val fragments: Fragments,
    ) {
        /**
         * Page info is read only through pageInfoFragment, which SearchResponseMapper.mapPageInfo
         * copies.
         */
        data class Fragments(
            val pageInfoFragment: PageInfoFragment,
        )
    }

    companion object {
        const val OPERATION_ID: String = "ec6b560c0dcbb4b951ecfdee9aeb700159acd74420d2a0b5948be02101dc1732"

        /**
         * Each fragment is spelled out once. channelTitle and channelDescription are aliases, so
         * the channel fragment exposes title and description under those names.
         */
        val OPERATION_DOCUMENT: String
            get() = "query SearchVideos(\$query: String!, \$pagination: PaginationParams) { searchVideos(query: \$query, pagination: \$pagination) { totalCount edges { cursor node { __typename ... on VideoContent { __typename ...videoBasicFragment } ... on EpgChannel { __typename ...epgChannelFragmentNoSchedule } ... on SportsEvent { __typename ...sportsEventContentSmallFragment } } } pageInfo { __typename ...pageInfoFragment } } }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment videoBasicFragment on VideoContent { id title description dateReleased copyrightYear vodAvailability { isBlocked reason } ratings { ratingValue ratingSubValues ratingSourceLink } keywords copyrightOwners { name } imageAssets { __typename ...imageAssetFragment } videoType genres badges }  fragment videoStreamFragment on VideoStream { mcpId }  fragment analyticsTrackingMetadataFragment on AnalyticsTrackingMetadata { keyValues { key value } }  fragment epgChannelFragmentNoSchedule on EpgChannel { id channelTitle: title channelNumber channelDescription: description backgroundColor imageAssets { __typename ...imageAssetFragment } stream { __typename ...videoStreamFragment } channelAvailability { isBlocked reason } isLive badges pageAnalyticsMetadata { __typename ...analyticsTrackingMetadataFragment } }  fragment sportsTeamFragment on SportsTeam { id name imageAssets { __typename ...imageAssetFragment } }  fragment sportsEventContentSmallFragment on SportsEvent { imageAssets { __typename ...imageAssetFragment } id name tournament { id name tournamentType imageAssets { __typename ...imageAssetFragment } } playbackData { scheduledStartTime scheduledEndTime kickoffDate } localTeam { __typename ...sportsTeamFragment } awayTeam { __typename ...sportsTeamFragment } publishState videoContentStreamAvailability { isBlocked reason } badges }  fragment pageInfoFragment on PageInfo { hasPreviousPage hasNextPage startCursor endCursor }"

        /**
         * Returned by name(). ApolloInterceptorErrorGenerator logs it when a request is rejected
         * for its token.
         */
        const val OPERATION_NAME: String = "SearchVideos"
    }
}

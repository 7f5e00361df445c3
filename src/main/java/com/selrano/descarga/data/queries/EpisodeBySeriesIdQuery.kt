/*
 * Describes one GraphQL request that fetches a video by id and, when that video is a series, its
 * season and episode counts, its reverse-order flag and a page of seasons, each with a page of
 * episode ids and paging state. The Apollo client calls serializeVariables to write id and the two
 * optional pagination inputs, and sends the document or its id. It then parses the reply through
 * adapter() into the nested classes below, which follow the selection set level by level.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.PageInfoFragment
import com.selrano.descarga.data.queries.adapter.EpisodeBySeriesIdQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.EpisodeBySeriesIdQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.EpisodeBySeriesIdQuerySelections
import com.selrano.descarga.data.type.PaginationParams

/**
 * Both pagination inputs default to Optional.Absent, which Apollo leaves out of the variables
 * object. Optional.Present(null) would instead send an explicit null for that variable.
 */
data class EpisodeBySeriesIdQuery(
    val id: String,
    val seasonPagination: Optional<PaginationParams?> = Optional.Absent,
    val episodePagination: Optional<PaginationParams?> = Optional.Absent,
) : Query<EpisodeBySeriesIdQuery.Data> {
    /**
     * id() returns the fixed OPERATION_ID string, which Apollo uses to identify the operation, for
     * example in persisted queries.
     */
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        EpisodeBySeriesIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = EpisodeBySeriesIdQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the field tree the Apollo runtime uses when it reads or writes this operation's
     * results. The root is a field named data, of the schema's Query type, carrying this query's
     * selections.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = EpisodeBySeriesIdQuerySelections.__root).build()

    data class Data(
        val videoById: VideoById?,
    ) : Query.Data

    data class VideoById(
        val id: String,
        val videoTypeData: VideoTypeData,
    )

    /**
     * asVideoTypeSeriesData is filled only when __typename names VideoTypeSeriesData, matching the
     * inline fragment. For any other video type it is null, and the counts and seasons are then
     * absent.
     */
    data class VideoTypeData(
        val __typename: String,
        val asVideoTypeSeriesData: AsVideoTypeSeriesData?,
    )

    data class AsVideoTypeSeriesData(
        val seasonsCount: Int,
        val episodesCount: Int,
        val hasReverseOrder: Boolean,
        val seasonsConnection: SeasonsConnection?,
    )

    data class SeasonsConnection(
        val edges: List<Edge>,
    )

    data class Edge(
        val node: Node?,
    )

    /**
     * A season holds its id and a page of its episodes. Every season in the page is cut by the
     * same episodePagination value.
     */
    data class Node(
        val id: String,
        val episodesConnection: EpisodesConnection?,
    )

    /**
     * pageInfo reaches its fields through PageInfoFragment, which selects hasPreviousPage,
     * hasNextPage, startCursor and endCursor.
     */
    data class EpisodesConnection(
        val totalCount: Int,
        val edges: List<Edge1>,
        val pageInfo: PageInfo?,
    )

    data class Edge1(
        val node: Node1,
    )

    data class Node1(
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

    companion object {
        const val OPERATION_ID: String = "32c13527a5e0c88c4910eba3f1e9ee839a01926dc4640b3006ece310c3e4ae6b"

        /**
         * Each dollar sign is escaped with a backslash so Kotlin does not treat it as a string
         * template, and the server receives $id, $seasonPagination and $episodePagination.
         */
        val OPERATION_DOCUMENT: String
            get() = "query EpisodeBySeriesId(\$id: ID!, \$seasonPagination: PaginationParams, \$episodePagination: PaginationParams) { videoById(id: \$id) { id videoTypeData { __typename ... on VideoTypeSeriesData { seasonsCount episodesCount hasReverseOrder seasonsConnection(pagination: \$seasonPagination) { edges { node { id episodesConnection(pagination: \$episodePagination) { totalCount edges { node { id } } pageInfo { __typename ...pageInfoFragment } } } } } } } } }  fragment pageInfoFragment on PageInfo { hasPreviousPage hasNextPage startCursor endCursor }"

        const val OPERATION_NAME: String = "EpisodeBySeriesId"
    }
}

/*
 * Describes the GraphQL query that pages through EPG category-to-channel bindings, with each
 * channel carrying a short upcoming schedule. serializeVariables() writes the optional pagination
 * and two required schedule limits. adapter() decodes the reply into Data as edges and pageInfo.
 * Each node links a category id to a channel read through epgChannelSmallFragment, whose schedule
 * entries embed a basic video fragment.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.EpgChannelSmallFragment
import com.selrano.descarga.data.fragment.PageInfoFragment
import com.selrano.descarga.data.queries.adapter.SpecialEpgCategoriesQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.SpecialEpgCategoriesQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.SpecialEpgCategoriesQuerySelections
import com.selrano.descarga.data.type.PaginationParams

/**
 * epgSchedulesCount and epgSchedulesHours are non-null Ints because the document declares them
 * Int!. They are passed only to upcomingScheduleByHours as minCount and hours, so for example 3
 * and 6 request that field with minCount 3 and hours 6.
 */
data class SpecialEpgCategoriesQuery(
    val pagination: Optional<PaginationParams?> = Optional.Absent,
    val epgSchedulesCount: Int,
    val epgSchedulesHours: Int,
) : Query<SpecialEpgCategoriesQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SpecialEpgCategoriesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SpecialEpgCategoriesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = SpecialEpgCategoriesQuerySelections.__root).build()

    data class Data(
        val epgCategoryChannelBindings: EpgCategoryChannelBindings,
    ) : Query.Data

    /**
     * The document selects no totalCount on this connection, so callers learn whether more pages
     * exist only from pageInfo.
     */
    data class EpgCategoryChannelBindings(
        val edges: List<Edge>,
        val pageInfo: PageInfo,
    )

    /**
     * Unlike the search edges, node is non-null, so every edge here carries a binding.
     */
    data class Edge(
        val cursor: String,
        val node: Node,
    )

    /**
     * id identifies the binding itself, while categoryId names the category it belongs to. Several
     * bindings can therefore share a categoryId with different channels.
     */
    data class Node(
        val id: String,
        val categoryId: String,
        val channel: Channel,
    )

    data class Channel(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val epgChannelSmallFragment: EpgChannelSmallFragment,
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
        const val OPERATION_ID: String = "e056fd77d91be50fbdfc32f6e33f2f802b9eca9f1c1df4027f6e92a61ff99a80"

        /**
         * The document passes merged: false to epgCategoryChannelBindings as a literal rather than
         * a variable, so callers cannot change it through this class. Changing it means editing
         * this string and keeping the selections in step.
         */
        val OPERATION_DOCUMENT: String
            get() = "query SpecialEpgCategories(\$pagination: PaginationParams, \$epgSchedulesCount: Int!, \$epgSchedulesHours: Int!) { epgCategoryChannelBindings(pagination: \$pagination, merged: false) { edges { cursor node { id categoryId channel { __typename ...epgChannelSmallFragment } } } pageInfo { __typename ...pageInfoFragment } } }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment epgVideoAssetBasicFragment on VideoContent { id title description dateReleased copyrightYear vodAvailability { isBlocked reason } ratings { ratingValue ratingSubValues ratingSourceLink } keywords copyrightOwners { name } videoType genres badges }  fragment videoStreamFragment on VideoStream { mcpId }  fragment analyticsTrackingMetadataFragment on AnalyticsTrackingMetadata { keyValues { key value } }  fragment epgChannelSmallFragment on EpgChannel { id channelTitle: title channelNumber channelDescription: description backgroundColor imageAssets { __typename ...imageAssetFragment } upcomingScheduleByHours(minCount: \$epgSchedulesCount, hours: \$epgSchedulesHours) { id startDate endDate video { __typename ...epgVideoAssetBasicFragment } title vodAvailable epgAvailability { isBlocked reason } } stream { __typename ...videoStreamFragment } badges pageAnalyticsMetadata { __typename ...analyticsTrackingMetadataFragment } }  fragment pageInfoFragment on PageInfo { hasPreviousPage hasNextPage startCursor endCursor }"

        const val OPERATION_NAME: String = "SpecialEpgCategories"
    }
}

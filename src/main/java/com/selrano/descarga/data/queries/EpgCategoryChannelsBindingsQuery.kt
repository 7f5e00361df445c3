/*
 * Describes the EpgCategoryChannelsBindings GraphQL query, which reads a page of links between
 * categories and channels. Each node carries a category id and a channel without schedule data.
 * The optional pagination and merged variables go out through the variables adapter, and the
 * response adapter parses the reply into Data. Channel details come from
 * epgChannelFragmentNoSchedule, which pulls in the image, stream and analytics fragments.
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
import com.selrano.descarga.data.queries.adapter.EpgCategoryChannelsBindingsQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.EpgCategoryChannelsBindingsQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.EpgCategoryChannelsBindingsQuerySelections
import com.selrano.descarga.data.type.PaginationParams

/**
 * Both variables default to Optional.Absent, which leaves them out of the request.
 * Optional.Present(null) sends an explicit null instead.
 */
data class EpgCategoryChannelsBindingsQuery(
    val pagination: Optional<PaginationParams?> = Optional.Absent,
    val merged: Optional<Boolean?> = Optional.Absent,
) : Query<EpgCategoryChannelsBindingsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        EpgCategoryChannelsBindingsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = EpgCategoryChannelsBindingsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = EpgCategoryChannelsBindingsQuerySelections.__root).build()

    data class Data(
        val epgCategoryChannelBindings: EpgCategoryChannelBindings,
    ) : Query.Data

    data class EpgCategoryChannelBindings(
        val edges: List<Edge>,
        val pageInfo: PageInfo,
    )

    /**
     * Unlike the edges in EpgCategoriesQuery, each edge here carries a cursor alongside its
     * non-null node.
     */
    data class Edge(
        val cursor: String,
        val node: Node,
    )

    /**
     * The node's id is separate from categoryId and from the channel's id inside the fragment.
     * Grouping nodes by categoryId lists each category's channels.
     */
    data class Node(
        val id: String,
        val categoryId: String,
        val channel: Channel,
    )

    /**
     * The fragment aliases title to channelTitle and description to channelDescription, so the
     * fragment model exposes those aliased names.
     */
    data class Channel(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val epgChannelFragmentNoSchedule: EpgChannelFragmentNoSchedule,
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
        const val OPERATION_ID: String = "504f7e1e864d29fb016c7901b456f5fccf5d1843e70c562155f8f2e48ae40250"

        /**
         * epgChannelFragmentNoSchedule spreads imageAssetFragment, videoStreamFragment and
         * analyticsTrackingMetadataFragment, so all three are defined here even though the query
         * never spreads them directly.
         */
        val OPERATION_DOCUMENT: String
            get() = "query EpgCategoryChannelsBindings(\$pagination: PaginationParams, \$merged: Boolean) { epgCategoryChannelBindings(pagination: \$pagination, merged: \$merged) { edges { cursor node { id categoryId channel { __typename ...epgChannelFragmentNoSchedule } } } pageInfo { __typename ...pageInfoFragment } } }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment videoStreamFragment on VideoStream { mcpId }  fragment analyticsTrackingMetadataFragment on AnalyticsTrackingMetadata { keyValues { key value } }  fragment epgChannelFragmentNoSchedule on EpgChannel { id channelTitle: title channelNumber channelDescription: description backgroundColor imageAssets { __typename ...imageAssetFragment } stream { __typename ...videoStreamFragment } channelAvailability { isBlocked reason } isLive badges pageAnalyticsMetadata { __typename ...analyticsTrackingMetadataFragment } }  fragment pageInfoFragment on PageInfo { hasPreviousPage hasNextPage startCursor endCursor }"

        /**
         * Must equal the operation name EpgCategoryChannelsBindings in the document text.
         */
        const val OPERATION_NAME: String = "EpgCategoryChannelsBindings"
    }
}

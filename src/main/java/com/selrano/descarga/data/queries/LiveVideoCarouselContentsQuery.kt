/*
 * Describes a GraphQL request that loads one page of a live video carousel: the total item count
 * and, per edge, a cursor and a live video card. A card holds images, a stream id, a schedule
 * entry with its video and playback tracking data, channel details and click tracking data.
 * serializeVariables writes the carousel id, the required pagination and the tracking navigation
 * section. adapter() parses the reply into Data, whose nodes expose the card only through
 * LiveVideoCardFragment.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.LiveVideoCardFragment
import com.selrano.descarga.data.queries.adapter.LiveVideoCarouselContentsQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.LiveVideoCarouselContentsQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.LiveVideoCarouselContentsQuerySelections
import com.selrano.descarga.data.type.PaginationParams
import com.selrano.descarga.data.type.TrackingNavigationSectionInput

/**
 * All three inputs are required and have no defaults, unlike the Optional pagination of some other
 * queries in this package. The Kotlin id is passed to the server's carouselId argument.
 * trackingSectionNavigation is used only by schedule.trackingMetadata in the card fragment.
 */
data class LiveVideoCarouselContentsQuery(
    val id: String,
    val pagination: PaginationParams,
    val trackingSectionNavigation: TrackingNavigationSectionInput,
) : Query<LiveVideoCarouselContentsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        LiveVideoCarouselContentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = LiveVideoCarouselContentsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = LiveVideoCarouselContentsQuerySelections.__root).build()

    /**
     * liveVideoCarouselContents is nullable, so a null from the server parses as Data holding a
     * null field.
     */
    data class Data(
        val liveVideoCarouselContents: LiveVideoCarouselContents?,
    ) : Query.Data

    data class LiveVideoCarouselContents(
        val totalCount: Int,
        val edges: List<Edge>,
    )

    /**
     * Edges keep the order of the reply's list. node may be null, while cursor is typed as a
     * non-null string.
     */
    data class Edge(
        val cursor: String,
        val node: Node?,
    )

    /**
     * Only __typename is read directly. Every card field comes from
     * fragments.liveVideoCardFragment, filled from the same JSON object.
     */
    data class Node(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val liveVideoCardFragment: LiveVideoCardFragment,
        )
    }

    companion object {
        const val OPERATION_ID: String = "64e516a37acc769ddb2a63aa765e34f3d9ee0214784b612f2d26b103f0c825f2"

        /**
         * epgChannelFragmentNoSchedule aliases title and description to channelTitle and
         * channelDescription, so the channel model uses those names rather than the schema's. The
         * schedule video goes through the smaller epgVideoAssetFragment, not videoAssetFragment.
         */
        val OPERATION_DOCUMENT: String
            get() = "query LiveVideoCarouselContents(\$id: ID!, \$pagination: PaginationParams!, \$trackingSectionNavigation: TrackingNavigationSectionInput!) { liveVideoCarouselContents(carouselId: \$id, pagination: \$pagination) { totalCount edges { cursor node { __typename ...liveVideoCardFragment } } } }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment videoStreamFragment on VideoStream { mcpId }  fragment epgVideoAssetFragment on VideoContent { id title description copyrightYear vodAvailability { isBlocked reason } ratings { ratingValue ratingSubValues ratingSourceLink } videoType genres }  fragment analyticsTrackingMetadataFragment on AnalyticsTrackingMetadata { keyValues { key value } }  fragment videoPlaybackTrackingDataFragment on VideoPlaybackTrackingData { analyticsMetadata { __typename ...analyticsTrackingMetadataFragment } advertisingMetadata { adUnit keyValues { value key } adConfiguration } }  fragment epgChannelFragmentNoSchedule on EpgChannel { id channelTitle: title channelNumber channelDescription: description backgroundColor imageAssets { __typename ...imageAssetFragment } stream { __typename ...videoStreamFragment } channelAvailability { isBlocked reason } isLive badges pageAnalyticsMetadata { __typename ...analyticsTrackingMetadataFragment } }  fragment liveVideoCardFragment on UiLiveVideoCard { image { __typename ...imageAssetFragment } logoImage { __typename ...imageAssetFragment } stream { __typename ...videoStreamFragment } schedule { id startDate endDate video { __typename ...epgVideoAssetFragment } imageAssets { __typename ...imageAssetFragment } title vodAvailable trackingMetadata(navigationSection: \$trackingSectionNavigation) { __typename ...videoPlaybackTrackingDataFragment } } channelId channel { __typename ...epgChannelFragmentNoSchedule } clickTrackingJson }"

        const val OPERATION_NAME: String = "LiveVideoCarouselContents"
    }
}

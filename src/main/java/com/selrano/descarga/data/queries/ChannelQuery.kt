/*
 * Describes the Channel GraphQL query for the Apollo client: one channel by id, with its images,
 * upcoming schedule, stream, availability and analytics metadata. ChannelQuery_VariablesAdapter
 * writes the constructor properties as the query variables. ChannelQuery_ResponseAdapter reads the
 * reply into the nested Data classes, and rootField gives Apollo the selection tree. Each
 * fragment-backed object keeps its __typename next to a Fragments holder that wraps a fragment
 * model shared with other queries.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.AnalyticsTrackingMetadataFragment
import com.selrano.descarga.data.fragment.EpgVideoAssetFragment
import com.selrano.descarga.data.fragment.ImageAssetFragment
import com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment
import com.selrano.descarga.data.fragment.VideoStreamFragment
import com.selrano.descarga.data.queries.adapter.ChannelQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.ChannelQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.ChannelQuerySelections
import com.selrano.descarga.data.type.ContentBlockReason
import com.selrano.descarga.data.type.TrackingNavigationSectionInput
import java.util.Date

/**
 * The document declares all four variables as required (ID!, Int!, Int!,
 * TrackingNavigationSectionInput!), so none is wrapped in Optional. minCount and hours go to
 * upcomingScheduleByHours, and trackingSectionNavigation goes to each schedule entry's
 * trackingMetadata.
 */
data class ChannelQuery(
    val id: String,
    val minCount: Int,
    val hours: Int,
    val trackingSectionNavigation: TrackingNavigationSectionInput,
) : Query<ChannelQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Delegates to the variables adapter, which writes this instance's properties as the JSON
     * variables sent with the operation.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ChannelQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = ChannelQuery_ResponseAdapter.Data.obj()

    /**
     * Gives the Apollo runtime the response shape as a field tree rooted at the schema's Query
     * type, apart from the document text.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = ChannelQuerySelections.__root).build()

    /**
     * channelById is nullable, so callers must handle a reply that carries no channel.
     */
    data class Data(
        val channelById: ChannelById?,
    ) : Query.Data

    data class ChannelById(
        val id: String,
        val title: String,
        val channelNumber: Int?,
        val description: String?,
        val backgroundColor: String?,
        val imageAssets: List<ImageAsset>,
        val upcomingScheduleByHours: List<UpcomingScheduleByHour>,
        val stream: Stream?,
        val channelAvailability: ChannelAvailability,
        val pageAnalyticsMetadata: PageAnalyticsMetadata,
    )

    data class ImageAsset(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    /**
     * startDate and endDate are java.util.Date, so the response adapter converts that scalar from
     * its wire form. video, title and epgAvailability may each be null, while vodAvailable and
     * trackingMetadata are non-null.
     */
    data class UpcomingScheduleByHour(
        val id: String,
        val startDate: Date,
        val endDate: Date,
        val video: Video?,
        val title: String?,
        val vodAvailable: Boolean,
        val epgAvailability: EpgAvailability?,
        val trackingMetadata: TrackingMetadata,
    )

    data class Video(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val epgVideoAssetFragment: EpgVideoAssetFragment,
        )
    }

    /**
     * reason is nullable, so a blocked entry can come without a stated reason.
     */
    data class EpgAvailability(
        val isBlocked: Boolean,
        val reason: ContentBlockReason?,
    )

    /**
     * Read from trackingMetadata(navigationSection:), so its content depends on the
     * trackingSectionNavigation variable.
     */
    data class TrackingMetadata(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val videoPlaybackTrackingDataFragment: VideoPlaybackTrackingDataFragment,
        )
    }

    data class Stream(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val videoStreamFragment: VideoStreamFragment,
        )
    }

    data class ChannelAvailability(
        val isBlocked: Boolean,
        val reason: ContentBlockReason?,
    )

    data class PageAnalyticsMetadata(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val analyticsTrackingMetadataFragment: AnalyticsTrackingMetadataFragment,
        )
    }

    companion object {
        /**
         * Opaque operation identifier returned by id(); it is a fixed constant.
         */
        const val OPERATION_ID: String = "5659c8294c6dc4c4a6c6cb950147416804ee292db2cda9de547ce8683240e02a"

        /**
         * Every fragment spread is defined once after the query. analyticsTrackingMetadataFragment
         * is spread both under pageAnalyticsMetadata and inside videoPlaybackTrackingDataFragment.
         * Each $ is escaped so Kotlin does not read the variable names as string templates.
         */
        val OPERATION_DOCUMENT: String
            get() = "query Channel(\$id: ID!, \$minCount: Int!, \$hours: Int!, \$trackingSectionNavigation: TrackingNavigationSectionInput!) { channelById(id: \$id) { id title channelNumber description backgroundColor imageAssets { __typename ...imageAssetFragment } upcomingScheduleByHours(minCount: \$minCount, hours: \$hours) { id startDate endDate video { __typename ...epgVideoAssetFragment } title vodAvailable epgAvailability { isBlocked reason } trackingMetadata(navigationSection: \$trackingSectionNavigation) { __typename ...videoPlaybackTrackingDataFragment } } stream { __typename ...videoStreamFragment } channelAvailability { isBlocked reason } pageAnalyticsMetadata { __typename ...analyticsTrackingMetadataFragment } } }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment epgVideoAssetFragment on VideoContent { id title description copyrightYear vodAvailability { isBlocked reason } ratings { ratingValue ratingSubValues ratingSourceLink } videoType genres }  fragment analyticsTrackingMetadataFragment on AnalyticsTrackingMetadata { keyValues { key value } }  fragment videoPlaybackTrackingDataFragment on VideoPlaybackTrackingData { analyticsMetadata { __typename ...analyticsTrackingMetadataFragment } advertisingMetadata { adUnit keyValues { value key } adConfiguration } }  fragment videoStreamFragment on VideoStream { mcpId }"

        /**
         * Must equal the operation name Channel in the document text.
         */
        const val OPERATION_NAME: String = "Channel"
    }
}

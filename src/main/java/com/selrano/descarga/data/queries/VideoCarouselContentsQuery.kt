/*
 * Requests one page of the items in a video carousel, given the carousel id, a pagination input
 * and a navigation section used for tracking. After the runtime sends the document and the
 * variables written by serializeVariables, adapter() turns the reply into Data, whose
 * VideoCarouselContents holds the edges and a PageInfo. Each Edge pairs a cursor with a Node that
 * carries a title, untyped click tracking data and up to four wrappers: one Video and three image
 * kinds. Each wrapper keeps __typename beside a Fragments holder, so its actual fields are read
 * through VideoAssetFragment or ImageAssetFragment.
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
import com.selrano.descarga.data.fragment.VideoAssetFragment
import com.selrano.descarga.data.queries.adapter.VideoCarouselContentsQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.VideoCarouselContentsQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.VideoCarouselContentsQuerySelections
import com.selrano.descarga.data.type.PaginationParams
import com.selrano.descarga.data.type.TrackingNavigationSectionInput

/**
 * id is sent as $id and reaches the server as the carouselId argument. pagination is passed to
 * videoCarouselContents as given.
 */
data class VideoCarouselContentsQuery(
    val id: String,
    val pagination: PaginationParams,
    val trackingSectionNavigation: TrackingNavigationSectionInput,
) : Query<VideoCarouselContentsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        VideoCarouselContentsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = VideoCarouselContentsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = VideoCarouselContentsQuerySelections.__root).build()

    data class Data(
        val videoCarouselContents: VideoCarouselContents?,
    ) : Query.Data

    /**
     * Unlike the UI page queries, edges is a non-null list of non-null Edge values and pageInfo is
     * required, so only videoCarouselContents itself can be missing.
     */
    data class VideoCarouselContents(
        val edges: List<Edge>,
        val pageInfo: PageInfo,
    )

    data class Edge(
        val cursor: String,
        val node: Node?,
    )

    /**
     * Every field of a node is nullable, so an item may have, for example, a video but no logo
     * image. clickTrackingJson is typed Any?, and its contents are not checked here.
     */
    data class Node(
        val video: Video?,
        val image: Image?,
        val logoImage: LogoImage?,
        val heroImage: HeroImage?,
        val title: String?,
        val clickTrackingJson: Any?,
    )

    data class Video(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val videoAssetFragment: VideoAssetFragment,
        )
    }

    /**
     * Image, LogoImage and HeroImage all hold the same ImageAssetFragment but are separate types,
     * so one cannot be passed where another is expected.
     */
    data class Image(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class LogoImage(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class HeroImage(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    /**
     * pageInfoFragment selects hasPreviousPage, hasNextPage, startCursor and endCursor, which
     * describe where this page sits in the carousel's list.
     */
    data class PageInfo(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val pageInfoFragment: PageInfoFragment,
        )
    }

    companion object {
        const val OPERATION_ID: String = "dc4a367068c28c3a4bd9e065c2e13c4f40e656c4b74238766017e128c7e7db93"

        /**
         * $navigationSection appears only in the trackingMetadata argument of
         * playbackDataVideoFragment, which videoAssetFragment reaches for the extra, episode and
         * movie video types. Series data uses videoTypeSeriesSmallFragment, which selects no
         * playback data. The variable must still be declared and sent, or the document would use
         * an undeclared variable.
         */
        val OPERATION_DOCUMENT: String
            get() = "query VideoCarouselContents(\$id: ID!, \$pagination: PaginationParams!, \$navigationSection: TrackingNavigationSectionInput!) { videoCarouselContents(carouselId: \$id, pagination: \$pagination) { edges { cursor node { video { __typename ...videoAssetFragment } image { __typename ...imageAssetFragment } logoImage { __typename ...imageAssetFragment } heroImage { __typename ...imageAssetFragment } title clickTrackingJson } } pageInfo { __typename ...pageInfoFragment } } }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment videoStreamFragment on VideoStream { mcpId }  fragment analyticsTrackingMetadataFragment on AnalyticsTrackingMetadata { keyValues { key value } }  fragment videoPlaybackTrackingDataFragment on VideoPlaybackTrackingData { analyticsMetadata { __typename ...analyticsTrackingMetadataFragment } advertisingMetadata { adUnit keyValues { value key } adConfiguration } }  fragment playbackDataVideoFragment on VideoPlaybackData { streamMetadata { duration introStartPosition introEndPosition outroStartPosition outroSkippable introSkippable } stream { __typename ...videoStreamFragment } trackingMetadata(navigationSection: \$navigationSection) { __typename ...videoPlaybackTrackingDataFragment } }  fragment videoTypeExtraFragment on VideoTypeExtraData { extraType playbackData { __typename ...playbackDataVideoFragment } parents { id title } }  fragment videoTypeSeriesSmallFragment on VideoTypeSeriesData { seasonsCount episodesCount seriesSubType hasReverseOrder }  fragment videoTypeEpisodeFragment on VideoTypeEpisodeData { episodeType episodeNumber series { id title } playbackData { __typename ...playbackDataVideoFragment } shortCode }  fragment videoTypeMovieFragment on VideoTypeMovieData { playbackData { __typename ...playbackDataVideoFragment } }  fragment videoAssetFragment on VideoContent { id dateModified dateReleased copyrightYear publishWindow { endDate startDate } vodAvailability { isBlocked reason } contentUsage { userDownloadable } ratings { ratingValue ratingSubValues ratingSourceLink } language title description headline keywords copyrightNotice copyrightOwners { name } supplier { name } imageAssets { __typename ...imageAssetFragment } videoType videoTypeData { __typename ... on VideoTypeExtraData { __typename ...videoTypeExtraFragment } ... on VideoTypeSeriesData { __typename ...videoTypeSeriesSmallFragment } ... on VideoTypeEpisodeData { __typename ...videoTypeEpisodeFragment } ... on VideoTypeMovieData { __typename ...videoTypeMovieFragment } } genres badges detailPageAnalyticsMetadata { __typename ...analyticsTrackingMetadataFragment } }  fragment pageInfoFragment on PageInfo { hasPreviousPage hasNextPage startCursor endCursor }"

        const val OPERATION_NAME: String = "VideoCarouselContents"
    }
}

/*
 * Describes one GraphQL query that fetches a page of a trending carousel's contents and maps the
 * reply into typed Kotlin objects. The Apollo client reads the document, id and name to build the
 * request and calls serializeVariables to write the three constructor values. It then parses the
 * response with adapter() into the nested tree Data → TrendingNowCarouselContents → Edge → Node.
 * Each image, video and page-info object in that tree is a small wrapper holding its __typename
 * plus a shared fragment class.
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
import com.selrano.descarga.data.queries.adapter.TrendingNowCarouselQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.TrendingNowCarouselQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.TrendingNowCarouselQuerySelections
import com.selrano.descarga.data.type.PaginationParams
import com.selrano.descarga.data.type.RecommendationEngine
import com.selrano.descarga.data.type.TrackingNavigationSectionInput

/**
 * All three values are non-null because the document declares every variable with "!". A new
 * instance is needed for each carousel or page, since the variables are fixed at construction.
 */
data class TrendingNowCarouselQuery(
    val carouselId: String,
    val pagination: PaginationParams,
    val navigationSection: TrackingNavigationSectionInput,
) : Query<TrendingNowCarouselQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The generated variables adapter receives this whole instance, so changing the
        // constructor properties means regenerating that adapter too.
        TrendingNowCarouselQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the generated Data adapter so that it reads and writes a JSON object.
     */
    override fun adapter(): Adapter<Data> = TrendingNowCarouselQuery_ResponseAdapter.Data.obj()

    /**
     * This builds the same selection set as OPERATION_DOCUMENT, rooted at the schema's Query type,
     * in a form Apollo can walk without parsing the document string.
     */
    override fun rootField(): CompiledField =
            CompiledField.Builder(
                "data",
                com.selrano.descarga.data.type.Query.type,
            ).selections(TrendingNowCarouselQuerySelections.__root).build()

    /**
     * trendingNowCarouselContents is non-null, so a reply where that field is null fails to parse
     * rather than producing an empty Data.
     */
    data class Data(val trendingNowCarouselContents: TrendingNowCarouselContents) : Query.Data

    companion object {
        /**
         * id() returns this value unchanged, and name() returns OPERATION_NAME.
         */
        const val OPERATION_ID: String =
            "e76f7418c20b3497ed57bdbdd88dbddefe6032c76256829db77f533df4503583"
        /**
         * The top-level field takes only carouselId and pagination. navigationSection is consumed
         * deeper, by trackingMetadata inside playbackDataVideoFragment. heroImage is selected
         * twice with identical subfields, and GraphQL merges them into the single Node.heroImage.
         */
        val OPERATION_DOCUMENT: String
            get() = "query TrendingNowCarousel(\$carouselId: ID!, \$pagination: PaginationParams!, \$navigationSection: TrackingNavigationSectionInput!) { trendingNowCarouselContents(carouselId: \$carouselId, pagination: \$pagination) { edgesId totalCount edges { cursor node { clickTrackingJson title heroImage { __typename ...imageAssetFragment } logoImage { __typename ...imageAssetFragment } video { __typename ...videoAssetFragment } image { __typename ...imageAssetFragment } heroImage { __typename ...imageAssetFragment } } } recommendationEngine pageInfo { __typename ...pageInfoFragment } } }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment videoStreamFragment on VideoStream { mcpId }  fragment analyticsTrackingMetadataFragment on AnalyticsTrackingMetadata { keyValues { key value } }  fragment videoPlaybackTrackingDataFragment on VideoPlaybackTrackingData { analyticsMetadata { __typename ...analyticsTrackingMetadataFragment } advertisingMetadata { adUnit keyValues { value key } adConfiguration } }  fragment playbackDataVideoFragment on VideoPlaybackData { streamMetadata { duration introStartPosition introEndPosition outroStartPosition outroSkippable introSkippable } stream { __typename ...videoStreamFragment } trackingMetadata(navigationSection: \$navigationSection) { __typename ...videoPlaybackTrackingDataFragment } }  fragment videoTypeExtraFragment on VideoTypeExtraData { extraType playbackData { __typename ...playbackDataVideoFragment } parents { id title } }  fragment videoTypeSeriesSmallFragment on VideoTypeSeriesData { seasonsCount episodesCount seriesSubType hasReverseOrder }  fragment videoTypeEpisodeFragment on VideoTypeEpisodeData { episodeType episodeNumber series { id title } playbackData { __typename ...playbackDataVideoFragment } shortCode }  fragment videoTypeMovieFragment on VideoTypeMovieData { playbackData { __typename ...playbackDataVideoFragment } }  fragment videoAssetFragment on VideoContent { id dateModified dateReleased copyrightYear publishWindow { endDate startDate } vodAvailability { isBlocked reason } contentUsage { userDownloadable } ratings { ratingValue ratingSubValues ratingSourceLink } language title description headline keywords copyrightNotice copyrightOwners { name } supplier { name } imageAssets { __typename ...imageAssetFragment } videoType videoTypeData { __typename ... on VideoTypeExtraData { __typename ...videoTypeExtraFragment } ... on VideoTypeSeriesData { __typename ...videoTypeSeriesSmallFragment } ... on VideoTypeEpisodeData { __typename ...videoTypeEpisodeFragment } ... on VideoTypeMovieData { __typename ...videoTypeMovieFragment } } genres badges detailPageAnalyticsMetadata { __typename ...analyticsTrackingMetadataFragment } }  fragment pageInfoFragment on PageInfo { hasPreviousPage hasNextPage startCursor endCursor }"
        const val OPERATION_NAME: String = "TrendingNowCarousel"
    }

    /**
     * edgesId, totalCount, edges and pageInfo are required. recommendationEngine may be null when
     * the server sends none.
     */
    data class TrendingNowCarouselContents(
        val edgesId: String,
        val totalCount: Int,
        val edges: List<Edge>,
        val recommendationEngine: RecommendationEngine?,
        val pageInfo: PageInfo,
    )

    /**
     * Every edge carries a cursor, but its node can be null. Callers iterating edges must
     * therefore handle edges that have no content.
     */
    data class Edge(
        val cursor: String,
        val node: Node?,
    )

    /**
     * Every field here is nullable. clickTrackingJson is typed Any? because its schema type has no
     * dedicated Kotlin class in this query.
     */
    data class Node(
        val clickTrackingJson: Any?,
        val title: String?,
        val heroImage: HeroImage?,
        val logoImage: LogoImage?,
        val video: Video?,
        val image: Image?,
    )

    /**
     * The fragment data lives in the nested Fragments class rather than directly as properties.
     * The same pattern is repeated by LogoImage, Video, Image and PageInfo.
     */
    data class HeroImage(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(val imageAssetFragment: ImageAssetFragment)
    }

    data class LogoImage(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(val imageAssetFragment: ImageAssetFragment)
    }

    /**
     * Only this wrapper carries VideoAssetFragment, which brings in playback data and the
     * navigationSection-dependent tracking metadata.
     */
    data class Video(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(val videoAssetFragment: VideoAssetFragment)
    }

    data class Image(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(val imageAssetFragment: ImageAssetFragment)
    }

    /**
     * pageInfoFragment supplies hasPreviousPage, hasNextPage, startCursor and endCursor for this
     * page.
     */
    data class PageInfo(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(val pageInfoFragment: PageInfoFragment)
    }
}

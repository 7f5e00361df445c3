/*
 * Describes a GraphQL request that loads one page of a recommendation carousel. The page holds an
 * edges id, a total count, a recommendation engine and paging state, and each edge holds a cursor
 * and a node. A node has a title, click tracking data, hero, logo and plain images, and a video
 * asset. serializeVariables writes the carousel id, pagination and tracking input, and adapter()
 * parses the reply into Data. Images go through ImageAssetFragment, the video through
 * VideoAssetFragment and paging through PageInfoFragment, each wrapped in a class holding
 * __typename and a Fragments holder.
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
import com.selrano.descarga.data.queries.adapter.RecommendedForYouCarouselQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.RecommendedForYouCarouselQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.RecommendedForYouCarouselQuerySelections
import com.selrano.descarga.data.type.PaginationParams
import com.selrano.descarga.data.type.RecommendationEngine
import com.selrano.descarga.data.type.TrackingNavigationSectionInput

/**
 * The document names its variables $carouselId, $pagination and $navigationSection, while these
 * properties are carouselId, paginationParams and trackingInfo. Renaming either side does not
 * rename the other, and the variables adapter that serializeVariables calls writes the JSON keys.
 */
data class RecommendedForYouCarouselQuery(
    val carouselId: String,
    val paginationParams: PaginationParams,
    val trackingInfo: TrackingNavigationSectionInput,
) : Query<RecommendedForYouCarouselQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        RecommendedForYouCarouselQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = RecommendedForYouCarouselQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = RecommendedForYouCarouselQuerySelections.__root).build()

    /**
     * Unlike the nullable roots of several other queries in this package,
     * recommendedForYouCarouselContents is typed non-null, so Data always holds a contents object.
     */
    data class Data(
        val recommendedForYouCarouselContents: RecommendedForYouCarouselContents,
    ) : Query.Data

    /**
     * recommendationEngine is nullable. pageInfo is non-null and, through PageInfoFragment,
     * exposes hasPreviousPage, hasNextPage, startCursor and endCursor.
     */
    data class RecommendedForYouCarouselContents(
        val edgesId: String,
        val totalCount: Int,
        val edges: List<Edge>,
        val recommendationEngine: RecommendationEngine?,
        val pageInfo: PageInfo,
    )

    data class Edge(
        val cursor: String,
        val node: Node?,
    )

    /**
     * Every node field is nullable, so a card may carry any subset of title, images and video.
     * clickTrackingJson is Any? and must be checked by its runtime type.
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
     * HeroImage, LogoImage and Image have the same shape but are separate classes, one per
     * selected field. All three hold an ImageAssetFragment with link and imageRole.
     */
    data class HeroImage(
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

    /**
     * The video is read through VideoAssetFragment, whose nested playback fragment uses
     * $navigationSection. That is why the query requires a tracking input even though the root
     * field takes none.
     */
    data class Video(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val videoAssetFragment: VideoAssetFragment,
        )
    }

    data class Image(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    /**
     * PageInfo wraps the same PageInfoFragment that EpisodeBySeriesIdQuery uses for its episode
     * pages.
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
        const val OPERATION_ID: String = "b09aa75ff06346a0d2514a807d9020192310d503df3032683338f09b6923700c"

        /**
         * Each fragment is defined once after the query, including those reached only through
         * others, such as videoStreamFragment through playbackDataVideoFragment. The dollar signs
         * are escaped so Kotlin leaves them as literal text.
         */
        val OPERATION_DOCUMENT: String
            get() = "query RecommendedForYouCarousel(\$carouselId: ID!, \$pagination: PaginationParams!, \$navigationSection: TrackingNavigationSectionInput!) { recommendedForYouCarouselContents(carouselId: \$carouselId, pagination: \$pagination) { edgesId totalCount edges { cursor node { clickTrackingJson title heroImage { __typename ...imageAssetFragment } logoImage { __typename ...imageAssetFragment } video { __typename ...videoAssetFragment } image { __typename ...imageAssetFragment } } } recommendationEngine pageInfo { __typename ...pageInfoFragment } } }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment videoStreamFragment on VideoStream { mcpId }  fragment analyticsTrackingMetadataFragment on AnalyticsTrackingMetadata { keyValues { key value } }  fragment videoPlaybackTrackingDataFragment on VideoPlaybackTrackingData { analyticsMetadata { __typename ...analyticsTrackingMetadataFragment } advertisingMetadata { adUnit keyValues { value key } adConfiguration } }  fragment playbackDataVideoFragment on VideoPlaybackData { streamMetadata { duration introStartPosition introEndPosition outroStartPosition outroSkippable introSkippable } stream { __typename ...videoStreamFragment } trackingMetadata(navigationSection: \$navigationSection) { __typename ...videoPlaybackTrackingDataFragment } }  fragment videoTypeExtraFragment on VideoTypeExtraData { extraType playbackData { __typename ...playbackDataVideoFragment } parents { id title } }  fragment videoTypeSeriesSmallFragment on VideoTypeSeriesData { seasonsCount episodesCount seriesSubType hasReverseOrder }  fragment videoTypeEpisodeFragment on VideoTypeEpisodeData { episodeType episodeNumber series { id title } playbackData { __typename ...playbackDataVideoFragment } shortCode }  fragment videoTypeMovieFragment on VideoTypeMovieData { playbackData { __typename ...playbackDataVideoFragment } }  fragment videoAssetFragment on VideoContent { id dateModified dateReleased copyrightYear publishWindow { endDate startDate } vodAvailability { isBlocked reason } contentUsage { userDownloadable } ratings { ratingValue ratingSubValues ratingSourceLink } language title description headline keywords copyrightNotice copyrightOwners { name } supplier { name } imageAssets { __typename ...imageAssetFragment } videoType videoTypeData { __typename ... on VideoTypeExtraData { __typename ...videoTypeExtraFragment } ... on VideoTypeSeriesData { __typename ...videoTypeSeriesSmallFragment } ... on VideoTypeEpisodeData { __typename ...videoTypeEpisodeFragment } ... on VideoTypeMovieData { __typename ...videoTypeMovieFragment } } genres badges detailPageAnalyticsMetadata { __typename ...analyticsTrackingMetadataFragment } }  fragment pageInfoFragment on PageInfo { hasPreviousPage hasNextPage startCursor endCursor }"

        const val OPERATION_NAME: String = "RecommendedForYouCarousel"
    }
}

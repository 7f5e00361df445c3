/*
 * Describes the ContinueWatching GraphQL query: a paged carousel whose items each carry an image,
 * a progress percentage, video content and click-tracking data.
 * ContinueWatchingQuery_VariablesAdapter writes the variables, and
 * ContinueWatchingQuery_ResponseAdapter parses the reply into Data. Most of the document comes
 * from videoContentFragment, which pulls in the series, season, episode, movie and extra
 * fragments. Those nested fragments are the only places that use seasonPagination and
 * navigationSection.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.ImageAssetFragment
import com.selrano.descarga.data.fragment.PageInfoFragment
import com.selrano.descarga.data.fragment.VideoContentFragment
import com.selrano.descarga.data.queries.adapter.ContinueWatchingQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.ContinueWatchingQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.ContinueWatchingQuerySelections
import com.selrano.descarga.data.type.PaginationParams
import com.selrano.descarga.data.type.TrackingNavigationSectionInput

/**
 * pagination defaults to Optional.Absent, which leaves the argument out of the request, while
 * Optional.Present(null) sends an explicit null. The document requires seasonPagination and
 * navigationSection, so they are plain properties.
 */
data class ContinueWatchingQuery(
    val pagination: Optional<PaginationParams?> = Optional.Absent,
    val seasonPagination: PaginationParams,
    val navigationSection: TrackingNavigationSectionInput,
) : Query<ContinueWatchingQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ContinueWatchingQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = ContinueWatchingQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = ContinueWatchingQuerySelections.__root).build()

    data class Data(
        val continueWatchingCarouselContents: ContinueWatchingCarouselContents?,
    ) : Query.Data

    /**
     * edges holds one page of items. pageInfo, through pageInfoFragment, carries hasPreviousPage,
     * hasNextPage, startCursor and endCursor for moving between pages.
     */
    data class ContinueWatchingCarouselContents(
        val totalCount: Int,
        val edges: List<Edge>,
        val pageInfo: PageInfo,
    )

    /**
     * node is nullable, so an edge can carry a cursor without an item, and consumers must handle
     * such edges.
     */
    data class Edge(
        val cursor: String,
        val node: Node?,
    )

    /**
     * progressPercentage is a non-null Int that nothing here bounds to 0..100. clickTrackingJson
     * is typed Any?, so its runtime shape must be checked before use.
     */
    data class Node(
        val image: Image?,
        val progressPercentage: Int,
        val video: Video?,
        val clickTrackingJson: Any?,
    )

    data class Image(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    /**
     * videoContentFragment branches videoTypeData on __typename into series, episode, movie or
     * extra data, each through its own fragment.
     */
    data class Video(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val videoContentFragment: VideoContentFragment,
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
         * Opaque operation identifier returned by id(); it is a fixed constant.
         */
        const val OPERATION_ID: String = "18f311c2abb38db2170eac6ddfdf9e76be0f0b7ee51ebb1210db4100a0f4988e"

        /**
         * seasonPagination appears only inside seasonContentFragment and videoTypeSeriesFragment,
         * and navigationSection only inside playbackDataVideoFragment. GraphQL validation requires
         * every declared variable and every defined fragment to be used, so dropping a spread also
         * means dropping its definition and possibly a variable.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ContinueWatching(\$pagination: PaginationParams, \$seasonPagination: PaginationParams!, \$navigationSection: TrackingNavigationSectionInput!) { continueWatchingCarouselContents(pagination: \$pagination) { totalCount edges { cursor node { image { __typename ...imageAssetFragment } progressPercentage video { __typename ...videoContentFragment } clickTrackingJson } } pageInfo { __typename ...pageInfoFragment } } }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment pageInfoFragment on PageInfo { hasPreviousPage hasNextPage startCursor endCursor }  fragment seasonContentFragment on Season { id title yearReleased episodesConnection(pagination: \$seasonPagination) { totalCount edges { node { id } cursor } pageInfo { __typename ...pageInfoFragment } } }  fragment videoTypeSeriesFragment on VideoTypeSeriesData { seasonsConnection(pagination: \$seasonPagination) { totalCount edges { node { __typename ...seasonContentFragment } cursor } pageInfo { __typename ...pageInfoFragment } } seasonsCount episodesCount seriesSubType hasReverseOrder }  fragment videoStreamFragment on VideoStream { mcpId }  fragment analyticsTrackingMetadataFragment on AnalyticsTrackingMetadata { keyValues { key value } }  fragment videoPlaybackTrackingDataFragment on VideoPlaybackTrackingData { analyticsMetadata { __typename ...analyticsTrackingMetadataFragment } advertisingMetadata { adUnit keyValues { value key } adConfiguration } }  fragment playbackDataVideoFragment on VideoPlaybackData { streamMetadata { duration introStartPosition introEndPosition outroStartPosition outroSkippable introSkippable } stream { __typename ...videoStreamFragment } trackingMetadata(navigationSection: \$navigationSection) { __typename ...videoPlaybackTrackingDataFragment } }  fragment videoTypeEpisodeFragment on VideoTypeEpisodeData { episodeType episodeNumber series { id title } playbackData { __typename ...playbackDataVideoFragment } shortCode }  fragment videoTypeMovieFragment on VideoTypeMovieData { playbackData { __typename ...playbackDataVideoFragment } }  fragment videoTypeExtraFragment on VideoTypeExtraData { extraType playbackData { __typename ...playbackDataVideoFragment } parents { id title } }  fragment videoContentFragment on VideoContent { id dateModified dateReleased copyrightYear withinPublishWindow vodAvailability { isBlocked reason } publishWindow { endDate startDate } contentUsage { userDownloadable } ratings { ratingSourceLink ratingSubValues ratingValue } language title description headline keywords genres contributors { name roles } copyrightNotice copyrightOwners { name } supplier { name } imageAssets { __typename ...imageAssetFragment } contentVertical videoType videoTypeData { __typename ... on VideoTypeSeriesData { __typename ...videoTypeSeriesFragment } ... on VideoTypeEpisodeData { __typename ...videoTypeEpisodeFragment } ... on VideoTypeMovieData { __typename ...videoTypeMovieFragment } ... on VideoTypeExtraData { __typename ...videoTypeExtraFragment } } badges detailPageAnalyticsMetadata { __typename ...analyticsTrackingMetadataFragment } }"

        /**
         * Must equal the operation name ContinueWatching in the document text.
         */
        const val OPERATION_NAME: String = "ContinueWatching"
    }
}

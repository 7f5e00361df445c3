/*
 * Describes one GraphQL query that asks the server for the up-next list of a content item, and
 * tells the Apollo runtime how to send it and how to read the reply. The three constructor values
 * are written out as request variables by the variables adapter. The response adapter, together
 * with the root field built from the generated selections, turns the reply into Data. Each
 * returned item keeps its __typename and, inside Fragments, the parsed video content fragment,
 * while id, document and name hand back the constants held in the companion object.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.VideoContentFragment
import com.selrano.descarga.data.queries.adapter.UpNextQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.UpNextQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.UpNextQuerySelections
import com.selrano.descarga.data.type.PaginationParams
import com.selrano.descarga.data.type.TrackingNavigationSectionInput
import java.io.IOException

/**
 * contentId feeds the upNext field directly, while navigationSection and seasonPagination are
 * referenced only inside fragments of the document: the first by trackingMetadata, the second by
 * the season and episode connections.
 */
data class UpNextQuery(
    val contentId: String,
    val navigationSection: TrackingNavigationSectionInput,
    val seasonPagination: PaginationParams,
) : Query<UpNextQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes the three constructor values into the request's variables through the generated
     * adapter, and is declared to pass on an IOException raised while writing.
     */
    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ): Unit = UpNextQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

    override fun adapter(): Adapter<Data> = UpNextQuery_ResponseAdapter.Data.obj()

    /**
     * Describes the reply's top-level data object as the schema's Query type carrying the
     * generated selections, so the runtime knows which fields to expect beneath it.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(UpNextQuerySelections.__root).build()

    /**
     * The list is typed as non-null here, and an empty list is still a valid value.
     */
    data class Data(
        val upNext: List<UpNext>,
    ) : Query.Data

    data class UpNext(
        val __typename: String,
        val fragments: Fragments,
    ) {
        /**
         * videoContentFragment is nullable, so callers must check it before reading any video
         * field from an item.
         */
        data class Fragments(
            val videoContentFragment: VideoContentFragment?,
        )
    }

    companion object {
        /**
         * Fixed identifier returned by id() for this operation.
         */
        const val OPERATION_ID: String =
                "baa65612d2d12cb12d74444c912a2ec90a289a82914af42b388a8331c5ef5e8f"
        /**
         * Exposed through a getter, so the full query text, with every fragment it spreads, is
         * produced on each read instead of being a compile-time constant. The \$ escapes stop
         * Kotlin from treating the GraphQL variable names as string templates.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "query UpNext(\$contentId: String!, \$navigationSection: TrackingNavigationSectionInput!, \$seasonPagination: PaginationParams!) { upNext(contentId: \$contentId) { __typename ...videoContentFragment } }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment pageInfoFragment on PageInfo { hasPreviousPage hasNextPage startCursor endCursor }  fragment seasonContentFragment on Season { id title yearReleased episodesConnection(pagination: \$seasonPagination) { totalCount edges { node { id } cursor } pageInfo { __typename ...pageInfoFragment } } }  fragment videoTypeSeriesFragment on VideoTypeSeriesData { seasonsConnection(pagination: \$seasonPagination) { totalCount edges { node { __typename ...seasonContentFragment } cursor } pageInfo { __typename ...pageInfoFragment } } seasonsCount episodesCount seriesSubType hasReverseOrder }  fragment videoStreamFragment on VideoStream { mcpId }  fragment analyticsTrackingMetadataFragment on AnalyticsTrackingMetadata { keyValues { key value } }  fragment videoPlaybackTrackingDataFragment on VideoPlaybackTrackingData { analyticsMetadata { __typename ...analyticsTrackingMetadataFragment } advertisingMetadata { adUnit keyValues { value key } adConfiguration } }  fragment playbackDataVideoFragment on VideoPlaybackData { streamMetadata { duration introStartPosition introEndPosition outroStartPosition outroSkippable introSkippable } stream { __typename ...videoStreamFragment } trackingMetadata(navigationSection: \$navigationSection) { __typename ...videoPlaybackTrackingDataFragment } }  fragment videoTypeEpisodeFragment on VideoTypeEpisodeData { episodeType episodeNumber series { id title } playbackData { __typename ...playbackDataVideoFragment } shortCode }  fragment videoTypeMovieFragment on VideoTypeMovieData { playbackData { __typename ...playbackDataVideoFragment } }  fragment videoTypeExtraFragment on VideoTypeExtraData { extraType playbackData { __typename ...playbackDataVideoFragment } parents { id title } }  fragment videoContentFragment on VideoContent { id dateModified dateReleased copyrightYear withinPublishWindow vodAvailability { isBlocked reason } publishWindow { endDate startDate } contentUsage { userDownloadable } ratings { ratingSourceLink ratingSubValues ratingValue } language title description headline keywords genres contributors { name roles } copyrightNotice copyrightOwners { name } supplier { name } imageAssets { __typename ...imageAssetFragment } contentVertical videoType videoTypeData { __typename ... on VideoTypeSeriesData { __typename ...videoTypeSeriesFragment } ... on VideoTypeEpisodeData { __typename ...videoTypeEpisodeFragment } ... on VideoTypeMovieData { __typename ...videoTypeMovieFragment } ... on VideoTypeExtraData { __typename ...videoTypeExtraFragment } } badges detailPageAnalyticsMetadata { __typename ...analyticsTrackingMetadataFragment } }"
        const val OPERATION_NAME: String = "UpNext"
    }
}

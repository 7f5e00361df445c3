/*
 * Loads the full detail of one video by id. The runtime sends OPERATION_DOCUMENT with the
 * variables written by serializeVariables and parses the reply through adapter() into Data. Data's
 * nullable videoById keeps __typename beside a Fragments holder. Every detail field, including the
 * type-specific series, episode, movie and extra data, is read through VideoContentFragment.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.VideoContentFragment
import com.selrano.descarga.data.queries.adapter.VideoQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.VideoQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.VideoQuerySelections
import com.selrano.descarga.data.type.PaginationParams
import com.selrano.descarga.data.type.TrackingNavigationSectionInput

/**
 * seasonPagination is used twice in the document: for the series' seasonsConnection and for the
 * episodesConnection of every season on that page. One input therefore limits both the seasons
 * returned and the episodes listed inside each of them. navigationSection goes to the
 * trackingMetadata argument inside the playback data.
 */
data class VideoQuery(
    val id: String,
    val seasonPagination: PaginationParams,
    val navigationSection: TrackingNavigationSectionInput,
) : Query<VideoQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        VideoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = VideoQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = VideoQuerySelections.__root).build()

    /**
     * videoById is nullable, so a null videoById in the response yields Data with videoById = null
     * rather than a parse failure.
     */
    data class Data(
        val videoById: VideoById?,
    ) : Query.Data

    data class VideoById(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val videoContentFragment: VideoContentFragment,
        )
    }

    companion object {
        const val OPERATION_ID: String = "90c01c850f496d0d74b30e76a4fa3751c819ad09bb69cd90842b30d1683a5628"

        /**
         * Compared with the carousel query, videoContentFragment adds withinPublishWindow,
         * contributors and contentVertical, and uses videoTypeSeriesFragment, which lists seasons
         * and their episodes. Episode nodes inside a season select only their id and cursor, so
         * their titles and playback data are not part of this response.
         */
        val OPERATION_DOCUMENT: String
            get() = "query Video(\$id: ID!, \$seasonPagination: PaginationParams!, \$navigationSection: TrackingNavigationSectionInput!) { videoById(id: \$id) { __typename ...videoContentFragment } }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment pageInfoFragment on PageInfo { hasPreviousPage hasNextPage startCursor endCursor }  fragment seasonContentFragment on Season { id title yearReleased episodesConnection(pagination: \$seasonPagination) { totalCount edges { node { id } cursor } pageInfo { __typename ...pageInfoFragment } } }  fragment videoTypeSeriesFragment on VideoTypeSeriesData { seasonsConnection(pagination: \$seasonPagination) { totalCount edges { node { __typename ...seasonContentFragment } cursor } pageInfo { __typename ...pageInfoFragment } } seasonsCount episodesCount seriesSubType hasReverseOrder }  fragment videoStreamFragment on VideoStream { mcpId }  fragment analyticsTrackingMetadataFragment on AnalyticsTrackingMetadata { keyValues { key value } }  fragment videoPlaybackTrackingDataFragment on VideoPlaybackTrackingData { analyticsMetadata { __typename ...analyticsTrackingMetadataFragment } advertisingMetadata { adUnit keyValues { value key } adConfiguration } }  fragment playbackDataVideoFragment on VideoPlaybackData { streamMetadata { duration introStartPosition introEndPosition outroStartPosition outroSkippable introSkippable } stream { __typename ...videoStreamFragment } trackingMetadata(navigationSection: \$navigationSection) { __typename ...videoPlaybackTrackingDataFragment } }  fragment videoTypeEpisodeFragment on VideoTypeEpisodeData { episodeType episodeNumber series { id title } playbackData { __typename ...playbackDataVideoFragment } shortCode }  fragment videoTypeMovieFragment on VideoTypeMovieData { playbackData { __typename ...playbackDataVideoFragment } }  fragment videoTypeExtraFragment on VideoTypeExtraData { extraType playbackData { __typename ...playbackDataVideoFragment } parents { id title } }  fragment videoContentFragment on VideoContent { id dateModified dateReleased copyrightYear withinPublishWindow vodAvailability { isBlocked reason } publishWindow { endDate startDate } contentUsage { userDownloadable } ratings { ratingSourceLink ratingSubValues ratingValue } language title description headline keywords genres contributors { name roles } copyrightNotice copyrightOwners { name } supplier { name } imageAssets { __typename ...imageAssetFragment } contentVertical videoType videoTypeData { __typename ... on VideoTypeSeriesData { __typename ...videoTypeSeriesFragment } ... on VideoTypeEpisodeData { __typename ...videoTypeEpisodeFragment } ... on VideoTypeMovieData { __typename ...videoTypeMovieFragment } ... on VideoTypeExtraData { __typename ...videoTypeExtraFragment } } badges detailPageAnalyticsMetadata { __typename ...analyticsTrackingMetadataFragment } }"

        const val OPERATION_NAME: String = "Video"
    }
}

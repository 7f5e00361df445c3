/*
 * Describes a GraphQL request for the extra videos linked to one video. Each one comes back as a
 * full video asset: dates, availability, ratings, text, image assets and per-type details for
 * extra, series, episode and movie videos, including stream and playback tracking data.
 * serializeVariables writes videoId, the optional pagination and the navigation section. adapter()
 * parses the extraVideos list into Data, where each item keeps only __typename and the
 * VideoAssetFragment model. The navigation section reaches the server only through
 * trackingMetadata inside playbackDataVideoFragment.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.VideoAssetFragment
import com.selrano.descarga.data.queries.adapter.ExtraVideosQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.ExtraVideosQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.ExtraVideosQuerySelections
import com.selrano.descarga.data.type.PaginationParams
import com.selrano.descarga.data.type.TrackingNavigationSectionInput

/**
 * pagination defaults to Optional.Absent and is then omitted from the variables. navigationSection
 * has no default because the document declares it as TrackingNavigationSectionInput!, which is
 * non-null.
 */
data class ExtraVideosQuery(
    val videoId: String,
    val pagination: Optional<PaginationParams?> = Optional.Absent,
    val navigationSection: TrackingNavigationSectionInput,
) : Query<ExtraVideosQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ExtraVideosQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * The adapter fills each ExtraVideo's fragments from the same JSON object that carries its
     * __typename. The fragment model therefore sees every field listed in videoAssetFragment.
     */
    override fun adapter(): Adapter<Data> = ExtraVideosQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = ExtraVideosQuerySelections.__root).build()

    data class Data(
        val extraVideos: List<ExtraVideo>,
    ) : Query.Data

    /**
     * Only __typename is read directly, and the video's fields live in
     * fragments.videoAssetFragment. A change to what is fetched per video belongs in that
     * fragment, which RecommendedForYouCarouselQuery also uses.
     */
    data class ExtraVideo(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val videoAssetFragment: VideoAssetFragment,
        )
    }

    companion object {
        const val OPERATION_ID: String = "7ab0863a74937aa5bd0eca9ac33ffbcc27e0e11bf39c27fb4ca9853e7721dc54"

        /**
         * The text holds the query followed by every fragment it reaches, directly or through
         * other fragments. The videoTypeData selection spreads one fragment per concrete type, so
         * a type outside those four yields only __typename. Because playbackDataVideoFragment uses
         * $navigationSection, the query has to declare that variable.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ExtraVideos(\$videoId: ID!, \$pagination: PaginationParams, \$navigationSection: TrackingNavigationSectionInput!) { extraVideos(videoId: \$videoId, pagination: \$pagination) { __typename ...videoAssetFragment } }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment videoStreamFragment on VideoStream { mcpId }  fragment analyticsTrackingMetadataFragment on AnalyticsTrackingMetadata { keyValues { key value } }  fragment videoPlaybackTrackingDataFragment on VideoPlaybackTrackingData { analyticsMetadata { __typename ...analyticsTrackingMetadataFragment } advertisingMetadata { adUnit keyValues { value key } adConfiguration } }  fragment playbackDataVideoFragment on VideoPlaybackData { streamMetadata { duration introStartPosition introEndPosition outroStartPosition outroSkippable introSkippable } stream { __typename ...videoStreamFragment } trackingMetadata(navigationSection: \$navigationSection) { __typename ...videoPlaybackTrackingDataFragment } }  fragment videoTypeExtraFragment on VideoTypeExtraData { extraType playbackData { __typename ...playbackDataVideoFragment } parents { id title } }  fragment videoTypeSeriesSmallFragment on VideoTypeSeriesData { seasonsCount episodesCount seriesSubType hasReverseOrder }  fragment videoTypeEpisodeFragment on VideoTypeEpisodeData { episodeType episodeNumber series { id title } playbackData { __typename ...playbackDataVideoFragment } shortCode }  fragment videoTypeMovieFragment on VideoTypeMovieData { playbackData { __typename ...playbackDataVideoFragment } }  fragment videoAssetFragment on VideoContent { id dateModified dateReleased copyrightYear publishWindow { endDate startDate } vodAvailability { isBlocked reason } contentUsage { userDownloadable } ratings { ratingValue ratingSubValues ratingSourceLink } language title description headline keywords copyrightNotice copyrightOwners { name } supplier { name } imageAssets { __typename ...imageAssetFragment } videoType videoTypeData { __typename ... on VideoTypeExtraData { __typename ...videoTypeExtraFragment } ... on VideoTypeSeriesData { __typename ...videoTypeSeriesSmallFragment } ... on VideoTypeEpisodeData { __typename ...videoTypeEpisodeFragment } ... on VideoTypeMovieData { __typename ...videoTypeMovieFragment } } genres badges detailPageAnalyticsMetadata { __typename ...analyticsTrackingMetadataFragment } }"

        const val OPERATION_NAME: String = "ExtraVideos"
    }
}

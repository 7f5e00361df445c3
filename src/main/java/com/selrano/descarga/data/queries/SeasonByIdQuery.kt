/*
 * Describes the GraphQL query that loads one season by id together with a page of its episodes.
 * Three inputs are written by serializeVariables(): the season id, the optional pagination and a
 * required navigation section. The reply decodes through adapter() into Data, a nullable season
 * with a nullable episode connection. Each episode node is read through
 * seasonEpisodeDetailsFragment, which goes on to pull playback and tracking data.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.PageInfoFragment
import com.selrano.descarga.data.fragment.SeasonEpisodeDetailsFragment
import com.selrano.descarga.data.queries.adapter.SeasonByIdQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.SeasonByIdQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.SeasonByIdQuerySelections
import com.selrano.descarga.data.type.PaginationParams
import com.selrano.descarga.data.type.TrackingNavigationSectionInput

/**
 * pagination applies to episodesConnection rather than to seasonById, so it pages episodes within
 * the season. navigationSection is required by the document but is only consumed deep inside
 * playbackDataVideoFragment's trackingMetadata field, which this operation still needs even though
 * no top-level field uses it.
 */
data class SeasonByIdQuery(
    val id: String,
    val pagination: Optional<PaginationParams?> = Optional.Absent,
    val navigationSection: TrackingNavigationSectionInput,
) : Query<SeasonByIdQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SeasonByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SeasonByIdQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = SeasonByIdQuerySelections.__root).build()

    /**
     * seasonById is nullable, so an unknown id can yield a null season rather than a decoding
     * failure.
     */
    data class Data(
        val seasonById: SeasonById?,
    ) : Query.Data

    /**
     * Only id is guaranteed. title, yearReleased and the whole episode connection may each be
     * absent.
     */
    data class SeasonById(
        val id: String,
        val title: String?,
        val yearReleased: Int?,
        val episodesConnection: EpisodesConnection?,
    )

    /**
     * Unlike the other connections in these queries, pageInfo is nullable here, so paging code
     * must handle a missing pageInfo as well as hasNextPage.
     */
    data class EpisodesConnection(
        val totalCount: Int,
        val edges: List<Edge>,
        val pageInfo: PageInfo?,
    )

    /**
     * The document selects no cursor on these edges, so paging relies solely on pageInfo. node is
     * non-null here.
     */
    data class Edge(
        val node: Node,
    )

    data class Node(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val seasonEpisodeDetailsFragment: SeasonEpisodeDetailsFragment,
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
        const val OPERATION_ID: String = "e3ce61b6e9c8e0e127f58a0b43bdfee07af0bb6f8bbbe91e8770da221a572116"

        /**
         * The episode details fragment reaches seasonEpisodeVideoTypeEpisodeFragment only through
         * `... on VideoTypeEpisodeData`. Its playbackData spreads playbackDataVideoFragment, where
         * $navigationSection is passed to trackingMetadata.
         */
        val OPERATION_DOCUMENT: String
            get() = "query SeasonById(\$id: ID!, \$pagination: PaginationParams, \$navigationSection: TrackingNavigationSectionInput!) { seasonById(id: \$id) { id title yearReleased episodesConnection(pagination: \$pagination) { totalCount edges { node { __typename ...seasonEpisodeDetailsFragment } } pageInfo { __typename ...pageInfoFragment } } } }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment videoStreamFragment on VideoStream { mcpId }  fragment analyticsTrackingMetadataFragment on AnalyticsTrackingMetadata { keyValues { key value } }  fragment videoPlaybackTrackingDataFragment on VideoPlaybackTrackingData { analyticsMetadata { __typename ...analyticsTrackingMetadataFragment } advertisingMetadata { adUnit keyValues { value key } adConfiguration } }  fragment playbackDataVideoFragment on VideoPlaybackData { streamMetadata { duration introStartPosition introEndPosition outroStartPosition outroSkippable introSkippable } stream { __typename ...videoStreamFragment } trackingMetadata(navigationSection: \$navigationSection) { __typename ...videoPlaybackTrackingDataFragment } }  fragment seasonEpisodeVideoTypeEpisodeFragment on VideoTypeEpisodeData { episodeType episodeNumber season { id } series { id title } shortCode playbackData { __typename ...playbackDataVideoFragment } }  fragment seasonEpisodeDetailsFragment on VideoContent { id dateModified dateReleased copyrightYear withinPublishWindow vodAvailability { isBlocked reason } publishWindow { endDate startDate } contentUsage { userDownloadable } ratings { ratingSourceLink ratingSubValues ratingValue } language title description headline keywords genres contributors { name roles } copyrightNotice copyrightOwners { name } supplier { name } imageAssets { __typename ...imageAssetFragment } videoType videoTypeData { __typename ... on VideoTypeEpisodeData { __typename ...seasonEpisodeVideoTypeEpisodeFragment } } badges detailPageAnalyticsMetadata { __typename ...analyticsTrackingMetadataFragment } }  fragment pageInfoFragment on PageInfo { hasPreviousPage hasNextPage startCursor endCursor }"

        const val OPERATION_NAME: String = "SeasonById"
    }
}

/*
 * Describes the GraphQL request that loads one sports event by id, and the typed result it is
 * parsed into. Apollo writes the id variable through serializeVariables, sends the document, and
 * reads the reply with adapter() into Data and then SportsEventById, whose single fragment holds
 * the event fields. rootField() exposes the same selections for the normalized cache.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.SportsEventContentFragment
import com.selrano.descarga.data.queries.adapter.SportsEventByIdQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.SportsEventByIdQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.SportsEventByIdQuerySelections

/**
 * The id becomes the required $id: ID! variable, so it is always sent. Equal ids give equal query
 * objects.
 */
data class SportsEventByIdQuery(
    val id: String,
) : Query<SportsEventByIdQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        SportsEventByIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = SportsEventByIdQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = SportsEventByIdQuerySelections.__root).build()

    /**
     * sportsEventById is nullable, so an absent event shows up as null here and must be checked
     * before its fragment is read.
     */
    data class Data(
        val sportsEventById: SportsEventById?,
    ) : Query.Data

    /**
     * SportsEventContentFragment is the full event selection. Beyond the fields of the small
     * variant used by carousels, it also reads playbackData.stream and pageAnalyticsMetadata.
     */
    data class SportsEventById(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val sportsEventContentFragment: SportsEventContentFragment,
        )
    }

    companion object {
        const val OPERATION_ID: String = "9e3b26d6b667845fa8921425d75b5788f4a04f239e22abbeb4a7ffa728dbb78b"

        /**
         * Holds sportsEventContentFragment plus the four fragments it spreads directly or
         * indirectly. All of them must stay defined in this literal for the server to accept the
         * document.
         */
        val OPERATION_DOCUMENT: String
            get() = "query SportsEventById(\$id: ID!) { sportsEventById(id: \$id) { __typename ...sportsEventContentFragment } }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment videoStreamFragment on VideoStream { mcpId }  fragment sportsTeamFragment on SportsTeam { id name imageAssets { __typename ...imageAssetFragment } }  fragment analyticsTrackingMetadataFragment on AnalyticsTrackingMetadata { keyValues { key value } }  fragment sportsEventContentFragment on SportsEvent { imageAssets { __typename ...imageAssetFragment } id name tournament { id name tournamentType imageAssets { __typename ...imageAssetFragment } } playbackData { scheduledStartTime scheduledEndTime kickoffDate stream { __typename ...videoStreamFragment } } localTeam { __typename ...sportsTeamFragment } awayTeam { __typename ...sportsTeamFragment } publishState videoContentStreamAvailability { isBlocked reason } badges pageAnalyticsMetadata { __typename ...analyticsTrackingMetadataFragment } }"

        const val OPERATION_NAME: String = "SportsEventById"
    }
}

/*
 * Describes a GraphQL request that reads playback status for a list of media ids: progress
 * percentage, current position, duration, a completion flag and the last update time.
 * serializeVariables writes the ids, and adapter() parses profileMediaStatusByIds into Data as one
 * flat list.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.adapter.ProfileMediaStatusByIdsQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.ProfileMediaStatusByIdsQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.ProfileMediaStatusByIdsQuerySelections
import java.util.Date

/**
 * ids maps to [ID!]!, so the list and every element must be non-null.
 */
data class ProfileMediaStatusByIdsQuery(
    val ids: List<String>,
) : Query<ProfileMediaStatusByIdsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ProfileMediaStatusByIdsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = ProfileMediaStatusByIdsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = ProfileMediaStatusByIdsQuerySelections.__root).build()

    data class Data(
        val profileMediaStatusByIds: List<ProfileMediaStatusById>,
    ) : Query.Data

    /**
     * Each entry names its own mediaId, so results are matched by that field rather than by
     * position in ids. updatedAt is the only nullable field, and the response adapter parses it
     * into java.util.Date.
     */
    data class ProfileMediaStatusById(
        val mediaId: String,
        val progressPercentage: Int,
        val currentPosition: Int,
        val duration: Int,
        val isCompleted: Boolean,
        val updatedAt: Date?,
    )

    companion object {
        const val OPERATION_ID: String = "a414c96e5b25e6482a644f01edd9603d4032889121887b47fdd0da7dabaa3b28"

        /**
         * The selection is flat, with no fragments, so the text after the query contains no
         * fragment definitions.
         */
        val OPERATION_DOCUMENT: String
            get() = "query ProfileMediaStatusByIds(\$ids: [ID!]!) { profileMediaStatusByIds(ids: \$ids) { mediaId progressPercentage currentPosition duration isCompleted updatedAt } }"

        const val OPERATION_NAME: String = "ProfileMediaStatusByIds"
    }
}

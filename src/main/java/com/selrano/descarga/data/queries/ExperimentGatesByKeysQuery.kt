/*
 * Describes a GraphQL request that asks for the experiment gates matching a list of keys, and
 * returns each gate's key, an optional enabled flag and an untyped value. serializeVariables
 * writes keys, and adapter() parses experimentGatesByKeys into Data. id(), document() and name()
 * expose the companion constants that the client sends with the request.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.adapter.ExperimentGatesByKeysQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.ExperimentGatesByKeysQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.ExperimentGatesByKeysQuerySelections

/**
 * keys maps to [String!]!, so neither the list nor any element may be null. An empty list is still
 * a well-formed value.
 */
data class ExperimentGatesByKeysQuery(
    val keys: List<String>,
) : Query<ExperimentGatesByKeysQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        ExperimentGatesByKeysQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = ExperimentGatesByKeysQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = ExperimentGatesByKeysQuerySelections.__root).build()

    data class Data(
        val experimentGatesByKeys: List<ExperimentGatesByKey>,
    ) : Query.Data

    /**
     * value is typed Any?, so callers must check its runtime type before using it. enabled is
     * nullable separately from value.
     */
    data class ExperimentGatesByKey(
        val key: String,
        val enabled: Boolean?,
        val value: Any?,
    )

    companion object {
        const val OPERATION_ID: String = "7f150e4db6b15ef95144aee1ab6dfceb08a919195a1c41bb384a62abd60889dd"

        val OPERATION_DOCUMENT: String
            get() = "query ExperimentGatesByKeys(\$keys: [String!]!) { experimentGatesByKeys(keys: \$keys) { key enabled value } }"

        const val OPERATION_NAME: String = "ExperimentGatesByKeys"
    }
}

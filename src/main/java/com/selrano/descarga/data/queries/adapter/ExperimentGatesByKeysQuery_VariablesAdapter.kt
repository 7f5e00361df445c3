/*
 * Writes the single keys variable of ExperimentGatesByKeysQuery as a JSON array of strings;
 * decoding variables throws.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.selrano.descarga.data.queries.ExperimentGatesByKeysQuery

object ExperimentGatesByKeysQuery_VariablesAdapter : Adapter<ExperimentGatesByKeysQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExperimentGatesByKeysQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExperimentGatesByKeysQuery) {
        writer.name("keys")
        // keys is written unconditionally and must be a non-null list of non-null strings; an
        // empty list gives an empty JSON array.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.keys)
    }
}

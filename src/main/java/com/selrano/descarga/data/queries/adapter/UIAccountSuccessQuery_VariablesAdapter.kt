/*
 * Writes the single urlPath variable of UIAccountSuccessQuery as a string into a JSON object the
 * caller has already opened; reading variables is rejected with IllegalStateException.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.queries.UIAccountSuccessQuery

object UIAccountSuccessQuery_VariablesAdapter : Adapter<UIAccountSuccessQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UIAccountSuccessQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UIAccountSuccessQuery) {
        writer.name("urlPath")
        // urlPath is written on every call, with no null handling.
        StringAdapter.toJson(writer, customScalarAdapters, value.urlPath)
    }
}

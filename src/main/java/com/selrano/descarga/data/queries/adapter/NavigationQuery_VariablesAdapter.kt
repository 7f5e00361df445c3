/*
 * Serializes the single required id variable of the navigation request as a JSON string field.
 * Decoding variables is not supported and throws IllegalStateException.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.queries.NavigationQuery

object NavigationQuery_VariablesAdapter : Adapter<NavigationQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NavigationQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NavigationQuery) {
        writer.name("id")
        // The id goes through the non-null StringAdapter, so it is always written as a string.
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}

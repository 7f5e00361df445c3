/*
 * Writes the variables of a SearchVideosQuery as JSON for a request and refuses to read them back.
 * The query string is always written, and the pagination key appears only when the caller set it.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.selrano.descarga.data.queries.SearchVideosQuery
import com.selrano.descarga.data.type.adapter.PaginationParams_InputAdapter

object SearchVideosQuery_VariablesAdapter : Adapter<SearchVideosQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchVideosQuery) {
        writer.name("query")
        StringAdapter.toJson(writer, customScalarAdapters, value.query)
        // Absent leaves the key out entirely, while Optional.Present(null) passes the present()
        // and nullable() wrappers and writes "pagination": null.
        if (value.pagination is Optional.Present) {
            writer.name("pagination")
            PaginationParams_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pagination)
        }
    }
}

/*
 * Converts the variables of SportsCarouselContentsQuery into JSON for a request. The id goes out
 * as a string, and the pagination input object goes to its own input adapter under the pagination
 * key. Variables are never read back.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.SportsCarouselContentsQuery
import com.selrano.descarga.data.type.adapter.PaginationParams_InputAdapter

object SportsCarouselContentsQuery_VariablesAdapter : Adapter<SportsCarouselContentsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsCarouselContentsQuery {
        // Variables only go out to the server, so any attempt to read them from JSON throws.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes name-value pairs only, so the caller must open the surrounding JSON object beforehand
     * and close it afterwards.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsCarouselContentsQuery) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("pagination")
        PaginationParams_InputAdapter.obj().toJson(writer, customScalarAdapters, value.pagination)
    }
}

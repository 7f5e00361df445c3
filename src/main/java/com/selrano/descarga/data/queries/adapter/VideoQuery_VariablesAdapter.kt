/*
 * Writes a VideoQuery's variables as JSON pairs in a fixed order: id as a string, then
 * seasonPagination and navigationSection as nested objects through their input adapters. Parsing
 * them back throws IllegalStateException.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.VideoQuery
import com.selrano.descarga.data.type.adapter.PaginationParams_InputAdapter
import com.selrano.descarga.data.type.adapter.TrackingNavigationSectionInput_InputAdapter

object VideoQuery_VariablesAdapter : Adapter<VideoQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoQuery {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Only names and values are written, so the caller opens and closes the surrounding variables
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoQuery) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("seasonPagination")
        // obj() wraps the input adapter so the pagination fields sit in their own nested JSON
        // object under the seasonPagination key.
        PaginationParams_InputAdapter.obj().toJson(writer, customScalarAdapters, value.seasonPagination)
        writer.name("navigationSection")
        TrackingNavigationSectionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.navigationSection)
    }
}

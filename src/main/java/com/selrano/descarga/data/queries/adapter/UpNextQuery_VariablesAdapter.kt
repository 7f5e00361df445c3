/*
 * Writes the variables of an UpNextQuery as JSON fields of an object the caller has opened.
 * contentId goes out as a plain string. navigationSection and seasonPagination go through their
 * input-type adapters. Reading variables is unsupported and throws.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.UpNextQuery
import com.selrano.descarga.data.type.adapter.PaginationParams_InputAdapter
import com.selrano.descarga.data.type.adapter.TrackingNavigationSectionInput_InputAdapter

object UpNextQuery_VariablesAdapter : Adapter<UpNextQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpNextQuery {
        // The variables adapter is write-only; any fromJson call fails with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpNextQuery) {
        writer.name("contentId")
        StringAdapter.toJson(writer, customScalarAdapters, value.contentId)
        writer.name("navigationSection")
        // obj() writes the surrounding braces, because the wrapped input adapter writes only the
        // fields inside the nested object; the same applies to seasonPagination below.
        TrackingNavigationSectionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.navigationSection)
        writer.name("seasonPagination")
        PaginationParams_InputAdapter.obj().toJson(writer, customScalarAdapters, value.seasonPagination)
    }
}

/*
 * Writes the variables of a SeasonByIdQuery as JSON for the request, in the order id, pagination,
 * navigationSection. Reading them back is refused with IllegalStateException, because these values
 * only travel outward.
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
import com.selrano.descarga.data.queries.SeasonByIdQuery
import com.selrano.descarga.data.type.adapter.PaginationParams_InputAdapter
import com.selrano.descarga.data.type.adapter.TrackingNavigationSectionInput_InputAdapter

object SeasonByIdQuery_VariablesAdapter : Adapter<SeasonByIdQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonByIdQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonByIdQuery) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        // When pagination is Absent it is skipped and the key is missing from the JSON, while
        // Optional.Present(null) writes an explicit null.
        if (value.pagination is Optional.Present) {
            writer.name("pagination")
            PaginationParams_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pagination)
        }
        // navigationSection is written unconditionally and has no nullable() wrapper, unlike
        // pagination.
        writer.name("navigationSection")
        TrackingNavigationSectionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.navigationSection)
    }
}

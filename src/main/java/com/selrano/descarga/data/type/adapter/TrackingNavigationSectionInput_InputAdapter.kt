/*
 * Writes a TrackingNavigationSectionInput into a JSON object that is already open, for request
 * variables. Reading one back throws instead. navigationSection is written every time, while
 * pageItemId and epgCategoryId are each written only when present.
 */
package com.selrano.descarga.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.selrano.descarga.data.type.TrackingNavigationSectionInput

object TrackingNavigationSectionInput_InputAdapter : Adapter<TrackingNavigationSectionInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrackingNavigationSectionInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrackingNavigationSectionInput) {
        // This field is required: StringAdapter writes it with no Optional check, so its key is
        // always present in the output.
        writer.name("navigationSection")
        StringAdapter.toJson(writer, customScalarAdapters, value.navigationSection)
        // Absent leaves the key out altogether, and Present(null) writes null. The same rule
        // applies to epgCategoryId below.
        if (value.pageItemId is Optional.Present) {
            writer.name("pageItemId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.pageItemId)
        }
        if (value.epgCategoryId is Optional.Present) {
            writer.name("epgCategoryId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.epgCategoryId)
        }
    }
}

/*
 * Writes a VideoCarouselContentsQuery's variables as JSON name/value pairs: id as a string, then
 * pagination and navigationSection, each as a nested object through its input adapter. Reading
 * variables back is not supported.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.VideoCarouselContentsQuery
import com.selrano.descarga.data.type.adapter.PaginationParams_InputAdapter
import com.selrano.descarga.data.type.adapter.TrackingNavigationSectionInput_InputAdapter

object VideoCarouselContentsQuery_VariablesAdapter : Adapter<VideoCarouselContentsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCarouselContentsQuery {
        // Parsing is refused, and every call fails with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Emits names without beginObject or endObject, so the caller must already be inside the
     * enclosing JSON object. Keys come out in the order of these calls.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoCarouselContentsQuery) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("pagination")
        PaginationParams_InputAdapter.obj().toJson(writer, customScalarAdapters, value.pagination)
        writer.name("navigationSection")
        // The JSON key is navigationSection, but its value comes from the
        // trackingSectionNavigation property.
        TrackingNavigationSectionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.trackingSectionNavigation)
    }
}

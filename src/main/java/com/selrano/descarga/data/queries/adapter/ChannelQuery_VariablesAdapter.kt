/*
 * Writes the variables of a ChannelQuery as JSON name/value pairs in the fixed order id, minCount,
 * hours, trackingSectionNavigation, passing each value to the adapter for its declared type. The
 * adapter only serializes: fromJson throws, because these variables are only sent out.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.ChannelQuery
import com.selrano.descarga.data.type.adapter.TrackingNavigationSectionInput_InputAdapter

object ChannelQuery_VariablesAdapter : Adapter<ChannelQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelQuery) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("minCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.minCount)
        writer.name("hours")
        IntAdapter.toJson(writer, customScalarAdapters, value.hours)
        writer.name("trackingSectionNavigation")
        // The tracking section is an input object, so obj() wraps its adapter to write it as a
        // nested JSON object rather than as loose fields.
        TrackingNavigationSectionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.trackingSectionNavigation)
    }
}

/*
 * Converts ContentVertical values to and from their raw JSON strings when responses are read or
 * written.
 */
package com.selrano.descarga.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.type.ContentVertical

object ContentVertical_ResponseAdapter : Adapter<ContentVertical> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentVertical {
        // Reads one string token, and the !! turns a null result into a NullPointerException
        // before ContentVertical.safeValueOf maps the text.
        val rawValue = reader.nextString()!!
        return ContentVertical.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentVertical) {
        writer.value(value.rawValue)
    }
}

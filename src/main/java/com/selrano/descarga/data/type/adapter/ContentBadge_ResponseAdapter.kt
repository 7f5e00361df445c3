/*
 * Converts ContentBadge values to and from their raw JSON strings when responses are read or
 * written.
 */
package com.selrano.descarga.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.type.ContentBadge

object ContentBadge_ResponseAdapter : Adapter<ContentBadge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentBadge {
        // Reads one string token, and the !! turns a null result into a NullPointerException
        // before ContentBadge.safeValueOf maps the text.
        val rawValue = reader.nextString()!!
        return ContentBadge.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContentBadge) {
        writer.value(value.rawValue)
    }
}

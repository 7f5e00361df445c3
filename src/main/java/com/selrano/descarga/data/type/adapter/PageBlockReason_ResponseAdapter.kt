/*
 * Converts PageBlockReason values to and from their raw JSON strings when responses are read or
 * written.
 */
package com.selrano.descarga.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.type.PageBlockReason

object PageBlockReason_ResponseAdapter : Adapter<PageBlockReason> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageBlockReason {
        // Reads one string token, and the !! turns a null result into a NullPointerException
        // before PageBlockReason.safeValueOf maps the text.
        val rawValue = reader.nextString()!!
        return PageBlockReason.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageBlockReason) {
        writer.value(value.rawValue)
    }
}

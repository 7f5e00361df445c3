/*
 * Converts ExtraType values to and from their raw JSON strings when responses are read or written.
 */
package com.selrano.descarga.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.type.ExtraType

object ExtraType_ResponseAdapter : Adapter<ExtraType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraType {
        // Reads one string token, and the !! turns a null result into a NullPointerException
        // before ExtraType.safeValueOf maps it.
        val rawValue = reader.nextString()!!
        return ExtraType.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExtraType) {
        writer.value(value.rawValue)
    }
}

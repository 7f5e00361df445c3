/*
 * Reads a TextPartStyle from a JSON string in a GraphQL response and writes one out as its
 * rawValue string.
 */
package com.selrano.descarga.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.type.TextPartStyle

object TextPartStyle_ResponseAdapter : Adapter<TextPartStyle> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextPartStyle {
        // The !! turns a JSON null into an exception. safeValueOf converts the remaining string.
        val rawValue = reader.nextString()!!
        return TextPartStyle.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextPartStyle) {
        writer.value(value.rawValue)
    }
}

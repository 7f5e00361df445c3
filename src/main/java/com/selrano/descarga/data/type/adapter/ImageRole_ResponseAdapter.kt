/*
 * Converts ImageRole values to and from their raw JSON strings when responses are read or written.
 */
package com.selrano.descarga.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.type.ImageRole

object ImageRole_ResponseAdapter : Adapter<ImageRole> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageRole {
        // Reads one string token, and the !! turns a null result into a NullPointerException
        // before ImageRole.safeValueOf maps it.
        val rawValue = reader.nextString()!!
        return ImageRole.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageRole) {
        writer.value(value.rawValue)
    }
}

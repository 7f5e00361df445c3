/*
 * Maps VideoType to and from the plain JSON string used in GraphQL responses and variables.
 */
package com.selrano.descarga.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.type.VideoType

object VideoType_ResponseAdapter : Adapter<VideoType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoType {
        // A null value throws at the !!. Any string goes on to safeValueOf.
        val rawValue = reader.nextString()!!
        return VideoType.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoType) {
        writer.value(value.rawValue)
    }
}

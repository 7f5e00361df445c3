/*
 * Maps SeriesSubType to and from the JSON string that a GraphQL response or a request variable
 * carries.
 */
package com.selrano.descarga.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.type.SeriesSubType

object SeriesSubType_ResponseAdapter : Adapter<SeriesSubType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeriesSubType {
        // The string must be non-null, or !! throws. safeValueOf turns it into the enum.
        val rawValue = reader.nextString()!!
        return SeriesSubType.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeriesSubType) {
        writer.value(value.rawValue)
    }
}

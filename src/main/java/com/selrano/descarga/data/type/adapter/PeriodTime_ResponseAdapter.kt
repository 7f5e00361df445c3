/*
 * Converts the PeriodTime enum to and from its JSON string form, for GraphQL responses and for
 * variables.
 */
package com.selrano.descarga.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.type.PeriodTime

object PeriodTime_ResponseAdapter : Adapter<PeriodTime> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PeriodTime {
        // The !! makes a JSON null fail here with an exception. safeValueOf then maps the raw
        // string to a PeriodTime.
        val rawValue = reader.nextString()!!
        return PeriodTime.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PeriodTime) {
        writer.value(value.rawValue)
    }
}

/*
 * Converts UiCarouselTreatment between the enum and the JSON string form that GraphQL responses
 * and variables use.
 */
package com.selrano.descarga.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.type.UiCarouselTreatment

object UiCarouselTreatment_ResponseAdapter : Adapter<UiCarouselTreatment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiCarouselTreatment {
        // Throws at the !! when the response holds null. Otherwise safeValueOf maps the string to
        // a UiCarouselTreatment.
        val rawValue = reader.nextString()!!
        return UiCarouselTreatment.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiCarouselTreatment) {
        writer.value(value.rawValue)
    }
}

/*
 * Turns the JSON string of a response field into a SportsEventPublishState, and writes one back as
 * that enum's rawValue string.
 */
package com.selrano.descarga.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.type.SportsEventPublishState

object SportsEventPublishState_ResponseAdapter : Adapter<SportsEventPublishState> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsEventPublishState {
        // nextString() consumes the token. The !! rejects a JSON null with an exception before
        // safeValueOf sees the value.
        val rawValue = reader.nextString()!!
        return SportsEventPublishState.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsEventPublishState) {
        writer.value(value.rawValue)
    }
}

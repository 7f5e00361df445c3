/*
 * Moves SubscriptionState between its enum form and the JSON string used in GraphQL responses and
 * variables.
 */
package com.selrano.descarga.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.type.SubscriptionState

object SubscriptionState_ResponseAdapter : Adapter<SubscriptionState> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionState {
        // A JSON null fails at the !! with an exception. Any string is handed to safeValueOf to
        // pick the enum value.
        val rawValue = reader.nextString()!!
        return SubscriptionState.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionState) {
        writer.value(value.rawValue)
    }
}

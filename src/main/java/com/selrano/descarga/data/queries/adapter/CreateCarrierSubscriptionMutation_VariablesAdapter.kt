/*
 * Serializes the variables of CreateCarrierSubscriptionMutation, whose only entry is the required
 * input object, and rejects deserialization.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.CreateCarrierSubscriptionMutation
import com.selrano.descarga.data.type.adapter.SubscriptionPurchaseInput_InputAdapter

object CreateCarrierSubscriptionMutation_VariablesAdapter : Adapter<CreateCarrierSubscriptionMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCarrierSubscriptionMutation {
        // Reading variables from JSON is not supported, so every call throws
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCarrierSubscriptionMutation) {
        // input is written on every call. obj() wraps SubscriptionPurchaseInput_InputAdapter so
        // its fields appear as a nested JSON object under this key.
        writer.name("input")
        SubscriptionPurchaseInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}

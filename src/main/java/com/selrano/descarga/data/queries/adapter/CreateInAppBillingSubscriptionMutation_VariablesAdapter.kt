/*
 * Serializes the variables of CreateInAppBillingSubscriptionMutation, a single required input
 * object, and refuses deserialization.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.CreateInAppBillingSubscriptionMutation
import com.selrano.descarga.data.type.adapter.SubscriptionPurchaseInput_InputAdapter

object CreateInAppBillingSubscriptionMutation_VariablesAdapter : Adapter<CreateInAppBillingSubscriptionMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateInAppBillingSubscriptionMutation {
        // Variables are only sent and never parsed, so this always throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateInAppBillingSubscriptionMutation) {
        // input is written on every call. obj() puts braces around the SubscriptionPurchaseInput
        // fields under the input key.
        writer.name("input")
        SubscriptionPurchaseInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}

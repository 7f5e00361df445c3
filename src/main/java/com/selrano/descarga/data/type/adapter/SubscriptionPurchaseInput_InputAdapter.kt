/*
 * Writes the fields of a SubscriptionPurchaseInput into a JSON object that is already open, for a
 * GraphQL request. fromJson always throws, because this type is only ever sent. planId, token and
 * source are always written; additionalData appears only when it is present.
 */
package com.selrano.descarga.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.selrano.descarga.data.type.SubscriptionPurchaseInput

object SubscriptionPurchaseInput_InputAdapter : Adapter<SubscriptionPurchaseInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPurchaseInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPurchaseInput) {
        writer.name("planId")
        StringAdapter.toJson(writer, customScalarAdapters, value.planId)
        writer.name("token")
        StringAdapter.toJson(writer, customScalarAdapters, value.token)
        writer.name("source")
        StringAdapter.toJson(writer, customScalarAdapters, value.source)
        if (value.additionalData is Optional.Present) {
            writer.name("additionalData")
            // Read the chain from the inside out: obj() writes each KeyValuePairInput as its own
            // object, list() wraps them in an array, nullable() lets Present(null) write null, and
            // present() unwraps the Optional that was checked just above.
            KeyValuePairInput_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.additionalData)
        }
    }
}

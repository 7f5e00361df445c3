/*
 * Writes the fields of a KeyValuePairInput into a JSON object that the caller has already opened,
 * since no beginObject or endObject appears here; reading this type is refused.
 */
package com.selrano.descarga.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.selrano.descarga.data.type.KeyValuePairInput

object KeyValuePairInput_InputAdapter : Adapter<KeyValuePairInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): KeyValuePairInput {
        // Any attempt to parse this type from a response fails at once with an
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: KeyValuePairInput) {
        writer.name("key")
        StringAdapter.toJson(writer, customScalarAdapters, value.key)
        // An Absent value leaves out the "value" field entirely, while Present(null) writes an
        // explicit JSON null, so the two cases stay distinct on the wire.
        if (value.value is Optional.Present) {
            writer.name("value")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.value)
        }
    }
}

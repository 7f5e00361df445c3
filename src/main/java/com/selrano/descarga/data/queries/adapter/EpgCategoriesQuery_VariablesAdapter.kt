/*
 * Writes the optional merged variable of EpgCategoriesQuery and rejects reading variables back.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.selrano.descarga.data.queries.EpgCategoriesQuery

object EpgCategoriesQuery_VariablesAdapter : Adapter<EpgCategoriesQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgCategoriesQuery {
        // Variables are never parsed, so this always throws IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgCategoriesQuery) {
        // With Optional.Absent no merged key is written at all. With Present,
        // NullableBooleanAdapter writes the value, for example merged: true, or merged: null for
        // Present(null).
        if (value.merged is Optional.Present) {
            writer.name("merged")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.merged)
        }
    }
}

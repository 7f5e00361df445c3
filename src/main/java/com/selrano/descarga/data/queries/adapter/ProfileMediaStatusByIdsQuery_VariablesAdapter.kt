/*
 * Writes the single ids variable of the media status request as a JSON array of strings, and
 * throws IllegalStateException if asked to read variables back.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.selrano.descarga.data.queries.ProfileMediaStatusByIdsQuery

object ProfileMediaStatusByIdsQuery_VariablesAdapter : Adapter<ProfileMediaStatusByIdsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileMediaStatusByIdsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileMediaStatusByIdsQuery) {
        writer.name("ids")
        // Each id is written in list order, and an empty list becomes an empty JSON array rather
        // than being left out.
        StringAdapter.list().toJson(writer, customScalarAdapters, value.ids)
    }
}

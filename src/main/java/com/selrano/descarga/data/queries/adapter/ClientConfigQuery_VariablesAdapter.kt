/*
 * Serializes the one variable of a ClientConfigQuery that it writes, appVersion, as a single
 * string field; fromJson throws because these variables are only written out, never parsed back.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.queries.ClientConfigQuery

object ClientConfigQuery_VariablesAdapter : Adapter<ClientConfigQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientConfigQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientConfigQuery) {
        writer.name("appVersion")
        StringAdapter.toJson(writer, customScalarAdapters, value.appVersion)
    }
}

/*
 * Serializes the variables of a UiProfileQuery as JSON fields of an object the caller has already
 * opened. toJson writes profilePath, accountPath, subscriptionPath and infoPath as plain strings,
 * in that fixed order. fromJson always throws, because variables are only sent and never parsed
 * back.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.queries.UiProfileQuery

object UiProfileQuery_VariablesAdapter : Adapter<UiProfileQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiProfileQuery {
        // Any attempt to read these variables from JSON fails here with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiProfileQuery) {
        writer.name("profilePath")
        StringAdapter.toJson(writer, customScalarAdapters, value.profilePath)
        writer.name("accountPath")
        StringAdapter.toJson(writer, customScalarAdapters, value.accountPath)
        writer.name("subscriptionPath")
        StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionPath)
        writer.name("infoPath")
        StringAdapter.toJson(writer, customScalarAdapters, value.infoPath)
    }
}

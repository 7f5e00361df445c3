/*
 * Writes UiPlaybackPaywallQuery's one variable, urlPath, as a string pair inside the object the
 * caller has open, and refuses to read variables back.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.queries.UiPlaybackPaywallQuery

object UiPlaybackPaywallQuery_VariablesAdapter : Adapter<UiPlaybackPaywallQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPlaybackPaywallQuery {
        // Variables are only sent and never parsed, so any decode attempt fails here.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPlaybackPaywallQuery) {
        writer.name("urlPath")
        StringAdapter.toJson(writer, customScalarAdapters, value.urlPath)
    }
}

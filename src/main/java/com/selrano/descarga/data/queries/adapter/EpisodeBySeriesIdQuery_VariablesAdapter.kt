/*
 * Writes the variables of EpisodeBySeriesIdQuery as JSON and refuses to decode them. id is always
 * written. The two pagination variables are written only when they are Optional.Present, so an
 * absent one leaves out its key entirely.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.selrano.descarga.data.queries.EpisodeBySeriesIdQuery
import com.selrano.descarga.data.type.adapter.PaginationParams_InputAdapter

object EpisodeBySeriesIdQuery_VariablesAdapter : Adapter<EpisodeBySeriesIdQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeBySeriesIdQuery {
        // Variables are only ever sent, so decoding them is treated as an error.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpisodeBySeriesIdQuery) {
        writer.name("id")
        // id is required and unconditional, written as a JSON string.
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        if (value.seasonPagination is Optional.Present) {
            writer.name("seasonPagination")
            // seasonPagination and episodePagination share one input adapter; a present null is
            // written as JSON null.
            PaginationParams_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.seasonPagination)
        }
        if (value.episodePagination is Optional.Present) {
            writer.name("episodePagination")
            PaginationParams_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.episodePagination)
        }
    }
}

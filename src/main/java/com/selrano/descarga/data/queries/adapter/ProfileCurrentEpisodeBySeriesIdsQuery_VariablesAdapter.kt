/*
 * Writes the seriesIds, seasonPagination and navigationSection variables of the current-episode
 * request as JSON, always in that order, and throws if asked to read them. Every variable is
 * required, so none is wrapped in Optional and each key is always present.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.ProfileCurrentEpisodeBySeriesIdsQuery
import com.selrano.descarga.data.type.adapter.PaginationParams_InputAdapter
import com.selrano.descarga.data.type.adapter.TrackingNavigationSectionInput_InputAdapter

object ProfileCurrentEpisodeBySeriesIdsQuery_VariablesAdapter : Adapter<ProfileCurrentEpisodeBySeriesIdsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileCurrentEpisodeBySeriesIdsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileCurrentEpisodeBySeriesIdsQuery) {
        writer.name("seriesIds")
        // list() emits a JSON array with one string per series id, and an empty list produces [].
        StringAdapter.list().toJson(writer, customScalarAdapters, value.seriesIds)
        writer.name("seasonPagination")
        // seasonPagination is written as a JSON object by the shared pagination input adapter.
        PaginationParams_InputAdapter.obj().toJson(writer, customScalarAdapters, value.seasonPagination)
        writer.name("navigationSection")
        TrackingNavigationSectionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.navigationSection)
    }
}

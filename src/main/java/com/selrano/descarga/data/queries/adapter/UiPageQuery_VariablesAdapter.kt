/*
 * Serializes the variables of a UiPageQuery to JSON for the request by writing one name and value
 * pair per variable into an object that the caller has already opened. Reading variables back is
 * refused. The four pagination variables are written only when they are set, and the other five
 * are always written.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.selrano.descarga.data.queries.UiPageQuery
import com.selrano.descarga.data.type.adapter.PaginationParams_InputAdapter
import com.selrano.descarga.data.type.adapter.TrackingNavigationSectionInput_InputAdapter

object UiPageQuery_VariablesAdapter : Adapter<UiPageQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery {
        // Variables only travel to the server, so decoding them back into a query is an error, and
        // every call fails with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery) {
        // There is no beginObject here. The names go into whatever object the writer has open, so
        // the caller must open and close that object around this call.
        writer.name("pageId")
        StringAdapter.toJson(writer, customScalarAdapters, value.pageId)
        writer.name("epgSchedulesCount")
        IntAdapter.toJson(writer, customScalarAdapters, value.epgSchedulesCount)
        writer.name("epgSchedulesHours")
        IntAdapter.toJson(writer, customScalarAdapters, value.epgSchedulesHours)
        // An absent Optional leaves the key out entirely. Present(null) passes through nullable()
        // and is written as an explicit JSON null, and Present(params) writes the params object.
        if (value.pageVerticalPagination is Optional.Present) {
            writer.name("pageVerticalPagination")
            PaginationParams_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pageVerticalPagination)
        }
        if (value.videoCarouselPagination is Optional.Present) {
            writer.name("videoCarouselPagination")
            PaginationParams_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.videoCarouselPagination)
        }
        if (value.liveCarouselPagination is Optional.Present) {
            writer.name("liveCarouselPagination")
            PaginationParams_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.liveCarouselPagination)
        }
        if (value.sportsCarouselPagination is Optional.Present) {
            writer.name("sportsCarouselPagination")
            PaginationParams_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sportsCarouselPagination)
        }
        // Unlike the pagination inputs, these two are written unconditionally and without
        // nullable(), so each must hold a value.
        writer.name("trackingSectionNavigation")
        TrackingNavigationSectionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.trackingSectionNavigation)
        writer.name("trackingSectionNavigationCarousel")
        TrackingNavigationSectionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.trackingSectionNavigationCarousel)
    }
}

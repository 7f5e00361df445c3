/*
 * Writes the variables of TrendingNowCarouselQuery as JSON for a request and refuses to read them
 * back. carouselId goes out as a string, while pagination and navigationSection are each written
 * by their input adapter wrapped in obj(), which opens and closes a nested object.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.TrendingNowCarouselQuery
import com.selrano.descarga.data.type.adapter.PaginationParams_InputAdapter
import com.selrano.descarga.data.type.adapter.TrackingNavigationSectionInput_InputAdapter

object TrendingNowCarouselQuery_VariablesAdapter : Adapter<TrendingNowCarouselQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrendingNowCarouselQuery {
        // Variables only flow from client to server, so parsing them fails at once with
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * No enclosing object is opened here, so the caller must already have one open; all three keys
     * are written on every call, in this order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrendingNowCarouselQuery) {
        writer.name("carouselId")
        StringAdapter.toJson(writer, customScalarAdapters, value.carouselId)
        writer.name("pagination")
        PaginationParams_InputAdapter.obj().toJson(writer, customScalarAdapters, value.pagination)
        writer.name("navigationSection")
        TrackingNavigationSectionInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.navigationSection)
    }
}

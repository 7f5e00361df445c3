/*
 * Writes the variables of RelatedSportsEventCardsQuery as JSON fields for a request. sportsEventId
 * is always written as a string. pagination is written only when it is Optional.Present. Reading
 * variables back is not supported, and fromJson throws.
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
import com.selrano.descarga.data.queries.RelatedSportsEventCardsQuery
import com.selrano.descarga.data.type.adapter.PaginationParams_InputAdapter

object RelatedSportsEventCardsQuery_VariablesAdapter : Adapter<RelatedSportsEventCardsQuery> {
    /**
     * Variables only travel outward, so every call here throws IllegalStateException instead of
     * building a query from JSON.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedSportsEventCardsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes bare name/value pairs with no braces, so the caller must already have opened the
     * surrounding variables object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedSportsEventCardsQuery) {
        writer.name("sportsEventId")
        StringAdapter.toJson(writer, customScalarAdapters, value.sportsEventId)
        // Optional.Absent leaves the key out entirely. Optional.Present(null) still writes
        // "pagination": null because of nullable(). A present object is passed through obj(),
        // which wraps PaginationParams_InputAdapter's fields in braces.
        if (value.pagination is Optional.Present) {
            writer.name("pagination")
            PaginationParams_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pagination)
        }
    }
}

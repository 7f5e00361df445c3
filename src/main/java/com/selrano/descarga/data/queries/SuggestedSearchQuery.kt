/*
 * Describes a GraphQL request with no variables that fetches recommended videos, each read as an
 * id and a title. Apollo parses the reply through adapter() into Data.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.adapter.SuggestedSearchQuery_ResponseAdapter
import com.selrano.descarga.data.queries.selections.SuggestedSearchQuerySelections

class SuggestedSearchQuery : Query<SuggestedSearchQuery.Data> {
    /**
     * With no properties to compare, equality and hashCode depend on the class alone. Any two
     * instances are therefore equal and hash alike, and either can stand for the other wherever
     * queries are compared.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This operation doesn't have any variable
    }

    override fun adapter(): Adapter<Data> = SuggestedSearchQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = SuggestedSearchQuerySelections.__root).build()

    /**
     * recommendedVideos is a non-null list of non-null items, so callers get a list, possibly
     * empty, rather than null.
     */
    data class Data(
        val recommendedVideos: List<RecommendedVideo>,
    ) : Query.Data

    data class RecommendedVideo(
        val id: String,
        val title: String,
    )

    companion object {
        const val OPERATION_ID: String = "c1951f23165112858cd09a83158008400164def6608cf324e5df91969f8c5047"

        val OPERATION_DOCUMENT: String
            get() = "query SuggestedSearch { recommendedVideos { id title } }"

        const val OPERATION_NAME: String = "SuggestedSearch"
    }
}

/*
 * Describes the EpgCategories GraphQL query: it reads categories, each with id, title, description
 * and image assets, plus page info. The optional merged flag is the only variable.
 * EpgCategoriesQuery_VariablesAdapter writes it, and EpgCategoriesQuery_ResponseAdapter parses the
 * reply into Data.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.ImageAssetFragment
import com.selrano.descarga.data.fragment.PageInfoFragment
import com.selrano.descarga.data.queries.adapter.EpgCategoriesQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.EpgCategoriesQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.EpgCategoriesQuerySelections

/**
 * merged defaults to Optional.Absent, which leaves it out of the request. Optional.Present(false)
 * and Optional.Present(null) each send a value.
 */
data class EpgCategoriesQuery(
    val merged: Optional<Boolean?> = Optional.Absent,
) : Query<EpgCategoriesQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        EpgCategoriesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = EpgCategoriesQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = EpgCategoriesQuerySelections.__root).build()

    data class Data(
        val epgCategories: EpgCategories,
    ) : Query.Data

    /**
     * The query takes no pagination argument and its edges carry no cursor, so pageInfo is its
     * only paging data.
     */
    data class EpgCategories(
        val edges: List<Edge>,
        val pageInfo: PageInfo,
    )

    data class Edge(
        val node: Node,
    )

    /**
     * Every field is non-null, description included. imageAssets may be empty but never null.
     */
    data class Node(
        val id: String,
        val title: String,
        val description: String,
        val imageAssets: List<ImageAsset>,
    )

    data class ImageAsset(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class PageInfo(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val pageInfoFragment: PageInfoFragment,
        )
    }

    companion object {
        const val OPERATION_ID: String = "371233aa831730bdefd267e01c3a0e69524c36910afed270693ba4b3ea9e1e84"

        /**
         * Declares merged as a nullable Boolean so it may be omitted, and defines both fragments
         * the query spreads after it.
         */
        val OPERATION_DOCUMENT: String
            get() = "query EpgCategories(\$merged: Boolean) { epgCategories(merged: \$merged) { edges { node { id title description imageAssets { __typename ...imageAssetFragment } } } pageInfo { __typename ...pageInfoFragment } } }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment pageInfoFragment on PageInfo { hasPreviousPage hasNextPage startCursor endCursor }"

        const val OPERATION_NAME: String = "EpgCategories"
    }
}

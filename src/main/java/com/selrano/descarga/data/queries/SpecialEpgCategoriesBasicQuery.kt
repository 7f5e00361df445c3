/*
 * Describes a GraphQL query with no inputs that lists special EPG categories with their ids,
 * titles, descriptions and images. The client sends it by id, document and name, and adapter()
 * decodes the flat list into Data.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.ImageAssetFragment
import com.selrano.descarga.data.queries.adapter.SpecialEpgCategoriesBasicQuery_ResponseAdapter
import com.selrano.descarga.data.queries.selections.SpecialEpgCategoriesBasicQuerySelections

class SpecialEpgCategoriesBasicQuery : Query<SpecialEpgCategoriesBasicQuery.Data> {
    /**
     * With no constructor properties there is nothing to compare, so every instance equals every
     * other instance of this exact class, and hashCode() matches by hashing the class itself.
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

    override fun adapter(): Adapter<Data> = SpecialEpgCategoriesBasicQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = SpecialEpgCategoriesBasicQuerySelections.__root).build()

    data class Data(
        val specialEpgCategories: List<SpecialEpgCategory>,
    ) : Query.Data

    /**
     * All four fields are non-null here, and each image is read through
     * fragments.imageAssetFragment.
     */
    data class SpecialEpgCategory(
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

    companion object {
        const val OPERATION_ID: String = "df8b08f197b2c30a9b14b6d400d9f1382b0413ddeb0c805bd62eda328eac38f8"

        val OPERATION_DOCUMENT: String
            get() = "query SpecialEpgCategoriesBasic { specialEpgCategories { id title description imageAssets { __typename ...imageAssetFragment } } }  fragment imageAssetFragment on ImageAsset { link imageRole }"

        const val OPERATION_NAME: String = "SpecialEpgCategoriesBasic"
    }
}

/*
 * Describes the GraphQL request that fetches the page at a URL path and keeps only its
 * registration wall modules, along with the typed tree the reply is parsed into. Apollo writes
 * urlPath as a variable, sends the document, and reads the response through UiPage, UiModules,
 * edges and nodes down to Node.asUiRegistrationWall. The document carries
 * uiRegistrationWallFragment together with the textPartFragment and imageAssetFragment it spreads.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.UiRegistrationWallFragment
import com.selrano.descarga.data.queries.adapter.UIRegistrationWallQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.UIRegistrationWallQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.UIRegistrationWallQuerySelections

/**
 * urlPath fills the required $urlPath: String! variable and is passed to uiPage(urlPath:).
 */
data class UIRegistrationWallQuery(
    val urlPath: String,
) : Query<UIRegistrationWallQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UIRegistrationWallQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = UIRegistrationWallQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = UIRegistrationWallQuerySelections.__root).build()

    data class Data(
        val uiPage: UiPage?,
    ) : Query.Data

    data class UiPage(
        val uiModules: UiModules?,
    )

    /**
     * Edge entries and their nodes are both nullable, so a caller walking edges must skip null
     * items at either level.
     */
    data class UiModules(
        val edges: List<Edge?>,
    )

    data class Edge(
        val node: Node?,
    )

    /**
     * Only nodes whose type satisfies the inline fragment on UiRegistrationWall get a non-null
     * asUiRegistrationWall. Other module types leave it null, with just __typename set.
     */
    data class Node(
        val __typename: String,
        val asUiRegistrationWall: AsUiRegistrationWall?,
    )

    data class AsUiRegistrationWall(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val uiRegistrationWallFragment: UiRegistrationWallFragment,
        )
    }

    companion object {
        const val OPERATION_ID: String = "3b14f06b48c63c675f189abe7c25b9a08212a40959ed7d8f11d6012dbf43b873"

        /**
         * In the document, portraitFillImage and landscapeFillImage are aliased with a
         * uiRegistrationWall prefix. GraphQL names response keys after the alias, so the JSON
         * carries those prefixed keys rather than the plain field names.
         */
        val OPERATION_DOCUMENT: String
            get() = "query UIRegistrationWall(\$urlPath: String!) { uiPage(urlPath: \$urlPath) { uiModules { edges { node { __typename ... on UiRegistrationWall { __typename ...uiRegistrationWallFragment } } } } } }  fragment textPartFragment on TextPart { text styles link }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment uiRegistrationWallFragment on UiRegistrationWall { header { __typename ...textPartFragment } signInCtaText registerCtaText valuePropositions uiRegistrationWallPortraitFillImage: portraitFillImage { __typename ...imageAssetFragment } uiRegistrationWallLandscapeFillImage: landscapeFillImage { __typename ...imageAssetFragment } mobileFillImage { __typename ...imageAssetFragment } tabletFillImage { __typename ...imageAssetFragment } ctvFillImage { __typename ...imageAssetFragment } }"

        const val OPERATION_NAME: String = "UIRegistrationWall"
    }
}

/*
 * Describes the GraphQL request that fetches the page at a URL path and keeps only its account
 * success modules, plus the typed tree the reply is parsed into. Apollo writes urlPath as a
 * variable, sends the document, and reads the response into Data, UiPage, UiModules, edges and
 * nodes. The account success fields sit under Node.asUiAccountSuccess. The document spreads
 * accountSuccessFragment, which itself spreads textPartFragment and imageAssetFragment, so all
 * three definitions travel with it.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.AccountSuccessFragment
import com.selrano.descarga.data.queries.adapter.UIAccountSuccessQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.UIAccountSuccessQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.UIAccountSuccessQuerySelections

/**
 * urlPath is bound to uiPage(urlPath:) and is required by the document as String!.
 */
data class UIAccountSuccessQuery(
    val urlPath: String,
) : Query<UIAccountSuccessQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UIAccountSuccessQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = UIAccountSuccessQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = UIAccountSuccessQuerySelections.__root).build()

    data class Data(
        val uiPage: UiPage?,
    ) : Query.Data

    data class UiPage(
        val uiModules: UiModules?,
    )

    /**
     * Both the items of the edge list and each edge's node may be null, so every step down from
     * UiModules needs a null check.
     */
    data class UiModules(
        val edges: List<Edge?>,
    )

    data class Edge(
        val node: Node?,
    )

    /**
     * Every node reports __typename, but its other fields are selected only through the inline
     * fragment on UiAccountSuccess. For a node of any other type, asUiAccountSuccess is null and
     * __typename is the only data.
     */
    data class Node(
        val __typename: String,
        val asUiAccountSuccess: AsUiAccountSuccess?,
    )

    /**
     * Its Fragments holder carries the same AccountSuccessFragment that UiPageQuery reads for this
     * module type.
     */
    data class AsUiAccountSuccess(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val accountSuccessFragment: AccountSuccessFragment,
        )
    }

    companion object {
        const val OPERATION_ID: String = "f35fda0fb904a1ee22ad5f1530e72b62f01c7349698179b07734e32dcae42aa2"

        val OPERATION_DOCUMENT: String
            get() = "query UIAccountSuccess(\$urlPath: String!) { uiPage(urlPath: \$urlPath) { uiModules { edges { node { __typename ... on UiAccountSuccess { __typename ...accountSuccessFragment } } } } } }  fragment textPartFragment on TextPart { text styles link }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment accountSuccessFragment on UiAccountSuccess { id trackingId optInNotificationsCtaText downloadAndOpenAppCtaText continueWebCtaText subscribeCtaText notNowCtaText avodHeader { __typename ...textPartFragment } avodSubHeader { __typename ...textPartFragment } svodHeader { __typename ...textPartFragment } svodSubHeader { __typename ...textPartFragment } legalDisclaimer { __typename ...textPartFragment } ctvFillImage { __typename ...imageAssetFragment } desktopFillImage { __typename ...imageAssetFragment } mobileFillImage { __typename ...imageAssetFragment } tabletFillImage { __typename ...imageAssetFragment } accountSuccessLandscapeFillImage: landscapeFillImage { __typename ...imageAssetFragment } accountSuccessPortraitFillImage: portraitFillImage { __typename ...imageAssetFragment } }"

        const val OPERATION_NAME: String = "UIAccountSuccess"
    }
}

/*
 * Loads four UI pages in one request, each chosen by its own URL path, by querying the same uiPage
 * field under the aliases profile, account, uisubscription and data. The runtime sends
 * OPERATION_DOCUMENT with the four paths written by serializeVariables and parses the reply
 * through adapter() into Data. Because each alias carries its own selection, the chain of page,
 * modules, edge, node and UiProfile match is modelled four times with numbered class names. Every
 * chain ends in the shared UiProfileFragment.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.UiProfileFragment
import com.selrano.descarga.data.queries.adapter.UiProfileQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.UiProfileQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.UiProfileQuerySelections

/**
 * Each path feeds one alias: profilePath goes to profile, accountPath to account, subscriptionPath
 * to uisubscription and infoPath to data. All four are declared String! in the document.
 */
data class UiProfileQuery(
    val profilePath: String,
    val accountPath: String,
    val subscriptionPath: String,
    val infoPath: String,
) : Query<UiProfileQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UiProfileQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = UiProfileQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = UiProfileQuerySelections.__root).build()

    /**
     * Each alias is nullable on its own, so one page coming back null leaves the other three
     * intact.
     */
    data class Data(
        val profile: Profile?,
        val account: Account?,
        val uisubscription: Uisubscription?,
        val data: Data1?,
    ) : Query.Data

    data class Profile(
        val uiModules: UiModules?,
    )

    data class UiModules(
        val edges: List<Edge?>,
    )

    data class Edge(
        val node: Node?,
    )

    data class Node(
        val __typename: String,
        val asUiProfile: AsUiProfile?,
    )

    data class AsUiProfile(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val uiProfileFragment: UiProfileFragment,
        )
    }

    /**
     * Account has the same shape as Profile but is a distinct type: UiModules1, Edge1 and Node1
     * cannot be passed where UiModules, Edge and Node are expected. Code that treats all four
     * pages alike has to read each chain separately or map them to a common type first.
     */
    data class Account(
        val uiModules: UiModules1?,
    )

    data class UiModules1(
        val edges: List<Edge1?>,
    )

    data class Edge1(
        val node: Node1?,
    )

    data class Node1(
        val __typename: String,
        val asUiProfile1: AsUiProfile1?,
    )

    data class AsUiProfile1(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val uiProfileFragment: UiProfileFragment,
        )
    }

    data class Uisubscription(
        val uiModules: UiModules2?,
    )

    data class UiModules2(
        val edges: List<Edge2?>,
    )

    data class Edge2(
        val node: Node2?,
    )

    data class Node2(
        val __typename: String,
        val asUiProfile2: AsUiProfile2?,
    )

    data class AsUiProfile2(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val uiProfileFragment: UiProfileFragment,
        )
    }

    /**
     * Models the alias named data. The class is Data1 because Data is already the root result type
     * of this query.
     */
    data class Data1(
        val uiModules: UiModules3?,
    )

    data class UiModules3(
        val edges: List<Edge3?>,
    )

    data class Edge3(
        val node: Node3?,
    )

    data class Node3(
        val __typename: String,
        val asUiProfile3: AsUiProfile3?,
    )

    data class AsUiProfile3(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val uiProfileFragment: UiProfileFragment,
        )
    }

    companion object {
        const val OPERATION_ID: String = "24d96bd657528c7246283cdd44ea7fea1c7f09ddb45e6a74543aa4ee52c73ff0"

        /**
         * Inside uiProfileFragment, landscapeFillImage and portraitFillImage are aliased to
         * uiProfileLandscapeFillImage and uiProfilePortraitFillImage, so the response carries
         * those aliased keys rather than the schema field names.
         */
        val OPERATION_DOCUMENT: String
            get() = "query UiProfile(\$profilePath: String!, \$accountPath: String!, \$subscriptionPath: String!, \$infoPath: String!) { profile: uiPage(urlPath: \$profilePath) { uiModules { edges { node { __typename ... on UiProfile { __typename ...uiProfileFragment } } } } } account: uiPage(urlPath: \$accountPath) { uiModules { edges { node { __typename ... on UiProfile { __typename ...uiProfileFragment } } } } } uisubscription: uiPage(urlPath: \$subscriptionPath) { uiModules { edges { node { __typename ... on UiProfile { __typename ...uiProfileFragment } } } } } data: uiPage(urlPath: \$infoPath) { uiModules { edges { node { __typename ... on UiProfile { __typename ...uiProfileFragment } } } } } }  fragment textPartFragment on TextPart { text styles link }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment uiProfileFragment on UiProfile { subscribeCtaText signUpCtaText signInCtaText reactivateCtaText benefit header { __typename ...textPartFragment } subHeader { __typename ...textPartFragment } mobileFillImage { __typename ...imageAssetFragment } tabletFillImage { __typename ...imageAssetFragment } ctvFillImage { __typename ...imageAssetFragment } uiProfileLandscapeFillImage: landscapeFillImage { __typename ...imageAssetFragment } uiProfilePortraitFillImage: portraitFillImage { __typename ...imageAssetFragment } }"

        const val OPERATION_NAME: String = "UiProfile"
    }
}

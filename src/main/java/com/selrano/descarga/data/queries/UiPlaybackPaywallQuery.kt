/*
 * Describes one GraphQL query that loads the UI page at a given URL path and keeps those of its
 * modules that are playback paywalls. The Apollo runtime reads id(), document() and name() to send
 * the operation, calls serializeVariables to write urlPath through the variables adapter, and
 * parses the reply with adapter() into Data. The parsed data nests as Data, UiPage, UiModules,
 * Edge and Node. The paywall fields themselves sit in PlaybackPaywallFragment under
 * AsUiPlaybackPaywall.
 */
package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.PlaybackPaywallFragment
import com.selrano.descarga.data.queries.adapter.UiPlaybackPaywallQuery_ResponseAdapter
import com.selrano.descarga.data.queries.adapter.UiPlaybackPaywallQuery_VariablesAdapter
import com.selrano.descarga.data.queries.selections.UiPlaybackPaywallQuerySelections

/**
 * urlPath fills $urlPath, which the document declares String!, so a non-null value is always sent.
 */
data class UiPlaybackPaywallQuery(
    val urlPath: String,
) : Query<UiPlaybackPaywallQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        UiPlaybackPaywallQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = UiPlaybackPaywallQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.selrano.descarga.data.type.Query.type
    ).selections(selections = UiPlaybackPaywallQuerySelections.__root).build()

    data class Data(
        val uiPage: UiPage?,
    ) : Query.Data

    data class UiPage(
        val uiModules: UiModules?,
    )

    /**
     * The edge list itself is non-null but may hold null entries, and UiPage and UiModules may
     * each be null, so readers must null-check at every level.
     */
    data class UiModules(
        val edges: List<Edge?>,
    )

    data class Edge(
        val node: Node?,
    )

    /**
     * __typename is present on every node, while asUiPlaybackPaywall is filled only when the node
     * matches the document's `... on UiPlaybackPaywall` condition and stays null for other module
     * types.
     */
    data class Node(
        val __typename: String,
        val asUiPlaybackPaywall: AsUiPlaybackPaywall?,
    )

    data class AsUiPlaybackPaywall(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val playbackPaywallFragment: PlaybackPaywallFragment,
        )
    }

    companion object {
        const val OPERATION_ID: String = "06ee7bb6d92a0b1efb9f01d5a2c3594f080bfc3f14e9a79a688adcc84f515dcf"

        /**
         * Besides the query, the text defines playbackPaywallFragment and the two fragments it
         * spreads, textPartFragment and imageAssetFragment. Dropping either of those two would
         * leave the document referring to an undefined fragment.
         */
        val OPERATION_DOCUMENT: String
            get() = "query UiPlaybackPaywall(\$urlPath: String!) { uiPage(urlPath: \$urlPath) { uiModules { edges { node { __typename ... on UiPlaybackPaywall { __typename ...playbackPaywallFragment } } } } } }  fragment textPartFragment on TextPart { text styles link }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment playbackPaywallFragment on UiPlaybackPaywall { id trackingId header { __typename ...textPartFragment } subHeader { __typename ...textPartFragment } subscribeCtaText signInCtaText dismissCtaText valuePropositions landscapeFillImage { __typename ...imageAssetFragment } portraitFillImage { __typename ...imageAssetFragment } mobileFillImage { __typename ...imageAssetFragment } tabletFillImage { __typename ...imageAssetFragment } ctvFillImage { __typename ...imageAssetFragment } }"

        const val OPERATION_NAME: String = "UiPlaybackPaywall"
    }
}

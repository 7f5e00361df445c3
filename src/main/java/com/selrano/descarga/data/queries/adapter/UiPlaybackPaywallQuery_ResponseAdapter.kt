/*
 * Decodes the JSON response of UiPlaybackPaywallQuery into its model and writes the model back
 * out, with one adapter for each level of the tree: uiPage, then uiModules, edges and node. Each
 * fromJson collects the fields listed in its RESPONSE_NAMES into locals and builds its model once
 * selectName stops matching. The levels call each other top-down through the obj(), nullable() and
 * list() wrappers. At the node level the reader is rewound, so the same object is read once for
 * __typename and then, if that type matches, again for the paywall fragment fields. toJson mirrors
 * the same order and writes the fragment fields into the node's own object.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.selrano.descarga.data.fragment.PlaybackPaywallFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.UiPlaybackPaywallQuery

object UiPlaybackPaywallQuery_ResponseAdapter {
    object Data : Adapter<UiPlaybackPaywallQuery.Data> {
        /**
         * A field's position in this list is the number selectName returns for it, so the when
         * branches below must follow this order.
         */
        val RESPONSE_NAMES: List<String> = listOf("uiPage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPlaybackPaywallQuery.Data {
            var _uiPage: UiPlaybackPaywallQuery.UiPage? = null

            // The loop runs until selectName gives a result that is not a listed index. If uiPage
            // never appears, the local stays null and Data.uiPage is null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _uiPage = UiPage.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UiPlaybackPaywallQuery.Data(
                uiPage = _uiPage
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPlaybackPaywallQuery.Data) {
            writer.name("uiPage")
            UiPage.obj().nullable().toJson(writer, customScalarAdapters, value.uiPage)
        }
    }

    object UiPage : Adapter<UiPlaybackPaywallQuery.UiPage> {
        val RESPONSE_NAMES: List<String> = listOf("uiModules")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPlaybackPaywallQuery.UiPage {
            var _uiModules: UiPlaybackPaywallQuery.UiModules? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _uiModules = UiModules.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UiPlaybackPaywallQuery.UiPage(
                uiModules = _uiModules
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPlaybackPaywallQuery.UiPage) {
            writer.name("uiModules")
            UiModules.obj().nullable().toJson(writer, customScalarAdapters, value.uiModules)
        }
    }

    object UiModules : Adapter<UiPlaybackPaywallQuery.UiModules> {
        val RESPONSE_NAMES: List<String> = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPlaybackPaywallQuery.UiModules {
            var _edges: List<UiPlaybackPaywallQuery.Edge?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies the nullable Edge adapter to each
                    // element in order.
                    0 -> _edges = Edge.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // edges has no nullable() wrapper and is asserted with !!, so a response without an
            // edges key fails with NullPointerException. Single entries may still be null: for
            // example, [{...}, null] yields a two-item list whose second item is null.
            return UiPlaybackPaywallQuery.UiModules(
                edges = _edges!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPlaybackPaywallQuery.UiModules) {
            writer.name("edges")
            Edge.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    object Edge : Adapter<UiPlaybackPaywallQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPlaybackPaywallQuery.Edge {
            var _node: UiPlaybackPaywallQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) is used because Node.fromJson rewinds the reader, and rewinding
                    // only works once the node object has been buffered.
                    0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UiPlaybackPaywallQuery.Edge(
                node = _node
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPlaybackPaywallQuery.Edge) {
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<UiPlaybackPaywallQuery.Node> {
        /**
         * Only __typename is read directly; every other field of the node is left for the fragment
         * pass.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPlaybackPaywallQuery.Node {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            var _asUiPlaybackPaywall: UiPlaybackPaywallQuery.AsUiPlaybackPaywall? = null
            // Checks the __typename just read against the single possible type.
            // "UiPlaybackPaywall" rebuilds the node as AsUiPlaybackPaywall, while any other type
            // leaves that field null and keeps only the type name.
            if (possibleTypes("UiPlaybackPaywall").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                // Rewinding returns to the start of the node object, so the typed adapter sees
                // every field, including those already passed.
                reader.rewind()
                _asUiPlaybackPaywall = AsUiPlaybackPaywall.fromJson(reader, customScalarAdapters)
            }

            // __typename!! throws NullPointerException when the response left out the key, because
            // the model requires it.
            return UiPlaybackPaywallQuery.Node(
                __typename = ___typename!!,
                asUiPlaybackPaywall = _asUiPlaybackPaywall
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPlaybackPaywallQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The typed branch shares the node's JSON object, so its fields are written beside
            // __typename rather than under a key of their own.
            if (value.asUiPlaybackPaywall != null) {
                AsUiPlaybackPaywall.toJson(writer, customScalarAdapters, value.asUiPlaybackPaywall)
            }
        }
    }

    object AsUiPlaybackPaywall : Adapter<UiPlaybackPaywallQuery.AsUiPlaybackPaywall> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPlaybackPaywallQuery.AsUiPlaybackPaywall {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Resets the reader so Fragments sees the whole object again. Fragments also rewinds
            // by itself, so it does not depend on the position it is handed.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return UiPlaybackPaywallQuery.AsUiPlaybackPaywall(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPlaybackPaywallQuery.AsUiPlaybackPaywall) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Holds the fields that come from PlaybackPaywallFragment. It has no key of its own in the
         * JSON, so both directions run over the enclosing node object.
         */
        private object Fragments : Adapter<UiPlaybackPaywallQuery.AsUiPlaybackPaywall.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPlaybackPaywallQuery.AsUiPlaybackPaywall.Fragments {
                reader.rewind()
                val _playbackPaywallFragment = PlaybackPaywallFragmentImpl_ResponseAdapter.PlaybackPaywallFragment.fromJson(reader, customScalarAdapters)

                return UiPlaybackPaywallQuery.AsUiPlaybackPaywall.Fragments(
                    playbackPaywallFragment = _playbackPaywallFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPlaybackPaywallQuery.AsUiPlaybackPaywall.Fragments) {
                // Writes the fragment's fields straight into the open node object, without a name
                // of their own, which matches how fromJson reads them.
                PlaybackPaywallFragmentImpl_ResponseAdapter.PlaybackPaywallFragment.toJson(writer, customScalarAdapters, value.playbackPaywallFragment)
            }
        }
    }
}

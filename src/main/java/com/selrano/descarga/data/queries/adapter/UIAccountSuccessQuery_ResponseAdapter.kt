/*
 * Turns the JSON response of UIAccountSuccessQuery into its Kotlin model and writes that model
 * back out, with one adapter object per level: Data, UiPage, UiModules, Edge, Node, then
 * AsUiAccountSuccess and its private Fragments. Parsing walks down that chain, each level matching
 * keys against its RESPONSE_NAMES and handing nested values to the next adapter through obj(),
 * nullable() and list(). Node is read through obj(true), a buffered reader that can rewind,
 * because the node object is scanned once for __typename and then reread from its start by the
 * inline fragment and by the shared AccountSuccessFragment adapter. When writing, fragment fields
 * go into the same JSON object as __typename, not into a nested one.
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
import com.selrano.descarga.data.fragment.AccountSuccessFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.UIAccountSuccessQuery

object UIAccountSuccessQuery_ResponseAdapter {
    object Data : Adapter<UIAccountSuccessQuery.Data> {
        /**
         * selectName reports each key by its position in this list, and the when branches below
         * match on that position.
         */
        val RESPONSE_NAMES: List<String> = listOf("uiPage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UIAccountSuccessQuery.Data {
            var _uiPage: UIAccountSuccessQuery.UiPage? = null

            // The loop runs until selectName returns anything other than a known index, such as at
            // the end of the object; a missing uiPage just leaves the field null, which the model
            // allows.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _uiPage = UiPage.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UIAccountSuccessQuery.Data(
                uiPage = _uiPage
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UIAccountSuccessQuery.Data) {
            writer.name("uiPage")
            UiPage.obj().nullable().toJson(writer, customScalarAdapters, value.uiPage)
        }
    }

    object UiPage : Adapter<UIAccountSuccessQuery.UiPage> {
        val RESPONSE_NAMES: List<String> = listOf("uiModules")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UIAccountSuccessQuery.UiPage {
            var _uiModules: UIAccountSuccessQuery.UiModules? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _uiModules = UiModules.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UIAccountSuccessQuery.UiPage(
                uiModules = _uiModules
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UIAccountSuccessQuery.UiPage) {
            writer.name("uiModules")
            UiModules.obj().nullable().toJson(writer, customScalarAdapters, value.uiModules)
        }
    }

    object UiModules : Adapter<UIAccountSuccessQuery.UiModules> {
        val RESPONSE_NAMES: List<String> = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UIAccountSuccessQuery.UiModules {
            var _edges: List<UIAccountSuccessQuery.Edge?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Read the wrappers inside-out: list() expects a JSON array, nullable() lets
                    // each element be null, and obj() reads each non-null element as an Edge
                    // object.
                    0 -> _edges = Edge.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // edges is required, so if the key never appears the !! throws NullPointerException
            // and the whole parse fails; a JSON null inside the array is kept as a null entry
            // instead.
            return UIAccountSuccessQuery.UiModules(
                edges = _edges!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UIAccountSuccessQuery.UiModules) {
            writer.name("edges")
            Edge.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    object Edge : Adapter<UIAccountSuccessQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UIAccountSuccessQuery.Edge {
            var _node: UIAccountSuccessQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the node object so that Node can rewind it; without
                    // buffering, the second pass made by the inline fragment would find the stream
                    // already consumed.
                    0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UIAccountSuccessQuery.Edge(
                node = _node
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UIAccountSuccessQuery.Edge) {
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<UIAccountSuccessQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UIAccountSuccessQuery.Node {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            var _asUiAccountSuccess: UIAccountSuccessQuery.AsUiAccountSuccess? = null
            // The check passes only when the __typename just read is UiAccountSuccess, which then
            // fills asUiAccountSuccess; any other typename leaves it null, and the node carries
            // only its typename.
            if (possibleTypes("UiAccountSuccess").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                // The loop above read up to the end of the node object, so rewind goes back to its
                // first key before AsUiAccountSuccess reads it again.
                reader.rewind()
                _asUiAccountSuccess = AsUiAccountSuccess.fromJson(reader, customScalarAdapters)
            }

            // __typename is mandatory, and a node object without it fails here with
            // NullPointerException.
            return UIAccountSuccessQuery.Node(
                __typename = ___typename!!,
                asUiAccountSuccess = _asUiAccountSuccess
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UIAccountSuccessQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The inline fragment is written only when present, and it writes its fields straight
            // into the node's open object, so the output stays as flat as the response it came
            // from.
            if (value.asUiAccountSuccess != null) {
                AsUiAccountSuccess.toJson(writer, customScalarAdapters, value.asUiAccountSuccess)
            }
        }
    }

    object AsUiAccountSuccess : Adapter<UIAccountSuccessQuery.AsUiAccountSuccess> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UIAccountSuccessQuery.AsUiAccountSuccess {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinding lets Fragments see the whole object, including the keys this level did not
            // match.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return UIAccountSuccessQuery.AsUiAccountSuccess(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UIAccountSuccessQuery.AsUiAccountSuccess) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Only AsUiAccountSuccess uses this adapter. It matches no keys of its own and lets
         * AccountSuccessFragment read whichever fields it selects from the same buffered object.
         */
        private object Fragments : Adapter<UIAccountSuccessQuery.AsUiAccountSuccess.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UIAccountSuccessQuery.AsUiAccountSuccess.Fragments {
                // A second rewind puts the reader at the first key, wherever the caller stopped.
                reader.rewind()
                val _accountSuccessFragment = AccountSuccessFragmentImpl_ResponseAdapter.AccountSuccessFragment.fromJson(reader, customScalarAdapters)

                return UIAccountSuccessQuery.AsUiAccountSuccess.Fragments(
                    accountSuccessFragment = _accountSuccessFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UIAccountSuccessQuery.AsUiAccountSuccess.Fragments) {
                // Delegates without opening an object, so the fragment's keys land next to
                // __typename in the enclosing JSON object.
                AccountSuccessFragmentImpl_ResponseAdapter.AccountSuccessFragment.toJson(writer, customScalarAdapters, value.accountSuccessFragment)
            }
        }
    }
}

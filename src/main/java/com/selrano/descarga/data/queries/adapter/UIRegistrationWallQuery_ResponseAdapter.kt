/*
 * Parses the UIRegistrationWallQuery response and writes it back through a chain of adapter
 * objects that mirrors the selection: Data, UiPage, UiModules, Edge, Node, AsUiRegistrationWall
 * and a private Fragments. Each level matches keys against its RESPONSE_NAMES, stores what it
 * finds and passes nested objects on through obj(), nullable() and list(). A node is read twice
 * from a buffered obj(true) reader: first for __typename, then, after a rewind, by
 * AsUiRegistrationWall when the typename is UiRegistrationWall. That adapter rewinds again and
 * passes the object to UiRegistrationWallFragment. Writing runs the chain in reverse and keeps
 * fragment fields in the same JSON object as __typename.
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
import com.selrano.descarga.data.fragment.UiRegistrationWallFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.UIRegistrationWallQuery

object UIRegistrationWallQuery_ResponseAdapter {
    object Data : Adapter<UIRegistrationWallQuery.Data> {
        /**
         * uiPage is the only root key; if it is absent, Data.uiPage is left null instead of the
         * parse failing.
         */
        val RESPONSE_NAMES: List<String> = listOf("uiPage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UIRegistrationWallQuery.Data {
            var _uiPage: UIRegistrationWallQuery.UiPage? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into null without entering UiPage; otherwise
                    // obj() brackets UiPage's read with beginObject and endObject.
                    0 -> _uiPage = UiPage.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UIRegistrationWallQuery.Data(
                uiPage = _uiPage
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UIRegistrationWallQuery.Data) {
            writer.name("uiPage")
            UiPage.obj().nullable().toJson(writer, customScalarAdapters, value.uiPage)
        }
    }

    object UiPage : Adapter<UIRegistrationWallQuery.UiPage> {
        val RESPONSE_NAMES: List<String> = listOf("uiModules")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UIRegistrationWallQuery.UiPage {
            var _uiModules: UIRegistrationWallQuery.UiModules? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // uiModules is optional at this level too, so a page object with no modules
                    // parses to UiPage(uiModules = null).
                    0 -> _uiModules = UiModules.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UIRegistrationWallQuery.UiPage(
                uiModules = _uiModules
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UIRegistrationWallQuery.UiPage) {
            writer.name("uiModules")
            UiModules.obj().nullable().toJson(writer, customScalarAdapters, value.uiModules)
        }
    }

    object UiModules : Adapter<UIRegistrationWallQuery.UiModules> {
        val RESPONSE_NAMES: List<String> = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UIRegistrationWallQuery.UiModules {
            var _edges: List<UIRegistrationWallQuery.Edge?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Reads a JSON array whose elements are edge objects or nulls; an empty array
                    // gives an empty list.
                    0 -> _edges = Edge.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Unlike the levels above, edges is required, so a modules object without that key
            // throws NullPointerException.
            return UIRegistrationWallQuery.UiModules(
                edges = _edges!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UIRegistrationWallQuery.UiModules) {
            writer.name("edges")
            Edge.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    object Edge : Adapter<UIRegistrationWallQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UIRegistrationWallQuery.Edge {
            var _node: UIRegistrationWallQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered so that Node can rewind the object and have the inline fragment
                    // reread it; an unbuffered stream could not go back.
                    0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UIRegistrationWallQuery.Edge(
                node = _node
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UIRegistrationWallQuery.Edge) {
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<UIRegistrationWallQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UIRegistrationWallQuery.Node {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            var _asUiRegistrationWall: UIRegistrationWallQuery.AsUiRegistrationWall? = null
            // Only a __typename of exactly UiRegistrationWall passes; a node of any other type,
            // for example UiAccountSuccess, keeps asUiRegistrationWall null.
            if (possibleTypes("UiRegistrationWall").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                // Reading __typename ran the reader to the end of the node object, so it has to go
                // back to the first key.
                reader.rewind()
                _asUiRegistrationWall = AsUiRegistrationWall.fromJson(reader, customScalarAdapters)
            }

            // A node without __typename throws here, even though an untyped node would simply have
            // matched no fragment.
            return UIRegistrationWallQuery.Node(
                __typename = ___typename!!,
                asUiRegistrationWall = _asUiRegistrationWall
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UIRegistrationWallQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Skipped for nodes of other types, so only __typename is written for them.
            if (value.asUiRegistrationWall != null) {
                AsUiRegistrationWall.toJson(writer, customScalarAdapters, value.asUiRegistrationWall)
            }
        }
    }

    object AsUiRegistrationWall : Adapter<UIRegistrationWallQuery.AsUiRegistrationWall> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UIRegistrationWallQuery.AsUiRegistrationWall {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds so the fragment pass covers the full object and not just what follows the
            // typename.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return UIRegistrationWallQuery.AsUiRegistrationWall(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UIRegistrationWallQuery.AsUiRegistrationWall) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Wraps the single fragment spread in its own model type; it reads no keys itself and
         * needs a reader that can rewind.
         */
        private object Fragments : Adapter<UIRegistrationWallQuery.AsUiRegistrationWall.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UIRegistrationWallQuery.AsUiRegistrationWall.Fragments {
                // Rewound again so UiRegistrationWallFragment always starts at the first key.
                reader.rewind()
                val _uiRegistrationWallFragment = UiRegistrationWallFragmentImpl_ResponseAdapter.UiRegistrationWallFragment.fromJson(reader, customScalarAdapters)

                return UIRegistrationWallQuery.AsUiRegistrationWall.Fragments(
                    uiRegistrationWallFragment = _uiRegistrationWallFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UIRegistrationWallQuery.AsUiRegistrationWall.Fragments) {
                // Writes the fragment's keys into the node object that is already open, matching
                // the flat shape they were read from.
                UiRegistrationWallFragmentImpl_ResponseAdapter.UiRegistrationWallFragment.toJson(writer, customScalarAdapters, value.uiRegistrationWallFragment)
            }
        }
    }
}

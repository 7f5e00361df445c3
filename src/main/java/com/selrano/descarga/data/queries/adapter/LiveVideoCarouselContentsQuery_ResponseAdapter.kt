/*
 * Turns the JSON response of the live video carousel request into nested Kotlin objects and writes
 * those objects back to JSON. Data reads the top-level field, LiveVideoCarouselContents reads the
 * count and the edge list, and each Edge reads a cursor and an optional Node. Node reads
 * __typename, then rewinds so the live video card fragment adapter can parse the same object again
 * from its start. Each fromJson collects fields into local variables in whatever order the server
 * sends them, then builds the result once the object has no more names.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.LiveVideoCardFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.LiveVideoCarouselContentsQuery

object LiveVideoCarouselContentsQuery_ResponseAdapter {
    object Data : Adapter<LiveVideoCarouselContentsQuery.Data> {
        /**
         * The when branches below match on positions in this list, because selectName returns the
         * index of a known name.
         */
        val RESPONSE_NAMES: List<String> = listOf("liveVideoCarouselContents")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveVideoCarouselContentsQuery.Data {
            var _liveVideoCarouselContents: LiveVideoCarouselContentsQuery.LiveVideoCarouselContents? = null

            // selectName skips any name not in RESPONSE_NAMES and returns -1 once the object has
            // no names left, which ends the loop. A repeated key overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _liveVideoCarouselContents = LiveVideoCarouselContents.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // liveVideoCarouselContents stays null both when the server sends null and when the
            // key is missing.
            return LiveVideoCarouselContentsQuery.Data(
                liveVideoCarouselContents = _liveVideoCarouselContents
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveVideoCarouselContentsQuery.Data) {
            writer.name("liveVideoCarouselContents")
            LiveVideoCarouselContents.obj().nullable().toJson(writer, customScalarAdapters, value.liveVideoCarouselContents)
        }
    }

    object LiveVideoCarouselContents : Adapter<LiveVideoCarouselContentsQuery.LiveVideoCarouselContents> {
        val RESPONSE_NAMES: List<String> = listOf("totalCount", "edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveVideoCarouselContentsQuery.LiveVideoCarouselContents {
            var _totalCount: Int? = null
            var _edges: List<LiveVideoCarouselContentsQuery.Edge>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // list() walks the JSON array and obj() opens and closes each element around
                    // Edge.fromJson. Neither the list nor its elements accept JSON null.
                    1 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // totalCount and edges are required, so a response lacking either key ends in a
            // NullPointerException from !! rather than a half-filled object.
            return LiveVideoCarouselContentsQuery.LiveVideoCarouselContents(
                totalCount = _totalCount!!,
                edges = _edges!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveVideoCarouselContentsQuery.LiveVideoCarouselContents) {
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    object Edge : Adapter<LiveVideoCarouselContentsQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveVideoCarouselContentsQuery.Edge {
            var _cursor: String? = null
            var _node: LiveVideoCarouselContentsQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the whole node object, which is what lets Node.fromJson
                    // call rewind() on it. nullable() turns a JSON null node into null, and
                    // cursor, unlike node, is required.
                    1 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return LiveVideoCarouselContentsQuery.Edge(
                cursor = _cursor!!,
                node = _node
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveVideoCarouselContentsQuery.Edge) {
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<LiveVideoCarouselContentsQuery.Node> {
        /**
         * Only __typename is read directly, and every other key of the node is skipped here and
         * left to the fragment pass.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveVideoCarouselContentsQuery.Node {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The loop has read the object to its end, so the reader goes back to the first field
            // for the fragment parse. This needs the buffered object that Edge sets up with
            // obj(true).
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return LiveVideoCarouselContentsQuery.Node(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveVideoCarouselContentsQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written into the same JSON object right after __typename,
            // with no key of their own, matching how fromJson reads both from one object.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<LiveVideoCarouselContentsQuery.Node.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LiveVideoCarouselContentsQuery.Node.Fragments {
                // Rewinding here makes the fragment adapter start from the first field no matter
                // where the reader was left.
                reader.rewind()
                val _liveVideoCardFragment = LiveVideoCardFragmentImpl_ResponseAdapter.LiveVideoCardFragment.fromJson(reader, customScalarAdapters)

                return LiveVideoCarouselContentsQuery.Node.Fragments(
                    liveVideoCardFragment = _liveVideoCardFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LiveVideoCarouselContentsQuery.Node.Fragments) {
                LiveVideoCardFragmentImpl_ResponseAdapter.LiveVideoCardFragment.toJson(writer, customScalarAdapters, value.liveVideoCardFragment)
            }
        }
    }
}

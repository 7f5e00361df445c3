/*
 * Converts LiveVideoCarouselFragment values to and from Apollo JSON, with one adapter object for
 * each nested type. Reading goes from the carousel to its contents, then to the edge list and then
 * to each node, matching fields by name. The node and page-info adapters then rewind to the start
 * of the same JSON object and pass it to the small live-video card and page-info fragment
 * adapters, so those fragments are parsed from the same object as the typename. Writing mirrors
 * this in a fixed field order, and the fragment adapters append their fields to the object that is
 * already open.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LiveVideoCarouselFragmentImpl_ResponseAdapter {
    object LiveVideoCarouselFragment : Adapter<com.selrano.descarga.data.fragment.LiveVideoCarouselFragment> {
        /**
         * selectName returns an index into this list, so the when branches below depend on this
         * exact order. Adding or reordering a name means renumbering the branches.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "title", "trackingId", "contents")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCarouselFragment {
            // Each field starts as null and is filled when its name turns up. If a name appears
            // twice, the second value overwrites the first, so the last one wins.
            var _id: String? = null
            var _title: String? = null
            var _trackingId: String? = null
            var _contents: com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.Contents? = null

            // Fields are matched by name, so their order in the JSON does not matter. Any
            // selectName result other than 0–3 ends the loop. Apollo readers skip unlisted keys
            // and return -1 once the object is exhausted.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _trackingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj() wraps the Contents adapter in the begin and end of a JSON object.
                    // nullable() turns a JSON null into a null Contents without entering that
                    // adapter.
                    3 -> _contents = Contents.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id is the only required field here. If "id" never appeared, _id!! throws a
            // NullPointerException, while title, trackingId and contents just stay null. For
            // example, {"id":"c1"} gives LiveVideoCarouselFragment("c1", null, null, null).
            return com.selrano.descarga.data.fragment.LiveVideoCarouselFragment(
                id = _id!!,
                title = _title,
                trackingId = _trackingId,
                contents = _contents
            )
        }

        /**
         * This method does not open or close the object; the obj() wrapper around the caller does
         * that. It writes all four keys in a fixed order, and a null optional value is written as
         * JSON null rather than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCarouselFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("trackingId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingId)
            writer.name("contents")
            Contents.obj().nullable().toJson(writer, customScalarAdapters, value.contents)
        }
    }

    object Contents : Adapter<com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.Contents> {
        val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.Contents {
            var _edges: List<com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.Edge>? = null
            var _pageInfo: com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.PageInfo? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Edges use a plain, unbuffered obj() because the Edge adapter never rewinds.
                    // list() reads the JSON array one element at a time, so [] gives an empty
                    // list, not null.
                    0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the page-info object. The PageInfo adapter rewinds and
                    // reads that object a second time for the page-info fragment, and that rewind
                    // depends on this buffering.
                    1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are non-null in the model, so a response without an "edges" or
            // "pageInfo" key throws here.
            return com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.Contents(
                edges = _edges!!,
                pageInfo = _pageInfo!!
            )
        }

        /**
         * Each field is written with the same adapter chain used to read it, so the output can be
         * parsed back by fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.Contents) {
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Edge : Adapter<com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.Edge {
            var _cursor: String? = null
            var _node: com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // cursor is required; an edge without it fails at _cursor!! below.
                    0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the node because Node.fromJson rewinds it to read the card
                    // fragment. nullable() lets "node": null produce an Edge whose node is null.
                    1 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For example, {"cursor":"abc","node":null} matches index 0 and then 1, the loop ends,
            // and the result is Edge("abc", null).
            return com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.Edge(
                cursor = _cursor!!,
                node = _node
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.Edge) {
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.Node> {
        /**
         * Only these two keys are read directly. Every other key in the node object is skipped in
         * this pass and left for the card fragment adapter after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "clickTrackingJson")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.Node {
            var ___typename: String? = null
            var _clickTrackingJson: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _clickTrackingJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // This moves back to the start of the node object, which works because Edge buffered
            // it with obj(true). The fragment adapter then sees every field again, including the
            // two just read.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is required. A node without it throws here, even though its card fragment
            // has already been parsed.
            return com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.Node(
                __typename = ___typename!!,
                clickTrackingJson = _clickTrackingJson,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("clickTrackingJson")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.clickTrackingJson)
            // No key is written before this call. The card fragment's fields go straight into the
            // node object already opened, beside __typename and clickTrackingJson.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * This private helper has no RESPONSE_NAMES of its own; it hands the whole object to the
         * card fragment adapter.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.Node.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.Node.Fragments {
                // It rewinds again itself, so the card adapter always starts at the object's first
                // field, wherever the caller left the reader.
                reader.rewind()
                val _liveVideoCardSmallFragment = LiveVideoCardSmallFragmentImpl_ResponseAdapter.LiveVideoCardSmallFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.Node.Fragments(
                    liveVideoCardSmallFragment = _liveVideoCardSmallFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.Node.Fragments) {
                LiveVideoCardSmallFragmentImpl_ResponseAdapter.LiveVideoCardSmallFragment.toJson(writer, customScalarAdapters, value.liveVideoCardSmallFragment)
            }
        }
    }

    object PageInfo : Adapter<com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.PageInfo> {
        /**
         * Only __typename is read directly. The rest of the page-info object is skipped here and
         * read by the page-info fragment after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.PageInfo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // This is the same two-pass pattern as Node, and it works only because Contents reads
            // pageInfo through obj(true).
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.PageInfo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The page-info fragment's fields are added to the open object without a key of their
            // own.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.PageInfo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.PageInfo.Fragments {
                // This rewinds to the first field of the page-info object before delegating,
                // whatever position the caller left.
                reader.rewind()
                val _pageInfoFragment = PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.PageInfo.Fragments(
                    pageInfoFragment = _pageInfoFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCarouselFragment.PageInfo.Fragments) {
                PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
            }
        }
    }
}

/*
 * Reads and writes SeasonContentFragment JSON through one adapter object per nested type. The
 * season adapter hands episodesConnection to EpisodesConnection, which reads each edge through
 * Edge and Node and the paging object through PageInfo. PageInfo picks only __typename itself,
 * then rewinds and passes the same object to the shared PageInfoFragment adapter, so that object
 * is read through a buffered reader. Every toJson writes its keys in RESPONSE_NAMES order into an
 * object its caller has already opened.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object SeasonContentFragmentImpl_ResponseAdapter {
    object SeasonContentFragment : Adapter<com.selrano.descarga.data.fragment.SeasonContentFragment> {
        /**
         * The index of a key in this list is what selectName returns and what the when below
         * switches on; reordering the list without the branches would route values into the wrong
         * fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "title", "yearReleased", "episodesConnection")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SeasonContentFragment {
            var _id: String? = null
            var _title: String? = null
            var _yearReleased: Int? = null
            var _episodesConnection: com.selrano.descarga.data.fragment.SeasonContentFragment.EpisodesConnection? = null

            // Reads key by key until selectName gives an index outside 0..3; a key absent from the
            // JSON simply leaves its local null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _yearReleased = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // obj() wraps the EpisodesConnection adapter so the JSON object is opened and
                    // closed around its fromJson, and nullable() turns a JSON null into a null
                    // connection without calling it.
                    3 -> _episodesConnection = EpisodesConnection.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.SeasonContentFragment(
                id = _id!!,
                title = _title,
                yearReleased = _yearReleased,
                episodesConnection = _episodesConnection
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SeasonContentFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("yearReleased")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.yearReleased)
            writer.name("episodesConnection")
            EpisodesConnection.obj().nullable().toJson(writer, customScalarAdapters, value.episodesConnection)
        }
    }

    object EpisodesConnection : Adapter<com.selrano.descarga.data.fragment.SeasonContentFragment.EpisodesConnection> {
        /**
         * totalCount and edges are required and pageInfo optional, matching the IntAdapter, list()
         * and nullable() choices in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("totalCount", "edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SeasonContentFragment.EpisodesConnection {
            var _totalCount: Int? = null
            var _edges: List<com.selrano.descarga.data.fragment.SeasonContentFragment.Edge>? = null
            var _pageInfo: com.selrano.descarga.data.fragment.SeasonContentFragment.PageInfo? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array and applies the Edge object adapter to each
                    // element; an empty array yields an empty list, which still passes the !!
                    // below.
                    1 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the pageInfo object before reading it, which
                    // PageInfo.fromJson relies on because it rewinds to the object's start to
                    // parse the same keys a second time.
                    2 -> _pageInfo = PageInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.SeasonContentFragment.EpisodesConnection(
                totalCount = _totalCount!!,
                edges = _edges!!,
                pageInfo = _pageInfo
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SeasonContentFragment.EpisodesConnection) {
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Edge : Adapter<com.selrano.descarga.data.fragment.SeasonContentFragment.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node", "cursor")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SeasonContentFragment.Edge {
            var _node: com.selrano.descarga.data.fragment.SeasonContentFragment.Node? = null
            var _cursor: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unlike episodesConnection, node is read without nullable(), so its value has
                    // to be a JSON object.
                    0 -> _node = Node.obj().fromJson(reader, customScalarAdapters)
                    1 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An edge needs both its node and its cursor; either one missing makes the matching !!
            // throw.
            return com.selrano.descarga.data.fragment.SeasonContentFragment.Edge(
                node = _node!!,
                cursor = _cursor!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SeasonContentFragment.Edge) {
            writer.name("node")
            Node.obj().toJson(writer, customScalarAdapters, value.node)
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        }
    }

    object Node : Adapter<com.selrano.descarga.data.fragment.SeasonContentFragment.Node> {
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SeasonContentFragment.Node {
            var _id: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Node keeps only the episode id; no other key of the node object is stored.
            return com.selrano.descarga.data.fragment.SeasonContentFragment.Node(
                id = _id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SeasonContentFragment.Node) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    object PageInfo : Adapter<com.selrano.descarga.data.fragment.SeasonContentFragment.PageInfo> {
        /**
         * The only listed key is __typename; the paging values themselves come from
         * PageInfoFragment through Fragments.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SeasonContentFragment.PageInfo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The loop above has already moved through this object's keys; rewind returns the
            // reader to the first key so the fragment adapter sees the whole object, __typename
            // included.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.SeasonContentFragment.PageInfo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SeasonContentFragment.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No key is written for fragments: the fragment adapter writes its own keys into this
            // same object, so the output stays one flat pageInfo object.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private helper that parses the single fragment spread on PageInfo, used by PageInfo's
         * fromJson and toJson.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.SeasonContentFragment.PageInfo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SeasonContentFragment.PageInfo.Fragments {
                // Rewinds again on its own, so parsing starts at the object's first key.
                reader.rewind()
                val _pageInfoFragment = PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.SeasonContentFragment.PageInfo.Fragments(
                    pageInfoFragment = _pageInfoFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SeasonContentFragment.PageInfo.Fragments) {
                // Writing is delegated entirely to PageInfoFragment's adapter, which emits its
                // fields into the object PageInfo.toJson is writing.
                PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
            }
        }
    }
}

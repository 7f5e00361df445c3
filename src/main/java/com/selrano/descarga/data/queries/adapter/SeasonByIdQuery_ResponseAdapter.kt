/*
 * Turns the JSON response of a SeasonByIdQuery into its Kotlin model and back, with one nested
 * adapter object per level: an optional season, its optional episodes connection, the connection's
 * count, edge list and optional page info, and one node per edge. Reading starts at Data.fromJson
 * and descends through obj(), list() and nullable() wrappers, and writing follows the same path in
 * the same field order. Node and PageInfo read only __typename themselves. They then rewind the
 * reader to the start of their object and hand it to a fragment adapter, which relies on their
 * callers requesting them through obj(true).
 */
package com.selrano.descarga.data.queries.adapter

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
import com.selrano.descarga.data.fragment.PageInfoFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.SeasonEpisodeDetailsFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.SeasonByIdQuery

object SeasonByIdQuery_ResponseAdapter {
    object Data : Adapter<SeasonByIdQuery.Data> {
        /**
         * selectName returns an index into this list that picks the branch below, so the list
         * order and the when branches must stay in step.
         */
        val RESPONSE_NAMES: List<String> = listOf("seasonById")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonByIdQuery.Data {
            var _seasonById: SeasonByIdQuery.SeasonById? = null

            // Any result other than a listed index ends the loop, so fields are taken in whatever
            // order the JSON gives them, and a key that appears twice keeps its last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _seasonById = SeasonById.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing or null seasonById leaves the field null instead of failing, because the
            // variable starts null and the adapter is nullable().
            return SeasonByIdQuery.Data(
                seasonById = _seasonById
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonByIdQuery.Data) {
            writer.name("seasonById")
            SeasonById.obj().nullable().toJson(writer, customScalarAdapters, value.seasonById)
        }
    }

    object SeasonById : Adapter<SeasonByIdQuery.SeasonById> {
        val RESPONSE_NAMES: List<String> = listOf("id", "title", "yearReleased", "episodesConnection")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonByIdQuery.SeasonById {
            var _id: String? = null
            var _title: String? = null
            var _yearReleased: Int? = null
            var _episodesConnection: SeasonByIdQuery.EpisodesConnection? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _yearReleased = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _episodesConnection = EpisodesConnection.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id is the only required season field, and if the JSON lacks it the !! throws
            // NullPointerException here, while title, yearReleased and episodesConnection simply
            // stay null.
            return SeasonByIdQuery.SeasonById(
                id = _id!!,
                title = _title,
                yearReleased = _yearReleased,
                episodesConnection = _episodesConnection
            )
        }

        /**
         * Writes names and values only, into the object that the SeasonById.obj() wrapper in Data
         * opens and closes, in the same order as RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonByIdQuery.SeasonById) {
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

    object EpisodesConnection : Adapter<SeasonByIdQuery.EpisodesConnection> {
        val RESPONSE_NAMES: List<String> = listOf("totalCount", "edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonByIdQuery.EpisodesConnection {
            var _totalCount: Int? = null
            var _edges: List<SeasonByIdQuery.Edge>? = null
            var _pageInfo: SeasonByIdQuery.PageInfo? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // Edges must come as a JSON array; unlike pageInfo, the element adapter has no
                    // nullable() wrapper, and an empty array gives an empty list.
                    1 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the page info object so that PageInfo.fromJson can rewind
                    // into it and read it a second time for the fragment.
                    2 -> _pageInfo = PageInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // totalCount and edges are required, so a missing key throws at the !! here; for
            // example {"totalCount": 3, "edges": []} builds a connection with count 3, no edges
            // and a null pageInfo.
            return SeasonByIdQuery.EpisodesConnection(
                totalCount = _totalCount!!,
                edges = _edges!!,
                pageInfo = _pageInfo
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonByIdQuery.EpisodesConnection) {
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Edge : Adapter<SeasonByIdQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonByIdQuery.Edge {
            var _node: SeasonByIdQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The node is buffered with obj(true) for the rewind in Node and is required,
                    // so an edge without a node fails at the !! below.
                    0 -> _node = Node.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SeasonByIdQuery.Edge(
                node = _node!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonByIdQuery.Edge) {
            writer.name("node")
            Node.obj(true).toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<SeasonByIdQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonByIdQuery.Node {
            var ___typename: String? = null

            // Only __typename is picked out here, and every other key of the node is left for the
            // fragment adapter that reads the same object after the rewind.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Goes back to the start of the buffered node object so the fragment adapter sees all
            // of its fields, including those the loop above passed over.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is required and throws at !! when missing, and the episode details are
            // held only inside fragments.
            return SeasonByIdQuery.Node(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename, then lets the fragment adapter add its fields to the same open
         * object, so one JSON object carries both.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonByIdQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Reads and writes the SeasonEpisodeDetailsFragment part of a node; it is private and
         * reached only through Node, which prepares the reader for it.
         */
        private object Fragments : Adapter<SeasonByIdQuery.Node.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonByIdQuery.Node.Fragments {
                // Rewinding again makes this adapter start at the object's first field, wherever
                // the caller left the reader.
                reader.rewind()
                val _seasonEpisodeDetailsFragment = SeasonEpisodeDetailsFragmentImpl_ResponseAdapter.SeasonEpisodeDetailsFragment.fromJson(reader, customScalarAdapters)

                return SeasonByIdQuery.Node.Fragments(
                    seasonEpisodeDetailsFragment = _seasonEpisodeDetailsFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonByIdQuery.Node.Fragments) {
                SeasonEpisodeDetailsFragmentImpl_ResponseAdapter.SeasonEpisodeDetailsFragment.toJson(writer, customScalarAdapters, value.seasonEpisodeDetailsFragment)
            }
        }
    }

    /**
     * Follows the same pattern as Node, but the fragment read after the rewind is
     * PageInfoFragment, which depends on EpisodesConnection requesting it through obj(true).
     */
    object PageInfo : Adapter<SeasonByIdQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonByIdQuery.PageInfo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns to the start of the buffered page info object so PageInfoFragment reads it
            // whole.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SeasonByIdQuery.PageInfo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonByIdQuery.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<SeasonByIdQuery.PageInfo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SeasonByIdQuery.PageInfo.Fragments {
                reader.rewind()
                val _pageInfoFragment = PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.fromJson(reader, customScalarAdapters)

                return SeasonByIdQuery.PageInfo.Fragments(
                    pageInfoFragment = _pageInfoFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonByIdQuery.PageInfo.Fragments) {
                PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
            }
        }
    }
}

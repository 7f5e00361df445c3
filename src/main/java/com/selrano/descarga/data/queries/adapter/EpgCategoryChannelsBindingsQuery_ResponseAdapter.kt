/*
 * Parses the EpgCategoryChannelsBindingsQuery response into nested objects and writes them back to
 * JSON. Data holds epgCategoryChannelBindings, which is a list of Edge plus a PageInfo; each Edge
 * pairs a cursor string with a Node that has id, categoryId and a Channel. Channel and PageInfo
 * read __typename, rewind the buffered object and hand the whole object to a fragment adapter, so
 * their call sites use obj(true). Any required field missing from the response throws
 * NullPointerException at its !!.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.EpgChannelFragmentNoScheduleImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.PageInfoFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.EpgCategoryChannelsBindingsQuery

object EpgCategoryChannelsBindingsQuery_ResponseAdapter {
    object Data : Adapter<EpgCategoryChannelsBindingsQuery.Data> {
        /**
         * This single name maps to index 0 in the when below.
         */
        val RESPONSE_NAMES: List<String> = listOf("epgCategoryChannelBindings")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgCategoryChannelsBindingsQuery.Data {
            var _epgCategoryChannelBindings: EpgCategoryChannelsBindingsQuery.EpgCategoryChannelBindings? = null

            // The loop ends once selectName returns something other than 0, such as a value
            // signalling that no listed key remains.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _epgCategoryChannelBindings = EpgCategoryChannelBindings.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without epgCategoryChannelBindings the local stays null and !! throws before Data is
            // built.
            return EpgCategoryChannelsBindingsQuery.Data(
                epgCategoryChannelBindings = _epgCategoryChannelBindings!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgCategoryChannelsBindingsQuery.Data) {
            writer.name("epgCategoryChannelBindings")
            EpgCategoryChannelBindings.obj().toJson(writer, customScalarAdapters, value.epgCategoryChannelBindings)
        }
    }

    object EpgCategoryChannelBindings : Adapter<EpgCategoryChannelsBindingsQuery.EpgCategoryChannelBindings> {
        /**
         * edges is index 0 and pageInfo is index 1, whatever their order in the JSON.
         */
        val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgCategoryChannelsBindingsQuery.EpgCategoryChannelBindings {
            var _edges: List<EpgCategoryChannelsBindingsQuery.Edge>? = null
            var _pageInfo: EpgCategoryChannelsBindingsQuery.PageInfo? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Edges are read without buffering, since Edge never rewinds; an empty JSON
                    // array gives an empty list.
                    0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    // Buffered so that PageInfo can rewind and let PageInfoFragment read the same
                    // object.
                    1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both edges and pageInfo are required; a missing one throws NullPointerException
            // here.
            return EpgCategoryChannelsBindingsQuery.EpgCategoryChannelBindings(
                edges = _edges!!,
                pageInfo = _pageInfo!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgCategoryChannelsBindingsQuery.EpgCategoryChannelBindings) {
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Edge : Adapter<EpgCategoryChannelsBindingsQuery.Edge> {
        /**
         * cursor is listed before node, so a cursor key gives index 0 and a node key gives index
         * 1.
         */
        val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgCategoryChannelsBindingsQuery.Edge {
            var _cursor: String? = null
            var _node: EpgCategoryChannelsBindingsQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _node = Node.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing cursor or node throws at its !! before Edge is built.
            return EpgCategoryChannelsBindingsQuery.Edge(
                cursor = _cursor!!,
                node = _node!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgCategoryChannelsBindingsQuery.Edge) {
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.name("node")
            Node.obj().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<EpgCategoryChannelsBindingsQuery.Node> {
        /**
         * id and categoryId are plain strings at indexes 0 and 1; channel, at index 2, is the only
         * nested object.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "categoryId", "channel")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgCategoryChannelsBindingsQuery.Node {
            var _id: String? = null
            var _categoryId: String? = null
            var _channel: EpgCategoryChannelsBindingsQuery.Channel? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _categoryId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Channel rewinds its own object, so the reader must be buffered by obj(true)
                    // here.
                    2 -> _channel = Channel.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All three fields are required; a response lacking any of them fails with
            // NullPointerException here.
            return EpgCategoryChannelsBindingsQuery.Node(
                id = _id!!,
                categoryId = _categoryId!!,
                channel = _channel!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgCategoryChannelsBindingsQuery.Node) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("categoryId")
            StringAdapter.toJson(writer, customScalarAdapters, value.categoryId)
            writer.name("channel")
            // Written with the same buffered wrapper as on the read side, so both directions go
            // through the same adapter configuration.
            Channel.obj(true).toJson(writer, customScalarAdapters, value.channel)
        }
    }

    object Channel : Adapter<EpgCategoryChannelsBindingsQuery.Channel> {
        /**
         * Only __typename is matched by name; the other channel fields stay in the buffer for the
         * fragment.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgCategoryChannelsBindingsQuery.Channel {
            var ___typename: String? = null

            // selectName passes over keys other than __typename and ends with an index outside 0
            // when the object is exhausted.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns the reader to the start of the channel object so that
            // EpgChannelFragmentNoSchedule reads all its fields, including the ones selectName
            // skipped.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename must be present; fragments holds the parsed EpgChannelFragmentNoSchedule.
            return EpgCategoryChannelsBindingsQuery.Channel(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgCategoryChannelsBindingsQuery.Channel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written into the channel object itself, after __typename,
            // under no separate key.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Holds the one fragment this selection spreads on channel, which is read from the first
         * key of the same object.
         */
        private object Fragments : Adapter<EpgCategoryChannelsBindingsQuery.Channel.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgCategoryChannelsBindingsQuery.Channel.Fragments {
                // Rewinds again so the fragment read does not depend on where the caller left the
                // cursor.
                reader.rewind()
                val _epgChannelFragmentNoSchedule = EpgChannelFragmentNoScheduleImpl_ResponseAdapter.EpgChannelFragmentNoSchedule.fromJson(reader, customScalarAdapters)

                return EpgCategoryChannelsBindingsQuery.Channel.Fragments(
                    epgChannelFragmentNoSchedule = _epgChannelFragmentNoSchedule
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgCategoryChannelsBindingsQuery.Channel.Fragments) {
                EpgChannelFragmentNoScheduleImpl_ResponseAdapter.EpgChannelFragmentNoSchedule.toJson(writer, customScalarAdapters, value.epgChannelFragmentNoSchedule)
            }
        }
    }

    object PageInfo : Adapter<EpgCategoryChannelsBindingsQuery.PageInfo> {
        /**
         * Same pattern as Channel: only __typename is matched by name, and PageInfoFragment later
         * reads the whole object.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgCategoryChannelsBindingsQuery.PageInfo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Needs the buffered reader from obj(true) in EpgCategoryChannelBindings; otherwise
            // the fragment could not restart at the first key.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return EpgCategoryChannelsBindingsQuery.PageInfo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgCategoryChannelsBindingsQuery.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // PageInfoFragment writes its fields next to __typename inside the same pageInfo
            // object.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<EpgCategoryChannelsBindingsQuery.PageInfo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgCategoryChannelsBindingsQuery.PageInfo.Fragments {
                // Starts the fragment at the first key of pageInfo, whatever position the reader
                // is in when this is called.
                reader.rewind()
                val _pageInfoFragment = PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.fromJson(reader, customScalarAdapters)

                return EpgCategoryChannelsBindingsQuery.PageInfo.Fragments(
                    pageInfoFragment = _pageInfoFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgCategoryChannelsBindingsQuery.PageInfo.Fragments) {
                PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
            }
        }
    }
}

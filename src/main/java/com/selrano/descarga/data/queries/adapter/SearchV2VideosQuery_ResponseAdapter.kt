/*
 * Converts the JSON response of SearchV2VideosQuery into its Kotlin model and back. Data holds one
 * searchV2Videos result, which carries a total count, a list of edges and a page info; each edge
 * holds a cursor and an optional node. The node is polymorphic: its __typename decides which of
 * the AsVideoContent, AsEpgChannel and AsSportsEvent branches get filled. Each branch, like
 * PageInfo, hands the whole object to a shared fragment adapter. Those readers rewind the JSON
 * reader, so Node and PageInfo are always read through obj(true), which buffers the object first.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.selrano.descarga.data.fragment.EpgChannelFragmentNoScheduleImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.PageInfoFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.SportsEventContentSmallFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.VideoBasicFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.SearchV2VideosQuery

object SearchV2VideosQuery_ResponseAdapter {
    /**
     * Adapter for the top-level data object. RESPONSE_NAMES lists the one field it reads, and the
     * index returned by selectName points into this list.
     */
    object Data : Adapter<SearchV2VideosQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("searchV2Videos")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchV2VideosQuery.Data {
            var _searchV2Videos: SearchV2VideosQuery.SearchV2Videos? = null

            // Fields are matched by name, so their order in the JSON does not matter. Any result
            // other than 0 ends the loop, and if the name came up twice the later value would
            // overwrite the earlier one.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _searchV2Videos = SearchV2Videos.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! makes searchV2Videos required: a response without it fails here with a
            // NullPointerException rather than producing a Data with a missing result.
            return SearchV2VideosQuery.Data(
                searchV2Videos = _searchV2Videos!!
            )
        }

        /**
         * obj() puts the braces of the nested JSON object around the fields, because
         * SearchV2Videos.toJson writes only names and values.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchV2VideosQuery.Data) {
            writer.name("searchV2Videos")
            SearchV2Videos.obj().toJson(writer, customScalarAdapters, value.searchV2Videos)
        }
    }

    /**
     * Adapter for the paged search result; the three names in RESPONSE_NAMES map to indexes 0, 1
     * and 2 of the when below.
     */
    object SearchV2Videos : Adapter<SearchV2VideosQuery.SearchV2Videos> {
        val RESPONSE_NAMES: List<String> = listOf("totalCount", "edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchV2VideosQuery.SearchV2Videos {
            var _totalCount: Int? = null
            var _edges: List<SearchV2VideosQuery.Edge>? = null
            var _pageInfo: SearchV2VideosQuery.PageInfo? = null

            // Example: {"totalCount": 2, "edges": [e1, e2], "pageInfo": p} sets all three locals,
            // giving totalCount 2 and a two-element edges list. An empty edges array gives an
            // empty list, not null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array and runs Edge through obj() once per element,
                    // keeping array order.
                    1 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    // PageInfo is read through obj(true) because PageInfo.fromJson and its
                    // Fragments rewind the reader to the start of the object. Rewinding needs an
                    // object that has already been buffered.
                    2 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All three fields are required; if any one is missing from the JSON, its !! throws
            // here.
            return SearchV2VideosQuery.SearchV2Videos(
                totalCount = _totalCount!!,
                edges = _edges!!,
                pageInfo = _pageInfo!!
            )
        }

        /**
         * Writes the fields in a fixed order (totalCount, edges, pageInfo), using the same adapter
         * chains as fromJson so the output reads back through this adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchV2VideosQuery.SearchV2Videos) {
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    /**
     * Adapter for one search hit: a required cursor string and a node that may be null.
     */
    object Edge : Adapter<SearchV2VideosQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchV2VideosQuery.Edge {
            var _cursor: String? = null
            var _node: SearchV2VideosQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() turns a JSON null into a null node instead of an error. A
                    // non-null node is buffered with obj(true) because Node.fromJson rewinds to
                    // reread the object for each type branch.
                    1 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only the cursor is forced with !!. The node stays null when the JSON gave null or
            // left it out.
            return SearchV2VideosQuery.Edge(
                cursor = _cursor!!,
                node = _node
            )
        }

        /**
         * For a null node, nullable() writes a JSON null in place of the object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchV2VideosQuery.Edge) {
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Adapter for the polymorphic node: it reads __typename first, then rereads the same buffered
     * object once for each type branch that matches.
     */
    object Node : Adapter<SearchV2VideosQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * This first pass keeps only __typename. The rest of the object is read again later by the
         * branch adapters after a rewind.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchV2VideosQuery.Node {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Each branch starts as null and is set only when its type check passes. Example:
            // __typename "EpgChannel" fills asEpgChannel and leaves asVideoContent and
            // asSportsEvent null. A type name that none of the three checks accepts leaves all
            // three null, and the node keeps just its __typename.
            var _asVideoContent: SearchV2VideosQuery.AsVideoContent? = null
            // possibleTypes(...).evaluate tests the __typename just read against the listed type
            // name, with the query variables and adapter context taken from customScalarAdapters.
            if (possibleTypes("VideoContent").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                // The loop above already consumed part of the object, so the reader goes back to
                // its start. Every branch rewinds the same way, so no branch depends on where an
                // earlier one stopped.
                reader.rewind()
                _asVideoContent = AsVideoContent.fromJson(reader, customScalarAdapters)
            }

            var _asEpgChannel: SearchV2VideosQuery.AsEpgChannel? = null
            if (possibleTypes("EpgChannel").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asEpgChannel = AsEpgChannel.fromJson(reader, customScalarAdapters)
            }

            var _asSportsEvent: SearchV2VideosQuery.AsSportsEvent? = null
            if (possibleTypes("SportsEvent").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asSportsEvent = AsSportsEvent.fromJson(reader, customScalarAdapters)
            }

            // __typename is required here. The three branch fields keep whatever the checks above
            // produced.
            return SearchV2VideosQuery.Node(
                __typename = ___typename!!,
                asVideoContent = _asVideoContent,
                asEpgChannel = _asEpgChannel,
                asSportsEvent = _asSportsEvent
            )
        }

        /**
         * Writes into the object that the caller's obj wrapper opened. __typename comes first,
         * then the fields of each non-null branch, in the order video content, EPG channel, sports
         * event.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchV2VideosQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.asVideoContent != null) {
                AsVideoContent.toJson(writer, customScalarAdapters, value.asVideoContent)
            }
            if (value.asEpgChannel != null) {
                AsEpgChannel.toJson(writer, customScalarAdapters, value.asEpgChannel)
            }
            if (value.asSportsEvent != null) {
                AsSportsEvent.toJson(writer, customScalarAdapters, value.asSportsEvent)
            }
        }
    }

    /**
     * Branch adapter for nodes whose __typename matched VideoContent. It keeps the type name and,
     * through Fragments, passes the whole object to VideoBasicFragmentImpl_ResponseAdapter.
     */
    object AsVideoContent : Adapter<SearchV2VideosQuery.AsVideoContent> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchV2VideosQuery.AsVideoContent {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The loop above read past __typename, so the reader goes back to the start of the
            // object before Fragments reads it again.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SearchV2VideosQuery.AsVideoContent(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes no braces of its own: the branch fields go into the node object that is already
         * open around them.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchV2VideosQuery.AsVideoContent) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private helper that maps the whole object onto a single fragment; it is reached only
         * through AsVideoContent.
         */
        private object Fragments : Adapter<SearchV2VideosQuery.AsVideoContent.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchV2VideosQuery.AsVideoContent.Fragments {
                // Rewinds again so the fragment adapter always begins at the first field, whatever
                // position the reader had when it was handed over.
                reader.rewind()
                val _videoBasicFragment = VideoBasicFragmentImpl_ResponseAdapter.VideoBasicFragment.fromJson(reader, customScalarAdapters)

                return SearchV2VideosQuery.AsVideoContent.Fragments(
                    videoBasicFragment = _videoBasicFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchV2VideosQuery.AsVideoContent.Fragments) {
                VideoBasicFragmentImpl_ResponseAdapter.VideoBasicFragment.toJson(writer, customScalarAdapters, value.videoBasicFragment)
            }
        }
    }

    /**
     * Same pattern as the video branch, for __typename EpgChannel, with
     * EpgChannelFragmentNoScheduleImpl_ResponseAdapter reading the object.
     */
    object AsEpgChannel : Adapter<SearchV2VideosQuery.AsEpgChannel> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchV2VideosQuery.AsEpgChannel {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Back to the start of the buffered object, so the fragment sees every field and not
            // only those after __typename.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SearchV2VideosQuery.AsEpgChannel(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchV2VideosQuery.AsEpgChannel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Wraps the EPG channel fragment; both directions delegate entirely to the fragment
         * adapter.
         */
        private object Fragments : Adapter<SearchV2VideosQuery.AsEpgChannel.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchV2VideosQuery.AsEpgChannel.Fragments {
                reader.rewind()
                val _epgChannelFragmentNoSchedule = EpgChannelFragmentNoScheduleImpl_ResponseAdapter.EpgChannelFragmentNoSchedule.fromJson(reader, customScalarAdapters)

                return SearchV2VideosQuery.AsEpgChannel.Fragments(
                    epgChannelFragmentNoSchedule = _epgChannelFragmentNoSchedule
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchV2VideosQuery.AsEpgChannel.Fragments) {
                EpgChannelFragmentNoScheduleImpl_ResponseAdapter.EpgChannelFragmentNoSchedule.toJson(writer, customScalarAdapters, value.epgChannelFragmentNoSchedule)
            }
        }
    }

    /**
     * Branch for __typename SportsEvent; the whole object goes to
     * SportsEventContentSmallFragmentImpl_ResponseAdapter.
     */
    object AsSportsEvent : Adapter<SearchV2VideosQuery.AsSportsEvent> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchV2VideosQuery.AsSportsEvent {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The rewind lets the sports event fragment read the object from its first field.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SearchV2VideosQuery.AsSportsEvent(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchV2VideosQuery.AsSportsEvent) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Holds the sports event fragment; its toJson writes only the fragment's fields, into the
         * already open object.
         */
        private object Fragments : Adapter<SearchV2VideosQuery.AsSportsEvent.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchV2VideosQuery.AsSportsEvent.Fragments {
                reader.rewind()
                val _sportsEventContentSmallFragment = SportsEventContentSmallFragmentImpl_ResponseAdapter.SportsEventContentSmallFragment.fromJson(reader, customScalarAdapters)

                return SearchV2VideosQuery.AsSportsEvent.Fragments(
                    sportsEventContentSmallFragment = _sportsEventContentSmallFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchV2VideosQuery.AsSportsEvent.Fragments) {
                SportsEventContentSmallFragmentImpl_ResponseAdapter.SportsEventContentSmallFragment.toJson(writer, customScalarAdapters, value.sportsEventContentSmallFragment)
            }
        }
    }

    /**
     * Adapter for the page info object. It reads __typename, rewinds, and hands the object to
     * PageInfoFragmentImpl_ResponseAdapter, which is why SearchV2Videos reads it through
     * obj(true).
     */
    object PageInfo : Adapter<SearchV2VideosQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchV2VideosQuery.PageInfo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds past the __typename pass so the page info fragment reads the full object.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SearchV2VideosQuery.PageInfo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename and then the fragment's fields inside the object opened by the
         * obj(true) wrapper in SearchV2Videos.toJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchV2VideosQuery.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Delegates both reading and writing to the page info fragment adapter, after a rewind on
         * the reading side.
         */
        private object Fragments : Adapter<SearchV2VideosQuery.PageInfo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchV2VideosQuery.PageInfo.Fragments {
                reader.rewind()
                val _pageInfoFragment = PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.fromJson(reader, customScalarAdapters)

                return SearchV2VideosQuery.PageInfo.Fragments(
                    pageInfoFragment = _pageInfoFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchV2VideosQuery.PageInfo.Fragments) {
                PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
            }
        }
    }
}

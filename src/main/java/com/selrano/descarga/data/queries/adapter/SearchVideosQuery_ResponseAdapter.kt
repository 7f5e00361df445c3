/*
 * Converts the JSON response of SearchVideosQuery into its Kotlin model and back. The data object
 * holds a searchVideos result: a total count, a list of edges each carrying a cursor and a
 * possibly null node, and a page info. A node's __typename selects which of its three type
 * branches are filled. Each branch, like PageInfo, rereads the whole object into a shared fragment
 * adapter. Because of those rereads, Node and PageInfo are always read through obj(true), so the
 * reader can rewind within a buffered copy.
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
import com.selrano.descarga.data.queries.SearchVideosQuery

object SearchVideosQuery_ResponseAdapter {
    /**
     * Top-level adapter; RESPONSE_NAMES holds the single field name, and selectName returns its
     * position in this list.
     */
    object Data : Adapter<SearchVideosQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("searchVideos")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosQuery.Data {
            var _searchVideos: SearchVideosQuery.SearchVideos? = null

            // Matching is by name, so field order in the JSON is irrelevant. Any index other than
            // 0 breaks out of the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _searchVideos = SearchVideos.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // searchVideos is mandatory: if the response lacked it, the !! throws a
            // NullPointerException instead of returning a Data with a missing result.
            return SearchVideosQuery.Data(
                searchVideos = _searchVideos!!
            )
        }

        /**
         * The obj() wrapper writes the braces of the nested object; SearchVideos.toJson itself
         * emits only its fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchVideosQuery.Data) {
            writer.name("searchVideos")
            SearchVideos.obj().toJson(writer, customScalarAdapters, value.searchVideos)
        }
    }

    /**
     * Adapter for the paged result. Indexes 0, 1 and 2 from selectName correspond to totalCount,
     * edges and pageInfo in RESPONSE_NAMES.
     */
    object SearchVideos : Adapter<SearchVideosQuery.SearchVideos> {
        val RESPONSE_NAMES: List<String> = listOf("totalCount", "edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosQuery.SearchVideos {
            var _totalCount: Int? = null
            var _edges: List<SearchVideosQuery.Edge>? = null
            var _pageInfo: SearchVideosQuery.PageInfo? = null

            // Example: {"pageInfo": p, "totalCount": 5, "edges": []} still fills all three locals
            // despite the different order, giving totalCount 5 and an empty edges list.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // list() walks the JSON array and reads each element with Edge through obj(),
                    // keeping array order.
                    1 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the page info object, since PageInfo.fromJson and its
                    // Fragments rewind to the object's start and need a buffered copy to do so.
                    2 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Each of the three fields is forced with !!, so a missing totalCount, edges or
            // pageInfo throws at this point.
            return SearchVideosQuery.SearchVideos(
                totalCount = _totalCount!!,
                edges = _edges!!,
                pageInfo = _pageInfo!!
            )
        }

        /**
         * Emits totalCount, edges and pageInfo in that order, through the same adapter chains used
         * for reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchVideosQuery.SearchVideos) {
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    /**
     * Adapter for one edge: a mandatory cursor string and a node that may be null.
     */
    object Edge : Adapter<SearchVideosQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosQuery.Edge {
            var _cursor: String? = null
            var _node: SearchVideosQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() maps a JSON null to a null node. Otherwise the node is buffered
                    // with obj(true), because Node.fromJson reads __typename and then rewinds once
                    // per matching branch.
                    1 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // cursor must be present. node is left null when the JSON had null or no node field.
            return SearchVideosQuery.Edge(
                cursor = _cursor!!,
                node = _node
            )
        }

        /**
         * A null node is written as a JSON null by the nullable() wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchVideosQuery.Edge) {
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Adapter for the polymorphic node. A first pass reads __typename, then each type check that
     * passes rereads the same buffered object.
     */
    object Node : Adapter<SearchVideosQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosQuery.Node {
            var ___typename: String? = null

            // Only __typename is kept in this pass; the branch adapters reread everything else
            // after a rewind.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The branches are independent checks, not an if/else chain. Example: __typename
            // "VideoContent" sets asVideoContent and leaves the other two null; an unrecognised
            // type name leaves all three null and the node carries only __typename.
            var _asVideoContent: SearchVideosQuery.AsVideoContent? = null
            // evaluate compares the __typename just read with the listed type, using the variables
            // and adapter context held in customScalarAdapters.
            if (possibleTypes("VideoContent").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                // The reader has moved past __typename, so it returns to the start of the buffered
                // object before the branch reads it. Each branch does the same, so none depends on
                // where the previous one stopped.
                reader.rewind()
                _asVideoContent = AsVideoContent.fromJson(reader, customScalarAdapters)
            }

            var _asEpgChannel: SearchVideosQuery.AsEpgChannel? = null
            if (possibleTypes("EpgChannel").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asEpgChannel = AsEpgChannel.fromJson(reader, customScalarAdapters)
            }

            var _asSportsEvent: SearchVideosQuery.AsSportsEvent? = null
            if (possibleTypes("SportsEvent").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asSportsEvent = AsSportsEvent.fromJson(reader, customScalarAdapters)
            }

            // __typename is forced with !!; the branch fields are whatever the three checks
            // produced, possibly all null.
            return SearchVideosQuery.Node(
                __typename = ___typename!!,
                asVideoContent = _asVideoContent,
                asEpgChannel = _asEpgChannel,
                asSportsEvent = _asSportsEvent
            )
        }

        /**
         * Writes into the object already opened by the caller's obj wrapper: __typename first,
         * then the fields of every non-null branch, in the fixed order video content, EPG channel,
         * sports event.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchVideosQuery.Node) {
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
     * Branch adapter for VideoContent nodes. It stores __typename and, via Fragments, lets
     * VideoBasicFragmentImpl_ResponseAdapter read the full object.
     */
    object AsVideoContent : Adapter<SearchVideosQuery.AsVideoContent> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosQuery.AsVideoContent {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns to the beginning of the object, because the __typename loop has already
            // advanced the reader.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SearchVideosQuery.AsVideoContent(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Opens no object itself; its fields are merged into the surrounding node object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchVideosQuery.AsVideoContent) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private helper that is reached only from AsVideoContent; it turns the whole object into
         * one video fragment.
         */
        private object Fragments : Adapter<SearchVideosQuery.AsVideoContent.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosQuery.AsVideoContent.Fragments {
                // A second rewind ensures the fragment adapter starts at the first field, whatever
                // reader position it receives.
                reader.rewind()
                val _videoBasicFragment = VideoBasicFragmentImpl_ResponseAdapter.VideoBasicFragment.fromJson(reader, customScalarAdapters)

                return SearchVideosQuery.AsVideoContent.Fragments(
                    videoBasicFragment = _videoBasicFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchVideosQuery.AsVideoContent.Fragments) {
                VideoBasicFragmentImpl_ResponseAdapter.VideoBasicFragment.toJson(writer, customScalarAdapters, value.videoBasicFragment)
            }
        }
    }

    /**
     * Branch for EpgChannel nodes. It follows the same read-typename, rewind, delegate pattern,
     * with EpgChannelFragmentNoScheduleImpl_ResponseAdapter as the delegate.
     */
    object AsEpgChannel : Adapter<SearchVideosQuery.AsEpgChannel> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosQuery.AsEpgChannel {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The rewind lets the fragment see fields that came before and after __typename alike.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SearchVideosQuery.AsEpgChannel(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchVideosQuery.AsEpgChannel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Holds the EPG channel fragment; both reading and writing go straight to the fragment
         * adapter.
         */
        private object Fragments : Adapter<SearchVideosQuery.AsEpgChannel.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosQuery.AsEpgChannel.Fragments {
                reader.rewind()
                val _epgChannelFragmentNoSchedule = EpgChannelFragmentNoScheduleImpl_ResponseAdapter.EpgChannelFragmentNoSchedule.fromJson(reader, customScalarAdapters)

                return SearchVideosQuery.AsEpgChannel.Fragments(
                    epgChannelFragmentNoSchedule = _epgChannelFragmentNoSchedule
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchVideosQuery.AsEpgChannel.Fragments) {
                EpgChannelFragmentNoScheduleImpl_ResponseAdapter.EpgChannelFragmentNoSchedule.toJson(writer, customScalarAdapters, value.epgChannelFragmentNoSchedule)
            }
        }
    }

    /**
     * Branch for SportsEvent nodes, delegating the object to
     * SportsEventContentSmallFragmentImpl_ResponseAdapter.
     */
    object AsSportsEvent : Adapter<SearchVideosQuery.AsSportsEvent> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosQuery.AsSportsEvent {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds so the sports event fragment reads the object from its start.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SearchVideosQuery.AsSportsEvent(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchVideosQuery.AsSportsEvent) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Wraps the sports event fragment; toJson writes its fields into the object that is
         * already open.
         */
        private object Fragments : Adapter<SearchVideosQuery.AsSportsEvent.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosQuery.AsSportsEvent.Fragments {
                reader.rewind()
                val _sportsEventContentSmallFragment = SportsEventContentSmallFragmentImpl_ResponseAdapter.SportsEventContentSmallFragment.fromJson(reader, customScalarAdapters)

                return SearchVideosQuery.AsSportsEvent.Fragments(
                    sportsEventContentSmallFragment = _sportsEventContentSmallFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchVideosQuery.AsSportsEvent.Fragments) {
                SportsEventContentSmallFragmentImpl_ResponseAdapter.SportsEventContentSmallFragment.toJson(writer, customScalarAdapters, value.sportsEventContentSmallFragment)
            }
        }
    }

    /**
     * Page info adapter. It reads __typename, rewinds and delegates to
     * PageInfoFragmentImpl_ResponseAdapter, which is why SearchVideos reads it through obj(true).
     */
    object PageInfo : Adapter<SearchVideosQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosQuery.PageInfo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Back to the start so the page info fragment receives the complete object.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SearchVideosQuery.PageInfo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Fields go inside the braces written by the obj(true) wrapper in SearchVideos.toJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchVideosQuery.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Reads and writes the page info fragment; on the reading side it rewinds first.
         */
        private object Fragments : Adapter<SearchVideosQuery.PageInfo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchVideosQuery.PageInfo.Fragments {
                reader.rewind()
                val _pageInfoFragment = PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.fromJson(reader, customScalarAdapters)

                return SearchVideosQuery.PageInfo.Fragments(
                    pageInfoFragment = _pageInfoFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchVideosQuery.PageInfo.Fragments) {
                PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
            }
        }
    }
}

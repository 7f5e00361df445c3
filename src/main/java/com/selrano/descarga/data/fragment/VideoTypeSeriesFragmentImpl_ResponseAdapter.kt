/*
 * Converts VideoTypeSeriesFragment to and from JSON through one Adapter object per nested type,
 * following the data tree. The top adapter passes seasonsConnection to SeasonsConnection, which
 * reads its edges through Edge and its page info through PageInfo, and Edge reads its node through
 * Node. Node and PageInfo read only __typename themselves, then rewind their buffered object and
 * let SeasonContentFragment's or PageInfoFragment's adapter read all of it. Every fromJson accepts
 * keys in any order and ends with !! checks on required fields. Every toJson writes the same keys
 * in a fixed order, with fragment fields placed flat after __typename.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.type.SeriesSubType
import com.selrano.descarga.data.type.adapter.SeriesSubType_ResponseAdapter

object VideoTypeSeriesFragmentImpl_ResponseAdapter {
    object VideoTypeSeriesFragment : Adapter<com.selrano.descarga.data.fragment.VideoTypeSeriesFragment> {
        /**
         * The position of each name in this list is its branch number in the when of fromJson, so
         * the two must change together.
         */
        val RESPONSE_NAMES: List<String> = listOf("seasonsConnection", "seasonsCount", "episodesCount", "seriesSubType", "hasReverseOrder")

        /**
         * Expects to be inside the object. For
         * {"seasonsCount":4,"episodesCount":40,"seriesSubType":…,"hasReverseOrder":false} with no
         * seasonsConnection key, the result has seasonsCount 4, episodesCount 40 and
         * seasonsConnection null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoTypeSeriesFragment {
            var _seasonsConnection: com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.SeasonsConnection? = null
            var _seasonsCount: Int? = null
            var _episodesCount: Int? = null
            var _seriesSubType: SeriesSubType? = null
            var _hasReverseOrder: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Plain obj() with no buffering: SeasonsConnection itself never rewinds. Only
                    // the Node and PageInfo objects inside it do, and they ask for their own
                    // buffering.
                    0 -> _seasonsConnection = SeasonsConnection.obj().nullable().fromJson(reader, customScalarAdapters)
                    // IntAdapter fails on JSON null or a non-integer value rather than yielding
                    // null.
                    1 -> _seasonsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _episodesCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _seriesSubType = SeriesSubType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // A repeated key overwrites the value read before it, and any selectName
                    // result outside 0..4 leaves the loop.
                    4 -> _hasReverseOrder = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only seasonsConnection may be missing; if any of the other four keys is absent, its
            // !! throws NullPointerException.
            return com.selrano.descarga.data.fragment.VideoTypeSeriesFragment(
                seasonsConnection = _seasonsConnection,
                seasonsCount = _seasonsCount!!,
                episodesCount = _episodesCount!!,
                seriesSubType = _seriesSubType!!,
                hasReverseOrder = _hasReverseOrder!!
            )
        }

        /**
         * Writes all five keys in list order into an object the caller has opened; a null
         * seasonsConnection is written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoTypeSeriesFragment) {
            writer.name("seasonsConnection")
            SeasonsConnection.obj().nullable().toJson(writer, customScalarAdapters, value.seasonsConnection)
            writer.name("seasonsCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.seasonsCount)
            writer.name("episodesCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.episodesCount)
            writer.name("seriesSubType")
            SeriesSubType_ResponseAdapter.toJson(writer, customScalarAdapters, value.seriesSubType)
            writer.name("hasReverseOrder")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasReverseOrder)
        }
    }

    object SeasonsConnection : Adapter<com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.SeasonsConnection> {
        /**
         * When the connection object is present, all three of these keys are required, unlike the
         * connection itself.
         */
        val RESPONSE_NAMES: List<String> = listOf("totalCount", "edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.SeasonsConnection {
            var _totalCount: Int? = null
            var _edges: List<com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.Edge>? = null
            var _pageInfo: com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.PageInfo? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // edges is a non-null list of non-null edge objects: an empty array gives an
                    // empty list, and a null entry fails.
                    1 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the page info object so PageInfo can rewind over it. It is
                    // not nullable, so a JSON null fails.
                    2 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For example, {"totalCount":2,"edges":[e1,e2],"pageInfo":{…}} gives totalCount 2 and
            // two Edge values. totalCount is taken as sent and is never compared with edges.size.
            return com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.SeasonsConnection(
                totalCount = _totalCount!!,
                edges = _edges!!,
                pageInfo = _pageInfo!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.SeasonsConnection) {
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Edge : Adapter<com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node", "cursor")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.Edge {
            var _node: com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.Node? = null
            var _cursor: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Unlike the edge itself, the node may be null; when present it is buffered so
                    // that Node can rewind.
                    0 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // cursor is required even when node is null, so {"node":null,"cursor":"c1"} is valid,
            // but a missing cursor throws.
            return com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.Edge(
                node = _node,
                cursor = _cursor!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.Edge) {
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
        }
    }

    object Node : Adapter<com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.Node {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Goes back to the start of the object so SeasonContentFragment's adapter sees every
            // key, including those the loop above passed over. This is possible only because Edge
            // asked for obj(true).
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.Node(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same object after __typename with no enclosing
            // key, matching how fromJson reads them.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.Node.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.Node.Fragments {
                // Rewinds on its own, so it reads from the start wherever its caller left the
                // reader.
                reader.rewind()
                val _seasonContentFragment = SeasonContentFragmentImpl_ResponseAdapter.SeasonContentFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.Node.Fragments(
                    seasonContentFragment = _seasonContentFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.Node.Fragments) {
                SeasonContentFragmentImpl_ResponseAdapter.SeasonContentFragment.toJson(writer, customScalarAdapters, value.seasonContentFragment)
            }
        }
    }

    object PageInfo : Adapter<com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.PageInfo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Same pattern as Node: the rewind relies on the obj(true) buffering requested in
            // SeasonsConnection, and then PageInfoFragment's adapter reads the whole object.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.PageInfo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The page info fragment's fields are written flat after __typename in one object.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.PageInfo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.PageInfo.Fragments {
                // Repeats the rewind, so this adapter reads from the object's start even when its
                // caller has not rewound.
                reader.rewind()
                val _pageInfoFragment = PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.PageInfo.Fragments(
                    pageInfoFragment = _pageInfoFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoTypeSeriesFragment.PageInfo.Fragments) {
                PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
            }
        }
    }
}

/*
 * Decodes and re-encodes the JSON response of EpisodeBySeriesIdQuery, with one adapter object for
 * each level of the selection. videoById holds videoTypeData, which becomes series data only when
 * its __typename matches. Series data holds a connection of seasons, each season holds a
 * connection of episodes, and the episodes carry page info. Every fromJson loops over selectName
 * against its RESPONSE_NAMES, keeps each matched field in a local, then builds the result and
 * forces required fields with !!, so a missing required key throws. Levels that check a type or
 * read a fragment read __typename first and then rewind, which relies on the reader being buffered
 * by obj(true).
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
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
import com.selrano.descarga.data.fragment.PageInfoFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.EpisodeBySeriesIdQuery

object EpisodeBySeriesIdQuery_ResponseAdapter {
    object Data : Adapter<EpisodeBySeriesIdQuery.Data> {
        /**
         * The position of each name matters, because selectName returns its index in this list and
         * the when branches map that index to a field.
         */
        val RESPONSE_NAMES: List<String> = listOf("videoById")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeBySeriesIdQuery.Data {
            var _videoById: EpisodeBySeriesIdQuery.VideoById? = null

            // The loop keeps reading while selectName returns an index from the list; any other
            // result ends it.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // videoById is nullable, so a JSON null or an absent key yields Data with
                    // videoById = null rather than an exception.
                    0 -> _videoById = VideoById.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return EpisodeBySeriesIdQuery.Data(
                videoById = _videoById
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpisodeBySeriesIdQuery.Data) {
            writer.name("videoById")
            // The key is always written, holding null when there is no video.
            VideoById.obj().nullable().toJson(writer, customScalarAdapters, value.videoById)
        }
    }

    object VideoById : Adapter<EpisodeBySeriesIdQuery.VideoById> {
        /**
         * Names fields read for the video itself; the series-specific fields are read later by
         * AsVideoTypeSeriesData after a rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "videoTypeData")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeBySeriesIdQuery.VideoById {
            var _id: String? = null
            var _videoTypeData: EpisodeBySeriesIdQuery.VideoTypeData? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers this object so that VideoTypeData can rewind and scan it a
                    // second time for the series fields.
                    1 -> _videoTypeData = VideoTypeData.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id and videoTypeData are required, so if either key is absent the !! throws a
            // NullPointerException.
            return EpisodeBySeriesIdQuery.VideoById(
                id = _id!!,
                videoTypeData = _videoTypeData!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpisodeBySeriesIdQuery.VideoById) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("videoTypeData")
            VideoTypeData.obj(true).toJson(writer, customScalarAdapters, value.videoTypeData)
        }
    }

    object VideoTypeData : Adapter<EpisodeBySeriesIdQuery.VideoTypeData> {
        /**
         * Only __typename is listed here; the type check below decides whether the series fields
         * are read at all.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeBySeriesIdQuery.VideoTypeData {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Stays null unless the type check below passes, so a non-series video decodes with
            // asVideoTypeSeriesData = null.
            var _asVideoTypeSeriesData: EpisodeBySeriesIdQuery.AsVideoTypeSeriesData? = null
            // Compares the __typename just read with the single possible type. For example,
            // "VideoTypeSeriesData" takes the series branch, while any other type name skips it.
            if (possibleTypes("VideoTypeSeriesData").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                // The loop above has already moved past fields, so rewind returns to the start of
                // the object and lets AsVideoTypeSeriesData find its own fields in the same
                // object.
                reader.rewind()
                _asVideoTypeSeriesData = AsVideoTypeSeriesData.fromJson(reader, customScalarAdapters)
            }

            // __typename is required even when the type check fails, so an object with no
            // __typename throws here.
            return EpisodeBySeriesIdQuery.VideoTypeData(
                __typename = ___typename!!,
                asVideoTypeSeriesData = _asVideoTypeSeriesData
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpisodeBySeriesIdQuery.VideoTypeData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The series fields are written into the same JSON object as __typename, with no key
            // of their own, matching the flat shape that fromJson reads.
            if (value.asVideoTypeSeriesData != null) {
                AsVideoTypeSeriesData.toJson(writer, customScalarAdapters, value.asVideoTypeSeriesData)
            }
        }
    }

    object AsVideoTypeSeriesData : Adapter<EpisodeBySeriesIdQuery.AsVideoTypeSeriesData> {
        /**
         * These four names are looked up in the object that VideoTypeData rewound to.
         */
        val RESPONSE_NAMES: List<String> = listOf("seasonsCount", "episodesCount", "hasReverseOrder", "seasonsConnection")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeBySeriesIdQuery.AsVideoTypeSeriesData {
            var _seasonsCount: Int? = null
            var _episodesCount: Int? = null
            var _hasReverseOrder: Boolean? = null
            var _seasonsConnection: EpisodeBySeriesIdQuery.SeasonsConnection? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _seasonsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _episodesCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _hasReverseOrder = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _seasonsConnection = SeasonsConnection.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The two counts and the order flag are required and forced with !!, while
            // seasonsConnection may be null or missing.
            return EpisodeBySeriesIdQuery.AsVideoTypeSeriesData(
                seasonsCount = _seasonsCount!!,
                episodesCount = _episodesCount!!,
                hasReverseOrder = _hasReverseOrder!!,
                seasonsConnection = _seasonsConnection
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpisodeBySeriesIdQuery.AsVideoTypeSeriesData) {
            writer.name("seasonsCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.seasonsCount)
            writer.name("episodesCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.episodesCount)
            writer.name("hasReverseOrder")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasReverseOrder)
            writer.name("seasonsConnection")
            // The key is always written, with null when there are no seasons.
            SeasonsConnection.obj().nullable().toJson(writer, customScalarAdapters, value.seasonsConnection)
        }
    }

    object SeasonsConnection : Adapter<EpisodeBySeriesIdQuery.SeasonsConnection> {
        val RESPONSE_NAMES: List<String> = listOf("edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeBySeriesIdQuery.SeasonsConnection {
            var _edges: List<EpisodeBySeriesIdQuery.Edge>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array element by element; the array itself is required,
                    // and each element is a non-null edge.
                    0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return EpisodeBySeriesIdQuery.SeasonsConnection(
                edges = _edges!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpisodeBySeriesIdQuery.SeasonsConnection) {
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    object Edge : Adapter<EpisodeBySeriesIdQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeBySeriesIdQuery.Edge {
            var _node: EpisodeBySeriesIdQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // A season edge may carry a null node, unlike the episode edges in Edge1,
                    // whose node is required.
                    0 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return EpisodeBySeriesIdQuery.Edge(
                node = _node
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpisodeBySeriesIdQuery.Edge) {
            writer.name("node")
            Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<EpisodeBySeriesIdQuery.Node> {
        /**
         * A season has an id and its own nested connection of episodes, so the data nests two
         * connection levels deep: seasons, then episodes.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "episodesConnection")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeBySeriesIdQuery.Node {
            var _id: String? = null
            var _episodesConnection: EpisodeBySeriesIdQuery.EpisodesConnection? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // episodesConnection may be null, in which case the season decodes with no
                    // episode data.
                    1 -> _episodesConnection = EpisodesConnection.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return EpisodeBySeriesIdQuery.Node(
                id = _id!!,
                episodesConnection = _episodesConnection
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpisodeBySeriesIdQuery.Node) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("episodesConnection")
            EpisodesConnection.obj().nullable().toJson(writer, customScalarAdapters, value.episodesConnection)
        }
    }

    object EpisodesConnection : Adapter<EpisodeBySeriesIdQuery.EpisodesConnection> {
        /**
         * Reads the episode count, the episode edges and the paging data; only pageInfo may be
         * absent.
         */
        val RESPONSE_NAMES: List<String> = listOf("totalCount", "edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeBySeriesIdQuery.EpisodesConnection {
            var _totalCount: Int? = null
            var _edges: List<EpisodeBySeriesIdQuery.Edge1>? = null
            var _pageInfo: EpisodeBySeriesIdQuery.PageInfo? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // Edge1 is separate from Edge because its node is an episode Node1 with only
                    // an id, rather than a season Node.
                    1 -> _edges = Edge1.obj().list().fromJson(reader, customScalarAdapters)
                    // PageInfo rewinds while reading, so it is wrapped with obj(true) to buffer
                    // the object; nullable() allows pageInfo to be null.
                    2 -> _pageInfo = PageInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // totalCount and edges are forced with !!, so a connection without them throws.
            return EpisodeBySeriesIdQuery.EpisodesConnection(
                totalCount = _totalCount!!,
                edges = _edges!!,
                pageInfo = _pageInfo
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpisodeBySeriesIdQuery.EpisodesConnection) {
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("edges")
            Edge1.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Edge1 : Adapter<EpisodeBySeriesIdQuery.Edge1> {
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeBySeriesIdQuery.Edge1 {
            var _node: EpisodeBySeriesIdQuery.Node1? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The node has no nullable() wrapper, so a JSON null node fails to decode.
                    0 -> _node = Node1.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing node key throws at the !!.
            return EpisodeBySeriesIdQuery.Edge1(
                node = _node!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpisodeBySeriesIdQuery.Edge1) {
            writer.name("node")
            Node1.obj().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node1 : Adapter<EpisodeBySeriesIdQuery.Node1> {
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeBySeriesIdQuery.Node1 {
            var _id: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return EpisodeBySeriesIdQuery.Node1(
                id = _id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpisodeBySeriesIdQuery.Node1) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    object PageInfo : Adapter<EpisodeBySeriesIdQuery.PageInfo> {
        /**
         * Only __typename is read here; the paging fields themselves are read by the fragment
         * adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeBySeriesIdQuery.PageInfo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Goes back to the start of the object so the fragment adapter sees every field,
            // including those that the loop above skipped past.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return EpisodeBySeriesIdQuery.PageInfo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpisodeBySeriesIdQuery.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields follow __typename directly in the same object, without a key
            // of their own.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Holds the fragment data of PageInfo, which has no JSON key; it reads and writes the
         * enclosing object itself.
         */
        private object Fragments : Adapter<EpisodeBySeriesIdQuery.PageInfo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpisodeBySeriesIdQuery.PageInfo.Fragments {
                // Rewinds again so that reading always starts at the beginning of the object,
                // wherever the caller left the reader.
                reader.rewind()
                val _pageInfoFragment = PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.fromJson(reader, customScalarAdapters)

                return EpisodeBySeriesIdQuery.PageInfo.Fragments(
                    pageInfoFragment = _pageInfoFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpisodeBySeriesIdQuery.PageInfo.Fragments) {
                PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
            }
        }
    }
}

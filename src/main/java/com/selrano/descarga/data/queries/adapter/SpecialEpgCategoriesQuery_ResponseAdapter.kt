/*
 * Maps the JSON response of the special EPG categories query, a paged list of bindings between
 * categories and channels, onto SpecialEpgCategoriesQuery models and back. Data reads
 * "epgCategoryChannelBindings", which holds an "edges" array and a "pageInfo" object. Each Edge
 * carries a cursor and a Node, and each Node ties a category id to a Channel. Channel and PageInfo
 * read only "__typename", then rewind their buffered object and let the EPG channel fragment
 * adapter and the page info fragment adapter read it again. Every field read directly in this file
 * is required, so a missing key at any level ends decoding with a NullPointerException.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.EpgChannelSmallFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.PageInfoFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.SpecialEpgCategoriesQuery

object SpecialEpgCategoriesQuery_ResponseAdapter {
    object Data : Adapter<SpecialEpgCategoriesQuery.Data> {
        /**
         * A single key, so the only branch selectName can take is index 0; any other result ends
         * the loop.
         */
        val RESPONSE_NAMES: List<String> = listOf("epgCategoryChannelBindings")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpecialEpgCategoriesQuery.Data {
            var _epgCategoryChannelBindings: SpecialEpgCategoriesQuery.EpgCategoryChannelBindings? = null

            // Loops until selectName reports something other than a known index; a repeated key
            // overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Plain obj() without buffering: the bindings object is read once, front to
                    // back, because none of its own keys needs a second pass.
                    0 -> _epgCategoryChannelBindings = EpgCategoryChannelBindings.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A response without "epgCategoryChannelBindings" throws here; this level has no null
            // fallback.
            return SpecialEpgCategoriesQuery.Data(
                epgCategoryChannelBindings = _epgCategoryChannelBindings!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpecialEpgCategoriesQuery.Data) {
            writer.name("epgCategoryChannelBindings")
            // Mirrors fromJson: the name is written first, and the obj() wrapper supplies the
            // braces of the nested object.
            EpgCategoryChannelBindings.obj().toJson(writer, customScalarAdapters, value.epgCategoryChannelBindings)
        }
    }

    /**
     * Reads one page of bindings, keeping the edges in response order together with the page
     * metadata.
     */
    object EpgCategoryChannelBindings : Adapter<SpecialEpgCategoriesQuery.EpgCategoryChannelBindings> {
        val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpecialEpgCategoriesQuery.EpgCategoryChannelBindings {
            var _edges: List<SpecialEpgCategoriesQuery.Edge>? = null
            var _pageInfo: SpecialEpgCategoriesQuery.PageInfo? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each array element is a separate object. An empty "edges" array yields an
                    // empty list and still succeeds as long as "pageInfo" is present.
                    0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    // pageInfo needs obj(true) because PageInfo rewinds its object to read it
                    // twice; the edges need no buffering at this level.
                    1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both keys are required: for example, {"edges": []} with no "pageInfo" passes the
            // loop and then fails at _pageInfo!!.
            return SpecialEpgCategoriesQuery.EpgCategoryChannelBindings(
                edges = _edges!!,
                pageInfo = _pageInfo!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpecialEpgCategoriesQuery.EpgCategoryChannelBindings) {
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    /**
     * Decodes one edge, a required cursor string plus the required node it points at.
     */
    object Edge : Adapter<SpecialEpgCategoriesQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpecialEpgCategoriesQuery.Edge {
            var _cursor: String? = null
            var _node: SpecialEpgCategoriesQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The node object is read once without buffering; only its channel is
                    // buffered, one level further down.
                    1 -> _node = Node.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SpecialEpgCategoriesQuery.Edge(
                cursor = _cursor!!,
                node = _node!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpecialEpgCategoriesQuery.Edge) {
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.name("node")
            Node.obj().toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Ties a category id to a channel. The channel is the only part here that is decoded through a
     * fragment.
     */
    object Node : Adapter<SpecialEpgCategoriesQuery.Node> {
        /**
         * Indexes 0, 1 and 2 select id, categoryId and channel.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "categoryId", "channel")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpecialEpgCategoriesQuery.Node {
            var _id: String? = null
            var _categoryId: String? = null
            var _channel: SpecialEpgCategoriesQuery.Channel? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _categoryId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the channel object so that Channel can rewind it for the
                    // fragment pass.
                    2 -> _channel = Channel.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id, categoryId and channel are all required; a node missing any one of them throws
            // instead of being skipped.
            return SpecialEpgCategoriesQuery.Node(
                id = _id!!,
                categoryId = _categoryId!!,
                channel = _channel!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpecialEpgCategoriesQuery.Node) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("categoryId")
            StringAdapter.toJson(writer, customScalarAdapters, value.categoryId)
            writer.name("channel")
            Channel.obj(true).toJson(writer, customScalarAdapters, value.channel)
        }
    }

    /**
     * Reads a channel in two passes: __typename first, then the whole buffered object again
     * through the EPG channel fragment adapter.
     */
    object Channel : Adapter<SpecialEpgCategoriesQuery.Channel> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpecialEpgCategoriesQuery.Channel {
            var ___typename: String? = null

            // Only __typename is taken in this pass; wherever the loop stops, the rewind below
            // returns to the object's start.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Relies on the obj(true) buffering at the call site, since the fragment adapter must
            // see the object from its first key.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SpecialEpgCategoriesQuery.Channel(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpecialEpgCategoriesQuery.Channel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields are written into the same object right after __typename, so the
            // output stays flat.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<SpecialEpgCategoriesQuery.Channel.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpecialEpgCategoriesQuery.Channel.Fragments {
                // Rewinds again so the fragment read never depends on where the caller left the
                // reader.
                reader.rewind()
                val _epgChannelSmallFragment = EpgChannelSmallFragmentImpl_ResponseAdapter.EpgChannelSmallFragment.fromJson(reader, customScalarAdapters)

                return SpecialEpgCategoriesQuery.Channel.Fragments(
                    epgChannelSmallFragment = _epgChannelSmallFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpecialEpgCategoriesQuery.Channel.Fragments) {
                EpgChannelSmallFragmentImpl_ResponseAdapter.EpgChannelSmallFragment.toJson(writer, customScalarAdapters, value.epgChannelSmallFragment)
            }
        }
    }

    /**
     * Same two-pass shape as Channel, but the second pass goes through the page info fragment
     * adapter.
     */
    object PageInfo : Adapter<SpecialEpgCategoriesQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpecialEpgCategoriesQuery.PageInfo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Needs the obj(true) buffering from EpgCategoryChannelBindings; without the rewind,
            // the fragment pass would start after __typename.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SpecialEpgCategoriesQuery.PageInfo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpecialEpgCategoriesQuery.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<SpecialEpgCategoriesQuery.PageInfo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpecialEpgCategoriesQuery.PageInfo.Fragments {
                // Starts the fragment read at the beginning of the buffered pageInfo object.
                reader.rewind()
                val _pageInfoFragment = PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.fromJson(reader, customScalarAdapters)

                return SpecialEpgCategoriesQuery.PageInfo.Fragments(
                    pageInfoFragment = _pageInfoFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpecialEpgCategoriesQuery.PageInfo.Fragments) {
                PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
            }
        }
    }
}

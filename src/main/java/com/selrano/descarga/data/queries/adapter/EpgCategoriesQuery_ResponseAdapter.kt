/*
 * Parses the EpgCategoriesQuery response into a tree of Kotlin objects and writes that tree back
 * to JSON. Data holds epgCategories, which holds a list of Edge plus a PageInfo; each Edge holds a
 * Node with id, title, description and a list of ImageAsset. ImageAsset and PageInfo read only
 * __typename themselves, then rewind the reader so a fragment adapter can read the same JSON
 * object. That is why their call sites wrap them with obj(true), which buffers the object. Every
 * field is required, so any missing key fails with NullPointerException at a !!.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.ImageAssetFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.PageInfoFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.EpgCategoriesQuery

object EpgCategoriesQuery_ResponseAdapter {
    object Data : Adapter<EpgCategoriesQuery.Data> {
        /**
         * selectName returns a key's position in this list, and the when branches below match on
         * those positions, so the order of names matters.
         */
        val RESPONSE_NAMES: List<String> = listOf("epgCategories")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgCategoriesQuery.Data {
            var _epgCategories: EpgCategoriesQuery.EpgCategories? = null

            // The loop runs until selectName returns an index not handled below; a repeated key
            // just overwrites the local.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _epgCategories = EpgCategories.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return EpgCategoriesQuery.Data(
                epgCategories = _epgCategories!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgCategoriesQuery.Data) {
            writer.name("epgCategories")
            EpgCategories.obj().toJson(writer, customScalarAdapters, value.epgCategories)
        }
    }

    object EpgCategories : Adapter<EpgCategoriesQuery.EpgCategories> {
        /**
         * Index 0 is edges and index 1 is pageInfo. The JSON may list them in either order,
         * because each branch fills only its own local.
         */
        val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgCategoriesQuery.EpgCategories {
            var _edges: List<EpgCategoriesQuery.Edge>? = null
            var _pageInfo: EpgCategoriesQuery.PageInfo? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies the Edge object adapter to each
                    // element; an empty array gives an empty list.
                    0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the whole pageInfo object so that PageInfo.fromJson can
                    // rewind it and read it a second time for the fragment.
                    1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required; a response without edges or pageInfo throws
            // NullPointerException here.
            return EpgCategoriesQuery.EpgCategories(
                edges = _edges!!,
                pageInfo = _pageInfo!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgCategoriesQuery.EpgCategories) {
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Edge : Adapter<EpgCategoriesQuery.Edge> {
        /**
         * This edge selects only node, so any cursor key in the JSON ends the loop rather than
         * being stored.
         */
        val RESPONSE_NAMES: List<String> = listOf("node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgCategoriesQuery.Edge {
            var _node: EpgCategoriesQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _node = Node.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing node leaves the local null, and !! throws before Edge is built.
            return EpgCategoriesQuery.Edge(
                node = _node!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgCategoriesQuery.Edge) {
            writer.name("node")
            Node.obj().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<EpgCategoriesQuery.Node> {
        /**
         * Indexes 0 to 3 follow this order: id, title and description are non-null strings, and
         * imageAssets is a list.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "title", "description", "imageAssets")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgCategoriesQuery.Node {
            var _id: String? = null
            var _title: String? = null
            var _description: String? = null
            var _imageAssets: List<EpgCategoriesQuery.ImageAsset>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each image asset object is buffered separately with obj(true) before list()
                    // collects them, because ImageAsset rewinds its own object.
                    3 -> _imageAssets = ImageAsset.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All four fields are required; a null or missing one throws NullPointerException at
            // its !!.
            return EpgCategoriesQuery.Node(
                id = _id!!,
                title = _title!!,
                description = _description!!,
                imageAssets = _imageAssets!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgCategoriesQuery.Node) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("description")
            StringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("imageAssets")
            ImageAsset.obj(true).list().toJson(writer, customScalarAdapters, value.imageAssets)
        }
    }

    object ImageAsset : Adapter<EpgCategoriesQuery.ImageAsset> {
        /**
         * Only __typename is matched by name; every other field of the asset is left for the
         * fragment read.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgCategoriesQuery.ImageAsset {
            var ___typename: String? = null

            // selectName passes over keys other than __typename. They stay in the buffered object
            // so the fragment can read them after the rewind.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // rewind() moves the buffered reader back to the start of this asset object, so the
            // fragment adapter sees every key, including the ones skipped above. This depends on
            // the obj(true) wrapping at the call site.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename must be present; fragments holds whatever the fragment adapter returned.
            return EpgCategoriesQuery.ImageAsset(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgCategoriesQuery.ImageAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No key is written before the fragment, so its fields go straight into this asset's
            // object next to __typename.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Holds the single fragment this selection spreads, which is read from the start of the
         * same JSON object.
         */
        private object Fragments : Adapter<EpgCategoriesQuery.ImageAsset.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgCategoriesQuery.ImageAsset.Fragments {
                // Rewinds again so this read does not depend on where the caller left the cursor.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return EpgCategoriesQuery.ImageAsset.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgCategoriesQuery.ImageAsset.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    object PageInfo : Adapter<EpgCategoriesQuery.PageInfo> {
        /**
         * Follows the same pattern as ImageAsset: __typename is read first, then PageInfoFragment
         * reads the whole buffered object.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgCategoriesQuery.PageInfo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Needs the buffered reader from obj(true) in EpgCategories, because the fragment must
            // read this pageInfo object from its first key.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return EpgCategoriesQuery.PageInfo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgCategoriesQuery.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written into the pageInfo object itself, after __typename,
            // with no key of their own.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<EpgCategoriesQuery.PageInfo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EpgCategoriesQuery.PageInfo.Fragments {
                // Starts the fragment read at the first key of pageInfo, whatever position the
                // reader is in when this is called.
                reader.rewind()
                val _pageInfoFragment = PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.fromJson(reader, customScalarAdapters)

                return EpgCategoriesQuery.PageInfo.Fragments(
                    pageInfoFragment = _pageInfoFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EpgCategoriesQuery.PageInfo.Fragments) {
                PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
            }
        }
    }
}

/*
 * Converts SportsTeamFragment to and from GraphQL response JSON. The SportsTeamFragment adapter
 * reads the id and name strings directly and passes each element of imageAssets to ImageAsset.
 * ImageAsset first scans its object for __typename, then rewinds and hands the same object to its
 * private Fragments adapter, which delegates to the ImageAssetFragment adapter. Each element's
 * JSON is therefore read twice, so elements are read through obj(true), which buffers the object
 * so it can be rewound. Writing follows the same path and emits keys in a fixed order into an
 * object the caller has already opened.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object SportsTeamFragmentImpl_ResponseAdapter {
    object SportsTeamFragment : Adapter<com.selrano.descarga.data.fragment.SportsTeamFragment> {
        /**
         * A name's position in this list is the branch index that fromJson matches, so reordering
         * it without renumbering the when branches would put values into the wrong locals.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "imageAssets")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsTeamFragment {
            var _id: String? = null
            var _name: String? = null
            var _imageAssets: List<com.selrano.descarga.data.fragment.SportsTeamFragment.ImageAsset>? = null

            // Loops until selectName returns an index with no branch, such as -1 once the object
            // has no more fields. A repeated key overwrites the earlier value. Example:
            // {"id":"7","name":"A","imageAssets":[]} yields the indexes 0, 1, 2 and then -1.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _imageAssets = ImageAsset.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing id, name or imageAssets key leaves its local null, and the !! then throws
            // NullPointerException. An empty imageAssets array still gives a non-null empty list
            // and is accepted.
            return com.selrano.descarga.data.fragment.SportsTeamFragment(
                id = _id!!,
                name = _name!!,
                imageAssets = _imageAssets!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsTeamFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("imageAssets")
            ImageAsset.obj(true).list().toJson(writer, customScalarAdapters, value.imageAssets)
        }
    }

    object ImageAsset : Adapter<com.selrano.descarga.data.fragment.SportsTeamFragment.ImageAsset> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsTeamFragment.ImageAsset {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Restarts at the first field of this buffered element so the fragment adapter sees
            // every field, including those the loop above skipped.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.SportsTeamFragment.ImageAsset(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsTeamFragment.ImageAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written into the same object as __typename, not into a
            // nested one.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.SportsTeamFragment.ImageAsset.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsTeamFragment.ImageAsset.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.SportsTeamFragment.ImageAsset.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsTeamFragment.ImageAsset.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }
}

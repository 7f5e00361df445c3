/*
 * Converts the JSON response of the basic special EPG categories query into
 * SpecialEpgCategoriesBasicQuery models, and writes those models back out as JSON. Data reads the
 * top-level "specialEpgCategories" array and hands each element to SpecialEpgCategory, which reads
 * four required fields and passes each image asset on to ImageAsset. ImageAsset reads only
 * "__typename" itself, then rewinds the buffered object so the shared image asset fragment adapter
 * can read the same JSON a second time. Writing follows the same path downward, and each nested
 * object's braces come from the obj() wrapper rather than from these toJson methods.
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
import com.selrano.descarga.data.queries.SpecialEpgCategoriesBasicQuery

object SpecialEpgCategoriesBasicQuery_ResponseAdapter {
    object Data : Adapter<SpecialEpgCategoriesBasicQuery.Data> {
        /**
         * Keys this level recognises: a key's position in this list is the number selectName
         * returns, so "specialEpgCategories" maps to 0.
         */
        val RESPONSE_NAMES: List<String> = listOf("specialEpgCategories")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpecialEpgCategoriesBasicQuery.Data {
            // Stays null until the key is read, so a response without it fails at the !! below
            // with a NullPointerException.
            var _specialEpgCategories: List<SpecialEpgCategoriesBasicQuery.SpecialEpgCategory>? = null

            // selectName gives the index of the next recognised key, and any other result ends the
            // loop. Keys may arrive in any order, and a repeated key overwrites the value read
            // before it.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() walks the array and obj() opens and closes each element's braces
                    // around SpecialEpgCategory.fromJson. An empty array gives an empty list, and
                    // there is no nullable() wrapper, so the value must be an array.
                    0 -> _specialEpgCategories = SpecialEpgCategory.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SpecialEpgCategoriesBasicQuery.Data(
                specialEpgCategories = _specialEpgCategories!!
            )
        }

        /**
         * Writes only the field name and its value: the braces around them come from the caller's
         * obj() wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpecialEpgCategoriesBasicQuery.Data) {
            writer.name("specialEpgCategories")
            SpecialEpgCategory.obj().list().toJson(writer, customScalarAdapters, value.specialEpgCategories)
        }
    }

    object SpecialEpgCategory : Adapter<SpecialEpgCategoriesBasicQuery.SpecialEpgCategory> {
        /**
         * Indexes 0 to 3 pick id, title, description and imageAssets in the branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "title", "description", "imageAssets")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpecialEpgCategoriesBasicQuery.SpecialEpgCategory {
            var _id: String? = null
            var _title: String? = null
            var _description: String? = null
            var _imageAssets: List<SpecialEpgCategoriesBasicQuery.ImageAsset>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _description = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each image object in memory, which is what lets ImageAsset
                    // rewind it and read it twice.
                    3 -> _imageAssets = ImageAsset.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All four fields are required: if any key was absent, its !! throws and no partial
            // category is returned.
            return SpecialEpgCategoriesBasicQuery.SpecialEpgCategory(
                id = _id!!,
                title = _title!!,
                description = _description!!,
                imageAssets = _imageAssets!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpecialEpgCategoriesBasicQuery.SpecialEpgCategory) {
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

    /**
     * Reads one image asset in two passes over a single buffered object, first its __typename and
     * then the whole object again through the shared image asset fragment adapter.
     */
    object ImageAsset : Adapter<SpecialEpgCategoriesBasicQuery.ImageAsset> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpecialEpgCategoriesBasicQuery.ImageAsset {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns to the start of this object. This works only because the caller wrapped this
            // adapter in obj(true); without the rewind, the fragment adapter would start wherever
            // the loop above stopped.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SpecialEpgCategoriesBasicQuery.ImageAsset(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpecialEpgCategoriesBasicQuery.ImageAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same JSON object right after __typename, so the
            // output is one flat object with no separate "fragments" entry.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<SpecialEpgCategoriesBasicQuery.ImageAsset.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpecialEpgCategoriesBasicQuery.ImageAsset.Fragments {
                // Rewinds again, so this adapter starts at the object's first key wherever the
                // caller left the reader.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return SpecialEpgCategoriesBasicQuery.ImageAsset.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpecialEpgCategoriesBasicQuery.ImageAsset.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }
}

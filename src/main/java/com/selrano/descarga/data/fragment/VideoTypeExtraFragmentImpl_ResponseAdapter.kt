/*
 * Converts VideoTypeExtraFragment to and from JSON, with one Adapter object per nested type. The
 * top adapter reads keys in any order and passes extraType to ExtraType_ResponseAdapter,
 * playbackData to PlaybackData and each parents entry to Parent, then checks the required fields.
 * PlaybackData reads only __typename itself, rewinds its buffered object and lets
 * PlaybackDataVideoFragment's adapter read all of it. toJson walks the same tree in a fixed order
 * and writes the fragment's fields flat after __typename.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.type.ExtraType
import com.selrano.descarga.data.type.adapter.ExtraType_ResponseAdapter

object VideoTypeExtraFragmentImpl_ResponseAdapter {
    object VideoTypeExtraFragment : Adapter<com.selrano.descarga.data.fragment.VideoTypeExtraFragment> {
        /**
         * The position of each name in this list is its branch number in the when of fromJson, so
         * the list and the branches must change together.
         */
        val RESPONSE_NAMES: List<String> = listOf("extraType", "playbackData", "parents")

        /**
         * Expects the reader to be inside the object already. Keys may arrive in any order, and a
         * repeated key overwrites the value read before it.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoTypeExtraFragment {
            var _extraType: ExtraType? = null
            var _playbackData: com.selrano.descarga.data.fragment.VideoTypeExtraFragment.PlaybackData? = null
            var _parents: List<com.selrano.descarga.data.fragment.VideoTypeExtraFragment.Parent>? = null

            while (true) {
                // Any result outside 0..2 ends the loop, and that is how the end of the object is
                // reached.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _extraType = ExtraType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the object so that PlaybackData can rewind and read it
                    // twice; nullable() turns a JSON null into a null property.
                    1 -> _playbackData = PlaybackData.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Not nullable: a JSON null for parents, or a null element in it, fails here.
                    // Parent is read unbuffered because it never rewinds.
                    2 -> _parents = Parent.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing extraType or parents key throws NullPointerException at its !!, while a
            // missing playbackData key just leaves that property null.
            return com.selrano.descarga.data.fragment.VideoTypeExtraFragment(
                extraType = _extraType!!,
                playbackData = _playbackData,
                parents = _parents!!
            )
        }

        /**
         * Writes the three keys in a fixed order into an object the caller has already begun; a
         * null playbackData is written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoTypeExtraFragment) {
            writer.name("extraType")
            ExtraType_ResponseAdapter.toJson(writer, customScalarAdapters, value.extraType)
            writer.name("playbackData")
            PlaybackData.obj(true).nullable().toJson(writer, customScalarAdapters, value.playbackData)
            writer.name("parents")
            Parent.obj().list().toJson(writer, customScalarAdapters, value.parents)
        }
    }

    object PlaybackData : Adapter<com.selrano.descarga.data.fragment.VideoTypeExtraFragment.PlaybackData> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoTypeExtraFragment.PlaybackData {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns to the start of the object so the fragment adapter sees every key, including
            // those the loop above passed over. This works only because the caller wrapped this
            // adapter with obj(true).
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.VideoTypeExtraFragment.PlaybackData(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoTypeExtraFragment.PlaybackData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No writer.name here: the fragment's fields go into the same object right after
            // __typename, in the shape fromJson reads them.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.VideoTypeExtraFragment.PlaybackData.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoTypeExtraFragment.PlaybackData.Fragments {
                // Rewinds again, so this adapter reads from the object's start wherever the caller
                // left the reader.
                reader.rewind()
                val _playbackDataVideoFragment = PlaybackDataVideoFragmentImpl_ResponseAdapter.PlaybackDataVideoFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.VideoTypeExtraFragment.PlaybackData.Fragments(
                    playbackDataVideoFragment = _playbackDataVideoFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoTypeExtraFragment.PlaybackData.Fragments) {
                PlaybackDataVideoFragmentImpl_ResponseAdapter.PlaybackDataVideoFragment.toJson(writer, customScalarAdapters, value.playbackDataVideoFragment)
            }
        }
    }

    object Parent : Adapter<com.selrano.descarga.data.fragment.VideoTypeExtraFragment.Parent> {
        val RESPONSE_NAMES: List<String> = listOf("id", "title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoTypeExtraFragment.Parent {
            var _id: String? = null
            var _title: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // title uses the nullable string adapter, so a JSON null becomes null. id uses
                    // the non-null one, and a missing id fails at the !! below.
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.VideoTypeExtraFragment.Parent(
                id = _id!!,
                title = _title
            )
        }

        /**
         * Always writes both keys, with title as JSON null when it is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoTypeExtraFragment.Parent) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
    }
}

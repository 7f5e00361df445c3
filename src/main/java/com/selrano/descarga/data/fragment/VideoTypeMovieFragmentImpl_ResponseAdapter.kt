/*
 * Converts VideoTypeMovieFragment to and from JSON. The top adapter reads playbackData by name.
 * PlaybackData reads __typename, rewinds its buffered object and lets PlaybackDataVideoFragment's
 * adapter read all of it. toJson writes __typename and then the fragment's fields flat in one
 * object.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VideoTypeMovieFragmentImpl_ResponseAdapter {
    object VideoTypeMovieFragment : Adapter<com.selrano.descarga.data.fragment.VideoTypeMovieFragment> {
        val RESPONSE_NAMES: List<String> = listOf("playbackData")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoTypeMovieFragment {
            var _playbackData: com.selrano.descarga.data.fragment.VideoTypeMovieFragment.PlaybackData? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the object so the rewind in PlaybackData can work;
                    // nullable() maps a JSON null to a null property.
                    0 -> _playbackData = PlaybackData.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // No !! here: playbackData is the only field and may be absent, so an object without
            // it, even {}, yields playbackData = null.
            return com.selrano.descarga.data.fragment.VideoTypeMovieFragment(
                playbackData = _playbackData
            )
        }

        /**
         * Always writes the playbackData key, as JSON null when the value is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoTypeMovieFragment) {
            writer.name("playbackData")
            PlaybackData.obj(true).nullable().toJson(writer, customScalarAdapters, value.playbackData)
        }
    }

    object PlaybackData : Adapter<com.selrano.descarga.data.fragment.VideoTypeMovieFragment.PlaybackData> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoTypeMovieFragment.PlaybackData {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Goes back to the start of the object so the fragment adapter sees every key,
            // including those the loop above passed over. This needs the buffering that obj(true)
            // supplies.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.VideoTypeMovieFragment.PlaybackData(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoTypeMovieFragment.PlaybackData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields follow __typename in the same object with no key of their own,
            // so the written JSON has the shape fromJson reads.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.VideoTypeMovieFragment.PlaybackData.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoTypeMovieFragment.PlaybackData.Fragments {
                // Rewinds itself too, so it reads from the start wherever its caller left the
                // reader.
                reader.rewind()
                val _playbackDataVideoFragment = PlaybackDataVideoFragmentImpl_ResponseAdapter.PlaybackDataVideoFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.VideoTypeMovieFragment.PlaybackData.Fragments(
                    playbackDataVideoFragment = _playbackDataVideoFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoTypeMovieFragment.PlaybackData.Fragments) {
                PlaybackDataVideoFragmentImpl_ResponseAdapter.PlaybackDataVideoFragment.toJson(writer, customScalarAdapters, value.playbackDataVideoFragment)
            }
        }
    }
}

/*
 * Reads and writes VideoTypeEpisodeFragment and its nested Series and PlaybackData objects as
 * JSON. The top-level adapter walks the fields by name and hands nested objects to the Series and
 * PlaybackData adapters, wrapped by obj() and nullable(). It checks required fields only after the
 * loop. PlaybackData reads its own __typename, rewinds to the start of the same object and lets
 * the PlaybackDataVideoFragment adapter read it again, so both views come from one JSON object.
 * Writing mirrors this and emits the fragment's fields flat inside the PlaybackData object.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.type.EpisodeType
import com.selrano.descarga.data.type.adapter.EpisodeType_ResponseAdapter

object VideoTypeEpisodeFragmentImpl_ResponseAdapter {
    object VideoTypeEpisodeFragment : Adapter<com.selrano.descarga.data.fragment.VideoTypeEpisodeFragment> {
        /**
         * Positions 0 to 4 here are the indexes matched in the when below; reordering one without
         * the other sends values to the wrong local.
         */
        val RESPONSE_NAMES: List<String> = listOf("episodeType", "episodeNumber", "series", "playbackData", "shortCode")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoTypeEpisodeFragment {
            // Each local starts null, even for required fields, so that after the loop the code
            // can tell which fields were present.
            var _episodeType: EpisodeType? = null
            var _episodeNumber: Int? = null
            var _series: com.selrano.descarga.data.fragment.VideoTypeEpisodeFragment.Series? = null
            var _playbackData: com.selrano.descarga.data.fragment.VideoTypeEpisodeFragment.PlaybackData? = null
            var _shortCode: String? = null

            // Keeps reading until selectName gives a result that is none of the listed indexes,
            // then uses whatever fields were collected.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _episodeType = EpisodeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _episodeNumber = IntAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() passes a JSON null through as Kotlin null, and obj() reads the
                    // nested object with the Series adapter.
                    2 -> _series = Series.obj().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the playbackData object so that the PlaybackData adapter
                    // can rewind it and read it a second time for its fragment.
                    3 -> _playbackData = PlaybackData.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> _shortCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing episodeType or episodeNumber throws NullPointerException at !!. For
            // example, an object with only series and shortCode fails here, while a missing
            // series, playbackData or shortCode simply stays null.
            return com.selrano.descarga.data.fragment.VideoTypeEpisodeFragment(
                episodeType = _episodeType!!,
                episodeNumber = _episodeNumber!!,
                series = _series,
                playbackData = _playbackData,
                shortCode = _shortCode
            )
        }

        /**
         * Writes every field in RESPONSE_NAMES order, with nulls written as JSON null. It uses the
         * same adapter wrappers as fromJson, so a value that was read can be written back in the
         * same shape.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoTypeEpisodeFragment) {
            writer.name("episodeType")
            EpisodeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.episodeType)
            writer.name("episodeNumber")
            IntAdapter.toJson(writer, customScalarAdapters, value.episodeNumber)
            writer.name("series")
            Series.obj().nullable().toJson(writer, customScalarAdapters, value.series)
            writer.name("playbackData")
            PlaybackData.obj(true).nullable().toJson(writer, customScalarAdapters, value.playbackData)
            writer.name("shortCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortCode)
        }
    }

    object Series : Adapter<com.selrano.descarga.data.fragment.VideoTypeEpisodeFragment.Series> {
        val RESPONSE_NAMES: List<String> = listOf("id", "title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoTypeEpisodeFragment.Series {
            var _id: String? = null
            var _title: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id is required and title optional: an object without id throws at the !!, while one
            // without title gives a null title.
            return com.selrano.descarga.data.fragment.VideoTypeEpisodeFragment.Series(
                id = _id!!,
                title = _title
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoTypeEpisodeFragment.Series) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
    }

    object PlaybackData : Adapter<com.selrano.descarga.data.fragment.VideoTypeEpisodeFragment.PlaybackData> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoTypeEpisodeFragment.PlaybackData {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds to the start of this same object so the fragment adapter sees all of its
            // fields, not only those after __typename.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.VideoTypeEpisodeFragment.PlaybackData(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoTypeEpisodeFragment.PlaybackData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter writes no name of its own, so its fields go straight into the
            // PlaybackData object after __typename.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.VideoTypeEpisodeFragment.PlaybackData.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoTypeEpisodeFragment.PlaybackData.Fragments {
                // Rewinds again so reading starts at the object's first field, wherever the caller
                // left the reader.
                reader.rewind()
                val _playbackDataVideoFragment = PlaybackDataVideoFragmentImpl_ResponseAdapter.PlaybackDataVideoFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.VideoTypeEpisodeFragment.PlaybackData.Fragments(
                    playbackDataVideoFragment = _playbackDataVideoFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoTypeEpisodeFragment.PlaybackData.Fragments) {
                // Delegates the whole body, so the fragment's fields are written into whatever
                // object the caller has open.
                PlaybackDataVideoFragmentImpl_ResponseAdapter.PlaybackDataVideoFragment.toJson(writer, customScalarAdapters, value.playbackDataVideoFragment)
            }
        }
    }
}

/*
 * Converts the episode fragment between JSON and its data classes, with one Apollo adapter for
 * each object level. The top adapter reads named fields into nullable locals and passes nested
 * objects to the Season, Series and PlaybackData adapters. It then requires episodeType and
 * episodeNumber. PlaybackData reads its own __typename, rewinds, and lets the private Fragments
 * adapter hand the same object to the video fragment adapter. Writing mirrors reading, field by
 * field, in a fixed order.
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

object SeasonEpisodeVideoTypeEpisodeFragmentImpl_ResponseAdapter {
    object SeasonEpisodeVideoTypeEpisodeFragment : Adapter<com.selrano.descarga.data.fragment.SeasonEpisodeVideoTypeEpisodeFragment> {
        /**
         * Index order here must match the when branches in fromJson, because selectName returns
         * the position of the current key in this list. Reordering entries would send values to
         * the wrong adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("episodeType", "episodeNumber", "season", "series", "shortCode", "playbackData")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SeasonEpisodeVideoTypeEpisodeFragment {
            // Locals start null so that fields may arrive in any order, and a key that never
            // appears leaves its slot null until the checks at the end.
            var _episodeType: EpisodeType? = null
            var _episodeNumber: Int? = null
            var _season: com.selrano.descarga.data.fragment.SeasonEpisodeVideoTypeEpisodeFragment.Season? = null
            var _series: com.selrano.descarga.data.fragment.SeasonEpisodeVideoTypeEpisodeFragment.Series? = null
            var _shortCode: String? = null
            var _playbackData: com.selrano.descarga.data.fragment.SeasonEpisodeVideoTypeEpisodeFragment.PlaybackData? = null

            // Each pass consumes one key and its value, and the loop ends once selectName yields
            // any index outside 0 to 5, which the else branch turns into a break.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _episodeType = EpisodeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _episodeNumber = IntAdapter.fromJson(reader, customScalarAdapters)
                    // obj() opens and closes the nested JSON object around Season's own field
                    // loop, and nullable() lets a JSON null become a null property.
                    2 -> _season = Season.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> _series = Series.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> _shortCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) reads the object buffered, which is what allows PlaybackData and
                    // its Fragments adapter to rewind and read the same fields twice.
                    5 -> _playbackData = PlaybackData.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! makes episodeType and episodeNumber mandatory: if either stayed null,
            // construction fails with a NullPointerException instead of producing a partial
            // episode. The other four fields stay null when missing.
            return com.selrano.descarga.data.fragment.SeasonEpisodeVideoTypeEpisodeFragment(
                episodeType = _episodeType!!,
                episodeNumber = _episodeNumber!!,
                season = _season,
                series = _series,
                shortCode = _shortCode,
                playbackData = _playbackData
            )
        }

        /**
         * Writes keys in the same order as RESPONSE_NAMES, and null optional values go through
         * nullable(), so the key is still written, followed by a null value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SeasonEpisodeVideoTypeEpisodeFragment) {
            writer.name("episodeType")
            EpisodeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.episodeType)
            writer.name("episodeNumber")
            IntAdapter.toJson(writer, customScalarAdapters, value.episodeNumber)
            writer.name("season")
            Season.obj().nullable().toJson(writer, customScalarAdapters, value.season)
            writer.name("series")
            Series.obj().nullable().toJson(writer, customScalarAdapters, value.series)
            writer.name("shortCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortCode)
            writer.name("playbackData")
            // obj(true) matches the buffered read above, and PlaybackData.toJson writes __typename
            // and then the fragment's fields into this one object.
            PlaybackData.obj(true).nullable().toJson(writer, customScalarAdapters, value.playbackData)
        }
    }

    /**
     * Season carries only a required id, and a missing id throws at the !! below.
     */
    object Season : Adapter<com.selrano.descarga.data.fragment.SeasonEpisodeVideoTypeEpisodeFragment.Season> {
        val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SeasonEpisodeVideoTypeEpisodeFragment.Season {
            var _id: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.SeasonEpisodeVideoTypeEpisodeFragment.Season(
                id = _id!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SeasonEpisodeVideoTypeEpisodeFragment.Season) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
    }

    /**
     * Series needs an id but tolerates a missing or null title, which stays null in the result.
     */
    object Series : Adapter<com.selrano.descarga.data.fragment.SeasonEpisodeVideoTypeEpisodeFragment.Series> {
        val RESPONSE_NAMES: List<String> = listOf("id", "title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SeasonEpisodeVideoTypeEpisodeFragment.Series {
            var _id: String? = null
            var _title: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.SeasonEpisodeVideoTypeEpisodeFragment.Series(
                id = _id!!,
                title = _title
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SeasonEpisodeVideoTypeEpisodeFragment.Series) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
    }

    /**
     * Reads the playback object in two passes: first its __typename, then the whole object again
     * for the embedded video fragment.
     */
    object PlaybackData : Adapter<com.selrano.descarga.data.fragment.SeasonEpisodeVideoTypeEpisodeFragment.PlaybackData> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SeasonEpisodeVideoTypeEpisodeFragment.PlaybackData {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinding returns the reader to the start of this buffered object, so the fragment
            // adapter sees every field, __typename included, and not only those after the point
            // where the loop stopped.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.SeasonEpisodeVideoTypeEpisodeFragment.PlaybackData(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * No begin or end object calls appear here, since the enclosing obj wrapper supplies them,
         * and the fragment's fields follow __typename inside the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SeasonEpisodeVideoTypeEpisodeFragment.PlaybackData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Has no RESPONSE_NAMES of its own: the whole playback object is handed to the one video
         * fragment adapter.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.SeasonEpisodeVideoTypeEpisodeFragment.PlaybackData.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SeasonEpisodeVideoTypeEpisodeFragment.PlaybackData.Fragments {
                // Rewinds again so the fragment read starts at the first field, no matter where
                // the reader was left.
                reader.rewind()
                val _playbackDataVideoFragment = PlaybackDataVideoFragmentImpl_ResponseAdapter.PlaybackDataVideoFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.SeasonEpisodeVideoTypeEpisodeFragment.PlaybackData.Fragments(
                    playbackDataVideoFragment = _playbackDataVideoFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SeasonEpisodeVideoTypeEpisodeFragment.PlaybackData.Fragments) {
                // Delegates the writing entirely and adds no key, so the video fragment's fields
                // sit alongside __typename and not under a nested name.
                PlaybackDataVideoFragmentImpl_ResponseAdapter.PlaybackDataVideoFragment.toJson(writer, customScalarAdapters, value.playbackDataVideoFragment)
            }
        }
    }
}

/*
 * Converts EpgVideoTypeEpisodeSmallFragment and its nested Series between JSON and objects.
 * fromJson reads the fields of an object the caller has already opened, matching each name against
 * RESPONSE_NAMES and keeping the value in a local variable. It hands the series object to the
 * Series adapter through obj().nullable(). toJson writes the same four keys, in a fixed order,
 * into an object the caller has opened.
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

object EpgVideoTypeEpisodeSmallFragmentImpl_ResponseAdapter {
    object EpgVideoTypeEpisodeSmallFragment : Adapter<com.selrano.descarga.data.fragment.EpgVideoTypeEpisodeSmallFragment> {
        /**
         * Each name's position is its when-branch in fromJson, so "shortCode" at index 3 fills
         * _shortCode; the list and the branches must change together.
         */
        val RESPONSE_NAMES: List<String> = listOf("episodeType", "episodeNumber", "series", "shortCode")

        /**
         * The fields may arrive in any order. episodeType and episodeNumber must be present or the
         * `!!` below throws, while series and shortCode default to null. Example: episodeNumber 7
         * with no series key gives episodeNumber = 7 and series = null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgVideoTypeEpisodeSmallFragment {
            var _episodeType: EpisodeType? = null
            var _episodeNumber: Int? = null
            var _series: com.selrano.descarga.data.fragment.EpgVideoTypeEpisodeSmallFragment.Series? = null
            var _shortCode: String? = null

            // The loop ends once selectName yields no position in RESPONSE_NAMES, as at the end of
            // the object; a duplicate key overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _episodeType = EpisodeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _episodeNumber = IntAdapter.fromJson(reader, customScalarAdapters)
                    // A JSON null series becomes null without entering the Series adapter; an
                    // object is opened by obj() and read by it.
                    2 -> _series = Series.obj().nullable().fromJson(reader, customScalarAdapters)
                    3 -> _shortCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.EpgVideoTypeEpisodeSmallFragment(
                episodeType = _episodeType!!,
                episodeNumber = _episodeNumber!!,
                series = _series,
                shortCode = _shortCode
            )
        }

        /**
         * Every key is written, with an explicit null from the nullable adapters when series or
         * shortCode is absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgVideoTypeEpisodeSmallFragment) {
            writer.name("episodeType")
            EpisodeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.episodeType)
            writer.name("episodeNumber")
            IntAdapter.toJson(writer, customScalarAdapters, value.episodeNumber)
            writer.name("series")
            Series.obj().nullable().toJson(writer, customScalarAdapters, value.series)
            writer.name("shortCode")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.shortCode)
        }
    }

    /**
     * Reads and writes the series reference; id must be present and title may be null or missing.
     */
    object Series : Adapter<com.selrano.descarga.data.fragment.EpgVideoTypeEpisodeSmallFragment.Series> {
        val RESPONSE_NAMES: List<String> = listOf("id", "title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgVideoTypeEpisodeSmallFragment.Series {
            var _id: String? = null
            var _title: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A series object lacking id throws at `!!`, even though the series field as a whole
            // is optional.
            return com.selrano.descarga.data.fragment.EpgVideoTypeEpisodeSmallFragment.Series(
                id = _id!!,
                title = _title
            )
        }

        /**
         * Writes id, then title, using an explicit null for a missing title.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgVideoTypeEpisodeSmallFragment.Series) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
    }
}

/*
 * Converts VideoTypeSeriesSmallFragment to and from JSON in a single flat adapter. fromJson
 * collects four scalar or enum fields by name in any order and requires all of them, and toJson
 * writes them back in a fixed order. There are no nested objects, so no buffering or rewind is
 * used.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.type.SeriesSubType
import com.selrano.descarga.data.type.adapter.SeriesSubType_ResponseAdapter

object VideoTypeSeriesSmallFragmentImpl_ResponseAdapter {
    object VideoTypeSeriesSmallFragment : Adapter<com.selrano.descarga.data.fragment.VideoTypeSeriesSmallFragment> {
        /**
         * The position of each name here is its branch number in the when of fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("seasonsCount", "episodesCount", "seriesSubType", "hasReverseOrder")

        /**
         * Expects to be inside the object. For example, {"episodesCount":12,"seasonsCount":1,…}
         * sets seasonsCount 1 and episodesCount 12 whatever the key order, and a repeated key
         * keeps its last value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoTypeSeriesSmallFragment {
            var _seasonsCount: Int? = null
            var _episodesCount: Int? = null
            var _seriesSubType: SeriesSubType? = null
            var _hasReverseOrder: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // IntAdapter fails on JSON null or a non-integer value rather than producing
                    // null.
                    0 -> _seasonsCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _episodesCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _seriesSubType = SeriesSubType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _hasReverseOrder = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If any of the four keys is missing, its !! throws NullPointerException.
            return com.selrano.descarga.data.fragment.VideoTypeSeriesSmallFragment(
                seasonsCount = _seasonsCount!!,
                episodesCount = _episodesCount!!,
                seriesSubType = _seriesSubType!!,
                hasReverseOrder = _hasReverseOrder!!
            )
        }

        /**
         * Writes the keys in list order into an object the caller has opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoTypeSeriesSmallFragment) {
            writer.name("seasonsCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.seasonsCount)
            writer.name("episodesCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.episodesCount)
            writer.name("seriesSubType")
            SeriesSubType_ResponseAdapter.toJson(writer, customScalarAdapters, value.seriesSubType)
            writer.name("hasReverseOrder")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasReverseOrder)
        }
    }
}

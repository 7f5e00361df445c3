/*
 * Converts TrendingNowCarouselFragment to and from response JSON, reading inside an object the
 * caller has opened. Only id is required.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TrendingNowCarouselFragmentImpl_ResponseAdapter {
    object TrendingNowCarouselFragment : Adapter<com.selrano.descarga.data.fragment.TrendingNowCarouselFragment> {
        val RESPONSE_NAMES: List<String> = listOf("id", "title", "trackingId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.TrendingNowCarouselFragment {
            var _id: String? = null
            var _title: String? = null
            var _trackingId: String? = null

            // Each selectName index picks one field. The loop ends on the first index with no
            // branch, such as -1 at the end of the object, and a repeated key overwrites the
            // earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _trackingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example: {"id":"c1","title":null} gives id c1 with title and trackingId both null.
            // Without id, the !! throws NullPointerException.
            return com.selrano.descarga.data.fragment.TrendingNowCarouselFragment(
                id = _id!!,
                title = _title,
                trackingId = _trackingId
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.TrendingNowCarouselFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            // A null title or trackingId is still written, as an explicit JSON null.
            writer.name("trackingId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingId)
        }
    }
}

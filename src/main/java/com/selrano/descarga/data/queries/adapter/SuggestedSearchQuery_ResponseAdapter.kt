/*
 * Reads and writes the response of SuggestedSearchQuery, which is a required list of recommended
 * videos, each with a required id and title. Data hands every array element to RecommendedVideo
 * through obj().list(). Both adapters match fields by name, so the order of keys in the JSON does
 * not matter. No fragments are involved, so each object is read in a single unbuffered pass with
 * no rewind.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.SuggestedSearchQuery

object SuggestedSearchQuery_ResponseAdapter {
    object Data : Adapter<SuggestedSearchQuery.Data> {
        /**
         * Index 0 is the recommendedVideos key, matching the single when branch below.
         */
        val RESPONSE_NAMES: List<String> = listOf("recommendedVideos")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedSearchQuery.Data {
            var _recommendedVideos: List<SuggestedSearchQuery.RecommendedVideo>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array and applies the RecommendedVideo adapter to each
                    // element, so an empty array gives an empty list. There is no nullable()
                    // wrapper to map a JSON null here.
                    0 -> _recommendedVideos = RecommendedVideo.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! throws NullPointerException when recommendedVideos is absent. For example, an
            // empty object {} produces no Data at all.
            return SuggestedSearchQuery.Data(
                recommendedVideos = _recommendedVideos!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedSearchQuery.Data) {
            writer.name("recommendedVideos")
            RecommendedVideo.obj().list().toJson(writer, customScalarAdapters, value.recommendedVideos)
        }
    }

    object RecommendedVideo : Adapter<SuggestedSearchQuery.RecommendedVideo> {
        /**
         * The positions here match the when branches below: 0 is id and 1 is title.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "title")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SuggestedSearchQuery.RecommendedVideo {
            var _id: String? = null
            var _title: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For example, {"id":"v1","title":"Goal"} gives RecommendedVideo(id = "v1", title =
            // "Goal"). Leaving out title makes its !! throw NullPointerException.
            return SuggestedSearchQuery.RecommendedVideo(
                id = _id!!,
                title = _title!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestedSearchQuery.RecommendedVideo) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
        }
    }
}

/*
 * Parses and writes the response of RecommendedVideosQuery. Data reads the "recommendedVideos"
 * array and hands each element to RecommendedVideo. RecommendedVideo records the __typename,
 * rewinds the element and lets its nested Fragments adapter reparse the same object through the
 * VideoBasicFragment adapter. Each element is wrapped with obj(true) so that it is buffered, which
 * is what makes the rewind possible. Writing mirrors this, putting __typename and the fragment's
 * fields into one JSON object.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.VideoBasicFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.RecommendedVideosQuery

object RecommendedVideosQuery_ResponseAdapter {
    object Data : Adapter<RecommendedVideosQuery.Data> {
        /**
         * selectName returns a position in this list, so the when branch 0 must stay aligned with
         * "recommendedVideos".
         */
        val RESPONSE_NAMES: List<String> = listOf("recommendedVideos")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedVideosQuery.Data {
            var _recommendedVideos: List<RecommendedVideosQuery.RecommendedVideo>? = null

            // Loops until selectName no longer reports a listed name, which is how the end of the
            // object is reached.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _recommendedVideos = RecommendedVideo.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the response lacks "recommendedVideos" or carries it as null, the local stays
            // null and !! throws NullPointerException.
            return RecommendedVideosQuery.Data(
                recommendedVideos = _recommendedVideos!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedVideosQuery.Data) {
            writer.name("recommendedVideos")
            RecommendedVideo.obj(true).list().toJson(writer, customScalarAdapters, value.recommendedVideos)
        }
    }

    object RecommendedVideo : Adapter<RecommendedVideosQuery.RecommendedVideo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedVideosQuery.RecommendedVideo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only __typename is taken in the first pass; rewinding returns to the start of this
            // buffered element so that the fragment adapter sees every field, including ones the
            // loop passed over.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return RecommendedVideosQuery.RecommendedVideo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedVideosQuery.RecommendedVideo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written straight into the object that already holds
            // __typename, with no nested key.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<RecommendedVideosQuery.RecommendedVideo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedVideosQuery.RecommendedVideo.Fragments {
                // Rewinds on its own account, so the fragment parse starts from the element's
                // first field no matter where the reader was left.
                reader.rewind()
                val _videoBasicFragment = VideoBasicFragmentImpl_ResponseAdapter.VideoBasicFragment.fromJson(reader, customScalarAdapters)

                return RecommendedVideosQuery.RecommendedVideo.Fragments(
                    videoBasicFragment = _videoBasicFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedVideosQuery.RecommendedVideo.Fragments) {
                VideoBasicFragmentImpl_ResponseAdapter.VideoBasicFragment.toJson(writer, customScalarAdapters, value.videoBasicFragment)
            }
        }
    }
}

/*
 * Converts the JSON response of a SimilarVideosQuery into its Kotlin model and back. Data holds a
 * required list of similar videos, and each element is read through SimilarVideo. SimilarVideo
 * picks out __typename, rewinds the buffered object and passes it to the VideoAssetFragment
 * adapter through a private Fragments bridge. Writing follows the same path and puts __typename
 * and the fragment fields into one JSON object per video.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.VideoAssetFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.SimilarVideosQuery

object SimilarVideosQuery_ResponseAdapter {
    object Data : Adapter<SimilarVideosQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("similarVideos")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarVideosQuery.Data {
            var _similarVideos: List<SimilarVideosQuery.SimilarVideo>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each element is buffered by obj(true) so SimilarVideo can rewind into it.
                    // similarVideos is required, so a missing key fails at the !! below, while an
                    // empty array gives an empty list.
                    0 -> _similarVideos = SimilarVideo.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return SimilarVideosQuery.Data(
                similarVideos = _similarVideos!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarVideosQuery.Data) {
            writer.name("similarVideos")
            SimilarVideo.obj(true).list().toJson(writer, customScalarAdapters, value.similarVideos)
        }
    }

    object SimilarVideo : Adapter<SimilarVideosQuery.SimilarVideo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarVideosQuery.SimilarVideo {
            var ___typename: String? = null

            // Only __typename is matched here, and any other key ends the loop's interest, since
            // the fragment adapter re-reads the whole object afterwards.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns to the start of the buffered video object so the fragment adapter reads all
            // of its fields, not just those after __typename.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // A missing __typename throws NullPointerException at the !! here.
            return SimilarVideosQuery.SimilarVideo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * __typename goes first, then the fragment adapter adds its fields to the same open
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarVideosQuery.SimilarVideo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<SimilarVideosQuery.SimilarVideo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SimilarVideosQuery.SimilarVideo.Fragments {
                // Rewinds once more so this adapter always begins at the object's first field.
                reader.rewind()
                val _videoAssetFragment = VideoAssetFragmentImpl_ResponseAdapter.VideoAssetFragment.fromJson(reader, customScalarAdapters)

                return SimilarVideosQuery.SimilarVideo.Fragments(
                    videoAssetFragment = _videoAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SimilarVideosQuery.SimilarVideo.Fragments) {
                VideoAssetFragmentImpl_ResponseAdapter.VideoAssetFragment.toJson(writer, customScalarAdapters, value.videoAssetFragment)
            }
        }
    }
}

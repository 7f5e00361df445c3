/*
 * Decodes and re-encodes the response of ExtraVideosQuery. Data reads extraVideos as a list of
 * entries. Each entry keeps its __typename plus video asset data, which
 * VideoAssetFragmentImpl_ResponseAdapter reads from the same JSON object. Every element is
 * buffered with obj(true), because ExtraVideo reads __typename first and then rewinds to hand the
 * whole object to the fragment. When writing, the fragment's fields go into the same object after
 * __typename.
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
import com.selrano.descarga.data.queries.ExtraVideosQuery

object ExtraVideosQuery_ResponseAdapter {
    object Data : Adapter<ExtraVideosQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("extraVideos")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraVideosQuery.Data {
            var _extraVideos: List<ExtraVideosQuery.ExtraVideo>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each array element so the later rewinds can replay it; the
                    // list itself is required.
                    0 -> _extraVideos = ExtraVideo.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ExtraVideosQuery.Data(
                extraVideos = _extraVideos!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExtraVideosQuery.Data) {
            writer.name("extraVideos")
            // Writing uses the same obj(true) wrapper, so the list is written in the same shape
            // that fromJson reads.
            ExtraVideo.obj(true).list().toJson(writer, customScalarAdapters, value.extraVideos)
        }
    }

    object ExtraVideo : Adapter<ExtraVideosQuery.ExtraVideo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraVideosQuery.ExtraVideo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Goes back to the start of the element so the fragment can read every asset field,
            // including any that the loop above passed over.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // A missing __typename throws at the !!, even though the fragment may have read the
            // rest of the object.
            return ExtraVideosQuery.ExtraVideo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExtraVideosQuery.ExtraVideo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Holds the fragment data of an extra video, which has no JSON key; it reads and writes
         * the enclosing object directly.
         */
        private object Fragments : Adapter<ExtraVideosQuery.ExtraVideo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExtraVideosQuery.ExtraVideo.Fragments {
                reader.rewind()
                val _videoAssetFragment = VideoAssetFragmentImpl_ResponseAdapter.VideoAssetFragment.fromJson(reader, customScalarAdapters)

                return ExtraVideosQuery.ExtraVideo.Fragments(
                    videoAssetFragment = _videoAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExtraVideosQuery.ExtraVideo.Fragments) {
                // Writes the asset fields straight into the current object, with no name written
                // first.
                VideoAssetFragmentImpl_ResponseAdapter.VideoAssetFragment.toJson(writer, customScalarAdapters, value.videoAssetFragment)
            }
        }
    }
}

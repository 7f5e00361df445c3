/*
 * Converts a VideoStreamQuery JSON response into VideoStreamQuery.Data and back. Data delegates
 * the optional videoStream object to VideoStream. VideoStream reads __typename and
 * hlsManifestLink, then rewinds the buffered object so Fragments can read it again as a
 * VideoStreamFragment. Serialization writes __typename and hlsManifestLink first, then the
 * fragment's fields into the same object.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.VideoStreamFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.VideoStreamQuery

object VideoStreamQuery_ResponseAdapter {
    object Data : Adapter<VideoStreamQuery.Data> {
        /**
         * The only key Data reads, at index 0 for selectName.
         */
        val RESPONSE_NAMES: List<String> = listOf("videoStream")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoStreamQuery.Data {
            var _videoStream: VideoStreamQuery.VideoStream? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object so VideoStream can rewind it. nullable()
                    // maps a JSON null, and the absence of the key, to a null videoStream.
                    0 -> _videoStream = VideoStream.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return VideoStreamQuery.Data(
                videoStream = _videoStream
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoStreamQuery.Data) {
            writer.name("videoStream")
            VideoStream.obj(true).nullable().toJson(writer, customScalarAdapters, value.videoStream)
        }
    }

    object VideoStream : Adapter<VideoStreamQuery.VideoStream> {
        /**
         * Index 0 is __typename and index 1 is hlsManifestLink, matching the when branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename", "hlsManifestLink")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoStreamQuery.VideoStream {
            var ___typename: String? = null
            var _hlsManifestLink: String? = null

            // The loop ends on the first selectName result that is neither 0 nor 1.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // hlsManifestLink may be JSON null. A missing key also leaves it null, so
                    // afterwards the two cases cannot be told apart.
                    1 -> _hlsManifestLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns to the start of the buffered object so the fragment adapter reads every
            // field from the beginning.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename!! throws NullPointerException when the response object had no __typename.
            return VideoStreamQuery.VideoStream(
                __typename = ___typename!!,
                hlsManifestLink = _hlsManifestLink,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoStreamQuery.VideoStream) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("hlsManifestLink")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.hlsManifestLink)
            // The fragment adapter writes its fields without its own beginObject, so they join the
            // same videoStream object as hlsManifestLink.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<VideoStreamQuery.VideoStream.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoStreamQuery.VideoStream.Fragments {
                // Rewinds again so the fragment reads from the first field, wherever the reader
                // was left.
                reader.rewind()
                val _videoStreamFragment = VideoStreamFragmentImpl_ResponseAdapter.VideoStreamFragment.fromJson(reader, customScalarAdapters)

                return VideoStreamQuery.VideoStream.Fragments(
                    videoStreamFragment = _videoStreamFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoStreamQuery.VideoStream.Fragments) {
                VideoStreamFragmentImpl_ResponseAdapter.VideoStreamFragment.toJson(writer, customScalarAdapters, value.videoStreamFragment)
            }
        }
    }
}

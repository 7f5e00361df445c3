/*
 * Turns a VideoQuery JSON response into VideoQuery.Data and back. Data reads the optional
 * videoById object through VideoById. VideoById first scans the buffered object for __typename,
 * then rewinds it so Fragments can read the same fields again into a VideoContentFragment. Writing
 * mirrors this: __typename first, then the fragment's fields inside the same JSON object.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.VideoContentFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.VideoQuery

object VideoQuery_ResponseAdapter {
    object Data : Adapter<VideoQuery.Data> {
        /**
         * A key's position in this list is the index that selectName returns for it.
         */
        val RESPONSE_NAMES: List<String> = listOf("videoById")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoQuery.Data {
            var _videoById: VideoQuery.VideoById? = null

            while (true) {
                // selectName yields 0 for videoById, and any other result ends the loop. If the
                // key never matched, _videoById stays null.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) reads the nested object in buffered form, which is what lets
                    // VideoById call rewind() on it. nullable() turns a JSON null into a null
                    // videoById.
                    0 -> _videoById = VideoById.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return VideoQuery.Data(
                videoById = _videoById
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoQuery.Data) {
            writer.name("videoById")
            VideoById.obj(true).nullable().toJson(writer, customScalarAdapters, value.videoById)
        }
    }

    object VideoById : Adapter<VideoQuery.VideoById> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * __typename must be present in the object, or the !! below throws NullPointerException.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoQuery.VideoById {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Moves back to the start of the buffered object so the fragment adapter reads it from
            // its first field, not from where the __typename scan stopped.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return VideoQuery.VideoById(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoQuery.VideoById) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter writes its fields without opening a new object, so they land
            // inside the same videoById object as __typename.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<VideoQuery.VideoById.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoQuery.VideoById.Fragments {
                // Rewinds again so reading starts at the first field, wherever the caller left the
                // reader.
                reader.rewind()
                val _videoContentFragment = VideoContentFragmentImpl_ResponseAdapter.VideoContentFragment.fromJson(reader, customScalarAdapters)

                return VideoQuery.VideoById.Fragments(
                    videoContentFragment = _videoContentFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoQuery.VideoById.Fragments) {
                VideoContentFragmentImpl_ResponseAdapter.VideoContentFragment.toJson(writer, customScalarAdapters, value.videoContentFragment)
            }
        }
    }
}

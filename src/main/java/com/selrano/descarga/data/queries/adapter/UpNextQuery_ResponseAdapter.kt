/*
 * Converts the upNext array from the up-next query response into UpNextQuery models, and back.
 * Data reads the array with each element buffered. UpNext reads an element's __typename, then
 * rewinds and passes the same element to Fragments, which rewinds again and reads the VideoContent
 * fragment only when the typename matches. Because each element is read more than once, the
 * rewinds depend on the buffering chosen in Data. On writing, UpNext emits __typename and
 * Fragments adds the fragment's fields into the same JSON object.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.readTypename
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.selrano.descarga.data.fragment.VideoContentFragment
import com.selrano.descarga.data.fragment.VideoContentFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.UpNextQuery

object UpNextQuery_ResponseAdapter {
    object Data : Adapter<UpNextQuery.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpNextQuery.Data {
            var upNext: List<UpNextQuery.UpNext>? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each array element, and the rewind calls in UpNext and
                    // Fragments rely on that buffering to re-read the element.
                    0 -> upNext = UpNext.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A missing upNext throws on !!, while an empty array yields an empty list.
            return UpNextQuery.Data(
                upNext = upNext!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpNextQuery.Data) {
            writer.name("upNext")
            UpNext.obj(true).list().toJson(writer, customScalarAdapters, value.upNext)
        }

        val RESPONSE_NAMES: List<String> = listOf("upNext")
    }

    object UpNext : Adapter<UpNextQuery.UpNext> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpNextQuery.UpNext {
            var __typename: String? = null
            while (true) {
                when(reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Goes back to the start of the element so Fragments can see all of its fields,
            // including those passed over while looking for __typename.
            reader.rewind()
            val fragments = Fragments.fromJson(reader, customScalarAdapters)
            return UpNextQuery.UpNext(
                __typename = __typename!!,
                fragments = fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpNextQuery.UpNext) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No key is written for the fragments: their fields go straight into this element's
            // JSON object, next to __typename.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        val RESPONSE_NAMES: List<String> = listOf("__typename")
        /**
         * Private because it handles only the fragment part of an UpNext element and is reached
         * only through UpNext.
         */
        private object Fragments : Adapter<UpNextQuery.UpNext.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpNextQuery.UpNext.Fragments {
                reader.rewind()
                // readTypename consumes the element while it looks for __typename, which is why
                // the reader is rewound again before the fragment is parsed.
                val __typename = reader.readTypename()
                var videoContentFragment: VideoContentFragment? = null
                // Only an element whose __typename is VideoContent gets a fragment; for any other
                // typename, videoContentFragment stays null and the element keeps just its
                // typename.
                if(possibleTypes("VideoContent").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                    reader.rewind()
                    videoContentFragment = VideoContentFragmentImpl_ResponseAdapter.VideoContentFragment.fromJson(reader, customScalarAdapters)
                }

                return UpNextQuery.UpNext.Fragments(
                    videoContentFragment = videoContentFragment)
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpNextQuery.UpNext.Fragments) {
                // An element without a fragment contributes only __typename to the output.
                if(value.videoContentFragment != null) {
                    VideoContentFragmentImpl_ResponseAdapter.VideoContentFragment.toJson(writer, customScalarAdapters, value.videoContentFragment)
                }
            }
        }

    }
}

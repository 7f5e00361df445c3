/*
 * Converts VideoStreamFragment to and from JSON through Apollo's JsonReader and JsonWriter.
 * fromJson collects the field into a local by name and builds the value only after the loop, and
 * toJson writes it back under the same name.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object VideoStreamFragmentImpl_ResponseAdapter {
    object VideoStreamFragment : Adapter<com.selrano.descarga.data.fragment.VideoStreamFragment> {
        /**
         * Each name's position here is the index that selectName returns and that the when branch
         * matches, so the two must stay in step.
         */
        val RESPONSE_NAMES: List<String> = listOf("mcpId")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoStreamFragment {
            var _mcpId: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _mcpId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If mcpId never appeared in the object, _mcpId is still null and the !! throws
            // NullPointerException instead of building a value.
            return com.selrano.descarga.data.fragment.VideoStreamFragment(
                mcpId = _mcpId!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoStreamFragment) {
            writer.name("mcpId")
            StringAdapter.toJson(writer, customScalarAdapters, value.mcpId)
        }
    }
}

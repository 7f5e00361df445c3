/*
 * Converts CopyFragment to and from Apollo JSON field by field. fromJson keeps any id or text it
 * finds in nullable locals and ends when selectName stops matching. Both fields are required, so
 * building the result fails if either is missing or arrives as null.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CopyFragmentImpl_ResponseAdapter {
    object CopyFragment : Adapter<com.selrano.descarga.data.fragment.CopyFragment> {
        /**
         * Positions here are the branch numbers used in fromJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "text")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.CopyFragment {
            var _id: String? = null
            var _text: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.CopyFragment(
                id = _id!!,
                text = _text!!
            )
        }

        /**
         * Writes names and values only; the surrounding object is opened by the wrapping adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.CopyFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
        }
    }
}

/*
 * Converts between JSON and HeroPageFragment. fromJson walks an object the caller has already
 * opened, picks the two fields by name in any order, and builds the data class. toJson writes both
 * fields back as name/value pairs into an object the caller has opened.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object HeroPageFragmentImpl_ResponseAdapter {
    object HeroPageFragment : Adapter<com.selrano.descarga.data.fragment.HeroPageFragment> {
        /**
         * selectName returns the position of a matched name in this list, so the order here must
         * match the when branches below.
         */
        val RESPONSE_NAMES: List<String> = listOf("ctaText", "ctaUrlPath")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroPageFragment {
            var _ctaText: String? = null
            var _ctaUrlPath: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _ctaText = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _ctaUrlPath = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required, so a response missing either key throws
            // NullPointerException here.
            return com.selrano.descarga.data.fragment.HeroPageFragment(
                ctaText = _ctaText!!,
                ctaUrlPath = _ctaUrlPath!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroPageFragment) {
            writer.name("ctaText")
            StringAdapter.toJson(writer, customScalarAdapters, value.ctaText)
            writer.name("ctaUrlPath")
            StringAdapter.toJson(writer, customScalarAdapters, value.ctaUrlPath)
        }
    }
}

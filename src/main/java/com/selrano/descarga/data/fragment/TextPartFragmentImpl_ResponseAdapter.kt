/*
 * Reads and writes TextPartFragment field by field, inside an object the caller has already
 * opened. The text and styles fields are required, and link may be null.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.selrano.descarga.data.type.TextPartStyle
import com.selrano.descarga.data.type.adapter.TextPartStyle_ResponseAdapter

object TextPartFragmentImpl_ResponseAdapter {
    object TextPartFragment : Adapter<com.selrano.descarga.data.fragment.TextPartFragment> {
        val RESPONSE_NAMES: List<String> = listOf("text", "styles", "link")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.TextPartFragment {
            var _text: String? = null
            var _styles: List<TextPartStyle>? = null
            var _link: String? = null

            // selectName maps text, styles and link to 0, 1 and 2, and any other result ends the
            // loop. For {"text":"Hi","styles":[]} the link key never appears, so _link stays null,
            // which is the same result as an explicit null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _text = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _styles = TextPartStyle_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
                    2 -> _link = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing text or styles key throws NullPointerException at the !!, while link
            // passes through as null.
            return com.selrano.descarga.data.fragment.TextPartFragment(
                text = _text!!,
                styles = _styles!!,
                link = _link
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.TextPartFragment) {
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, value.text)
            writer.name("styles")
            // link is written even when it is null, so the output always holds all three keys.
            TextPartStyle_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.styles)
            writer.name("link")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.link)
        }
    }
}

/*
 * Converts between JSON and ImageAssetFragment. It reads link as a string and imageRole through
 * ImageRole_ResponseAdapter, then writes both back as name/value pairs inside an object the caller
 * has opened. InlinePageFragment's image adapters reach this code after rewinding a buffered
 * object.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.type.ImageRole
import com.selrano.descarga.data.type.adapter.ImageRole_ResponseAdapter

object ImageAssetFragmentImpl_ResponseAdapter {
    object ImageAssetFragment : Adapter<com.selrano.descarga.data.fragment.ImageAssetFragment> {
        /**
         * The order must match the when branches: "link" is index 0 and "imageRole" is index 1.
         */
        val RESPONSE_NAMES: List<String> = listOf("link", "imageRole")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.ImageAssetFragment {
            var _link: String? = null
            var _imageRole: ImageRole? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _link = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The enum conversion is delegated, so how an unknown role string is handled
                    // depends on ImageRole_ResponseAdapter.
                    1 -> _imageRole = ImageRole_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both keys are required; if either one is absent, !! throws NullPointerException.
            return com.selrano.descarga.data.fragment.ImageAssetFragment(
                link = _link!!,
                imageRole = _imageRole!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.ImageAssetFragment) {
            writer.name("link")
            StringAdapter.toJson(writer, customScalarAdapters, value.link)
            writer.name("imageRole")
            ImageRole_ResponseAdapter.toJson(writer, customScalarAdapters, value.imageRole)
        }
    }
}

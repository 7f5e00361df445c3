/*
 * Reads and writes PageInfoFragment one field at a time through Apollo's JsonReader and
 * JsonWriter, matching keys by their position in RESPONSE_NAMES. Neither direction opens or closes
 * the surrounding JSON object, so the caller must do that.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoFragmentImpl_ResponseAdapter {
    object PageInfoFragment : Adapter<com.selrano.descarga.data.fragment.PageInfoFragment> {
        /**
         * selectName returns a key's index in this list, and the when branches below rely on those
         * indices. Any reorder or insertion here must be made in both places.
         */
        val RESPONSE_NAMES: List<String> = listOf("hasPreviousPage", "hasNextPage", "startCursor", "endCursor")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PageInfoFragment {
            // Locals start null so that a key missing from the response can be detected when the
            // fragment is built.
            var _hasPreviousPage: Boolean? = null
            var _hasNextPage: Boolean? = null
            var _startCursor: String? = null
            var _endCursor: String? = null

            // Keys may arrive in any order. If a key were matched twice, the later value would
            // replace the earlier one. The loop stops at the first index that has no branch.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both flags are non-null in the model, so !! throws NullPointerException if either
            // key was absent. For example, {"hasPreviousPage":false,"hasNextPage":true} builds a
            // fragment with both cursors null.
            return com.selrano.descarga.data.fragment.PageInfoFragment(
                hasPreviousPage = _hasPreviousPage!!,
                hasNextPage = _hasNextPage!!,
                startCursor = _startCursor,
                endCursor = _endCursor
            )
        }

        /**
         * Writes the four keys in a fixed order, whatever order they were read in. Null cursors
         * are written as JSON null rather than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PageInfoFragment) {
            writer.name("hasPreviousPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
            writer.name("hasNextPage")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
            writer.name("startCursor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
            writer.name("endCursor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        }
    }
}

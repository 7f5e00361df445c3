/*
 * Converts AnalyticsTrackingMetadataFragment to and from Apollo JSON. The outer adapter reads the
 * keyValues array by wrapping the KeyValue adapter with obj() and list(), so each array element is
 * opened as an object and handed to KeyValue.fromJson; toJson goes the same way in reverse. Both
 * fromJson methods collect fields into nullable locals while selectName finds known names, then
 * build the data class, throwing a NullPointerException if a required field never appeared.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object AnalyticsTrackingMetadataFragmentImpl_ResponseAdapter {
    object AnalyticsTrackingMetadataFragment : Adapter<com.selrano.descarga.data.fragment.AnalyticsTrackingMetadataFragment> {
        /**
         * Positions here match the when branches in fromJson, so the order must stay in step with
         * them.
         */
        val RESPONSE_NAMES: List<String> = listOf("keyValues")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AnalyticsTrackingMetadataFragment {
            var _keyValues: List<com.selrano.descarga.data.fragment.AnalyticsTrackingMetadataFragment.KeyValue>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _keyValues = KeyValue.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the response had no keyValues field the local is still null and !! throws here.
            return com.selrano.descarga.data.fragment.AnalyticsTrackingMetadataFragment(
                keyValues = _keyValues!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AnalyticsTrackingMetadataFragment) {
            // Only the field name and value are written; the enclosing object braces come from
            // whichever adapter wraps this one, such as obj().
            writer.name("keyValues")
            KeyValue.obj().list().toJson(writer, customScalarAdapters, value.keyValues)
        }
    }

    object KeyValue : Adapter<com.selrano.descarga.data.fragment.AnalyticsTrackingMetadataFragment.KeyValue> {
        val RESPONSE_NAMES: List<String> = listOf("key", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AnalyticsTrackingMetadataFragment.KeyValue {
            var _key: String? = null
            var _value: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A JSON null and an absent value field both leave value as null, e.g.
                    // {"key":"a"} becomes KeyValue(key="a", value=null).
                    1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.AnalyticsTrackingMetadataFragment.KeyValue(
                key = _key!!,
                value = _value
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AnalyticsTrackingMetadataFragment.KeyValue) {
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("value")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
}

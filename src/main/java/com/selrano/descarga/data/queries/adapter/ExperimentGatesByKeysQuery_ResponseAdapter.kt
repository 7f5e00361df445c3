/*
 * Decodes and re-encodes the response of ExperimentGatesByKeysQuery. Data holds a list of gate
 * entries, and the entry adapter reads key, enabled and value from each JSON object. Each reader
 * loops over selectName until it gets an index outside its RESPONSE_NAMES, then builds the result.
 * Only key and the list itself are required; enabled and value may be null or missing.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.ExperimentGatesByKeysQuery

object ExperimentGatesByKeysQuery_ResponseAdapter {
    object Data : Adapter<ExperimentGatesByKeysQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("experimentGatesByKeys")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExperimentGatesByKeysQuery.Data {
            var _experimentGatesByKeys: List<ExperimentGatesByKeysQuery.ExperimentGatesByKey>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The array must be present and each element must be a non-null object; an
                    // absent key makes the !! below throw.
                    0 -> _experimentGatesByKeys = ExperimentGatesByKey.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ExperimentGatesByKeysQuery.Data(
                experimentGatesByKeys = _experimentGatesByKeys!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExperimentGatesByKeysQuery.Data) {
            writer.name("experimentGatesByKeys")
            ExperimentGatesByKey.obj().list().toJson(writer, customScalarAdapters, value.experimentGatesByKeys)
        }
    }

    object ExperimentGatesByKey : Adapter<ExperimentGatesByKeysQuery.ExperimentGatesByKey> {
        /**
         * The order of these names fixes the indexes 0 to 2 that the when branches use.
         */
        val RESPONSE_NAMES: List<String> = listOf("key", "enabled", "value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExperimentGatesByKeysQuery.ExperimentGatesByKey {
            var _key: String? = null
            var _enabled: Boolean? = null
            var _value: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _key = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _enabled = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    // value has no fixed type: NullableAnyAdapter reads whatever JSON value is
                    // present, whether object, array, scalar or null.
                    2 -> _value = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only key is forced; for example, {"key":"k"} decodes to key "k" with enabled and
            // value both null.
            return ExperimentGatesByKeysQuery.ExperimentGatesByKey(
                key = _key!!,
                enabled = _enabled,
                value = _value
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExperimentGatesByKeysQuery.ExperimentGatesByKey) {
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key)
            writer.name("enabled")
            // All three keys are always written, and null values become JSON null, so every
            // written entry has the same three keys.
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
            writer.name("value")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.value)
        }
    }
}

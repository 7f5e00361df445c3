/*
 * Converts the clientConfig response between JSON and the ClientConfigQuery model classes, with
 * one adapter object per selection level. Data reads the clientConfig object, which reads
 * versionRequirement and the dataDestinations list, down to the scalar fields of each destination;
 * toJson walks the same tree in the same order. Each fromJson collects fields into nullable locals
 * while selectName reports the index of a known key, then builds the model once the object ends.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.ClientConfigQuery
import com.selrano.descarga.data.type.VersionStatus
import com.selrano.descarga.data.type.adapter.VersionStatus_ResponseAdapter

object ClientConfigQuery_ResponseAdapter {
    object Data : Adapter<ClientConfigQuery.Data> {
        /**
         * Key order matters: selectName returns a key's position in this list, and the when
         * branches are numbered to match.
         */
        val RESPONSE_NAMES: List<String> = listOf("clientConfig")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientConfigQuery.Data {
            var _clientConfig: ClientConfigQuery.ClientConfig? = null

            // Loops until selectName yields an index that no when branch handles, which is how the
            // end of the current object is detected; obj() around this adapter supplies the
            // enclosing braces.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _clientConfig = ClientConfig.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // clientConfig is required: if the key never appears, the local stays null and !!
            // throws a NullPointerException instead of building a partial Data.
            return ClientConfigQuery.Data(
                clientConfig = _clientConfig!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientConfigQuery.Data) {
            writer.name("clientConfig")
            ClientConfig.obj().toJson(writer, customScalarAdapters, value.clientConfig)
        }
    }

    object ClientConfig : Adapter<ClientConfigQuery.ClientConfig> {
        val RESPONSE_NAMES: List<String> = listOf("versionRequirement", "dataDestinations")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientConfigQuery.ClientConfig {
            var _versionRequirement: ClientConfigQuery.VersionRequirement? = null
            var _dataDestinations: List<ClientConfigQuery.DataDestination>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _versionRequirement = VersionRequirement.obj().fromJson(reader, customScalarAdapters)
                    // list() applies the DataDestination adapter to each array element in order,
                    // so an empty array yields an empty list rather than null.
                    1 -> _dataDestinations = DataDestination.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ClientConfigQuery.ClientConfig(
                versionRequirement = _versionRequirement!!,
                dataDestinations = _dataDestinations!!
            )
        }

        /**
         * The nested adapters are wrapped in obj() here too, so versionRequirement is written as
         * its own object and dataDestinations as an array of objects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientConfigQuery.ClientConfig) {
            writer.name("versionRequirement")
            VersionRequirement.obj().toJson(writer, customScalarAdapters, value.versionRequirement)
            writer.name("dataDestinations")
            DataDestination.obj().list().toJson(writer, customScalarAdapters, value.dataDestinations)
        }
    }

    object VersionRequirement : Adapter<ClientConfigQuery.VersionRequirement> {
        val RESPONSE_NAMES: List<String> = listOf("versionStatus")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientConfigQuery.VersionRequirement {
            var _versionStatus: VersionStatus? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // VersionStatus has its own adapter, so the mapping from the JSON value to a
                    // VersionStatus lives there, not here.
                    0 -> _versionStatus = VersionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ClientConfigQuery.VersionRequirement(
                versionStatus = _versionStatus!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientConfigQuery.VersionRequirement) {
            writer.name("versionStatus")
            VersionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.versionStatus)
        }
    }

    object DataDestination : Adapter<ClientConfigQuery.DataDestination> {
        /**
         * For {"name":"a","enabled":true}, selectName gives 0 then 1, producing
         * DataDestination(name = "a", enabled = true); both fields are required, so omitting
         * either makes fromJson throw.
         */
        val RESPONSE_NAMES: List<String> = listOf("name", "enabled")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientConfigQuery.DataDestination {
            var _name: String? = null
            var _enabled: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ClientConfigQuery.DataDestination(
                name = _name!!,
                enabled = _enabled!!
            )
        }

        /**
         * Writes both keys in the same order as RESPONSE_NAMES, so output read back by fromJson
         * reproduces the same value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClientConfigQuery.DataDestination) {
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("enabled")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.enabled)
        }
    }
}

/*
 * Reads VersionStatus from its JSON string and writes it back as its rawValue, in both GraphQL
 * directions.
 */
package com.selrano.descarga.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.type.VersionStatus

object VersionStatus_ResponseAdapter : Adapter<VersionStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VersionStatus {
        // The !! rejects a null token with an exception. safeValueOf maps the string to the enum.
        val rawValue = reader.nextString()!!
        return VersionStatus.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VersionStatus) {
        writer.value(value.rawValue)
    }
}

/*
 * Turns UserAccessLevel into its JSON string and back, for use in GraphQL responses and request
 * variables.
 */
package com.selrano.descarga.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.type.UserAccessLevel

object UserAccessLevel_ResponseAdapter : Adapter<UserAccessLevel> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserAccessLevel {
        // A JSON null ends in an exception at the !!. The string is passed to safeValueOf for the
        // enum lookup.
        val rawValue = reader.nextString()!!
        return UserAccessLevel.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserAccessLevel) {
        writer.value(value.rawValue)
    }
}

/*
 * Reads UiNavigationMenuType from a JSON string and writes it back as its rawValue, for GraphQL
 * responses and variables.
 */
package com.selrano.descarga.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.type.UiNavigationMenuType

object UiNavigationMenuType_ResponseAdapter : Adapter<UiNavigationMenuType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiNavigationMenuType {
        // nextString() must return a non-null string here, or the !! throws. safeValueOf then
        // resolves the enum.
        val rawValue = reader.nextString()!!
        return UiNavigationMenuType.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiNavigationMenuType) {
        writer.value(value.rawValue)
    }
}

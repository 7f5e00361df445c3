/*
 * Reads and writes RecommendationEngine values as plain JSON strings when they appear in GraphQL
 * responses or in variables.
 */
package com.selrano.descarga.data.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.type.RecommendationEngine

object RecommendationEngine_ResponseAdapter : Adapter<RecommendationEngine> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendationEngine {
        // A null in the response throws at the !! instead of producing a value. Any other string
        // goes to safeValueOf.
        val rawValue = reader.nextString()!!
        return RecommendationEngine.safeValueOf(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendationEngine) {
        writer.value(value.rawValue)
    }
}

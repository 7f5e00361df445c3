package com.selrano.descarga.helpers

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.Serializable

/**
 * Turns a video's ad configuration (a JSON object sent as a string) into the serializable model the
 * player's ad requests carry: each key with its value as text, in the order sent.
 */
object AdsMetadataMappingHelper {

    /** A blank or malformed configuration, or one that is not an object, maps to null. */
    fun mapJsonToDataClass(json: String): Serializable? {
        val element = try {
            JsonParser.parseString(json)
        } catch (e: Exception) {
            return null
        }
        return if (element.isJsonObject) mapObject(element.asJsonObject) else null
    }

    /** Live+ events send the same JSON shape as videos. */
    fun mapLivePlusData(json: String): Serializable? = mapJsonToDataClass(json)

    private fun mapObject(jsonObject: JsonObject): LinkedHashMap<String, String> {
        val values = LinkedHashMap<String, String>()
        jsonObject.entrySet().forEach { (key, value) ->
            values[key] = if (value.isJsonPrimitive) value.asString else value.toString()
        }
        return values
    }
}

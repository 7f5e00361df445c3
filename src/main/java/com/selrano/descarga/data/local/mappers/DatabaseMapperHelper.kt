/*
 * Provides shared conversions between Realm storage types and data-layer types: page cursors,
 * styled text parts, and tracking metadata held as a string dictionary or as a Gson JsonObject.
 * Each pair converts in both directions. Null input yields null for page info and an empty
 * collection or object for the rest.
 */
package com.selrano.descarga.data.local.mappers

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.selrano.descarga.data.entities.payments.TextPart
import com.selrano.descarga.data.entities.uipage.PageInfoEntity
import com.selrano.descarga.data.local.entities.PageInfoRealmEntity
import com.selrano.descarga.data.local.entities.payments.TextPartRealmEntity
import com.selrano.descarga.domain.dtos.common.TextPartStyleDto
import io.realm.RealmDictionary
import io.realm.RealmList
import java.lang.reflect.Type

class DatabaseMapperHelper {

    /**
     * Writes page info for storage; null stays null.
     */
    fun mapPageInfo(value: PageInfoEntity?): PageInfoRealmEntity? {
        return value?.let {
            PageInfoRealmEntity(
                it.hasPreviousPage,
                it.hasNextPage,
                it.startCursor,
                it.endCursor,
            )
        }
    }

    /**
     * Reads stored page info back; null stays null.
     */
    fun mapPageInfo(value: PageInfoRealmEntity?): PageInfoEntity? {
        return value?.let {
            PageInfoEntity(
                it.hasPreviousPage,
                it.hasNextPage,
                it.startCursor,
                it.endCursor
            )
        }
    }

    /**
     * A null list or null style list gives an empty list. Each stored style string must exactly
     * match a TextPartStyleDto constant name, because valueOf is used to parse it.
     */
    fun mapTextPartRealm(listTextPartRealm: RealmList<TextPartRealmEntity>?): List<TextPart> {
        return listTextPartRealm?.map { realmTextPart ->
            TextPart(
                realmTextPart.title,
                realmTextPart.style?.map { TextPartStyleDto.valueOf(it) } ?: emptyList(),
                realmTextPart.link
            )
        } ?: emptyList()
    }

    /**
     * Styles are written with toString, and the read side parses them with valueOf, so the two
     * forms must agree for a round trip. A null input list gives an empty RealmList.
     */
    fun mapTextPartRealm(listTextPart: List<TextPart>?): RealmList<TextPartRealmEntity> {
        return listTextPart?.let { textPartsList ->
            val textPartRealmList = RealmList<TextPartRealmEntity>()
            textPartsList.forEach { textPart ->
                val realmStyleList = RealmList<String>()
                textPart.style.forEach { style ->
                    realmStyleList.add(style.toString())
                }
                textPartRealmList.add(
                    TextPartRealmEntity(
                        title = textPart.title,
                        style = realmStyleList,
                        link = textPart.link
                    )
                )
            }
            textPartRealmList
        } ?: RealmList()
    }

    fun mapToRealmDictionary(trackingMetadata: JsonObject?): RealmDictionary<String> {
        if (trackingMetadata == null) return RealmDictionary()

        // A TypeToken is needed so that Gson knows the target is Map<String, String>; the generic
        // arguments of Map alone are erased at runtime.
        val stringMapType: Type = object : TypeToken<Map<String, String>>() {}.type
        return try {
            // Primitive values are read as strings, so {"a":2} becomes a→"2". A nested object or
            // array value makes Gson throw JsonSyntaxException, and the whole dictionary then
            // comes back empty.
            val result: Map<String, String> = Gson().fromJson(trackingMetadata.toString(), stringMapType)
            RealmDictionary(result)
        } catch (e: JsonSyntaxException) {
            RealmDictionary()
        }
    }

    /**
     * Non-Map input gives an empty JsonObject. The map is serialized to JSON text and parsed back
     * as a JsonObject, and the elvis covers Gson returning null.
     */
    fun mapToJsonObject(any: Any?): JsonObject {
        val trackingMetadataMap = (any as? Map<* , *>) ?: return JsonObject()

        return try {
            val gson = Gson()
            val json = gson.toJson(trackingMetadataMap, Map::class.java)
            gson.fromJson(json, JsonObject::class.java) ?: JsonObject()
        } catch (e: JsonSyntaxException) {
            JsonObject()
        }
    }
}

/*
 * Converts tracking metadata, made of analytics and advertising parts, between plain entities,
 * DTOs and Realm entities. Plain entities and DTOs carry key-values as a list of string pairs,
 * while the Realm entities keep them as one JSON string, so every conversion sends its key-values
 * through the two mapKeyValues overloads and the one shared Gson instance. Null inputs never yield
 * null: the result is an object with null scalar fields and either an empty key-value list or an
 * empty JSON array.
 */
package com.selrano.descarga.data.local.mappers

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrano.descarga.data.entities.video.AdvertisingMetadataEntity
import com.selrano.descarga.data.entities.video.AnalyticsMetadataEntity
import com.selrano.descarga.data.entities.video.TrackingMetadataEntity
import com.selrano.descarga.data.local.entities.video.AdvertisingMetadataRealmEntity
import com.selrano.descarga.data.local.entities.video.AnalyticsMetadataRealmEntity
import com.selrano.descarga.data.local.entities.video.PairRealmEntity
import com.selrano.descarga.data.local.entities.video.TrackingMetadataRealmEntity
import com.selrano.descarga.domain.dtos.video.AdvertisingMetadataDto
import com.selrano.descarga.domain.dtos.video.AnalyticsMetadataDto
import java.lang.reflect.Type

class TrackingDatabaseMapper {

    /**
     * One Gson instance both writes and reads the key-value JSON, so the format the list overload
     * produces is exactly what the string overload parses.
     */
    private val gson: Gson = Gson()

    /**
     * Overloads are chosen by parameter type; a null argument still produces a Realm entity whose
     * two parts hold null scalars and the key-value string "[]".
     */
    fun mapTrackingMetadata(trackingMetadata: TrackingMetadataEntity?) = TrackingMetadataRealmEntity(
        analyticsMetadata = mapAnalyticsMetadata(trackingMetadata?.analyticsMetadata),
        advertisingMetadata = mapAdvertisingMetadata(trackingMetadata?.advertisingMetadata)
    )

    fun mapTrackingMetadata(trackingMetadata: TrackingMetadataRealmEntity?) =
        TrackingMetadataEntity(
            analyticsMetadata = mapAnalyticsMetadata(trackingMetadata?.analyticsMetadata),
            advertisingMetadata = mapAdvertisingMetadata(trackingMetadata?.advertisingMetadata)
        )

    fun mapToAnalyticsMetadataDto(analyticsMetadata: AnalyticsMetadataRealmEntity?): AnalyticsMetadataDto {
        return AnalyticsMetadataDto(
            keyValues = mapKeyValues(analyticsMetadata?.keyValues)
        )
    }

    fun mapAnalyticsMetadata(analyticsMetadata: AnalyticsMetadataRealmEntity?): AnalyticsMetadataEntity {
        return AnalyticsMetadataEntity(
            keyValues = mapKeyValues(analyticsMetadata?.keyValues)
        )
    }

    fun mapAnalyticsMetadata(analyticsMetadata: AnalyticsMetadataEntity?): AnalyticsMetadataRealmEntity =
        AnalyticsMetadataRealmEntity().apply {
            keyValues = mapKeyValues(analyticsMetadata?.keyValues)
        }

    fun mapAnalyticsMetadataFromDto(analyticsMetadata: AnalyticsMetadataDto?) =
        AnalyticsMetadataRealmEntity().apply {
            keyValues = mapKeyValues(analyticsMetadata?.keyValues)
        }

    /**
     * Only keyValues is converted; adUnit and adConfiguration are copied into the Realm entity
     * unchanged.
     */
    fun mapAdvertisingMetadata(value: AdvertisingMetadataEntity?): AdvertisingMetadataRealmEntity =
        AdvertisingMetadataRealmEntity().apply {
            adUnit = value?.adUnit
            keyValues = mapKeyValues(value?.keyValues)
            adConfiguration = value?.adConfiguration
        }

    fun mapAdvertisingMetadataFromDto(value: AdvertisingMetadataDto?): AdvertisingMetadataRealmEntity =
        AdvertisingMetadataRealmEntity().apply {
            adUnit = value?.adUnit
            keyValues = mapKeyValues(value?.keyValues)
            adConfiguration = value?.adConfiguration
        }

    /**
     * Private, so the Realm-to-entity direction for advertising is reachable only through
     * mapTrackingMetadata.
     */
    private fun mapAdvertisingMetadata(value: AdvertisingMetadataRealmEntity?) =
        AdvertisingMetadataEntity(
            adUnit = value?.adUnit,
            keyValues = mapKeyValues(value?.keyValues),
            adConfiguration = value?.adConfiguration
        )


    // region KeyValues Mapper

    fun mapKeyValues(keyValues: String?): List<Pair<String, String>> {
        return mutableListOf<Pair<String, String>>().apply {
            keyValues?.also { kv ->
                val listType: Type = object : TypeToken<List<PairRealmEntity>>() {}.type
                val values: List<PairRealmEntity> = gson.fromJson(kv, listType)
                // Stored order and duplicate pairs are kept, so a list written by the other
                // overload comes back in the same order.
                values.forEach { add(Pair(it.first, it.second)) }
            }
        }
    }

    /**
     * A null list and an empty list both serialize to "[]", so the stored string is never null and
     * reads back as an empty list.
     */
    private fun mapKeyValues(keyValues: List<Pair<String, String>>?): String = gson.toJson(
        mutableListOf<PairRealmEntity>().apply {
            keyValues?.forEach { add(PairRealmEntity(it.first, it.second)) }
        }
    )

    // endregion
}

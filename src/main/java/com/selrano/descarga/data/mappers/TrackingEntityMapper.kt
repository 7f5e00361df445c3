/*
 * Converts tracking metadata between its stored entity form and its domain DTO form in both
 * directions, with one overload per direction at each level. Top-level mapping fans out to the
 * analytics and advertising converters, and both of those route their key-value lists through
 * mapKeyValues. Missing nested input never yields null nested output: it becomes an object with
 * null fields and empty key lists.
 */
package com.selrano.descarga.data.mappers

import com.selrano.descarga.data.entities.video.AdvertisingMetadataEntity
import com.selrano.descarga.data.entities.video.AnalyticsMetadataEntity
import com.selrano.descarga.data.entities.video.TrackingMetadataEntity
import com.selrano.descarga.domain.dtos.video.AdvertisingMetadataDto
import com.selrano.descarga.domain.dtos.video.AnalyticsMetadataDto
import com.selrano.descarga.domain.dtos.video.TrackingMetadataDto

class TrackingEntityMapper {

    /**
     * A null entity still produces a full DTO whose analytics and advertising parts hold null
     * fields and empty key lists, so callers need no null checks on the nested metadata.
     */
    fun mapTrackingMetadata(trackingMetadata: TrackingMetadataEntity?): TrackingMetadataDto {
        return TrackingMetadataDto(
            analyticsMetadata = mapAnalytics(trackingMetadata?.analyticsMetadata),
            advertisingMetadata = mapAdvertising(trackingMetadata?.advertisingMetadata)
        )
    }

    /**
     * The DTO itself must be non-null, but its nested analytics or advertising parts may be null
     * and then map as if absent.
     */
    fun mapTrackingMetadata(trackingMetadata: TrackingMetadataDto): TrackingMetadataEntity {
        return TrackingMetadataEntity(
            analyticsMetadata = mapAnalytics(trackingMetadata.analyticsMetadata),
            advertisingMetadata = mapAdvertising(trackingMetadata.advertisingMetadata)
        )
    }

    private fun mapAdvertising(value: AdvertisingMetadataEntity?): AdvertisingMetadataDto {
        return AdvertisingMetadataDto(
            adUnit = value?.adUnit,
            keyValues = mapKeyValues(value?.keyValues),
            adConfiguration = value?.adConfiguration
        )
    }

    private fun mapAdvertising(value: AdvertisingMetadataDto?): AdvertisingMetadataEntity {
        return AdvertisingMetadataEntity(
            adUnit = value?.adUnit,
            keyValues = mapKeyValues(value?.keyValues),
            adConfiguration = value?.adConfiguration
        )
    }

    fun mapAnalytics(analyticsMetadata: AnalyticsMetadataEntity?): AnalyticsMetadataDto {
        return AnalyticsMetadataDto(mapKeyValues(analyticsMetadata?.keyValues))
    }

    fun mapAnalytics(analyticsMetadata: AnalyticsMetadataDto?): AnalyticsMetadataEntity {
        return AnalyticsMetadataEntity(mapKeyValues(analyticsMetadata?.keyValues))
    }

    /**
     * map builds a new list of new Pair objects, so the result never shares the list with the
     * input, and null becomes an empty ArrayList; e.g. null gives [] and [("a","b")] gives
     * [("a","b")].
     */
    private fun mapKeyValues(keyValues: List<Pair<String, String>>?): List<Pair<String, String>> {
        return keyValues?.map { Pair(it.first, it.second) } ?: arrayListOf()
    }
}

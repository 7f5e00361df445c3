/*
 * Converts query fragments for playback tracking into either stored entities
 * (TrackingMetadataEntity) or domain DTOs (TrackingMetadataDto), each holding analytics key-values
 * and advertising metadata. Public overloads accept a playback fragment, an EPG channel hero
 * wrapper or a profile query. They unwrap their input to the shared fragment types and pass it to
 * private helpers, which build key-value pair lists and turn the ad configuration map into JSON
 * text. The class holds no state, so its methods can be called in any order.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.entities.video.AdvertisingMetadataEntity
import com.selrano.descarga.data.entities.video.AnalyticsMetadataEntity
import com.selrano.descarga.data.entities.video.TrackingMetadataEntity
import com.selrano.descarga.data.fragment.AnalyticsTrackingMetadataFragment
import com.selrano.descarga.data.fragment.EpgChannelHeroFragment
import com.selrano.descarga.data.fragment.PlaybackDataVideoFragment
import com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment
import com.selrano.descarga.data.queries.CurrentProfileQuery
import com.selrano.descarga.domain.dtos.video.AdvertisingMetadataDto
import com.selrano.descarga.domain.dtos.video.AnalyticsMetadataDto
import com.selrano.descarga.domain.dtos.video.TrackingMetadataDto
import org.json.JSONObject

class TrackingMetadataHelper {
    /**
     * Unwraps the non-null playback wrapper to its tracking fragment and hands it to the nullable
     * overload below, so the entity is built in one place.
     */
    fun mapTrackingMetadata(trackingMetadata: PlaybackDataVideoFragment.TrackingMetadata): TrackingMetadataEntity {
        return mapTrackingMetadata(trackingMetadata.fragments.videoPlaybackTrackingDataFragment)
    }

    /**
     * A null fragment is allowed: both parts are then built from null, which gives empty key-value
     * lists, a null ad unit and the text of an empty JSON object.
     */
    fun mapToTrackingMetadataDto(value: VideoPlaybackTrackingDataFragment?): TrackingMetadataDto {
        return TrackingMetadataDto(
            analyticsMetadata = mapToAnalyticsMetadataDto(value?.analyticsMetadata?.fragments?.analyticsTrackingMetadataFragment),
            advertisingMetadata = mapToAdvertisingMetadataDto(value?.advertisingMetadata)
        )
    }

    fun mapTrackingMetadata(value: VideoPlaybackTrackingDataFragment?): TrackingMetadataEntity {
        return TrackingMetadataEntity(
            analyticsMetadata = mapAnalytics(value?.analyticsMetadata?.fragments?.analyticsTrackingMetadataFragment),
            advertisingMetadata = mapAdvertising(value?.advertisingMetadata)
        )
    }

    /**
     * Key-value pairs keep their input order. The ad configuration is copied into a JSONObject
     * entry by entry and returned as text, so a null configuration gives "{}".
     */
    private fun mapToAdvertisingMetadataDto(value: VideoPlaybackTrackingDataFragment.AdvertisingMetadata?): AdvertisingMetadataDto {
        return AdvertisingMetadataDto(
            adUnit = value?.adUnit,
            keyValues = mapKeyValues(value?.keyValues),
            adConfiguration = JSONObject().apply {
                value?.adConfiguration?.let {
                    try {
                        // The cast is not checked against the generic types. A value that is not a
                        // LinkedHashMap throws here and is caught below, and the object stays
                        // empty.
                        val adConfiguration = it as LinkedHashMap<String, String>
                        for (k in adConfiguration.keys) {
                            // JSONObject.put with a null value removes the key, so entries whose
                            // value is null are left out of the text.
                            put(k, adConfiguration[k])
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }.toString(0)
        )
    }

    /**
     * Builds the same three fields as mapToAdvertisingMetadataDto, but into the entity type
     * instead of the DTO.
     */
    private fun mapAdvertising(value: VideoPlaybackTrackingDataFragment.AdvertisingMetadata?): AdvertisingMetadataEntity {
        return AdvertisingMetadataEntity(
            adUnit = value?.adUnit,
            keyValues = mapKeyValues(value?.keyValues),
            adConfiguration = JSONObject().apply {
                value?.adConfiguration?.let {
                    try {
                        val adConfiguration = it as LinkedHashMap<String, String>
                        for (k in adConfiguration.keys) {
                            put(k, adConfiguration[k])
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }.toString(0)
        )
    }

    fun mapToAnalyticsMetadataDto(analyticsTrackingMetadataFragment: AnalyticsTrackingMetadataFragment?): AnalyticsMetadataDto {
        return AnalyticsMetadataDto(
            keyValues = mapKeyValuesTracking(analyticsTrackingMetadataFragment?.keyValues)
        )
    }

    fun mapAnalytics(analyticsTrackingMetadataFragment: AnalyticsTrackingMetadataFragment?): AnalyticsMetadataEntity {
        return AnalyticsMetadataEntity(
            keyValues = mapKeyValuesTracking(analyticsTrackingMetadataFragment?.keyValues)
        )
    }

    /**
     * Turns each key-value into a pair and replaces a null value with an empty string. A null list
     * gives an empty list, and duplicate keys are kept in order. For example, [a=1, b=null]
     * becomes [(a,"1"), (b,"")].
     */
    private fun mapKeyValuesTracking(keyValues: List<AnalyticsTrackingMetadataFragment.KeyValue>?): List<Pair<String, String>> {
        val resultMap = mutableListOf<Pair<String, String>>()
        keyValues?.forEach {
            resultMap.add(Pair(it.key, it.value ?: ""))
        }
        return resultMap
    }

    private fun mapKeyValues(keyValues: List<VideoPlaybackTrackingDataFragment.KeyValue>?): List<Pair<String, String>> {
        val resultMap = mutableListOf<Pair<String, String>>()
        keyValues?.forEach {
            resultMap.add(Pair(it.key, it.value ?: ""))
        }
        return resultMap
    }

    /**
     * Unlike the other mapAnalytics overload, this one takes a non-null profile-query object and
     * returns a DTO, not an entity. Kotlin picks the overload by argument type.
     */
    fun mapAnalytics(analyticsTrackingMetadataFragment: CurrentProfileQuery.AnalyticsMetadata): AnalyticsMetadataDto {
        return AnalyticsMetadataDto(
            keyValues = mapKeyValuesTracking2(analyticsTrackingMetadataFragment.keyValues)
        )
    }

    /**
     * Follows the same pairing rule as mapKeyValuesTracking, but the list itself must be non-null.
     */
    private fun mapKeyValuesTracking2(keyValues: List<CurrentProfileQuery.KeyValue>): List<Pair<String, String>> {
        val resultMap = mutableListOf<Pair<String, String>>()
        keyValues.forEach {
            resultMap.add(Pair(it.key, it.value ?: ""))
        }
        return resultMap
    }

    /**
     * Any step of the fragment chain may be null. A null anywhere gives the same empty DTO as a
     * null playback fragment.
     */
    fun mapToTrackingMetadataDto(value: EpgChannelHeroFragment.TrackingMetadata?): TrackingMetadataDto {
        return TrackingMetadataDto(
            analyticsMetadata = mapToAnalyticsMetadataDto(value?.fragments?.videoPlaybackTrackingDataFragment?.analyticsMetadata?.fragments?.analyticsTrackingMetadataFragment),
            advertisingMetadata = mapToAdvertisingMetadataDto(value?.fragments?.videoPlaybackTrackingDataFragment?.advertisingMetadata)
        )
    }

    /**
     * Entity counterpart of the method above, with the same handling of nulls.
     */
    fun mapTrackingMetadata(value: EpgChannelHeroFragment.TrackingMetadata?): TrackingMetadataEntity {
        return TrackingMetadataEntity(
            analyticsMetadata = mapAnalytics(value?.fragments?.videoPlaybackTrackingDataFragment?.analyticsMetadata?.fragments?.analyticsTrackingMetadataFragment),
            advertisingMetadata = mapAdvertising(value?.fragments?.videoPlaybackTrackingDataFragment?.advertisingMetadata)
        )
    }
}

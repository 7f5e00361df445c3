/*
 * Pairs analytics and advertising metadata, and either one may be null on its own.
 */
package com.selrano.descarga.data.entities.video

data class TrackingMetadataEntity(
    val analyticsMetadata: AnalyticsMetadataEntity?,
    val advertisingMetadata: AdvertisingMetadataEntity?
)

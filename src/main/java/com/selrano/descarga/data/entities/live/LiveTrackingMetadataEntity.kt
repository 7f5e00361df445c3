/*
 * Groups advertising and analytics metadata, each starting as a new default instance but nullable.
 */
package com.selrano.descarga.data.entities.live

data class LiveTrackingMetadataEntity(
    var advertisingMetadata: LiveAdvertisingMetadataEntity? = LiveAdvertisingMetadataEntity(),
    var analyticsMetadata: LiveAnalyticsMetadataEntity? = LiveAnalyticsMetadataEntity()
)

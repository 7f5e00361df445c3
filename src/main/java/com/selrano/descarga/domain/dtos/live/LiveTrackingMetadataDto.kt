/*
 * Bundles live advertising and analytics metadata; each is nullable and mutable and starts as a
 * default-constructed instance.
 */
package com.selrano.descarga.domain.dtos.live

data class LiveTrackingMetadataDto(
    var advertisingMetadata: LiveAdvertisingMetadataDto? = LiveAdvertisingMetadataDto(),
    var analyticsMetadata: LiveAnalyticsMetadataDto? = LiveAnalyticsMetadataDto()
)

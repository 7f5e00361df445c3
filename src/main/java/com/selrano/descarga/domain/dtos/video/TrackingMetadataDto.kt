/*
 * Groups analytics and advertising metadata, where either part may be null.
 */
package com.selrano.descarga.domain.dtos.video

data class TrackingMetadataDto(
    val analyticsMetadata: AnalyticsMetadataDto?,
    val advertisingMetadata: AdvertisingMetadataDto?,
)

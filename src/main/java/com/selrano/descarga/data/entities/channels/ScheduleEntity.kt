/*
 * Describes one schedule entry with its start and end dates, video, images, availability and
 * tracking metadata, and works out from the current clock whether the entry has ended.
 */
package com.selrano.descarga.data.entities.channels

import com.selrano.descarga.data.entities.uipage.ImageEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.entities.video.TrackingMetadataEntity
import java.util.Date

/**
 * trackingMetadata is the only var. isPast uses <=, so an entry whose endDate equals the current
 * millisecond already counts as past.
 */
data class ScheduleEntity(
    val id: String? = null,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val video: VideoEntity? = null,
    val imageAssets: List<ImageEntity> = listOf(),
    val title: String? = null,
    val subtitle: String? = null,
    val vodAvailable: Boolean? = null,
    val epgAvailability: EpgAvailabilityEntity? = null,
    var trackingMetadata: TrackingMetadataEntity? = null,
) {
    // A schedule without an end date is never considered past
    val isPast: Boolean
        get() = endDate?.let { it.time <= System.currentTimeMillis() } ?: false
}

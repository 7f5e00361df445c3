package com.selrano.descarga.domain.dtos.channels

import com.selrano.descarga.domain.dtos.uipage.ImageDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.dtos.video.TrackingMetadataDto
import java.util.Date

/**
 * Mirrors ScheduleEntity: one program in a channel's guide.
 */
data class ScheduleDto(
    val id: String? = null,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val video: VideoDto? = null,
    val imageAssets: List<ImageDto>? = listOf(),
    val title: String? = null,
    val subtitle: String? = null,
    val vodAvailable: Boolean? = null,
    val epgAvailability: EpgAvailabilityDto? = null,
    var trackingMetadata: TrackingMetadataDto? = null,
) {
    // A schedule without an end date is never considered past
    val isPast: Boolean
        get() = endDate?.let { it.time <= System.currentTimeMillis() } ?: false
}

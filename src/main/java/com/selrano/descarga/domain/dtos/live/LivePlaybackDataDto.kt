package com.selrano.descarga.domain.dtos.live

import java.util.Date

/**
 * The stream of a Live+ event, its scheduled window and its tracking metadata.
 */
data class LivePlaybackDataDto(
    var streamId: String? = null,
    var scheduledStartTime: Date? = null,
    var scheduledEndTime: Date? = null,
    var trackingMetadata: LiveTrackingMetadataDto? = LiveTrackingMetadataDto()
)

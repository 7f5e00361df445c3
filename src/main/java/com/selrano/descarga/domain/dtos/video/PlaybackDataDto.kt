package com.selrano.descarga.domain.dtos.video

import java.util.Date

/**
 * The scheduled times and kickoff are set only for live and sports content.
 */
data class PlaybackDataDto(
    val streamMetadata: StreamMetadataDto? = null,
    val stream: StreamDto? = null,
    val profileMediaStatus: ProfileMediaStatusDto? = null,
    val trackingMetadata: TrackingMetadataDto? = null,
    val scheduledStartTime: Date? = null,
    val scheduledEndTime: Date? = null,
    val kickoffDate: Date? = null,
    val streamId: String? = null
)

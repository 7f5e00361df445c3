/*
 * Bundles stream metadata, the stream, profile media status, tracking data, scheduled dates and a
 * stream id; every field is nullable and none has a default.
 */
package com.selrano.descarga.data.entities.video

import com.selrano.descarga.data.entities.StreamEntity
import java.util.Date

data class PlaybackDataEntity(
    val streamMetadata: StreamMetadataEntity?,
    val stream: StreamEntity?,
    val profileMediaStatus: ProfileMediaStatusEntity?,
    val trackingMetadata: TrackingMetadataEntity?,
    val scheduledStartTime: Date?,
    val scheduledEndTime: Date?,
    val kickoffDate: Date?,
    val streamId: String?
)

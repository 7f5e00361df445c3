/*
 * Embedded playback details used by sports events and by movie, episode and extra type data:
 * stream metadata, stream, per-profile progress, tracking data, scheduled times and a stream id.
 * Every field is nullable and defaults to null.
 */
package com.selrano.descarga.data.local.entities.video

import com.selrano.descarga.data.local.entities.channels.StreamRealmEntity
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass(embedded = true)
open class PlaybackDataRealmEntity(
    var streamMetadata: StreamMetadataRealmEntity? = null,
    var stream: StreamRealmEntity? = null,
    var profileMediaStatus: ProfileMediaStatusRealmEntity? = null,
    var trackingMetadata: TrackingMetadataRealmEntity? = null,
    var scheduledStartTime: Date? = null,
    var scheduledEndTime: Date? = null,
    var kickoffDate: Date? = null,
    var streamId: String? = null
) : RealmObject()

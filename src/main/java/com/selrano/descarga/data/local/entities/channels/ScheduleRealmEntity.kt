package com.selrano.descarga.data.local.entities.channels

import com.selrano.descarga.data.local.entities.ImageRealmEntity
import com.selrano.descarga.data.local.entities.VideoRealmEntity
import com.selrano.descarga.data.local.entities.video.TrackingMetadataRealmEntity
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.util.Date

/**
 * Embedded: one programme of the channel that owns it.
 */
@RealmClass(embedded = true)
open class ScheduleRealmEntity(
    var id: String? = null,
    var startDate: Date? = null,
    var endDate: Date? = null,
    var video: VideoRealmEntity? = null,
    var imageAssets: RealmList<ImageRealmEntity> = RealmList(),
    var title: String? = null,
    var subtitle: String? = null,
    var vodAvailable: Boolean? = null,
    var epgAvailability: EpgAvailabilityRealmEntity? = null,
    var trackingMetadata: TrackingMetadataRealmEntity? = null
) : RealmObject()

/*
 * Stores one EPG channel as a Realm object keyed by its id. It holds the channel's images,
 * schedule entries and badges as Realm lists, and links its stream, availability and analytics
 * metadata as optional Realm objects.
 */
package com.selrano.descarga.data.local.entities.channels

import com.selrano.descarga.data.local.entities.ImageRealmEntity
import com.selrano.descarga.data.local.entities.video.AnalyticsMetadataRealmEntity

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default, so Kotlin also generates the no-argument constructor Realm needs
 * to create instances. The id primary key must be unique among stored channels.
 */
open class EpgChannelRealmEntity(
    @PrimaryKey
    var id: String = "",
    var title: String? = null,
    var channelNumber: Int = 0,
    var description: String? = null,
    var backgroundColor: String? = null,
    var imageAssets: RealmList<ImageRealmEntity> = RealmList(),
    var schedule: RealmList<ScheduleRealmEntity> = RealmList(),
    var stream: StreamRealmEntity? = null,
    var channelAvailability: ChannelAvailabilityRealmEntity? = null,
    var ttl: Long? = Long.MIN_VALUE,
    var isLive: Boolean? = false,
    var badges: RealmList<String>? = RealmList(),
    var pageAnalyticsMetadata: AnalyticsMetadataRealmEntity? = null
): RealmObject()

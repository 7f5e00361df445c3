/*
 * Holds one live video card as a Realm object: image, logo, a channel id, nested schedule, stream
 * and channel records, and click tracking stored as a dictionary of string values.
 */
package com.selrano.descarga.data.local.entities

import com.selrano.descarga.data.local.entities.channels.EpgChannelRealmEntity
import com.selrano.descarga.data.local.entities.channels.ScheduleRealmEntity
import com.selrano.descarga.data.local.entities.channels.StreamRealmEntity
import io.realm.RealmDictionary
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Embedded, so the card has no primary key and exists only inside an owning Realm object.
 */
@RealmClass(embedded = true)
open class UILiveVideoCardRealmEntity(
    var id: String? = null,
    var image: ImageRealmEntity? = null,
    var logo: ImageRealmEntity? = null,
    var channelId: String? = null,
    var schedule: ScheduleRealmEntity? = null,
    var stream: StreamRealmEntity? = null,
    var channel: EpgChannelRealmEntity? = null,
    var clickTrackingJson: RealmDictionary<String> = RealmDictionary()
) : RealmObject()

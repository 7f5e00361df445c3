/*
 * Embedded extra data: an extraType string, playback data and a non-null list of embedded parent
 * references.
 */
package com.selrano.descarga.data.local.entities.video

import com.selrano.descarga.data.local.entities.ParentRealmEntity
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class VideoTypeExtraRealmEntity(
    var extraType: String? = "",
    var playbackData: PlaybackDataRealmEntity? = null,
    var parents: RealmList<ParentRealmEntity> = RealmList()
) : RealmObject()

package com.selrano.descarga.data.local.entities.video

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * mcpId repeats playbackData.stream.mcpId.
 */
@RealmClass(embedded = true)
open class VideoTypeMovieRealmEntity(
    var playbackData: PlaybackDataRealmEntity? = null,
    var mcpId: String? = ""
) : RealmObject()

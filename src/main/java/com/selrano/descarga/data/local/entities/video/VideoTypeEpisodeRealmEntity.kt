/*
 * Embedded episode data: series and season ids, series title, episode type and number, playback
 * data and shortCode. episodeNumber defaults to 0 and the rest to null.
 */
package com.selrano.descarga.data.local.entities.video

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class VideoTypeEpisodeRealmEntity(
    var seriesId: String? = null,
    var seriesTitle: String? = null,
    var episodeType: String? = null,
    var episodeNumber: Int? = 0,
    var seasonId: String? = null,
    var playbackData: PlaybackDataRealmEntity? = null,
    var shortCode: String? = null
) : RealmObject()

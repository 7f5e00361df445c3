package com.selrano.descarga.data.local.entities.video

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Embedded. At most one of the four parts is set, the one matching the video's type.
 */
@RealmClass(embedded = true)
open class VideoTypeDataRealmEntity(
    var asVideoTypeSeriesData: VideoTypeSeriesRealmEntity? = null,
    var asVideoTypeEpisodeData: VideoTypeEpisodeRealmEntity? = null,
    var asVideoTypeMovieData: VideoTypeMovieRealmEntity? = null,
    var asVideoTypeExtraData: VideoTypeExtraRealmEntity? = null
) : RealmObject()

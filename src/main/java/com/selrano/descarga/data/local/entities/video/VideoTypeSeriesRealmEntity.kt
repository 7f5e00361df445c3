package com.selrano.descarga.data.local.entities.video

import com.selrano.descarga.data.local.entities.VideoRealmEntity
import com.selrano.descarga.data.local.entities.series.SeasonRealmEntity
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * seriesSubType is kept as the sub-type's name.
 */
@RealmClass(embedded = true)
open class VideoTypeSeriesRealmEntity(
    var profileCurrentEpisode: VideoRealmEntity? = null,
    var seasons: RealmList<SeasonRealmEntity> = RealmList(),
    var seasonsCount: Int? = 0,
    var seriesSubType: String? = null,
    var episodesCount: Int? = 0,
    var hasReverseOrder: Boolean? = false
) : RealmObject()

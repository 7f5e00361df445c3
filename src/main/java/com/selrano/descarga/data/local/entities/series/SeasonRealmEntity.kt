package com.selrano.descarga.data.local.entities.series

import com.selrano.descarga.data.local.entities.PageInfoRealmEntity
import com.selrano.descarga.data.local.entities.VideoRealmEntity
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Keyed by id. The defaults give Realm its no-argument constructor; ttl starts at Long.MIN_VALUE,
 * not null.
 */
open class SeasonRealmEntity(
    @PrimaryKey
    var id: String? = null,
    var title: String? = null,
    var yearReleased: Int? = null,
    var episodes: RealmList<VideoRealmEntity>? = RealmList(),
    var series: RealmList<VideoRealmEntity>? = RealmList(),
    var ttl: Long? = Long.MIN_VALUE,
    var pageInfoEntity: PageInfoRealmEntity? = null,
    var totalCount: Int? = 0
) : RealmObject()

/*
 * Caches a carousel response in Realm under its carouselId key, with a total count and an ordered
 * list of edge records.
 */
package com.selrano.descarga.data.local.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UILiveVideoCarouselResponseRealmEntity(
    @PrimaryKey
    var carouselId: String = "",
    var totalCount: Int = 0,
    var edges: RealmList<UILiveVideoCardEdgeRealmEntity> = RealmList(),
) : RealmObject()

package com.selrano.descarga.data.local.entities.series

import io.realm.RealmList
import io.realm.RealmObject

/**
 * mainParentId is the id of the video the rating was stored with.
 */
open class RatingRealmEntity(
    var ratingValue: String? = "",
    var ratingSubValues: RealmList<String> = RealmList(),
    var ratingSourceLink: String? = "",
    var mainParentId: String? = null
) : RealmObject()

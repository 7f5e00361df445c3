/*
 * Embedded start and end dates of a video's publish window; either may be null.
 */
package com.selrano.descarga.data.local.entities.series

import io.realm.RealmObject
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass(embedded = true)
open class PublishWindowRealmEntity(
    var endDate: Date? = null,
    var startDate: Date? = null
) : RealmObject()

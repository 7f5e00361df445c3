/*
 * Embedded stream availability of a video or event; it defaults to unblocked, with reason
 * "UNKNOWN".
 */
package com.selrano.descarga.data.local.entities.video

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class VideoContentStreamAvailabilityRealmEntity(
    var isBlocked: Boolean? = false,
    var reason: String? = "UNKNOWN"
) : RealmObject()

/*
 * Embedded blocked flag plus reason; a new instance is unblocked, with reason "UNKNOWN".
 */
package com.selrano.descarga.data.local.entities.channels

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class ChannelAvailabilityRealmEntity(
    var isBlocked: Boolean? = false,
    var reason: String? = "UNKNOWN"
) : RealmObject()

/*
 * Records whether a page is blocked and why; defaults mean unblocked.
 */
package com.selrano.descarga.data.local.entities

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class PageAvailabilityRealmEntity(
    var isBlocked: Boolean = false,
    var reason: String = ""
) : RealmObject()

/*
 * Embedded viewing progress: percent complete, a completed flag and a position, all nullable and
 * starting as null.
 */
package com.selrano.descarga.data.local.entities.video

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class ProfileMediaStatusRealmEntity(
    var percentComplete: Int? = null,
    var completed: Boolean? = null,
    var position: Int? = null
) : RealmObject()

/*
 * Embedded stream timing: the duration, the intro and outro positions and whether each can be
 * skipped; every value is nullable and starts as null.
 */
package com.selrano.descarga.data.local.entities.video

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class StreamMetadataRealmEntity(
    var duration: Int? = null,
    var introStartPosition: Int? = null,
    var introEndPosition: Int? = null,
    var outroStartPosition: Int? = null,
    var outroSkippable: Boolean? = null,
    var introSkippable: Boolean? = null
) : RealmObject()

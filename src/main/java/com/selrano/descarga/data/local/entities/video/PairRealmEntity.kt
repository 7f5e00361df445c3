package com.selrano.descarga.data.local.entities.video

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * One key/value pair of the JSON strings that hold tracking key values.
 */
@RealmClass(embedded = true)
open class PairRealmEntity(
    var first: String = "",
    var second: String = ""
) : RealmObject()

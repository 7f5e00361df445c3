/*
 * Embedded Realm object wrapping a single text string that defaults to empty.
 */
package com.selrano.descarga.data.local.entities

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class ContentUiCopyNodeRealmEntity(
    var text: String? = ""
) : RealmObject()

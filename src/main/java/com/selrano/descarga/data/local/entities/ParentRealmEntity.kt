package com.selrano.descarga.data.local.entities

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Embedded reference to the title an extra belongs to: only its id and title are kept.
 */
@RealmClass(embedded = true)
open class ParentRealmEntity(
    var id: String? = null,
    var title: String? = null
) : RealmObject()

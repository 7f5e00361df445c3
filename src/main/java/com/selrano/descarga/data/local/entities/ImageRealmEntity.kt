package com.selrano.descarga.data.local.entities

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Embedded: stored only inside the object that owns it. The defaults give Realm its no-argument
 * constructor.
 */
@RealmClass(embedded = true)
open class ImageRealmEntity(
    var mediaType: String? = "",
    var link: String? = "",
    var imageRole: String? = ""
) : RealmObject()

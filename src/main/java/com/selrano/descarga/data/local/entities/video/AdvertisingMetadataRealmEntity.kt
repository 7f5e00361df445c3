package com.selrano.descarga.data.local.entities.video

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Embedded. keyValues holds the key/value pairs as a JSON array string.
 */
@RealmClass(embedded = true)
open class AdvertisingMetadataRealmEntity : RealmObject() {
    var adUnit: String? = null
    var keyValues: String? = ""
    var adConfiguration: String? = null
}

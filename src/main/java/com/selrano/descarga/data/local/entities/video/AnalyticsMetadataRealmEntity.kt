/*
 * Embedded Realm object that holds analytics key values as one string, stored inside its owner.
 */
package com.selrano.descarga.data.local.entities.video

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class AnalyticsMetadataRealmEntity: RealmObject() {
    var keyValues: String? = ""
}

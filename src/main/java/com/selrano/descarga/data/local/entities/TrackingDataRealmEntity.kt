/*
 * Stores tracking data in Realm, keyed by trackingDomain, with a tracking URL and an optional
 * MapRealmEntity.
 */
package com.selrano.descarga.data.local.entities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

open class TrackingDataRealmEntity: RealmObject() {

    /**
     * The key is saved in Realm under the field name id.
     */
    @PrimaryKey
    @RealmField("id")
    var trackingDomain: String = ""

    var map:MapRealmEntity? = null

    var trackingUrl: String = ""
}

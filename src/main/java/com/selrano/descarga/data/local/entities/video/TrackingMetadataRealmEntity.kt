/*
 * Embedded Realm object pairing optional analytics and advertising metadata; it exists only inside
 * a parent object.
 */
package com.selrano.descarga.data.local.entities.video

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class TrackingMetadataRealmEntity(
    var analyticsMetadata: AnalyticsMetadataRealmEntity? = null,
    var advertisingMetadata: AdvertisingMetadataRealmEntity? = null
): RealmObject()

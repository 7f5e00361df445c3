/*
 * Stores a page in Realm under its pageUrl key, linking its modules, analytics metadata and
 * availability as nullable child objects.
 */
package com.selrano.descarga.data.local.entities

import com.selrano.descarga.data.local.entities.video.AnalyticsMetadataRealmEntity

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm subclasses model classes, so the class stays open; ttl starts at Long.MIN_VALUE, not null.
 */
open class PageRealmEntity(
    @PrimaryKey
    var pageUrl:String = "",
    var pageName:String = "",
    var modules: ModulesRealmEntity? = null,
    var ttl: Long? = Long.MIN_VALUE,
    var pageAnalyticsMetadata: AnalyticsMetadataRealmEntity? = null,
    var pageAvailability: PageAvailabilityRealmEntity? = null
    ):RealmObject()

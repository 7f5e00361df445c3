/*
 * Stores a hero target's call-to-action text and URL path as a Realm embedded object.
 */
package com.selrano.descarga.data.local.entities

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class HeroTargetRealmEntity(
    ctaText: String?,
    ctaUrlPath: String?
): RealmObject() {
    var ctaText: String? = null
    var ctaUrlPath: String? = null

    init {
        this.ctaText = ctaText
        this.ctaUrlPath = ctaUrlPath
    }

    /**
     * Gives Realm a no-argument constructor, which sets both fields to empty strings instead of
     * null.
     */
    constructor(): this(ctaText = "", ctaUrlPath = "")
}

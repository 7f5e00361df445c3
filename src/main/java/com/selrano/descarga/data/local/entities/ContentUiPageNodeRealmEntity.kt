/*
 * Stores one UI page node in Realm: a title, an optional image and a string dictionary of
 * click-tracking values, keyed by its URL path.
 */
package com.selrano.descarga.data.local.entities

import io.realm.RealmDictionary
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

open class ContentUiPageNodeRealmEntity : RealmObject {
    var title: String? = ""

    /**
     * The stored column is named id; as primary key, each urlPath value matches at most one stored
     * node.
     */
    @PrimaryKey
    @RealmField("id")
    var urlPath: String? = ""
    var image: ImageRealmEntity? = null
    var clickTrackingJson: RealmDictionary<String> = RealmDictionary()

    constructor() : super()
    constructor(
        title: String? = "",
        urlPath: String? = "",
        image: ImageRealmEntity? = null,
        clickTrackingJson: RealmDictionary<String>
    ) : super() {
        this.title = title
        this.urlPath = urlPath
        this.image = image
        this.clickTrackingJson = clickTrackingJson
    }
}

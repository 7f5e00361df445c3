/*
 * Stores one version record in Realm, keyed by an integer id, with integer height and width and
 * string link, entity and profile.
 */
package com.selrano.descarga.data.local.entities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class VersionsRealmEntity : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var height: Int = 0
    var width: Int = 0
    var link: String = ""
    var entity: String = ""
    var profile: String = ""
}

/*
 * Stores one Realm record of an entity string with a width and height, unique by id.
 */
package com.selrano.descarga.data.local.entities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CollectionUIRealmEntity : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var entity: String? = ""
    var width: Int = 0
    var height: Int = 0
}

/*
 * Stores in Realm where an entity sits on a page, by segment, subsegment and position.
 */
package com.selrano.descarga.data.local.entities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

open class MapRealmEntity : RealmObject() {
    var page: String = ""
    var segment: String = ""
    /**
     * The entity id is the primary key but is stored under the column name id.
     */
    @PrimaryKey
    @RealmField("id")
    var entityId: Int = 0
    var pageId: Int = 0
    var subsegment: Int = 0
    var entity: String = ""
    var entityPosition: Int = 0
}

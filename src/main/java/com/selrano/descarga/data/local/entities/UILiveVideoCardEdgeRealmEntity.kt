/*
 * Stores a Realm edge that pairs a cursor key with an optional UILiveVideoCardRealmEntity node.
 */
package com.selrano.descarga.data.local.entities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UILiveVideoCardEdgeRealmEntity(
        @PrimaryKey
        var cursor: String = "",
        var node: UILiveVideoCardRealmEntity? = null
): RealmObject()

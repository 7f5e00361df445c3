/*
 * Stores one genre keyed by a numeric id, with an optional parent string and a list of item
 * strings.
 */
package com.selrano.descarga.data.local.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class GenreRealmEntity : RealmObject {

    constructor() : super()

    @PrimaryKey
    var id: Int = 0

    var entity: String = ""

    var parent: String? = null

    var title: String = ""

    var items: RealmList<String> = RealmList()
}

/*
 * Stores a parental rating in Realm under an integer id, with its items as a string list and an
 * optional parent.
 */
package com.selrano.descarga.data.local.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ParentalRatingRealmEntity: RealmObject() {

    var entity: String = ""

    @PrimaryKey
    var id: Int = 0

    var items: RealmList<String> = RealmList()

    var parent: String? = null

    var title: String = ""

}

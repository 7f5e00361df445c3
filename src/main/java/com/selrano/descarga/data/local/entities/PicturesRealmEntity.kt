/*
 * Stores a picture in Realm under an integer id, with its type, title and a list of
 * VersionsRealmEntity versions.
 */
package com.selrano.descarga.data.local.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PicturesRealmEntity: RealmObject() {

    var entity: String = ""

    @PrimaryKey
    var id: Int = 0

    var pictureType: String = ""

    var title: String = ""

    var versions: RealmList<VersionsRealmEntity> = RealmList()

}

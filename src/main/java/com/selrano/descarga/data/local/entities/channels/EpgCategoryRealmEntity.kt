/*
 * Embedded guide category held in EpgCategoriesRealmEntity's edges; every text field is non-null
 * and defaults to an empty string, and images default to an empty list.
 */
package com.selrano.descarga.data.local.entities.channels

import com.selrano.descarga.data.local.entities.ImageRealmEntity
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class EpgCategoryRealmEntity(
    var id: String = "",
    var title: String = "",
    var description: String = "",
    var imageAssets: RealmList<ImageRealmEntity> = RealmList()
) : RealmObject()

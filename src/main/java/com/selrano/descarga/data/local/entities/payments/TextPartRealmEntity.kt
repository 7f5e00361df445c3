package com.selrano.descarga.data.local.entities.payments

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Embedded. style holds the names of the text part's styles.
 */
@RealmClass(embedded = true)
open class TextPartRealmEntity(
    var title: String = "",
    var style: RealmList<String>? = RealmList(),
    var link: String? = ""
) : RealmObject()

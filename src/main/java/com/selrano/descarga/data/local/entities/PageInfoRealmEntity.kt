package com.selrano.descarga.data.local.entities

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Embedded paging state of the list that owns it.
 */
@RealmClass(embedded = true)
open class PageInfoRealmEntity(
    var hasPreviousPage: Boolean? = false,
    var hasNextPage: Boolean? = false,
    var startCursor: String? = null,
    var endCursor: String? = null
) : RealmObject()

package com.selrano.descarga.data.local.entities.channels

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Embedded edge of a binding list; it carries the ttl of the list it was stored with.
 */
@RealmClass(embedded = true)
open class EpgCategoryChannelBindingEdgeRealmEntity(
    var cursor: String? = null,
    var node: EpgCategoryChannelNodeRealmEntity? = null,
    var ttl: Long? = Long.MIN_VALUE
) : RealmObject()

/*
 * Embedded node that ties a category id to one channel; id defaults to an empty string, not null.
 */
package com.selrano.descarga.data.local.entities.channels

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class EpgCategoryChannelNodeRealmEntity(
    var id: String = "",
    var categoryId: String? = null,
    var channel: EpgChannelRealmEntity? = null
) : RealmObject()

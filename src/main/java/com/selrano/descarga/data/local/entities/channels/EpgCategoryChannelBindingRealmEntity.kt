package com.selrano.descarga.data.local.entities.channels

import com.selrano.descarga.data.local.entities.PageInfoRealmEntity
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The whole binding list is one object under a fixed id, so storing it replaces the previous
 * list. ttl starts at Long.MIN_VALUE, not null.
 */
open class EpgCategoryChannelBindingRealmEntity(
    var edges: RealmList<EpgCategoryChannelBindingEdgeRealmEntity> = RealmList(),
    var pageInfo: PageInfoRealmEntity? = null,
    @PrimaryKey
    var id: String = "EpgCategoryChannelBinding",
    var ttl: Long? = Long.MIN_VALUE
) : RealmObject()

/*
 * Holds a page of module edges, their total count and paging info, embedded in an owning object.
 */
package com.selrano.descarga.data.local.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class ModulesRealmEntity(
    var totalCount: Int? = 0,
    var edges: RealmList<ModulesEdgeRealmEntity> = RealmList(),
    var pageInfo: PageInfoRealmEntity? = null
) : RealmObject()

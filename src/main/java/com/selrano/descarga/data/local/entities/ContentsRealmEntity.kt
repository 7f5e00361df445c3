/*
 * Stores a page of content edges with its paging info, total count and module type, embedded in
 * whichever object owns it.
 */
package com.selrano.descarga.data.local.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class ContentsRealmEntity : RealmObject {
    @Deprecated(message = "The API deprecated this field. Use ModuleNodeRealmEntity.id instead")
    var carouselId: String? = null

    var edges: RealmList<ContentsEdgeRealmEntity>? = RealmList()
    var pageInfo: PageInfoRealmEntity? = null
    var totalCount: Int? = 0
    var moduleType: String? = null

    constructor() : super()
    /**
     * moduleType has no default here, so callers must pass a non-null value even though the field
     * itself stays nullable.
     */
    constructor(
        carouselId: String? = null,
        edges: RealmList<ContentsEdgeRealmEntity>? = RealmList(),
        pageInfo: PageInfoRealmEntity? = null,
        totalCount: Int? = 0,
        moduleType: String
    ) : super() {
        this.carouselId = carouselId
        this.edges = edges
        this.pageInfo = pageInfo
        this.totalCount = totalCount
        this.moduleType = moduleType
    }
}

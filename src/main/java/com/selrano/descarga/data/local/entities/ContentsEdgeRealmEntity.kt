/*
 * Holds one edge of a paged contents list: a cursor plus several optional node slots of different
 * kinds, each possibly null.
 */
package com.selrano.descarga.data.local.entities

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Being embedded, an edge exists only inside its owning object, has no primary key and is deleted
 * along with its owner.
 */
@RealmClass(embedded = true)
open class ContentsEdgeRealmEntity : RealmObject {
    var node: ContentNodeRealmEntity? = null
    var uiPageNode: ContentUiPageNodeRealmEntity? = null
    var cursor: String? = ""
    var sportsEventNode: ContentSportsEventNodeRealmEntity? = null
    var heroNode: HeroContentNodeRealmEntity? = null
    var liveNode: UILiveVideoCardRealmEntity? = null
    var uiCopy: ContentUiCopyNodeRealmEntity? = null
    var successAccountNode: AccountSuccessNodeRealmEntity? = null

    /**
     * Realm needs this no-argument constructor to create instances; the other one only copies its
     * arguments, every one defaulting to null except cursor, which defaults to an empty string.
     */
    constructor() : super()
    constructor(
        node: ContentNodeRealmEntity? = null,
        uiPageNode: ContentUiPageNodeRealmEntity? = null,
        cursor: String? = "",
        sportsEventNode: ContentSportsEventNodeRealmEntity? = null,
        heroNode: HeroContentNodeRealmEntity? = null,
        liveNode: UILiveVideoCardRealmEntity? = null,
        uiCopy: ContentUiCopyNodeRealmEntity? = null,
        successAccountNode: AccountSuccessNodeRealmEntity? = null
    ) : super() {
        this.node = node
        this.uiPageNode = uiPageNode
        this.cursor = cursor
        this.sportsEventNode = sportsEventNode
        this.heroNode = heroNode
        this.liveNode = liveNode
        this.uiCopy = uiCopy
        this.successAccountNode = successAccountNode
    }
}

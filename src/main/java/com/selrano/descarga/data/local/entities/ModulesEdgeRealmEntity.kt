/*
 * Pairs a paging cursor with one embedded module node as an edge.
 */
package com.selrano.descarga.data.local.entities

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class ModulesEdgeRealmEntity(
    var cursor: String? = "",
    var node: ModuleNodeRealmEntity? = null
) : RealmObject()

/*
 * Embedded contributor of a video: a nullable name and a non-null list of role strings.
 */
package com.selrano.descarga.data.local.entities.series

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class ContributorRealmEntity(
    var name: String? = null,
    var roles: RealmList<String> = RealmList()
) : RealmObject()

/*
 * Embedded team with id, name and images; SportsEventRealmEntity holds two of these, as localTeam
 * and awayTeam.
 */
package com.selrano.descarga.data.local.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class SportsTeamRealmEntity(
    var id: String? = null,
    var name: String? = null,
    var imageAssets: RealmList<ImageRealmEntity>? = RealmList()
) : RealmObject()

package com.selrano.descarga.data.local.entities

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * tournamentType is kept as the enum value's name.
 */
@RealmClass(embedded = true)
open class TournamentRealmEntity(
    var id: String? = null,
    var name: String? = null,
    var tournamentType: String? = null,
    var imageAssets: RealmList<ImageRealmEntity>? = RealmList()
) : RealmObject()

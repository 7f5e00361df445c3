/*
 * Embedded Realm object that groups a sports event with its tournament and team images, a
 * composite image link and a string-valued click tracking map.
 */
package com.selrano.descarga.data.local.entities

import io.realm.RealmDictionary
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Every constructor parameter has a default, which gives Realm the no-argument constructor it
 * needs.
 */
@RealmClass(embedded = true)
open class ContentSportsEventNodeRealmEntity(
    var id: String? = null,
    var event: SportsEventRealmEntity? = null,
    var tournamentLogo: ImageRealmEntity? = null,
    var awayTeamImage: ImageRealmEntity? = null,
    var localTeamImage: ImageRealmEntity? = null,
    var tournamentCardBackground: ImageRealmEntity? = null,
    var tournamentSplashBackground: ImageRealmEntity? = null,
    var compositeImageLink: String? = null,
    var clickTrackingJson: RealmDictionary<String> = RealmDictionary(),
) : RealmObject()

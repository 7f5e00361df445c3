/*
 * Stores a set of call-to-action strings, header and subheader text-part lists for two variants, a
 * legal disclaimer list and one fill image per screen form factor in a single Realm object. Text
 * fields start as empty strings and lists as empty RealmLists, while id and every image start
 * null.
 */
package com.selrano.descarga.data.local.entities

import com.selrano.descarga.data.local.entities.payments.TextPartRealmEntity
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Embedded, so it has no primary key and is stored only inside a parent Realm object.
 */
@RealmClass(embedded = true)
open class AccountSuccessNodeRealmEntity(
    var id: String? = null,
    var optInNotificationsCtaText: String? = "",
    var downloadAndOpenAppCtaText: String? = "",
    var continueWebCtaText: String? = "",
    var subscribeCtaText: String? = "",
    var notNowCtaText: String? = "",
    var avodHeader: RealmList<TextPartRealmEntity>? = RealmList(),
    var avodSubHeader: RealmList<TextPartRealmEntity>? = RealmList(),
    var svodHeader: RealmList<TextPartRealmEntity>? = RealmList(),
    var svodSubHeader: RealmList<TextPartRealmEntity>? = RealmList(),
    var ctvFillImage: ImageRealmEntity? = null,
    var desktopFillImage: ImageRealmEntity? = null,
    var landscapeFillImage: ImageRealmEntity? = null,
    var legalDisclaimer: RealmList<TextPartRealmEntity>? = RealmList(),
    var mobileFillImage: ImageRealmEntity? = null,
    var portraitFillImage: ImageRealmEntity? = null,
    var tabletFillImage: ImageRealmEntity? = null
) : RealmObject()

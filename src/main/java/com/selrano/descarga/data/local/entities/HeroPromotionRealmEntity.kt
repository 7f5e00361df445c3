/*
 * Stores a hero promotion's call-to-action text and path plus title, description and price, each
 * built from text parts.
 */
package com.selrano.descarga.data.local.entities

import com.selrano.descarga.data.local.entities.payments.TextPartRealmEntity
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Not marked embedded, so instances are standalone Realm objects that a hero node's promotion
 * field links to.
 */
open class HeroPromotionRealmEntity (
    ctaText: String? = null,
    ctaUrlPath: String? = null,
    title: RealmList<TextPartRealmEntity> = RealmList(),
    description: RealmList<TextPartRealmEntity> = RealmList(),
    price: RealmList<TextPartRealmEntity> = RealmList()
): RealmObject() {
    var ctaText: String? = ctaText
    var ctaUrlPath: String? = ctaUrlPath
    var title: RealmList<TextPartRealmEntity> = title
    var description: RealmList<TextPartRealmEntity> = description
    /**
     * All three text-part lists default to empty lists, never null.
     */
    var price: RealmList<TextPartRealmEntity> = price
}

/*
 * Embedded holder of one optional logo image, stored only inside its owner.
 */
package com.selrano.descarga.data.local.entities

import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class SponsorMetadataRealmEntity(
    var logoImage: ImageRealmEntity? = null
) : RealmObject()

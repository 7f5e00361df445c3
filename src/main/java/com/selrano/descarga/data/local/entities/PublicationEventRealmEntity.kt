/*
 * Stores a publication event in Realm under an integer id, with its start and end dates as
 * strings, billing type and price.
 */
package com.selrano.descarga.data.local.entities

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PublicationEventRealmEntity: RealmObject() {

    var billingType: String = ""

    var endDate: String = ""

    var entity: String = ""

    @PrimaryKey
    var id: Int = 0

    var price: Double = 0.0

    var startDate: String = ""

}

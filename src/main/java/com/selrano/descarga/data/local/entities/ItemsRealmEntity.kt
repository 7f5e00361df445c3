/*
 * Stores one item in Realm under a unique integer id, with nullable text fields, integer timing
 * fields, and links to nested genre, rating, publication and tracking objects, plus a picture list
 * and a string dictionary.
 */
package com.selrano.descarga.data.local.entities

import io.realm.RealmDictionary
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Open because Realm generates a proxy subclass for each RealmObject.
 */
open class ItemsRealmEntity : RealmObject() {
    @PrimaryKey
    var id: Int = 0
    var airDate: String? = null
    var category: String? = null
    var deepLink: String? = null
    /**
     * The -1 default keeps an unset duration or intro bound apart from a stored zero.
     */
    var duration: Int = -1
    var entity: String? = null
    var introEnd: Int = -1
    var introStart: Int = -1
    var licenseEndDate: String? = null
    var licenseStartDate: String? = null
    var subCategory: String? = null
    var synopsisShort: String? = null
    var title: String? = null
    var titleEditorial: String? = null
    var titleShort: String? = null
    var type: String? = null
    var downloadable: Boolean = false
    var genre: GenreRealmEntity? = null
    var parentalRating: ParentalRatingRealmEntity? = null
    var publicationEvent: PublicationEventRealmEntity? = null
    var trackingData: TrackingDataRealmEntity? = null

    var pictures: RealmList<PicturesRealmEntity> = RealmList()
    var clickTrackingJson: RealmDictionary<String> = RealmDictionary()

}

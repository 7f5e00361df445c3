/*
 * Stores one module node as an embedded Realm object, so it is persisted only inside an owning
 * object such as a modules edge. Three constructor arguments are copied into differently named
 * body properties, and a secondary constructor supplies every default.
 */
package com.selrano.descarga.data.local.entities

import com.selrano.descarga.data.local.entities.payments.TextPartRealmEntity
import io.realm.RealmDictionary
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

@RealmClass(embedded = true)
open class ModuleNodeRealmEntity(
    var id: String? = null,
    var title: String? = null,
    var ctaText: String? = null,
    urlPath: String? = null,
    var moduleType: String? = "",
    var contents: ContentsRealmEntity? = null,
    var treatment: String? = "UNKNOWN",
    var landscapeFillImage: ImageRealmEntity? = null,
    var portraitFillImage: ImageRealmEntity? = null,
    var ctvFillImage: ImageRealmEntity? = null,
    var mobileFillImage: ImageRealmEntity? = null,
    var priceText: RealmList<TextPartRealmEntity>? = RealmList(),
    var header: RealmList<TextPartRealmEntity>? = RealmList(),
    var isLive: Boolean? = null,
    var scrollingTimeSeconds: Int? = null,
    trackingMetadataJson: RealmDictionary<String>? = RealmDictionary(),
    trackingId: String
) : RealmObject() {
    /**
     * urlPath, trackingMetadataJson and trackingId are plain constructor parameters, not
     * properties, so these body fields are what Realm persists.
     */
    var ctaUrlPath: String? = urlPath
    var trackingMetadata: RealmDictionary<String>? = trackingMetadataJson
    var trackingId: String? = trackingId

    /**
     * Realm needs a no-argument constructor, and Kotlin generates none here because trackingId has
     * no default, so this one repeats the defaults with an empty trackingId.
     */
    constructor() : this(
        id = null,
        title = null,
        ctaText = null,
        urlPath = null,
        moduleType = "",
        contents = null,
        treatment = "UNKNOWN",
        landscapeFillImage = null,
        portraitFillImage = null,
        ctvFillImage = null,
        mobileFillImage = null,
        priceText = RealmList(),
        header = RealmList(),
        isLive = null,
        scrollingTimeSeconds = null,
        trackingMetadataJson = RealmDictionary(),
        trackingId = ""
    )
}

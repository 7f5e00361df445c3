/*
 * Holds one hero content entry as a Realm embedded object: optional links to a video, channel,
 * sports event or promotion, four fill images plus a logo, a title, sponsor data and a target.
 * Each constructor parameter only seeds the mutable property of the same name. Because every
 * parameter has a default, Kotlin also emits a no-argument constructor, which Realm uses when it
 * builds instances from stored data.
 */
package com.selrano.descarga.data.local.entities

import com.selrano.descarga.data.local.entities.channels.EpgChannelRealmEntity
import io.realm.RealmDictionary
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Embedded means an instance has no table of its own and exists only inside the parent object that
 * holds it.
 */
@RealmClass(embedded = true)
open class HeroContentNodeRealmEntity (
    video: VideoRealmEntity? = null,
    channel: EpgChannelRealmEntity? = null,
    sportsEvent: SportsEventRealmEntity? = null,
    promotion: HeroPromotionRealmEntity? = null,
    portraitFillImage: ImageRealmEntity? = null,
    landscapeFillImage: ImageRealmEntity? = null,
    mobileFillImage: ImageRealmEntity? = null,
    ctvFillImage: ImageRealmEntity? = null,
    logoImage: ImageRealmEntity? = null,
    textTitle: String? = null,
    clickTrackingJson: RealmDictionary<String> = RealmDictionary(),
    sponsorMetadata: SponsorMetadataRealmEntity? = null,
    heroTarget: HeroTargetRealmEntity? = null
): RealmObject() {
    var video: VideoRealmEntity? = video
    var channel: EpgChannelRealmEntity? = channel
    var sportsEvent: SportsEventRealmEntity? = sportsEvent
    var promotion: HeroPromotionRealmEntity? = promotion
    var portraitFillImage: ImageRealmEntity? = portraitFillImage
    var landscapeFillImage: ImageRealmEntity? = landscapeFillImage
    var mobileFillImage: ImageRealmEntity? = mobileFillImage
    var ctvFillImage: ImageRealmEntity? = ctvFillImage
    var logoImage: ImageRealmEntity? = logoImage
    var textTitle: String? = textTitle
    /**
     * Defaults to an empty dictionary rather than null, so readers can look up keys without a null
     * check.
     */
    var clickTrackingJson: RealmDictionary<String> = clickTrackingJson
    var sponsorMetadata: SponsorMetadataRealmEntity? = sponsorMetadata
    var heroTarget: HeroTargetRealmEntity? = heroTarget
}

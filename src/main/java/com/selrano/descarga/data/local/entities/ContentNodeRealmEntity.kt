package com.selrano.descarga.data.local.entities

import io.realm.RealmDictionary
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Keyed by id, which the mappers take from the node's video, so storing a node replaces the one
 * stored for the same video. clickTrackingJson is non-null and starts empty.
 */
open class ContentNodeRealmEntity(
    @PrimaryKey
    var id: String? = null,
    var video: VideoRealmEntity? = null,
    var image: ImageRealmEntity? = null,
    var heroImage: ImageRealmEntity? = null,
    var logoImage: ImageRealmEntity? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var clickTrackingJson: RealmDictionary<String> = RealmDictionary(),
    var sponsorMetadata: SponsorMetadataRealmEntity? = null
) : RealmObject()

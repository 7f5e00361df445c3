package com.selrano.descarga.data.local.entities

import com.selrano.descarga.data.local.entities.video.AnalyticsMetadataRealmEntity
import com.selrano.descarga.data.local.entities.video.PlaybackDataRealmEntity
import com.selrano.descarga.data.local.entities.video.VideoContentStreamAvailabilityRealmEntity
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Keyed by id. Badges are kept as their string values. The defaults give Realm its no-argument
 * constructor.
 */
open class SportsEventRealmEntity(
    @PrimaryKey
    var id: String? = null,
    var name: String? = null,
    var tournament: TournamentRealmEntity? = null,
    var playbackData: PlaybackDataRealmEntity? = null,
    var localTeam: SportsTeamRealmEntity? = null,
    var awayTeam: SportsTeamRealmEntity? = null,
    var pageAnalyticsMetadata: AnalyticsMetadataRealmEntity? = null,
    var videoContentStreamAvailability: VideoContentStreamAvailabilityRealmEntity? = null,
    var badges: RealmList<String>? = RealmList()
) : RealmObject()

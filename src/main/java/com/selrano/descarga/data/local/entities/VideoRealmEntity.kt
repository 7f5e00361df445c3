/*
 * Persisted video record that combines plain fields, embedded parts such as publish window,
 * availability, type data and images, and links to separately stored ratings, content usage and
 * other videos.
 */
package com.selrano.descarga.data.local.entities

import com.selrano.descarga.data.local.entities.series.ContentUsageRealmEntity
import com.selrano.descarga.data.local.entities.series.ContributorRealmEntity
import com.selrano.descarga.data.local.entities.series.PublishWindowRealmEntity
import com.selrano.descarga.data.local.entities.series.RatingRealmEntity
import com.selrano.descarga.data.local.entities.video.AnalyticsMetadataRealmEntity
import com.selrano.descarga.data.local.entities.video.VideoContentStreamAvailabilityRealmEntity
import com.selrano.descarga.data.local.entities.video.VideoTypeDataRealmEntity
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * Filled field by field after construction. Keyed by id, so storing a video replaces the one
 * stored under the same id. videoType and contentVertical are kept as the enum values' strings.
 */
open class VideoRealmEntity : RealmObject() {
    @PrimaryKey
    var id: String? = null
    var title: String? = null
    var description: String? = null
    var dateModified: Date? = null
    var dateReleased: Date? = null
    var copyrightYear: Int? = null
    var publishWindow: PublishWindowRealmEntity? = null
    var videoContentStreamAvailability: VideoContentStreamAvailabilityRealmEntity? = null
    /**
     * This is a link, not an embedded part: content usage is its own keyed object, keyed by this
     * video's id.
     */
    var contentUsage: ContentUsageRealmEntity? = null
    /**
     * Ratings are standalone objects as well, so deleting a video leaves its ratings in the store.
     */
    var ratings: RealmList<RatingRealmEntity>? = RealmList()
    var language: String? = null
    var headline: String? = null
    var keywords: RealmList<String>? = RealmList()
    var contributors: RealmList<ContributorRealmEntity>? = RealmList()
    var copyrightNotice: String? = null
    var copyrightOwners: RealmList<String>? = RealmList()
    var supplier: String? = null
    var imageAssets: RealmList<ImageRealmEntity>? = RealmList()
    var genres: RealmList<String>? = RealmList()
    var videoType: String? = null
    /**
     * Defaults to false, so a video reads as outside its window until the flag is written.
     */
    var withinPublishWindow: Boolean? = false
    var videoTypeData: VideoTypeDataRealmEntity? = null
    /**
     * This is the only list typed non-null; the other lists may be set to null as well as left
     * empty.
     */
    var similarVideos: RealmList<VideoRealmEntity> = RealmList()
    var badges: RealmList<String>? = RealmList()
    /**
     * Long.MIN_VALUE is below any real millisecond timestamp, so an unset ttl compares as the
     * oldest.
     */
    var ttl: Long? = Long.MIN_VALUE
    var pageAnalyticsMetadata: AnalyticsMetadataRealmEntity? = null
    var contentVertical: String? = null
}

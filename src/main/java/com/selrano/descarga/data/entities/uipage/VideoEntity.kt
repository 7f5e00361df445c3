/*
 * Holds one video's metadata as a record in which every property has a default, so it can be built
 * from partial data. Details that depend on the kind of video live in videoTypeData, and videoType
 * decides which view of that data is read. The two accessor methods share this dispatch. Each
 * picks the movie, episode or extra view of videoTypeData and returns one field of its
 * playbackData, or null when there is nothing to return.
 */
package com.selrano.descarga.data.entities.uipage

import com.selrano.descarga.data.entities.series.ContentUsageEntity
import com.selrano.descarga.data.entities.series.ContributorEntity
import com.selrano.descarga.data.entities.series.PublishWindowEntity
import com.selrano.descarga.data.entities.series.RatingEntity
import com.selrano.descarga.data.entities.video.AnalyticsMetadataEntity
import com.selrano.descarga.data.entities.video.ProfileMediaStatusEntity
import com.selrano.descarga.data.entities.video.StreamMetadataEntity
import com.selrano.descarga.data.entities.video.VideoContentStreamAvailabilityEntity
import com.selrano.descarga.data.entities.video.VideoTypeDataEntity
import com.selrano.descarga.domain.dtos.BadgeType
import com.selrano.descarga.domain.dtos.VideoType
import java.util.Date

/**
 * Because this is a data class, equals, hashCode and copy include ttl and pageAnalyticsMetadata.
 * Those two are var, so changing either one after construction changes equality and the hash.
 */
data class VideoEntity(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val dateModified: Date? = null,
    val dateReleased: Date? = null,
    val copyrightYear: Int? = null,
    val publishWindow: PublishWindowEntity? = null,
    val videoContentStreamAvailability: VideoContentStreamAvailabilityEntity? = null,
    val contentUsage: ContentUsageEntity? = null,
    val ratings: List<RatingEntity>? = emptyList(),
    val language: String? = null,
    val headline: String? = null,
    val keywords: List<String>? = emptyList(),
    val contributors: List<ContributorEntity>? = emptyList(),
    val copyrightNotice: String? = null,
    val copyrightOwners: List<String>? = emptyList(),
    val supplier: String? = null,
    val imageAssets: List<ImageEntity> = emptyList(),
    val genres: List<String>? = emptyList(),
    val videoType: VideoType = VideoType.UNKNOWN,
    val withinPublishWindow: Boolean? = false,
    val videoTypeData: VideoTypeDataEntity? = null,
    val similarVideos: List<VideoEntity>? = emptyList(),
    val badges: List<BadgeType>? = null,
    var ttl: Long? = Long.MIN_VALUE,
    var pageAnalyticsMetadata: AnalyticsMetadataEntity? = null,
    val contentVertical: ContentVerticalEntity? = null,
) {

    /**
     * Returns null for UNKNOWN or any other unlisted type, and whenever any link in the chain is
     * null. For example, an EPISODE reads the episode view of videoTypeData, then its
     * playbackData, then profileMediaStatus.
     */
    fun getProfileMediaStatus(): ProfileMediaStatusEntity? {
        return when (videoType) {
            VideoType.MOVIE -> videoTypeData?.asVideoTypeMovieData?.playbackData?.profileMediaStatus
            VideoType.EPISODE -> videoTypeData?.asVideoTypeEpisodeData?.playbackData?.profileMediaStatus
            VideoType.EXTRA -> videoTypeData?.asVideoTypeExtraData?.playbackData?.profileMediaStatus
            else -> null
        }
    }
    
    /**
     * Uses the same type dispatch as getProfileMediaStatus but reads streamMetadata instead. A
     * VideoType branch added to one of these methods is not picked up by the other.
     */
    fun getStreamMetaData(): StreamMetadataEntity? {
        return when (videoType) {
            VideoType.MOVIE -> videoTypeData?.asVideoTypeMovieData?.playbackData?.streamMetadata
            VideoType.EPISODE -> videoTypeData?.asVideoTypeEpisodeData?.playbackData?.streamMetadata
            VideoType.EXTRA -> videoTypeData?.asVideoTypeExtraData?.playbackData?.streamMetadata
            else -> null
        }
    }
}

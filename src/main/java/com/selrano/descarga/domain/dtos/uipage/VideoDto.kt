package com.selrano.descarga.domain.dtos.uipage

import com.selrano.descarga.domain.dtos.BadgeType
import com.selrano.descarga.domain.dtos.SeriesTypeDto
import com.selrano.descarga.domain.dtos.VideoType
import com.selrano.descarga.domain.dtos.series.ContentUsageDto
import com.selrano.descarga.domain.dtos.series.ContributorDto
import com.selrano.descarga.domain.dtos.series.PublishWindowDto
import com.selrano.descarga.domain.dtos.series.RatingDto
import com.selrano.descarga.domain.dtos.series.SeasonDto
import com.selrano.descarga.domain.dtos.video.AdvertisingMetadataDto
import com.selrano.descarga.domain.dtos.video.AnalyticsMetadataDto
import com.selrano.descarga.domain.dtos.video.PlaybackDataDto
import com.selrano.descarga.domain.dtos.video.StreamMetadataDto
import com.selrano.descarga.domain.dtos.video.VideoContentStreamAvailabilityDto
import com.selrano.descarga.domain.dtos.video.VideoTypeDataDto
import java.util.Date

/**
 * Mirrors VideoEntity. Every field has a default, so VideoDto() is an empty video (used as a
 * placeholder card).
 */
data class VideoDto(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val dateModified: Date? = null,
    val dateReleased: Date? = null,
    val copyrightYear: Int? = null,
    val publishWindow: PublishWindowDto? = null,
    val videoContentStreamAvailability: VideoContentStreamAvailabilityDto? = null,
    val contentUsage: ContentUsageDto? = null,
    val ratings: List<RatingDto>? = emptyList(),
    val language: String? = null,
    val headline: String? = null,
    val keywords: List<String>? = emptyList(),
    val contributors: List<ContributorDto>? = emptyList(),
    val copyrightNotice: String? = null,
    val copyrightOwners: List<String>? = emptyList(),
    val supplier: String? = null,
    val imageAssets: List<ImageDto> = emptyList(),
    val genres: List<String>? = emptyList(),
    val videoType: VideoType = VideoType.UNKNOWN,
    val withinPublishWindow: Boolean? = false,
    val videoTypeData: VideoTypeDataDto? = null,
    val similarVideos: List<VideoDto>? = emptyList(),
    val badges: List<BadgeType>? = null,
    var ttl: Long? = Long.MIN_VALUE,
    var pageAnalyticsMetadata: AnalyticsMetadataDto? = null
) {

    private fun imageLink(role: ImageRole): String? =
        imageAssets.firstOrNull { ImageRole.fromValue(it.imageRole) == role }?.link

    val heroPosterImageLink: String? get() = imageLink(ImageRole.HERO_POSTER)

    val isMovie: Boolean get() = videoType == VideoType.MOVIE
    val isEpisode: Boolean get() = videoType == VideoType.EPISODE
    val isExtra: Boolean get() = videoType == VideoType.EXTRA

    /**
     * The series an episode belongs to; null for other videos.
     */
    val seriesIdFromEpisode: String? get() = videoTypeData?.asVideoTypeEpisodeData?.seriesId

    /**
     * The series title an episode belongs to; null for other videos.
     */
    val seriesTitleFromEpisode: String? get() = videoTypeData?.asVideoTypeEpisodeData?.seriesTitle

    val episodesShortCode: String? get() = videoTypeData?.asVideoTypeEpisodeData?.shortCode

    val snapshotImageLink: String? get() = imageLink(ImageRole.SNAPSHOT)
    val horizontalHeroImageLink: String? get() = imageLink(ImageRole.HORIZONTAL_HERO)
    val seriesCoverArtImageLink: String? get() = imageLink(ImageRole.SERIES_COVER_ART)

    /**
     * The playable data of an episode, movie or extra; a series has none.
     */
    val playbackData: PlaybackDataDto?
        get() = videoTypeData?.let {
            it.asVideoTypeEpisodeData?.playbackData
                ?: it.asVideoTypeMovieData?.playbackData
                ?: it.asVideoTypeExtraData?.playbackData
        }

    val vodMcpId: String? get() = playbackData?.stream?.mcpId
    val streamMetadata: StreamMetadataDto? get() = playbackData?.streamMetadata
    val analyticsMetadata: AnalyticsMetadataDto? get() = playbackData?.trackingMetadata?.analyticsMetadata
    val advertisingMetadata: AdvertisingMetadataDto? get() = playbackData?.trackingMetadata?.advertisingMetadata

    /**
     * The profile's saved position in seconds; 0 when nothing was watched.
     */
    val videoPosition: Long get() = playbackData?.profileMediaStatus?.position?.toLong() ?: 0L

    /**
     * The stream's duration in seconds; null when unknown or for a series.
     */
    val videoDuration: Int? get() = streamMetadata?.duration

    /**
     * The profile's watched percentage; null when nothing is known.
     */
    val videoPercentComplete: Int? get() = playbackData?.profileMediaStatus?.percentComplete

    /**
     * The copyright year as text; empty when the video has none.
     */
    val copyrightYearString: String get() = copyrightYear?.toString().orEmpty()

    /**
     * A series' seasons; empty for other videos.
     */
    val seasons: List<SeasonDto> get() = videoTypeData?.asVideoTypeSeriesData?.seasons.orEmpty()
    val seasonsCount: Int? get() = videoTypeData?.asVideoTypeSeriesData?.seasonsCount
    val episodesCount: Int? get() = videoTypeData?.asVideoTypeSeriesData?.episodesCount
    val isNews: Boolean get() = videoTypeData?.asVideoTypeSeriesData?.seriesSubType == SeriesTypeDto.NEWS

    fun hasSeasons(): Boolean = seasons.isNotEmpty()

    fun containsBadge(badge: BadgeType): Boolean {
        // Null badges count as not containing the badge.
        return badges?.contains(badge) == true
    }

    /**
     * The id the post-authentication deep link reopens (vixapp://video/<id>).
     */
    fun getPostAuthId(): String? = id

    /**
     * A series' first episode: the first of its first season that has episodes.
     */
    val firstEpisode: VideoDto?
        get() = videoTypeData?.asVideoTypeSeriesData?.seasons
            ?.firstOrNull { it.hasEpisodes() }?.getEpisode(0)
}

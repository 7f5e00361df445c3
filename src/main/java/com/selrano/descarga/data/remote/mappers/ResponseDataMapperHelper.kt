/*
 * Converts generated response fragments into data-layer entities, mostly building a VideoEntity
 * from one of three fragment shapes: the full video content, the hero carousel item and the season
 * episode details. Each public mapVideo overload copies the scalar fields directly and passes
 * nested parts to private overloads chosen by fragment type, or to the three helper mappers the
 * class holds. Enum-like fields cross over as raw strings into domain lookups such as fromValue
 * and safeValueOf. A null fragment yields a default VideoEntity() instead of null. No state is
 * shared between calls apart from those helper instances.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.entities.ParentEntity
import com.selrano.descarga.data.entities.payments.TextPart
import com.selrano.descarga.data.entities.series.ContentUsageEntity
import com.selrano.descarga.data.entities.series.ContributorEntity
import com.selrano.descarga.data.entities.series.PublishWindowEntity
import com.selrano.descarga.data.entities.series.RatingEntity
import com.selrano.descarga.data.entities.series.SeasonEntity
import com.selrano.descarga.data.entities.uipage.ContentVerticalEntity
import com.selrano.descarga.data.entities.uipage.PageInfoEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.entities.video.VideoContentStreamAvailabilityEntity
import com.selrano.descarga.data.entities.video.VideoTypeDataEntity
import com.selrano.descarga.data.entities.video.VideoTypeEpisodeEntity
import com.selrano.descarga.data.entities.video.VideoTypeExtraEntity
import com.selrano.descarga.data.entities.video.VideoTypeMovieEntity
import com.selrano.descarga.data.entities.video.VideoTypeSeriesEntity
import com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment
import com.selrano.descarga.data.fragment.PageInfoFragment
import com.selrano.descarga.data.fragment.SeasonContentFragment
import com.selrano.descarga.data.fragment.SeasonEpisodeDetailsFragment
import com.selrano.descarga.data.fragment.TextPartFragment
import com.selrano.descarga.data.fragment.VideoContentFragment
import com.selrano.descarga.data.fragment.VideoTypeSeriesFragment
import com.selrano.descarga.data.type.ContentBadge
import com.selrano.descarga.data.type.ContentVertical
import com.selrano.descarga.domain.dtos.BadgeType
import com.selrano.descarga.domain.dtos.EpisodeType
import com.selrano.descarga.domain.dtos.SeriesTypeDto
import com.selrano.descarga.domain.dtos.VideoType
import com.selrano.descarga.domain.dtos.common.TextPartDto
import com.selrano.descarga.domain.dtos.common.TextPartStyleDto

/**
 * Holds no per-call state, so one instance can map any number of responses in any order.
 */
class ResponseDataMapperHelper {

    /**
     * These three helpers are created with each ResponseDataMapperHelper, so image, playback and
     * analytics mapping goes through instances this class owns.
     */
    private val videoAssetMapper = VideoAssetMapper()
    private val imageMapper = ImageResponseMapper()
    private val trackingMetatadaHelper = TrackingMetadataHelper()

    /**
     * Arguments are passed by position, so their order must match PageInfoEntity's constructor:
     * previous flag, next flag, start cursor, end cursor.
     */
    fun mapPageInfo(value: PageInfoFragment) = with(value) {
        PageInfoEntity(hasPreviousPage, hasNextPage, startCursor, endCursor)
    }

    /**
     * Role values become their raw strings, keeping the order and count of the roles list.
     */
    private fun mapContributor(contributor: VideoContentFragment.Contributor) = with(contributor) {
        ContributorEntity(name, roles.map { role -> role.rawValue })
    }

    private fun mapContributor(contributor: HeroCarouselVideoContentFragment.Contributor) = with(contributor) {
        ContributorEntity(name, roles.map { role -> role.rawValue })
    }

    private fun mapRating(value: VideoContentFragment.Rating) = with(value) {
        RatingEntity(ratingValue, ratingSubValues, ratingSourceLink)
    }

    /**
     * A missing publish window stays null. endDate goes first and startDate second, by position,
     * matching the PublishWindowEntity constructor order.
     */
    private fun mapPublishWindow(value: VideoContentFragment.PublishWindow?) =
        value?.let {
            PublishWindowEntity(it.endDate, it.startDate)
        }

    fun mapVideo(data: VideoContentFragment?) =
        if (data != null)
            VideoEntity(
                id = data.id,
                title = data.title,
                description = data.description,
                headline = data.headline,
                dateModified = data.dateModified,
                dateReleased = data.dateReleased,
                copyrightYear = data.copyrightYear,
                genres = data.genres,
                keywords = data.keywords,
                supplier = data.supplier?.name,
                withinPublishWindow = data.withinPublishWindow,
                videoType = mapVideoType(data.videoType.rawValue),
                imageAssets = imageMapper.mapImages(data.imageAssets.map { dao -> dao.fragments.imageAssetFragment }),
                contributors = data.contributors.map(::mapContributor),
                ratings = data.ratings.map(::mapRating),
                language = data.language,
                publishWindow = mapPublishWindow(data.publishWindow),
                videoContentStreamAvailability = mapVideoContentStreamAvailability(data.vodAvailability),
                contentUsage = ContentUsageEntity(data.contentUsage?.userDownloadable),
                videoTypeData = mapVideoTypeData(data.videoTypeData),
                copyrightOwners = data.copyrightOwners.map { it.name ?: "" },
                copyrightNotice = data.copyrightNotice,
                badges = mapBadges(data.badges),
                pageAnalyticsMetadata = trackingMetatadaHelper.mapAnalytics(data.detailPageAnalyticsMetadata.fragments.analyticsTrackingMetadataFragment),
                contentVertical = mapContentVertical(data.contentVertical),
            )
        else VideoEntity()

    /**
     * Same fields as the full content overload but without videoTypeData, so that field keeps
     * whatever default VideoEntity declares.
     */
    fun mapVideo(data: HeroCarouselVideoContentFragment?) =
        if (data != null)
            VideoEntity(
                id = data.id,
                title = data.title,
                description = data.description,
                headline = data.headline,
                dateModified = data.dateModified,
                dateReleased = data.dateReleased,
                copyrightYear = data.copyrightYear,
                genres = data.genres,
                keywords = data.keywords,
                supplier = data.supplier?.name,
                withinPublishWindow = data.withinPublishWindow,
                videoType = mapVideoType(data.videoType.rawValue),
                imageAssets = imageMapper.mapImages(data.imageAssets.map { dao -> dao.fragments.imageAssetFragment }),
                contributors = data.contributors.map(::mapContributor),
                ratings = data.ratings.map(::mapRating),
                language = data.language,
                publishWindow = mapPublishWindow(data.publishWindow),
                videoContentStreamAvailability = mapVideoContentStreamAvailability(data.vodAvailability),
                contentUsage = ContentUsageEntity(data.contentUsage?.userDownloadable),
                copyrightOwners = data.copyrightOwners.map { it.name ?: "" },
                copyrightNotice = data.copyrightNotice,
                badges = mapBadges(data.badges),
                pageAnalyticsMetadata = trackingMetatadaHelper.mapAnalytics(
                    data.detailPageAnalyticsMetadata.fragments.analyticsTrackingMetadataFragment
                ),
                contentVertical = mapContentVertical(data.contentVertical)
            )
        else VideoEntity()

    /**
     * Every branch helper returns a non-null entity even when its as… branch is null. All four
     * slots are filled, and the ones that don't match the video's real type hold default values.
     */
    private fun mapVideoTypeData(videoTypeData: VideoContentFragment.VideoTypeData) = with(videoTypeData) {
        VideoTypeDataEntity(
            asVideoTypeSeriesData = mapSeriesDataType(asVideoTypeSeriesData),
            asVideoTypeEpisodeData = mapEpisodeDataType(asVideoTypeEpisodeData),
            asVideoTypeMovieData = mapMovieDataType(asVideoTypeMovieData),
            asVideoTypeExtraData = mapExtraDataType(asVideoTypeExtraData)
        )
    }

    /**
     * Only the episode slot is filled, and it is mapped by videoAssetMapper rather than this
     * class's own episode helper; the other three slots are explicitly null.
     */
    private fun mapVideoTypeData(videoTypeData: SeasonEpisodeDetailsFragment.VideoTypeData) = with(videoTypeData) {
        VideoTypeDataEntity(
            asVideoTypeSeriesData = null,
            asVideoTypeEpisodeData = videoAssetMapper.mapEpisodeDataType(asVideoTypeEpisodeData),
            asVideoTypeMovieData = null,
            asVideoTypeExtraData = null
        )
    }

    /**
     * playbackData is null when any link in the fragment chain is null. Otherwise the playback
     * fragment is mapped by videoAssetMapper.
     */
    private fun mapMovieDataType(
        value: VideoContentFragment.AsVideoTypeMovieData?
    ) = VideoTypeMovieEntity(
        playbackData = value?.fragments?.videoTypeMovieFragment?.playbackData?.fragments?.playbackDataVideoFragment?.let { videoAssetMapper.mapPlaybackData(it) }
    )

    /**
     * A missing extra fragment still yields an entity, with extraType "", no playback data and an
     * empty parents list.
     */
    private fun mapExtraDataType(
        value: VideoContentFragment.AsVideoTypeExtraData?
    ) = VideoTypeExtraEntity(
        extraType = value?.fragments?.videoTypeExtraFragment?.extraType?.rawValue ?: "",
        playbackData = value?.fragments?.videoTypeExtraFragment?.playbackData?.fragments?.playbackDataVideoFragment?.let { videoAssetMapper.mapPlaybackData(it) },
        parents = value?.fragments?.videoTypeExtraFragment?.parents?.map { ParentEntity(it.id, it.title) } ?: listOf()
    )

    /**
     * Uses plain let rather than ?.let, so the entity is built even when the episode fragment is
     * absent. In that case episodeNumber becomes 0, the series fields become null and
     * EpisodeType.fromValue receives null.
     */
    private fun mapEpisodeDataType(
        frag: VideoContentFragment.AsVideoTypeEpisodeData?
    ) = frag?.fragments?.videoTypeEpisodeFragment.let { value ->
        VideoTypeEpisodeEntity(
            episodeType = EpisodeType.fromValue(value?.episodeType?.rawValue),
            episodeNumber = value?.episodeNumber ?: 0,
            seriesId = value?.series?.id,
            seriesTitle = value?.series?.title,
            playbackData = value?.playbackData?.fragments?.playbackDataVideoFragment?.let { videoAssetMapper.mapPlaybackData(it) },
            shortCode = value?.shortCode
        )
    }

    /**
     * Like the episode helper, this always builds an entity. A missing series fragment gives no
     * seasons, counts of 0, hasReverseOrder false and SeriesTypeDto.fromValue(null).
     */
    private fun mapSeriesDataType(data: VideoContentFragment.AsVideoTypeSeriesData?) =
        data?.fragments?.videoTypeSeriesFragment.let { value ->
            VideoTypeSeriesEntity(
                seasons = mapSeasons(value?.seasonsConnection?.edges),
                seasonsCount = value?.seasonsCount ?: 0,
                seriesSubType = SeriesTypeDto.fromValue(value?.seriesSubType?.rawValue),
                episodesCount = value?.episodesCount ?: 0,
                hasReverseOrder = value?.hasReverseOrder ?: false,
            )
        }

    /**
     * A null edge list gives an empty list. Edges with no node, no season fragment or a season
     * that mapSeason rejects are dropped. For example, three edges where one node is null and one
     * season has an empty episode list yield a single SeasonEntity.
     */
    private fun mapSeasons(seasons: List<VideoTypeSeriesFragment.Edge>?): List<SeasonEntity> =
        mutableListOf<SeasonEntity>().also { list ->
            seasons?.forEach {
                it.node?.fragments?.seasonContentFragment?.let(::mapSeason)?.also { season -> list.add(season) }
            }
        }

    /**
     * Rejects a season only when its episode edges are present and empty. A null
     * episodesConnection or null edges passes, because `== true` does not match null. Episodes are
     * never mapped here; only paging info and totalCount are kept.
     */
    private fun mapSeason(node: SeasonContentFragment?): SeasonEntity? {
        return if (node == null) null
        else if (node.episodesConnection?.edges?.isEmpty() == true) null
        else SeasonEntity(
            id = node.id,
            title = node.title,
            yearReleased = node.yearReleased,
            episodes = null,
            pageInfoEntity = node.episodesConnection?.pageInfo?.fragments?.pageInfoFragment?.let(::mapPageInfo),
            totalCount = node.episodesConnection?.totalCount
        )
    }

    private fun mapVideoType(videoType: String?) = VideoType.fromValue(videoType)

    /**
     * reason is taken through its name property, not a rawValue, and stays null when absent.
     */
    private fun mapVideoContentStreamAvailability(streamAvailability: VideoContentFragment.VodAvailability) =
        VideoContentStreamAvailabilityEntity(
            isBlocked = streamAvailability.isBlocked,
            reason = streamAvailability.reason?.name
        )

    private fun mapVideoContentStreamAvailability(streamAvailability: HeroCarouselVideoContentFragment.VodAvailability) =
        VideoContentStreamAvailabilityEntity(
            isBlocked = streamAvailability.isBlocked,
            reason = streamAvailability.reason?.name
        )

    /**
     * The video type is resolved once and reused to decide videoTypeData. Stream availability and
     * contentVertical are not set here, so they keep VideoEntity's defaults.
     */
    fun mapVideo(data: SeasonEpisodeDetailsFragment?) =
        if (data != null) {
            val videoType = mapVideoType(data.videoType.rawValue)
            VideoEntity(
                id = data.id,
                title = data.title,
                description = data.description,
                headline = data.headline,
                dateModified = data.dateModified,
                dateReleased = data.dateReleased,
                copyrightYear = data.copyrightYear,
                genres = data.genres,
                keywords = data.keywords,
                supplier = data.supplier?.name,
                withinPublishWindow = data.withinPublishWindow,
                videoType = videoType,
                imageAssets = imageMapper.mapImages(data.imageAssets.map { dao -> dao.fragments.imageAssetFragment }),
                contributors = data.contributors.map(::mapContributor),
                ratings = data.ratings.map(::mapRating),
                language = data.language,
                publishWindow = mapPublishWindow(data.publishWindow),
                contentUsage = ContentUsageEntity(data.contentUsage?.userDownloadable),
                copyrightOwners = data.copyrightOwners.map { it.name ?: "" },
                copyrightNotice = data.copyrightNotice,
                videoTypeData =
                if (videoType == VideoType.EPISODE) {
                    mapVideoTypeData(data.videoTypeData)
                } else {
                    null
                },
                badges = mapBadges(data.badges),
                pageAnalyticsMetadata = trackingMetatadaHelper.mapAnalytics(data.detailPageAnalyticsMetadata.fragments.analyticsTrackingMetadataFragment)
            )
        } else VideoEntity()

    /**
     * Public counterpart of the private publish-window mappers, with the same null handling and
     * the same endDate-then-startDate order.
     */
    fun mapPublishWindow(value: SeasonEpisodeDetailsFragment.PublishWindow?) =
        value?.let {
            PublishWindowEntity(it.endDate, it.startDate)
        }

    private fun mapPublishWindow(value: HeroCarouselVideoContentFragment.PublishWindow?) =
        value?.let {
            PublishWindowEntity(it.endDate, it.startDate)
        }

    /**
     * Public overloads, unlike the private VideoContentFragment variants, so code outside this
     * class can map these fragment types too.
     */
    fun mapRating(value: SeasonEpisodeDetailsFragment.Rating) = with(value) {
        RatingEntity(ratingValue, ratingSubValues, ratingSourceLink)
    }

    fun mapRating(value: HeroCarouselVideoContentFragment.Rating) = with(value) {
        RatingEntity(ratingValue, ratingSubValues, ratingSourceLink)
    }

    fun mapContributor(contributor: SeasonEpisodeDetailsFragment.Contributor) = with(contributor) {
        ContributorEntity(name, roles.map { role -> role.rawValue })
    }

    /**
     * A null vertical stays null; otherwise the raw string goes through
     * ContentVerticalEntity.safeValueOf.
     */
    private fun mapContentVertical(contentVertical: ContentVertical?): ContentVerticalEntity? {
        return contentVertical?.let {
            ContentVerticalEntity.safeValueOf(it.rawValue)
        }
    }

    /**
     * Maps badges one to one in order, so an empty list yields an empty list.
     */
    fun mapBadges(badges: List<ContentBadge>) = badges.map { BadgeType.fromValue(it.rawValue) }

    /**
     * Styles are resolved with valueOf on the raw string. For an enum class, valueOf throws when
     * no constant has that name, unlike the fromValue lookups used elsewhere in this class. A null
     * link becomes "".
     */
    fun mapTextPart(textPartFragment: TextPartFragment) = TextPart(
        text = textPartFragment.text,
        styles = textPartFragment.styles.map { style -> TextPartStyleDto.valueOf(style.rawValue) },
        link = textPartFragment.link ?: ""
    )

    /**
     * Same text and style mapping as mapTextPart, but the result has no link field.
     */
    fun mapToTextPartDto(textPartFragment: TextPartFragment) = TextPartDto(
        text = textPartFragment.text,
        styles = textPartFragment.styles.map { style -> TextPartStyleDto.valueOf(style.rawValue) }
    )
}

/*
 * Converts fragment objects that describe video assets into data-layer entities, mainly
 * VideoEntity and its nested entities, and turns two fragment kinds into domain VideoDto objects
 * as well. Each public mapVideo overload handles one fragment shape. It calls private helpers that
 * are overloaded on that fragment's own nested Rating, PublishWindow, Contributor and
 * VideoTypeData types, so the compiler picks each helper from the argument type. Images go through
 * ImageResponseMapper, analytics and tracking metadata go through TrackingMetadataHelper, and
 * playback and stream data go through mapPlaybackData and mapStream. Apart from these helpers, the
 * mapper has no fields.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.entities.ParentEntity
import com.selrano.descarga.data.entities.StreamEntity
import com.selrano.descarga.data.entities.series.ContentUsageEntity
import com.selrano.descarga.data.entities.series.ContributorEntity
import com.selrano.descarga.data.entities.series.PublishWindowEntity
import com.selrano.descarga.data.entities.series.RatingEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.entities.video.PlaybackDataEntity
import com.selrano.descarga.data.entities.video.StreamMetadataEntity
import com.selrano.descarga.data.entities.video.VideoContentStreamAvailabilityEntity
import com.selrano.descarga.data.entities.video.VideoTypeDataEntity
import com.selrano.descarga.data.entities.video.VideoTypeEpisodeEntity
import com.selrano.descarga.data.entities.video.VideoTypeExtraEntity
import com.selrano.descarga.data.entities.video.VideoTypeMovieEntity
import com.selrano.descarga.data.entities.video.VideoTypeSeriesEntity
import com.selrano.descarga.data.fragment.EpgSeriesContentFragment
import com.selrano.descarga.data.fragment.EpgSeriesContentSmallFragment
import com.selrano.descarga.data.fragment.EpgVideoAssetBasicFragment
import com.selrano.descarga.data.fragment.EpgVideoAssetFragment
import com.selrano.descarga.data.fragment.PlaybackDataVideoFragment
import com.selrano.descarga.data.fragment.SeasonEpisodeDetailsFragment
import com.selrano.descarga.data.fragment.VideoAssetFragment
import com.selrano.descarga.data.fragment.VideoBasicFragment
import com.selrano.descarga.data.fragment.VideoCarouselSmallFragment
import com.selrano.descarga.data.fragment.VideoStreamFragment
import com.selrano.descarga.data.fragment.VideoTypeEpisodeFragment
import com.selrano.descarga.data.fragment.VideoTypeExtraFragment
import com.selrano.descarga.data.fragment.VideoTypeMovieFragment
import com.selrano.descarga.data.fragment.VideoTypeSeriesSmallFragment
import com.selrano.descarga.data.type.ContentBadge
import com.selrano.descarga.domain.dtos.BadgeType
import com.selrano.descarga.domain.dtos.EpisodeType
import com.selrano.descarga.domain.dtos.SeriesTypeDto
import com.selrano.descarga.domain.dtos.VideoType
import com.selrano.descarga.domain.dtos.series.RatingDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.dtos.video.StreamDto
import com.selrano.descarga.domain.dtos.video.VideoContentStreamAvailabilityDto

/**
 * Holds one image mapper and two separate TrackingMetadataHelper instances. The overloads differ
 * mainly in which fields each fragment carries. A field that a fragment lacks is left at its
 * VideoEntity default and is not filled from anywhere else.
 */
class VideoAssetMapper {

    /**
     * Serves entity images through mapImages and mapSmallFragImages, and DTO images through
     * mapToImageDtos.
     */
    private val imageMapper = ImageResponseMapper()

    /**
     * Used only by mapPlaybackData, for playback tracking metadata.
     */
    private val metatadaHelper = TrackingMetadataHelper()

    /**
     * Used only for detail page analytics, in the VideoAssetFragment and
     * SeasonEpisodeDetailsFragment mappers. It is a second instance of the same class as
     * metatadaHelper.
     */
    private val trackingMetatadaHelper = TrackingMetadataHelper()

    fun mapVideo(value: VideoAssetFragment?): VideoEntity? {
        return value?.run {
            VideoEntity(
                id,
                title,
                description,
                dateReleased = dateReleased,
                copyrightYear = copyrightYear,
                videoContentStreamAvailability = VideoContentStreamAvailabilityEntity(
                    vodAvailability.isBlocked,
                    vodAvailability.reason?.name
                ),
                ratings = ratings.map { mapRating(it) },
                keywords = keywords,
                copyrightOwners = copyrightOwners.map { it.name ?: "" },
                imageAssets = imageMapper.mapImages(imageAssets.map { it.fragments.imageAssetFragment }),
                genres = genres,
                videoType = VideoType.fromValue(videoType.rawValue),
                videoTypeData = mapVideoTypeData(videoTypeData),
                badges = mapBadges(badges),
                pageAnalyticsMetadata = trackingMetatadaHelper.mapAnalytics(detailPageAnalyticsMetadata.fragments.analyticsTrackingMetadataFragment)
            )
        }
    }

    // A trailer is mapped like any video asset but always typed as an extra.
    fun mapTrailer(value: VideoAssetFragment?): VideoEntity? {
        // Null input stays null. Only videoType is replaced, so videoTypeData still holds whatever
        // branch the fragment carried, for example episode data.
        return mapVideo(value)?.copy(videoType = VideoType.EXTRA)
    }

    /**
     * Always returns an entity, even for null input; in that case id and title are both null.
     * mapAsVideoTypeExtraData builds its parents directly and does not call this.
     */
    fun mapParent(value: VideoTypeExtraFragment.Parent?): ParentEntity {
        return ParentEntity(
            id = value?.id,
            title = value?.title
        )
    }

    /**
     * Builds a domain VideoDto straight from an EPG fragment and skips the entity layer. Images
     * are always empty. No release date, keywords, owners or badges are copied, so those keep
     * their VideoDto defaults. Ratings go through mapToRatingDto, so they land as RatingDto rather
     * than RatingEntity.
     */
    fun mapVideoToDto(value: EpgVideoAssetFragment?): VideoDto? {
        return value?.run {
            VideoDto(
                id,
                title,
                description,
                copyrightYear = copyrightYear,
                videoContentStreamAvailability = VideoContentStreamAvailabilityDto(
                    vodAvailability.isBlocked,
                    vodAvailability.reason?.name
                ),
                ratings = ratings.map { mapToRatingDto(it) },
                imageAssets = listOf(),
                videoType = VideoType.fromValue(videoType.rawValue),
                genres = genres
            )
        }
    }

    /**
     * Entity counterpart of mapVideoToDto for the same fragment, copying the same set of fields.
     * Null input gives null output, and the image list is always empty.
     */
    fun mapVideo(value: EpgVideoAssetFragment?): VideoEntity? {
        return value?.run {
            VideoEntity(
                id,
                title,
                description,
                copyrightYear = copyrightYear,
                videoContentStreamAvailability = VideoContentStreamAvailabilityEntity(
                    vodAvailability.isBlocked,
                    vodAvailability.reason?.name
                ),
                ratings = ratings.map { mapRating(it) },
                imageAssets = listOf(),
                videoType = VideoType.fromValue(videoType.rawValue),
                genres = genres
            )
        }
    }

    fun mapVideo(value: EpgVideoAssetBasicFragment?): VideoEntity? {
        return value?.run {
            VideoEntity(
                id,
                title,
                description,
                dateReleased = dateReleased,
                copyrightYear = copyrightYear,
                videoContentStreamAvailability = VideoContentStreamAvailabilityEntity(
                    vodAvailability.isBlocked,
                    vodAvailability.reason?.name
                ),
                ratings = ratings.map { mapRating(it) },
                keywords = keywords,
                copyrightOwners = copyrightOwners.map { it.name ?: "" },
                imageAssets = emptyList(),
                videoType = VideoType.fromValue(videoType.rawValue),
                genres = genres,
                badges = mapBadges(badges)
            )
        }
    }

    /**
     * Unlike the overloads that return a nullable value, a null fragment here yields a default
     * VideoEntity(). Callers therefore never get null and can only recognise an empty result by
     * its default fields. The video type is resolved once and reused both for the videoType field
     * and to decide whether episode data is mapped.
     */
    fun mapVideo(data: SeasonEpisodeDetailsFragment?): VideoEntity {
        return data?.let { video ->

            val videoType = mapVideoType(video.videoType.rawValue)

            // Besides the VideoAssetFragment overload, this is the only overload that fills
            // pageAnalyticsMetadata. It is also the only one whose episode data carries a season
            // id and playback data, through mapEpisodeDataType. Example: a fragment whose type
            // maps to EPISODE and whose episode branch has episodeNumber 3 gets videoTypeData with
            // the number 3 in the episode slot and nulls in the series, movie and extra slots.
            VideoEntity(
                id = video.id,
                title = video.title,
                headline = video.headline,
                description = video.description,
                dateModified = video.dateModified,
                dateReleased = video.dateReleased,
                copyrightYear = video.copyrightYear,
                publishWindow = mapPublishWindow(video.publishWindow),
                contributors = video.contributors.map { mapContributor(it) },
                copyrightOwners = video.copyrightOwners.map { it.name ?: "" },
                copyrightNotice = video.copyrightNotice,
                supplier = video.supplier?.name,
                ratings = video.ratings.map { mapRating(it) },
                keywords = video.keywords,
                contentUsage = ContentUsageEntity(userDownloadable = video.contentUsage?.userDownloadable),
                genres = video.genres,
                language = video.language,
                withinPublishWindow = video.withinPublishWindow,
                videoType = videoType,
                videoContentStreamAvailability = VideoContentStreamAvailabilityEntity(
                    video.vodAvailability.isBlocked,
                    video.vodAvailability.reason?.name
                ),
                imageAssets = imageMapper.mapImages(video.imageAssets.map { it.fragments.imageAssetFragment }),
                videoTypeData = if (videoType == VideoType.EPISODE) mapVideoTypeData(video.videoTypeData) else null,
                badges = mapBadges(video.badges),
                pageAnalyticsMetadata = trackingMetatadaHelper.mapAnalytics(video.detailPageAnalyticsMetadata.fragments.analyticsTrackingMetadataFragment)
            )
        } ?: run {
            // Fallback for null input; every field takes its constructor default.
            VideoEntity()
        }
    }

    /**
     * Same shape as the SeasonEpisodeDetailsFragment overload, but without analytics metadata.
     * Episode data comes from the smaller EPG episode fragment, so the season id and playback data
     * stay null.
     */
    fun mapVideo(data: EpgSeriesContentFragment?): VideoEntity {
        return data?.let { video ->

            val videoType = mapVideoType(video.videoType.rawValue)

            // videoTypeData is filled only for EPISODE. Other types get null even when the
            // fragment has data.
            VideoEntity(
                id = video.id,
                title = video.title,
                headline = video.headline,
                description = video.description,
                dateModified = video.dateModified,
                dateReleased = video.dateReleased,
                copyrightYear = video.copyrightYear,
                publishWindow = mapPublishWindow(video.publishWindow),
                contributors = video.contributors.map { mapContributor(it) },
                copyrightOwners = video.copyrightOwners.map { it.name ?: "" },
                copyrightNotice = video.copyrightNotice,
                supplier = video.supplier?.name,
                ratings = video.ratings.map { mapRating(it) },
                keywords = video.keywords,
                contentUsage = ContentUsageEntity(userDownloadable = video.contentUsage?.userDownloadable),
                genres = video.genres,
                language = video.language,
                withinPublishWindow = video.withinPublishWindow,
                videoType = videoType,
                videoContentStreamAvailability = VideoContentStreamAvailabilityEntity(
                    video.vodAvailability.isBlocked,
                    video.vodAvailability.reason?.name
                ),
                imageAssets = imageMapper.mapImages(video.imageAssets.map { it.fragments.imageAssetFragment }),
                videoTypeData = if (videoType == VideoType.EPISODE) mapVideoTypeData(video.videoTypeData) else null,
                badges = mapBadges(video.badges)
            )
        } ?: run {
            VideoEntity()
        }
    }

    /**
     * Variant for the small EPG series fragment. Images are always empty. Episode data comes from
     * the basic EPG episode fragment, again without a season id or playback data. A null fragment
     * gives a default VideoEntity().
     */
    fun mapVideo(data: EpgSeriesContentSmallFragment?): VideoEntity {
        return data?.let { video ->

            val videoType = mapVideoType(video.videoType.rawValue)

            VideoEntity(
                id = video.id,
                title = video.title,
                headline = video.headline,
                description = video.description,
                dateModified = video.dateModified,
                dateReleased = video.dateReleased,
                copyrightYear = video.copyrightYear,
                publishWindow = mapPublishWindow(video.publishWindow),
                contributors = video.contributors.map { mapContributor(it) },
                copyrightOwners = video.copyrightOwners.map { it.name ?: "" },
                copyrightNotice = video.copyrightNotice,
                supplier = video.supplier?.name,
                ratings = video.ratings.map { mapRating(it) },
                keywords = video.keywords,
                contentUsage = ContentUsageEntity(userDownloadable = video.contentUsage?.userDownloadable),
                genres = video.genres,
                language = video.language,
                withinPublishWindow = video.withinPublishWindow,
                videoType = videoType,
                videoContentStreamAvailability = VideoContentStreamAvailabilityEntity(
                    video.vodAvailability.isBlocked,
                    video.vodAvailability.reason?.name
                ),
                imageAssets = emptyList(),
                videoTypeData = if (videoType == VideoType.EPISODE) mapVideoTypeData(video.videoTypeData) else null,
                badges = mapBadges(video.badges)
            )
        } ?: run {
            VideoEntity()
        }
    }

    /**
     * Carousel variant. Contributors, withinPublishWindow and videoTypeData are never set, so they
     * keep their VideoEntity defaults even for episodes. Images come from mapSmallFragImages,
     * which takes the fragment's image list directly instead of unwrapping imageAssetFragment. A
     * null fragment gives a default VideoEntity().
     */
    fun mapVideo(data: VideoCarouselSmallFragment?): VideoEntity {
        return data?.let { video ->

            val videoType = mapVideoType(video.videoType.rawValue)

            VideoEntity(
                id = video.id,
                title = video.title,
                headline = video.headline,
                description = video.description,
                dateModified = video.dateModified,
                dateReleased = video.dateReleased,
                copyrightYear = video.copyrightYear,
                publishWindow = mapPublishWindow(video.publishWindow),
                copyrightOwners = video.copyrightOwners.map { it.name ?: "" },
                copyrightNotice = video.copyrightNotice,
                supplier = video.supplier?.name,
                ratings = video.ratings.map { mapRating(it) },
                keywords = video.keywords,
                contentUsage = ContentUsageEntity(userDownloadable = video.contentUsage?.userDownloadable),
                genres = video.genres,
                language = video.language,
                videoType = videoType,
                videoContentStreamAvailability = VideoContentStreamAvailabilityEntity(
                    video.vodAvailability.isBlocked,
                    video.vodAvailability.reason?.name
                ),
                imageAssets = imageMapper.mapSmallFragImages(video.imageAssets),
                badges = mapBadges(video.badges)
            )
        } ?: run {
            VideoEntity()
        }
    }

    /**
     * The point where the series-content and carousel mappers turn raw type strings into
     * VideoType. What an unrecognised string yields is decided by VideoType.fromValue, not here.
     */
    private fun mapVideoType(videoType: String): VideoType {
        return VideoType.fromValue(videoType)
    }

    /**
     * A null window stays null. PublishWindowEntity is built positionally with the end date before
     * the start date, so these arguments must keep the constructor's order.
     */
    private fun mapPublishWindow(value: SeasonEpisodeDetailsFragment.PublishWindow?): PublishWindowEntity? {
        return value?.run {
            PublishWindowEntity(
                endDate,
                startDate
            )
        }
    }

    /**
     * Builds RatingEntity positionally from the value, the sub-values and the source link. Every
     * mapRating and mapToRatingDto overload in this class uses the same order.
     */
    private fun mapRating(value: SeasonEpisodeDetailsFragment.Rating): RatingEntity {
        return RatingEntity(
            value.ratingValue,
            value.ratingSubValues,
            value.ratingSourceLink
        )
    }

    /**
     * Roles are stored as their raw string values, in fragment order; an empty role list gives an
     * empty list.
     */
    private fun mapContributor(value: SeasonEpisodeDetailsFragment.Contributor): ContributorEntity {
        return ContributorEntity(value.name, value.roles.map { it.rawValue })
    }

    /**
     * Fills only the second of the four positional slots, which is the episode slot in the order
     * series, episode, movie, extra used by the VideoAssetFragment mapper. The call runs even when
     * the fragment has no episode branch. mapEpisodeDataType then still returns an episode entity,
     * so this slot is never null.
     */
    private fun mapVideoTypeData(videoTypeData: SeasonEpisodeDetailsFragment.VideoTypeData): VideoTypeDataEntity {
        return VideoTypeDataEntity(
            null,
            mapEpisodeDataType(videoTypeData.asVideoTypeEpisodeData),
            null,
            null
        )
    }

    /**
     * run is called on a receiver that may be null, so this never returns null. A missing episode
     * fragment still yields an entity with episodeNumber 0 and null season id, series id, series
     * title, short code and playback data. Example: an episode fragment with episodeNumber 5 and a
     * season gives an entity with number 5 and that season's id.
     */
    fun mapEpisodeDataType(frag: SeasonEpisodeDetailsFragment.AsVideoTypeEpisodeData?): VideoTypeEpisodeEntity {
        return frag?.fragments?.seasonEpisodeVideoTypeEpisodeFragment.run {
            VideoTypeEpisodeEntity(
                episodeType = EpisodeType.fromValue(this?.episodeType?.rawValue),
                episodeNumber = this?.episodeNumber ?: 0,
                seasonId = this?.season?.id,
                seriesId = this?.series?.id,
                seriesTitle = this?.series?.title,
                shortCode = this?.shortCode,
                playbackData = this?.playbackData?.fragments?.playbackDataVideoFragment?.let {
                    // Playback data is mapped only when the nested playback fragment is present;
                    // otherwise the field stays null.
                    mapPlaybackData(it)
                }
            )
        }
    }

    /**
     * Null input gives null. Of the eight positional slots, only the first, second and fourth are
     * filled here: stream metadata, stream and tracking metadata. The rest are always null. The
     * first slot always holds an object, even when the fragment has no stream metadata, because
     * mapStreamMetatada never returns null.
     */
    fun mapPlaybackData(value: PlaybackDataVideoFragment?): PlaybackDataEntity? {
        return value?.run {
            PlaybackDataEntity(
                mapStreamMetatada(streamMetadata),
                stream?.fragments?.videoStreamFragment?.let { mapStream(it) },
                null,
                metatadaHelper.mapTrackingMetadata(trackingMetadata),
                null,
                null,
                null,
                null
            )
        }
    }

    /**
     * Arguments are positional and follow the constructor order: duration, intro start, intro end,
     * outro start, and then outro skippable before intro skippable. A null metadata gives an
     * entity whose fields are all null, not a null entity.
     */
    private fun mapStreamMetatada(metadata: PlaybackDataVideoFragment.StreamMetadata?): StreamMetadataEntity {
        return StreamMetadataEntity(
            metadata?.duration, metadata?.introStartPosition, metadata?.introEndPosition,
            metadata?.outroStartPosition, metadata?.outroSkippable, metadata?.introSkippable
        )
    }

    /**
     * Same behaviour as the SeasonEpisodeDetailsFragment overload. Each fragment declares its own
     * PublishWindow type, so each type needs its own overload.
     */
    private fun mapPublishWindow(value: EpgSeriesContentFragment.PublishWindow?): PublishWindowEntity? {
        return value?.run {
            PublishWindowEntity(
                endDate,
                startDate
            )
        }
    }

    /**
     * Names the imported PublishWindowEntity class by its full path; the result type is the same
     * as in the other overloads.
     */
    private fun mapPublishWindow(value: EpgSeriesContentSmallFragment.PublishWindow?): PublishWindowEntity? {
        return value?.run {
            com.selrano.descarga.data.entities.series.PublishWindowEntity(
                endDate,
                startDate
            )
        }
    }

    /**
     * Carousel window; null stays null, and the end date comes first, as in the other overloads.
     */
    private fun mapPublishWindow(value: VideoCarouselSmallFragment.PublishWindow?): PublishWindowEntity? {
        return value?.run {
            com.selrano.descarga.data.entities.series.PublishWindowEntity(
                endDate,
                startDate
            )
        }
    }

    /**
     * Produces RatingDto for mapVideoToDto, while the mapRating overload for the same fragment
     * type serves the entity path.
     */
    private fun mapToRatingDto(value: EpgVideoAssetFragment.Rating): RatingDto {
        return RatingDto(
            value.ratingValue,
            value.ratingSubValues,
            value.ratingSourceLink
        )
    }

    private fun mapRating(value: EpgVideoAssetFragment.Rating): RatingEntity {
        return RatingEntity(
            value.ratingValue,
            value.ratingSubValues,
            value.ratingSourceLink
        )
    }

    private fun mapRating(value: EpgSeriesContentFragment.Rating): RatingEntity {
        return RatingEntity(
            value.ratingValue,
            value.ratingSubValues,
            value.ratingSourceLink
        )
    }

    private fun mapRating(value: EpgSeriesContentSmallFragment.Rating): RatingEntity {
        return RatingEntity(
            value.ratingValue,
            value.ratingSubValues,
            value.ratingSourceLink
        )
    }

    /**
     * One contributor overload exists per fragment type; each turns roles into raw strings, as the
     * SeasonEpisodeDetailsFragment version does.
     */
    private fun mapContributor(contributor: EpgSeriesContentFragment.Contributor): ContributorEntity {
        return ContributorEntity(contributor.name, contributor.roles.map { it.rawValue })
    }

    private fun mapContributor(contributor: EpgSeriesContentSmallFragment.Contributor): ContributorEntity {
        return ContributorEntity(contributor.name, contributor.roles.map { it.rawValue })
    }

    /**
     * Like the SeasonEpisodeDetailsFragment overload, fills only the episode slot and always fills
     * it, even when the fragment has no episode branch.
     */
    private fun mapVideoTypeData(videoTypeData: EpgSeriesContentFragment.VideoTypeData): VideoTypeDataEntity {
        return VideoTypeDataEntity(
            null,
            mapEpisodeDataType(videoTypeData.asVideoTypeEpisodeData),
            null,
            null
        )
    }

    private fun mapVideoTypeData(videoTypeData: EpgSeriesContentSmallFragment.VideoTypeData): VideoTypeDataEntity {
        return VideoTypeDataEntity(
            null,
            mapEpisodeDataType(videoTypeData.asVideoTypeEpisodeData),
            null,
            null
        )
    }

    /**
     * Reads the smaller EPG episode fragment. The season id and playback data are always null. A
     * missing fragment still gives an entity, with episodeNumber 0. Arguments are passed by name,
     * so their order here does not have to match the other episode mappers.
     */
    private fun mapEpisodeDataType(frag: EpgSeriesContentFragment.AsVideoTypeEpisodeData?): VideoTypeEpisodeEntity {
        return frag?.fragments?.epgVideoTypeEpisodeSmallFragment.run {
            VideoTypeEpisodeEntity(
                episodeType = EpisodeType.fromValue(this?.episodeType?.rawValue),
                episodeNumber = this?.episodeNumber ?: 0,
                seasonId = null,
                seriesId = this?.series?.id,
                seriesTitle = this?.series?.title,
                playbackData = null,
                shortCode = this?.shortCode
            )
        }
    }

    /**
     * Same as the previous overload, but reads the basic EPG episode fragment. The result has the
     * same null season id and playback data, and the same 0 fallback for a missing episode number.
     */
    private fun mapEpisodeDataType(frag: EpgSeriesContentSmallFragment.AsVideoTypeEpisodeData?): VideoTypeEpisodeEntity {
        return frag?.fragments?.epgVideoTypeEpisodeBasicFragment.run {
            VideoTypeEpisodeEntity(
                episodeType = EpisodeType.fromValue(this?.episodeType?.rawValue),
                episodeNumber = this?.episodeNumber ?: 0,
                seasonId = null,
                seriesId = this?.series?.id,
                seriesTitle = this?.series?.title,
                playbackData = null,
                shortCode = this?.shortCode
            )
        }
    }

    /**
     * Chosen by the compiler for ratings in mapVideo(VideoAssetFragment); it copies the same three
     * fields as every other rating overload.
     */
    private fun mapRating(value: VideoAssetFragment.Rating): RatingEntity {
        return RatingEntity(
            value.ratingValue,
            value.ratingSubValues,
            value.ratingSourceLink
        )
    }

    private fun mapRating(value: EpgVideoAssetBasicFragment.Rating): RatingEntity {
        return RatingEntity(
            value.ratingValue,
            value.ratingSubValues,
            value.ratingSourceLink
        )
    }

    /**
     * Each of the four inline branches is mapped on its own. A branch the fragment lacks becomes a
     * null slot, and every branch that is present fills its own slot. Example: a movie asset with
     * playback data yields null, null, a movie entity, null. Null input gives null, unlike the
     * episode-only overloads, which always return an entity.
     */
    private fun mapVideoTypeData(value: VideoAssetFragment.VideoTypeData?): VideoTypeDataEntity? {
        return value?.let {
            val videoTypeSeriesData = mapAsVideoTypeSeriesData(it.asVideoTypeSeriesData?.fragments?.videoTypeSeriesSmallFragment)
            val videoTypeEpisodeData = mapAsVideoTypeEpisodeData(it.asVideoTypeEpisodeData?.fragments?.videoTypeEpisodeFragment)
            val videoTypeMovieData = mapAsVideoTypeMovieData(it.asVideoTypeMovieData?.fragments?.videoTypeMovieFragment)
            val videoTypeExtraData = mapAsVideoTypeExtraData(it.asVideoTypeExtraData?.fragments?.videoTypeExtraFragment)
            VideoTypeDataEntity(
                videoTypeSeriesData,
                videoTypeEpisodeData,
                videoTypeMovieData,
                videoTypeExtraData
            )
        }
    }

    /**
     * Copies only the mcpId; null input gives null.
     */
    fun mapToStreamDto(value: VideoStreamFragment?): StreamDto? {
        return value?.run {
            StreamDto(mcpId = mcpId)
        }
    }

    /**
     * Entity counterpart of mapToStreamDto, used by mapPlaybackData for the stream slot.
     */
    fun mapStream(value: VideoStreamFragment?): StreamEntity? {
        return value?.run {
            StreamEntity(
                mcpId = mcpId
            )
        }
    }

    /**
     * Unlike mapEpisodeDataType, returns null for a missing fragment. It leaves episodeType and
     * seasonId null and copies the episode number as given, with no zero fallback.
     */
    private fun mapAsVideoTypeEpisodeData(value: VideoTypeEpisodeFragment?): VideoTypeEpisodeEntity? {
        return value?.let {
            VideoTypeEpisodeEntity(
                episodeType = null,
                episodeNumber = it.episodeNumber,
                seasonId = null,
                seriesId = value.series?.id,
                seriesTitle = value.series?.title,
                shortCode = value.shortCode,
                playbackData = value.playbackData?.fragments?.playbackDataVideoFragment?.let {
                    mapPlaybackData(it)
                }
            )
        }
    }

    /**
     * The return inside let exits the whole function with the built entity, which gives the same
     * result as letting let return it. Seasons are always an empty list here; only the counts, the
     * sub type and the order flag are copied.
     */
    private fun mapAsVideoTypeSeriesData(value: VideoTypeSeriesSmallFragment?): VideoTypeSeriesEntity? {
        return value?.let {
            return VideoTypeSeriesEntity(
                seasons = emptyList(),
                seasonsCount = it.seasonsCount,
                episodesCount = it.episodesCount,
                seriesSubType = SeriesTypeDto.fromValue(it.seriesSubType.rawValue),
                hasReverseOrder = it.hasReverseOrder
            )
        }
    }

    /**
     * Movies carry only playback data. A movie fragment without playback data yields an entity
     * whose playbackData is null, not a null entity.
     */
    private fun mapAsVideoTypeMovieData(value: VideoTypeMovieFragment?): VideoTypeMovieEntity? {
        return value?.let {
            return VideoTypeMovieEntity(
                playbackData = value.playbackData?.fragments?.playbackDataVideoFragment?.let {
                    mapPlaybackData(it)
                }
            )
        }
    }

    /**
     * extraType is stored as its raw string. Parents are built inline from id and title, in
     * fragment order; an empty parent list gives an empty list.
     */
    private fun mapAsVideoTypeExtraData(value: VideoTypeExtraFragment?): VideoTypeExtraEntity? {
        return value?.let {
            return VideoTypeExtraEntity(
                extraType = it.extraType.rawValue,
                playbackData = value.playbackData?.fragments?.playbackDataVideoFragment?.let {
                    mapPlaybackData(it)
                },
                parents = value.parents.map { ParentEntity(it.id, it.title) }
            )
        }
    }

    /**
     * Entity mapper for the basic fragment. It works like the VideoAssetFragment overload but sets
     * no typed data and no analytics metadata. Null input gives null output.
     */
    fun mapVideo(value: VideoBasicFragment?): VideoEntity? {
        return value?.run {
            VideoEntity(
                id = id,
                title = title,
                description = description,
                dateReleased = dateReleased,
                copyrightYear = copyrightYear,
                videoContentStreamAvailability = VideoContentStreamAvailabilityEntity(
                    vodAvailability.isBlocked,
                    vodAvailability.reason?.name
                ),
                ratings = ratings.map { mapRating(it) },
                keywords = keywords,
                copyrightOwners = copyrightOwners.map { it.name ?: "" },
                imageAssets = imageMapper.mapImages(imageAssets.map { it.fragments.imageAssetFragment }),
                videoType = VideoType.fromValue(videoType.rawValue),
                genres = genres,
                badges = mapBadges(badges)
            )
        }
    }

    /**
     * DTO twin of the previous overload. It copies the same fields but maps images with
     * mapToImageDtos and ratings with mapToRatingDto. Badges use the same mapBadges call as the
     * entity path, so both paths produce the same BadgeType list.
     */
    fun mapToVideoDto(value: VideoBasicFragment?): VideoDto? {
        return value?.run {
            VideoDto(
                id = id,
                title = title,
                description = description,
                dateReleased = dateReleased,
                copyrightYear = copyrightYear,
                videoContentStreamAvailability = VideoContentStreamAvailabilityDto(
                    vodAvailability.isBlocked,
                    vodAvailability.reason?.name
                ),
                ratings = ratings.map { mapToRatingDto(it) },
                keywords = keywords,
                copyrightOwners = copyrightOwners.map { it.name ?: "" },
                imageAssets = imageMapper.mapToImageDtos(imageAssets.map { it.fragments.imageAssetFragment }),
                videoType = VideoType.fromValue(videoType.rawValue),
                genres = genres,
                badges = mapBadges(badges)
            )
        }
    }

    private fun mapRating(value: VideoBasicFragment.Rating): RatingEntity {
        return RatingEntity(
            value.ratingValue,
            value.ratingSubValues,
            value.ratingSourceLink
        )
    }

    private fun mapToRatingDto(value: VideoBasicFragment.Rating): RatingDto {
        return RatingDto(
            value.ratingValue,
            value.ratingSubValues,
            value.ratingSourceLink
        )
    }

    /**
     * Carousel ratings, used by the VideoCarouselSmallFragment overload; same three positional
     * fields as the other rating overloads.
     */
    private fun mapRating(value: VideoCarouselSmallFragment.Rating): RatingEntity {
        return RatingEntity(
            value.ratingValue,
            value.ratingSubValues,
            value.ratingSourceLink
        )
    }

    /**
     * Maps each badge by its raw value, keeping order and duplicates; an empty list gives an empty
     * list. The entity and DTO mappers both call this method.
     */
    fun mapBadges(badges: List<ContentBadge>): List<BadgeType> {
        return badges.map { BadgeType.fromValue(it.rawValue) }
    }
}

/*
 * Converts a video record and everything nested in it between the data-layer entity tree and the
 * domain DTO tree, in both directions. Most helpers come in overloaded pairs, and Kotlin picks the
 * direction from the argument's static type, so one name such as mapPlaybackData serves both ways.
 * A video's type data fans out into series, episode, movie and extra variants; these lead to
 * playback data, which in turn holds stream, stream metadata, profile status and tracking. Series
 * data calls back into whole-video mapping for the current episode and each season's episodes, and
 * similar videos do the same, so recursion depth follows the data. The only state is the tracking
 * mapper, which handles analytics and tracking metadata for every call.
 */
package com.selrano.descarga.data.mappers

import com.selrano.descarga.data.entities.ParentEntity
import com.selrano.descarga.data.entities.StreamEntity
import com.selrano.descarga.data.entities.series.ContentUsageEntity
import com.selrano.descarga.data.entities.series.ContributorEntity
import com.selrano.descarga.data.entities.series.PublishWindowEntity
import com.selrano.descarga.data.entities.series.RatingEntity
import com.selrano.descarga.data.entities.series.SeasonEntity
import com.selrano.descarga.data.entities.uipage.ImageEntity
import com.selrano.descarga.data.entities.uipage.PageInfoEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.entities.video.PlaybackDataEntity
import com.selrano.descarga.data.entities.video.ProfileMediaStatusEntity
import com.selrano.descarga.data.entities.video.StreamMetadataEntity
import com.selrano.descarga.data.entities.video.VideoContentStreamAvailabilityEntity
import com.selrano.descarga.data.entities.video.VideoTypeDataEntity
import com.selrano.descarga.data.entities.video.VideoTypeEpisodeEntity
import com.selrano.descarga.data.entities.video.VideoTypeExtraEntity
import com.selrano.descarga.data.entities.video.VideoTypeMovieEntity
import com.selrano.descarga.data.entities.video.VideoTypeSeriesEntity
import com.selrano.descarga.domain.dtos.BadgeType
import com.selrano.descarga.domain.dtos.series.ContentUsageDto
import com.selrano.descarga.domain.dtos.series.ContributorDto
import com.selrano.descarga.domain.dtos.series.PublishWindowDto
import com.selrano.descarga.domain.dtos.series.RatingDto
import com.selrano.descarga.domain.dtos.series.SeasonDto
import com.selrano.descarga.domain.dtos.uipage.ImageDto
import com.selrano.descarga.domain.dtos.uipage.PageInfoDto
import com.selrano.descarga.domain.dtos.uipage.VideoDto
import com.selrano.descarga.domain.dtos.video.ParentDto
import com.selrano.descarga.domain.dtos.video.PlaybackDataDto
import com.selrano.descarga.domain.dtos.video.ProfileMediaStatusDto
import com.selrano.descarga.domain.dtos.video.StreamDto
import com.selrano.descarga.domain.dtos.video.StreamMetadataDto
import com.selrano.descarga.domain.dtos.video.VideoContentStreamAvailabilityDto
import com.selrano.descarga.domain.dtos.video.VideoTypeDataDto
import com.selrano.descarga.domain.dtos.video.VideoTypeEpisodeDto
import com.selrano.descarga.domain.dtos.video.VideoTypeExtraDto
import com.selrano.descarga.domain.dtos.video.VideoTypeMovieDto
import com.selrano.descarga.domain.dtos.video.VideoTypeSeriesDto
import com.selrano.descarga.domain.mapper.Mapper

/**
 * Entity-to-DTO goes through map and mapVideo, DTO-to-entity through reverseMap; the two
 * directions are not exact mirrors, because null handling differs for badges, parents and the
 * current episode.
 */
class VideoEntityMapper : Mapper<VideoEntity, VideoDto> {

    /**
     * One instance is created per mapper and reused for every call, in both directions, for page
     * analytics and for playback tracking metadata.
     */
    private val trackingMapper = TrackingEntityMapper()

    /**
     * Delegates to mapVideo; because value is non-null here, mapVideo's fallback to an empty
     * VideoDto never applies on this path.
     */
    override fun map(value: VideoEntity): VideoDto = value.run { mapVideo(this) }

    /**
     * Builds a fresh entity field by field; list fields are mapped into new lists rather than
     * reused.
     */
    override fun reverseMap(value: VideoDto): VideoEntity = value.run {
        // Several fields always come out non-null: contentUsage is always a ContentUsageEntity,
        // possibly holding a null flag. Stream availability is always an entity, similar videos
        // become an empty list when null, and badges go through mapBadges, which turns null into
        // an empty list.
        return@run VideoEntity(
            id = this.id,
            title = this.title,
            description = this.description,
            dateModified = this.dateModified,
            dateReleased = this.dateReleased,
            copyrightYear = this.copyrightYear,
            publishWindow = mapPublishWindow(this.publishWindow),
            videoContentStreamAvailability = mapVideoContentStreamAvailability(this.videoContentStreamAvailability),
            contentUsage = ContentUsageEntity(contentUsage?.userDownloadable),
            ratings = ratings?.map { mapRating(it) },
            language = this.language,
            headline = this.headline,
            keywords = this.keywords,
            contributors = this.contributors?.map { mapContributor(it) },
            copyrightNotice = this.copyrightNotice,
            copyrightOwners = this.copyrightOwners,
            supplier = this.supplier,
            imageAssets = mapImages(this.imageAssets),
            genres = this.genres,
            videoType = this.videoType,
            withinPublishWindow = this.withinPublishWindow,
            videoTypeData = mapVideoTypeData(this.videoTypeData),
            similarVideos = reverseMapSimilarVideos(this.similarVideos),
            badges = mapBadges(this.badges),
            ttl = this.ttl,
            pageAnalyticsMetadata = trackingMapper.mapAnalytics(this.pageAnalyticsMetadata)
        )
    }


    /**
     * Takes a nullable entity and never returns null: a null input yields a default-constructed
     * VideoDto. This is what series and season mapping rely on when a current episode or episode
     * entry is missing.
     */
    fun mapVideo(data: VideoEntity?): VideoDto {
        return data?.let {
            // Unlike reverseMap, badges are passed through as the same list reference, and a null
            // contentUsage still yields a ContentUsageDto whose flag is null.
            VideoDto(
                id = it.id,
                title = it.title,
                description = it.description,
                dateModified = it.dateModified,
                dateReleased = it.dateReleased,
                copyrightYear = it.copyrightYear,
                publishWindow = mapPublishWindow(it.publishWindow),
                videoContentStreamAvailability = mapVideoContentStreamAvailability(it.videoContentStreamAvailability),
                contentUsage = ContentUsageDto(it.contentUsage?.userDownloadable),
                ratings = it.ratings?.map { rating -> mapRating(rating) },
                language = it.language,
                headline = it.headline,
                keywords = it.keywords,
                contributors = it.contributors?.map { contributor -> mapContributor(contributor) },
                copyrightNotice = it.copyrightNotice,
                copyrightOwners = it.copyrightOwners,
                supplier = it.supplier,
                imageAssets = mapImage(it.imageAssets),
                genres = it.genres,
                videoType = it.videoType,
                withinPublishWindow = it.withinPublishWindow,
                videoTypeData = mapVideoTypeData(it.videoTypeData),
                similarVideos = mapSimilarVideos(it.similarVideos),
                badges = it.badges,
                ttl = it.ttl,
                pageAnalyticsMetadata = trackingMapper.mapAnalytics(it.pageAnalyticsMetadata)
            )
        } ?: VideoDto()
    }

    /**
     * Maps all four variants independently; any variant that is null stays null, so whichever
     * variants are present are carried across.
     */
    private fun mapVideoTypeData(value: VideoTypeDataEntity?) =
        value?.let {
            VideoTypeDataDto(
                asVideoTypeSeriesData = mapAsVideoTypeSeriesData(it.asVideoTypeSeriesData),
                asVideoTypeEpisodeData = mapAsVideoTypeEpisodeData(it.asVideoTypeEpisodeData),
                asVideoTypeMovieData = mapAsVideoTypeMovieData(it.asVideoTypeMovieData),
                asVideoTypeExtraData = mapAsVideoTypeExtraData(it.asVideoTypeExtraData)
            )
        }

    /**
     * Mirror of the entity-to-DTO version; each variant is mapped by its own DTO overload.
     */
    private fun mapVideoTypeData(value: VideoTypeDataDto?) =
        value?.let {
            VideoTypeDataEntity(
                asVideoTypeSeriesData = mapAsVideoTypeSeriesData(it.asVideoTypeSeriesData),
                asVideoTypeEpisodeData = mapAsVideoTypeEpisodeData(it.asVideoTypeEpisodeData),
                asVideoTypeMovieData = mapAsVideoTypeMovieData(it.asVideoTypeMovieData),
                asVideoTypeExtraData = mapAsVideoTypeExtraData(it.asVideoTypeExtraData)
            )
        }

    /**
     * A movie carries only playback data, which may itself be null.
     */
    private fun mapAsVideoTypeMovieData(value: VideoTypeMovieEntity?) =
        value?.let {
            VideoTypeMovieDto(
                playbackData = mapPlaybackData(it.playbackData)
            )
        }

    private fun mapAsVideoTypeMovieData(value: VideoTypeMovieDto?) =
        value?.let {
            VideoTypeMovieEntity(
                playbackData = mapPlaybackData(it.playbackData)
            )
        }

    /**
     * Null parent ids or titles become empty strings in the DTO. For example, ParentEntity(id =
     * null, title = "X") becomes ParentDto("", "X").
     */
    private fun mapAsVideoTypeExtraData(value: VideoTypeExtraEntity?) =
        value?.let {
            VideoTypeExtraDto(
                extraType = it.extraType,
                playbackData = mapPlaybackData(it.playbackData),
                parents = it.parents.map { parent ->
                    ParentDto(
                        id = parent.id ?: "",
                        title = parent.title ?: ""
                    )
                }
            )
        }

    /**
     * Parent fields are copied as they are, so a parent that went through the forward mapping
     * returns with empty strings rather than nulls.
     */
    private fun mapAsVideoTypeExtraData(value: VideoTypeExtraDto?) =
        value?.let {
            VideoTypeExtraEntity(
                extraType = it.extraType,
                playbackData = mapPlaybackData(it.playbackData),
                parents = it.parents.map { parent ->
                    ParentEntity(
                        id = parent.id,
                        title = parent.title
                    )
                }
            )
        }

    /**
     * Public forward mapping; tracking metadata is handed to the tracking mapper only when
     * present, and otherwise stays null. Schedule times, kickoff date and stream id are copied
     * unchanged.
     */
    fun mapPlaybackData(value: PlaybackDataEntity?) =
        value?.let {
            PlaybackDataDto(
                streamMetadata = mapStreamMetadata(it.streamMetadata),
                profileMediaStatus = mapProfileMediaStatus(it.profileMediaStatus),
                stream = mapStream(it.stream),
                trackingMetadata = it.trackingMetadata?.run {
                    trackingMapper.mapTrackingMetadata(
                        this
                    )
                },
                scheduledStartTime = it.scheduledStartTime,
                scheduledEndTime = it.scheduledEndTime,
                kickoffDate = it.kickoffDate,
                streamId = it.streamId
            )
        }

    /**
     * Reverse of the public overload above, with the same rule that tracking metadata is converted
     * only when non-null.
     */
    private fun mapPlaybackData(value: PlaybackDataDto?) =
        value?.let {
            PlaybackDataEntity(
                streamMetadata = mapStreamMetadata(it.streamMetadata),
                profileMediaStatus = mapProfileMediaStatus(it.profileMediaStatus),
                stream = mapStream(it.stream),
                trackingMetadata = it.trackingMetadata?.run {
                    trackingMapper.mapTrackingMetadata(
                        this
                    )
                },
                scheduledStartTime = it.scheduledStartTime,
                scheduledEndTime = it.scheduledEndTime,
                kickoffDate = it.kickoffDate,
                streamId = it.streamId
            )
        }

    /**
     * Copies the HLS manifest link and mcpId; a null stream stays null.
     */
    fun mapStream(value: StreamEntity?) =
        value?.let {
            StreamDto(
                hlsManifestLink = it.hlsManifestLink,
                mcpId = it.mcpId
            )
        }

    /**
     * Reverse of the stream mapping, copying the same two fields.
     */
    fun mapStream(value: StreamDto?) =
        value?.let {
            StreamEntity(
                hlsManifestLink = it.hlsManifestLink,
                mcpId = it.mcpId
            )
        }

    /**
     * Copies the viewer's progress fields (percent complete, completed flag, position) unchanged.
     */
    private fun mapProfileMediaStatus(value: ProfileMediaStatusEntity?) =
        value?.let {
            ProfileMediaStatusDto(
                percentComplete = it.percentComplete,
                completed = it.completed,
                position = it.position
            )
        }

    /**
     * Reverse of the profile status mapping; no values are recalculated.
     */
    private fun mapProfileMediaStatus(value: ProfileMediaStatusDto?) =
        value?.let {
            ProfileMediaStatusEntity(
                percentComplete = it.percentComplete,
                completed = it.completed,
                position = it.position
            )
        }

    /**
     * Copies the duration, the intro and outro positions and the skip flags unchanged; no
     * positions are checked against the duration.
     */
    private fun mapStreamMetadata(value: StreamMetadataEntity?) =
        value?.let {
            StreamMetadataDto(
                duration = it.duration,
                introStartPosition = it.introStartPosition,
                introEndPosition = it.introEndPosition,
                outroStartPosition = it.outroStartPosition,
                outroSkippable = it.outroSkippable,
                introSkippable = it.introSkippable
            )
        }

    /**
     * Reverse of the stream metadata mapping, with the same fields copied unchanged.
     */
    private fun mapStreamMetadata(value: StreamMetadataDto?) =
        value?.let {
            StreamMetadataEntity(
                duration = it.duration,
                introStartPosition = it.introStartPosition,
                introEndPosition = it.introEndPosition,
                outroStartPosition = it.outroStartPosition,
                outroSkippable = it.outroSkippable,
                introSkippable = it.introSkippable
            )
        }

    /**
     * Copies the episode's series and season identifiers and maps its playback data, which may be
     * null.
     */
    private fun mapAsVideoTypeEpisodeData(value: VideoTypeEpisodeEntity?) =
        value?.let {
            VideoTypeEpisodeDto(
                episodeType = it.episodeType,
                episodeNumber = it.episodeNumber,
                seasonId = it.seasonId,
                seriesId = it.seriesId,
                seriesTitle = it.seriesTitle,
                playbackData = mapPlaybackData(it.playbackData),
                shortCode = it.shortCode

            )
        }

    /**
     * Reverse of the episode mapping; the same fields are copied.
     */
    private fun mapAsVideoTypeEpisodeData(value: VideoTypeEpisodeDto?) =
        value?.let {
            VideoTypeEpisodeEntity(
                episodeType = it.episodeType,
                episodeNumber = it.episodeNumber,
                seasonId = it.seasonId,
                seriesId = it.seriesId,
                seriesTitle = it.seriesTitle,
                playbackData = mapPlaybackData(it.playbackData),
                shortCode = it.shortCode
            )
        }

    /**
     * The current episode goes through mapVideo, so a null one becomes an empty VideoDto rather
     * than null. mapNotNull drops seasons that are null, so seasonsCount may differ from the size
     * of the seasons list.
     */
    private fun mapAsVideoTypeSeriesData(value: VideoTypeSeriesEntity?) =
        value?.let {
            VideoTypeSeriesDto(
                profileCurrentEpisode = mapVideo(it.profileCurrentEpisode),
                seasons = it.seasons.mapNotNull { season ->
                    mapSeasons(season)
                },
                seasonsCount = it.seasonsCount,
                seriesSubType = it.seriesSubType,
                episodesCount = it.episodesCount,
                hasReverseOrder = it.hasReverseOrder
            )
        }

    /**
     * reverseMap takes a non-null VideoDto, so the current episode is always rebuilt into an
     * entity. Null seasons are dropped, just as in the forward direction.
     */
    private fun mapAsVideoTypeSeriesData(value: VideoTypeSeriesDto?) =
        value?.let {
            VideoTypeSeriesEntity(
                profileCurrentEpisode = reverseMap(it.profileCurrentEpisode),
                seasons = it.seasons.mapNotNull { season ->
                    mapSeasons(season)
                },
                seasonsCount = it.seasonsCount,
                seriesSubType = it.seriesSubType,
                episodesCount = it.episodesCount,
                hasReverseOrder = it.hasReverseOrder
            )
        }

    /**
     * A null episode list becomes an empty list, and each episode is mapped as a full video. Page
     * info is kept so the season's episodes can be paged through with its cursors.
     */
    private fun mapSeasons(value: SeasonEntity?) =
        value?.let {
            SeasonDto(
                id = it.id,
                title = it.title,
                yearReleased = it.yearReleased,
                episodes = it.episodes?.map { episode -> mapVideo(episode) } ?: listOf(),
                pageInfoEntity = mapPageInfo(it.pageInfoEntity),
                totalCount = it.totalCount
            )
        }

    /**
     * Each episode goes back through reverseMap, so nested series data inside an episode is
     * reversed as well.
     */
    private fun mapSeasons(value: SeasonDto?) =
        value?.let {
            SeasonEntity(
                id = it.id,
                title = it.title,
                yearReleased = it.yearReleased,
                episodes = it.episodes?.map { episode -> reverseMap(episode) } ?: listOf(),
                pageInfoEntity = mapPageInfo(it.pageInfoEntity),
                totalCount = it.totalCount
            )
        }

    /**
     * Null becomes an empty list; each similar video is fully mapped, including its own similar
     * videos.
     */
    private fun mapSimilarVideos(value: List<VideoEntity>?) =
        (value ?: listOf()).map { mapVideo(it) }

    /**
     * Same rule in the DTO-to-entity direction: a null list gives an empty list.
     */
    private fun reverseMapSimilarVideos(value: List<VideoDto>?) =
        (value ?: listOf()).map {
            reverseMap(it)
        }


    /**
     * Keeps the input order; an element is left out only if the single-image overload returns null
     * for it.
     */
    fun mapImage(imageAssets: List<ImageEntity>): List<ImageDto> {
        imageAssets.run {
            val images = mutableListOf<ImageDto>()
            forEach { imageAsset ->
                mapImage(imageAsset)?.let { image ->
                    images.add(image)
                }
            }
            return images
        }
    }

    /**
     * Named differently from the forward list overload but follows the same steps: it maps each
     * image in order and leaves out null results.
     */
    fun mapImages(imageAssets: List<ImageDto>): List<ImageEntity> {
        imageAssets.run {
            val images = mutableListOf<ImageEntity>()
            forEach { imageAsset ->
                mapImage(imageAsset)?.let { image ->
                    images.add(image)
                }
            }
            return images
        }
    }

    /**
     * Maps the image from data layer to domain layer.
     * @param value the image to map
     * @return the mapped image
     */
    fun mapImage(value: ImageEntity?): ImageDto? =
        value?.run {
            ImageDto(
                mediaType = this.mediaType,
                link = this.link,
                imageRole = this.imageRole
            )
        }

    /**
     * Maps the image from domain to data layer.
     * @param value the image to map
     * @return the mapped image
     */
    fun mapImage(value: ImageDto?): ImageEntity? =
        value?.run {
            ImageEntity(
                mediaType = this.mediaType,
                link = this.link,
                imageRole = this.imageRole
            )
        }

    /**
     * roles.map { it } copies the roles into a new list instead of sharing the entity's list.
     */
    private fun mapContributor(contributor: ContributorEntity): ContributorDto {
        return ContributorDto(
            name = contributor.name,
            roles = contributor.roles.map { it }
        )
    }

    /**
     * Reverse of the contributor mapping; roles are again copied into a new list.
     */
    private fun mapContributor(contributor: ContributorDto): ContributorEntity {
        return ContributorEntity(
            name = contributor.name,
            roles = contributor.roles.map { it }
        )
    }

    /**
     * ratingSubValues is passed through by reference, not copied.
     */
    private fun mapRating(value: RatingEntity): RatingDto = value.run {
        RatingDto(
            ratingValue = this.ratingValue,
            ratingSubValues = this.ratingSubValues,
            ratingSourceLink = this.ratingSourceLink
        )
    }

    /**
     * Reverse of the rating mapping, with the same pass-through of ratingSubValues.
     */
    private fun mapRating(value: RatingDto): RatingEntity = value.run {
        RatingEntity(
            ratingValue = this.ratingValue,
            ratingSubValues = this.ratingSubValues,
            ratingSourceLink = this.ratingSourceLink
        )
    }

    /**
     * Null stays null; the start and end dates are copied without any check of their order.
     */
    private fun mapPublishWindow(value: PublishWindowEntity?): PublishWindowDto? = value?.run {
        PublishWindowDto(
            endDate = this.endDate,
            startDate = this.startDate
        )
    }

    /**
     * Reverse of the publish window mapping; null stays null here as well.
     */
    private fun mapPublishWindow(value: PublishWindowDto?): PublishWindowEntity? = value?.run {
        PublishWindowEntity(
            endDate = this.endDate,
            startDate = this.startDate
        )
    }

    /**
     * Copies the paging flags and cursors unchanged; season mapping uses this for its page info.
     */
    fun mapPageInfo(value: PageInfoEntity?): PageInfoDto? = value?.run {
        PageInfoDto(
            hasPreviousPage = this.hasPreviousPage,
            hasNextPage = this.hasNextPage,
            startCursor = this.startCursor,
            endCursor = this.endCursor
        )
    }

    /**
     * Reverse of the page info mapping, with flags and cursors copied unchanged.
     */
    fun mapPageInfo(value: PageInfoDto?): PageInfoEntity? = value?.run {
        PageInfoEntity(
            hasPreviousPage = this.hasPreviousPage,
            hasNextPage = this.hasNextPage,
            startCursor = this.startCursor,
            endCursor = this.endCursor
        )
    }

    /**
     * Never returns null: a null input yields an entity whose isBlocked and reason are both null.
     */
    private fun mapVideoContentStreamAvailability(videoContentStreamAvailability: VideoContentStreamAvailabilityDto?): VideoContentStreamAvailabilityEntity {
        return VideoContentStreamAvailabilityEntity(
            videoContentStreamAvailability?.isBlocked,
            videoContentStreamAvailability?.reason
        )
    }

    /**
     * Same rule in the other direction: a null entity gives a DTO with both fields null.
     */
    private fun mapVideoContentStreamAvailability(videoContentStreamAvailability: VideoContentStreamAvailabilityEntity?): VideoContentStreamAvailabilityDto {
        return VideoContentStreamAvailabilityDto(
            videoContentStreamAvailability?.isBlocked,
            videoContentStreamAvailability?.reason
        )
    }

    /**
     * Returns a new mutable list in the same order, keeping duplicates, so the caller's list is
     * not shared. A null input gives an empty list.
     */
    fun mapBadges(badges: List<BadgeType>?): List<BadgeType> {
        if (badges == null) return emptyList()
        val listBadges = mutableListOf<BadgeType>()
        badges.forEach { listBadges.add(it) }
        return listBadges
    }
}

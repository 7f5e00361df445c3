/*
 * Converts video catalog data in both directions between the app's entity models, Realm database
 * objects and domain DTOs. VideoDatabaseMapper implements Mapper: map goes from Realm to entity
 * and reverseMap from entity to Realm. Both funnel into the two mapVideo overloads, which build
 * the root record and hand each nested part to a pair of helpers, one per direction. The nested
 * parts are publish window, ratings, contributors, type-specific data, playback data, seasons and
 * badges. Image lists go through ImageDatabaseMapper, and analytics and advertising pieces go
 * through TrackingDatabaseMapper. Nested videos such as similar videos and season episodes are
 * mapped with similar videos switched off, which bounds the recursion, and their ttl is left null.
 */
package com.selrano.descarga.data.local.mappers

import com.selrano.descarga.data.entities.ParentEntity
import com.selrano.descarga.data.entities.StreamEntity
import com.selrano.descarga.data.entities.channels.EpgAvailabilityEntity
import com.selrano.descarga.data.entities.series.ContentUsageEntity
import com.selrano.descarga.data.entities.series.ContributorEntity
import com.selrano.descarga.data.entities.series.PublishWindowEntity
import com.selrano.descarga.data.entities.series.RatingEntity
import com.selrano.descarga.data.entities.series.SeasonEntity
import com.selrano.descarga.data.entities.uipage.ContentVerticalEntity
import com.selrano.descarga.data.entities.uipage.PageInfoEntity
import com.selrano.descarga.data.entities.uipage.VideoEntity
import com.selrano.descarga.data.entities.video.AdvertisingMetadataEntity
import com.selrano.descarga.data.entities.video.PlaybackDataEntity
import com.selrano.descarga.data.entities.video.ProfileMediaStatusEntity
import com.selrano.descarga.data.entities.video.StreamMetadataEntity
import com.selrano.descarga.data.entities.video.TrackingMetadataEntity
import com.selrano.descarga.data.entities.video.VideoContentStreamAvailabilityEntity
import com.selrano.descarga.data.entities.video.VideoTypeDataEntity
import com.selrano.descarga.data.entities.video.VideoTypeEpisodeEntity
import com.selrano.descarga.data.entities.video.VideoTypeExtraEntity
import com.selrano.descarga.data.entities.video.VideoTypeMovieEntity
import com.selrano.descarga.data.entities.video.VideoTypeSeriesEntity
import com.selrano.descarga.data.local.entities.PageInfoRealmEntity
import com.selrano.descarga.data.local.entities.ParentRealmEntity
import com.selrano.descarga.data.local.entities.VideoRealmEntity
import com.selrano.descarga.data.local.entities.channels.EpgAvailabilityRealmEntity
import com.selrano.descarga.data.local.entities.channels.StreamRealmEntity
import com.selrano.descarga.data.local.entities.series.ContentUsageRealmEntity
import com.selrano.descarga.data.local.entities.series.ContributorRealmEntity
import com.selrano.descarga.data.local.entities.series.PublishWindowRealmEntity
import com.selrano.descarga.data.local.entities.series.RatingRealmEntity
import com.selrano.descarga.data.local.entities.series.SeasonRealmEntity
import com.selrano.descarga.data.local.entities.video.AdvertisingMetadataRealmEntity
import com.selrano.descarga.data.local.entities.video.PlaybackDataRealmEntity
import com.selrano.descarga.data.local.entities.video.ProfileMediaStatusRealmEntity
import com.selrano.descarga.data.local.entities.video.StreamMetadataRealmEntity
import com.selrano.descarga.data.local.entities.video.TrackingMetadataRealmEntity
import com.selrano.descarga.data.local.entities.video.VideoContentStreamAvailabilityRealmEntity
import com.selrano.descarga.data.local.entities.video.VideoTypeDataRealmEntity
import com.selrano.descarga.data.local.entities.video.VideoTypeEpisodeRealmEntity
import com.selrano.descarga.data.local.entities.video.VideoTypeExtraRealmEntity
import com.selrano.descarga.data.local.entities.video.VideoTypeMovieRealmEntity
import com.selrano.descarga.data.local.entities.video.VideoTypeSeriesRealmEntity
import com.selrano.descarga.domain.dtos.BadgeType
import com.selrano.descarga.domain.dtos.SeriesTypeDto
import com.selrano.descarga.domain.dtos.VideoType
import com.selrano.descarga.domain.dtos.video.AdvertisingMetadataDto
import com.selrano.descarga.domain.dtos.video.PlaybackDataDto
import com.selrano.descarga.domain.dtos.video.ProfileMediaStatusDto
import com.selrano.descarga.domain.dtos.video.StreamDto
import com.selrano.descarga.domain.dtos.video.StreamMetadataDto
import com.selrano.descarga.domain.dtos.video.TrackingMetadataDto
import com.selrano.descarga.domain.mapper.Mapper

import io.realm.RealmList

/**
 * Holds no state of its own besides the two helper mappers, created once per instance and used by
 * every conversion below.
 */
class VideoDatabaseMapper : Mapper<VideoRealmEntity, VideoEntity> {

    /**
     * Public so callers can reuse the same image conversion; mapVideo uses it for imageAssets in
     * both directions.
     */
    val imageMapper = ImageDatabaseMapper()
    /**
     * Handles analytics metadata, advertising metadata and key values for both page-level and
     * playback tracking data.
     */
    private val analyticsMetadataMapper = TrackingDatabaseMapper()

    /**
     * Realm to entity. The stored ttl is passed explicitly because mapVideo does not read ttl from
     * its input; it only copies the ttlTime argument. Similar videos are included one level deep.
     */
    override fun map(value: VideoRealmEntity): VideoEntity {
        return mapVideo(data = value, ttlTime = value.ttl)
    }

    /**
     * Entity to Realm. ttl is likewise forwarded from the input. parentId keeps its default, so a
     * top-level episode without its own seriesId is stored with that default as seriesId.
     */
    override fun reverseMap(value: VideoEntity): VideoRealmEntity {
        return mapVideo(data = value, includeSimilarVideos = true, ttlTime = value.ttl)
    }

    /**
     * Builds a Realm record from an entity. includeSimilarVideos controls whether similarVideos
     * are converted; nested calls pass false, so recursion stops after one level. parentId is
     * threaded down to the episode type data as the seriesId fallback. ttlTime is written as ttl
     * for this record only.
     */
    fun mapVideo(
        data: VideoEntity,
        includeSimilarVideos: Boolean = true,
        parentId: String = "",
        ttlTime: Long? = null
    ): VideoRealmEntity {
        // Contributors and ratings are built into RealmLists first; a null source list yields an
        // empty RealmList, not null.
        val contributorsList = RealmList<ContributorRealmEntity>()
        data.contributors?.let { contributors ->
            contributors.forEach { contributor ->
                contributorsList.add(mapContributor(contributor))
            }
        }

        // Each rating is tagged with this video's id as mainParentId; the reverse mapping drops
        // that field.
        val ratingsList = RealmList<RatingRealmEntity>()
        data.ratings?.let { ratings ->
            ratings.forEach { rating ->
                ratingsList.add(mapRating(rating, data.id.orEmpty()))
            }
        }

        return VideoRealmEntity().apply {
            id = data.id
            title = data.title
            description = data.description
            dateModified = data.dateModified
            dateReleased = data.dateReleased
            copyrightYear = data.copyrightYear
            publishWindow = mapPublishWindow(data.publishWindow)
            // Always non-null on the Realm side: a missing availability becomes an object whose
            // isBlocked and reason are null.
            videoContentStreamAvailability =
                mapVideoContentStreamAvailability(data.videoContentStreamAvailability)
            // Always created, even when the entity has no contentUsage. It is keyed by the video
            // id, and only userDownloadable is read back.
            contentUsage = ContentUsageRealmEntity(
                userDownloadable = data.contentUsage?.userDownloadable,
                id = data.id.orEmpty()
            )
            ratings = ratingsList
            language = data.language
            headline = data.headline
            keywords = mapStringList(data.keywords)
            contributors = contributorsList
            copyrightNotice = data.copyrightNotice
            copyrightOwners = mapStringList(data.copyrightOwners)
            supplier = data.supplier
            imageAssets = imageMapper.mapImageList(data.imageAssets)
            genres = mapStringList(data.genres)
            // Stored as the value VideoType.toValue returns and restored with VideoType.fromValue.
            videoType = VideoType.toValue(data.videoType)
            withinPublishWindow = data.withinPublishWindow
            // Type data stays null when absent; parentId only affects the episode part.
            videoTypeData = data.videoTypeData?.let { mapVideoTypeData(it, parentId = parentId) }
            // Example: video A has similar video B, whose own similar list holds C. A stores B,
            // but B is stored with an empty similar list, so C is not persisted through A.
            similarVideos =
                if (includeSimilarVideos) mapSimilarVideos(data.similarVideos) else RealmList()
            badges = mapBadgeToRealm(data.badges)
            // Only the caller's ttlTime is used here; videos built by the nested helpers of this
            // class get null.
            ttl = ttlTime
            // Page analytics metadata goes through the tracking mapper's entity-to-Realm overload.
            pageAnalyticsMetadata = analyticsMetadataMapper.mapAnalyticsMetadata(
                data.pageAnalyticsMetadata
            )
            // Stored as the enum constant's name, or null.
            contentVertical = mapContentVertical(
                data.contentVertical
            )
        }
    }

    /**
     * Enum to its name for storage.
     */
    private fun mapContentVertical(contentVertical: ContentVerticalEntity?): String? {
        return contentVertical?.name
    }

    /**
     * Name back to enum through safeValueOf; a null name stays null without the call being made.
     */
    private fun mapContentVertical(contentVertical: String?): ContentVerticalEntity? {
        return contentVertical?.let { ContentVerticalEntity.safeValueOf(it) }
    }

    /**
     * Each similar video is mapped with includeSimilarVideos set to false, with no parentId and no
     * ttl; a null list gives an empty RealmList.
     */
    private fun mapSimilarVideos(
        value: List<VideoEntity>?
    ): RealmList<VideoRealmEntity> {
        return RealmList<VideoRealmEntity>().apply {
            addAll(value.orEmpty().map { mapVideo(it, false) })
        }
    }

    /**
     * Reverse of the above: each stored similar video is read without its own similar list and
     * with a null ttl.
     */
    private fun mapSimilarVideos(
        value: RealmList<VideoRealmEntity>
    ): List<VideoEntity> {
        return value.map {
            mapVideo(it, false)
        }
    }

    fun mapVideo(data: VideoRealmEntity?, includeSimilarVideos: Boolean = true, ttlTime: Long? = null): VideoEntity {
        // Contributors are collected up front; mapContributor copies their roles into plain lists.
        val contributorsList = arrayListOf<ContributorEntity>()
        data?.let {
            it.contributors?.let { contributors ->
                contributors.forEach { contributor ->
                    contributorsList.add(mapContributor(contributor))
                }
            }
        }
        // ratings stays null when the record has none, while contributors is always a list,
        // possibly empty.
        return data?.let {
            val id = it.id
            VideoEntity(
                id = id,
                title = it.title,
                videoType = VideoType.fromValue(it.videoType),
                description = it.description,
                dateModified = it.dateModified,
                dateReleased = it.dateReleased,
                copyrightYear = it.copyrightYear,
                publishWindow = mapPublishWindow(it.publishWindow),
                videoContentStreamAvailability = mapVideoContentStreamAvailability(it.videoContentStreamAvailability),
                contentUsage = ContentUsageEntity(
                    userDownloadable = it.contentUsage?.userDownloadable
                ),
                ratings = it.ratings?.map { rating -> mapRating(rating) },
                language = it.language,
                headline = it.headline,
                keywords = it.keywords,
                contributors = contributorsList,
                copyrightNotice = it.copyrightNotice,
                copyrightOwners = it.copyrightOwners,
                supplier = it.supplier,
                imageAssets = imageMapper.mapImageListFromRealmEntity(it.imageAssets),
                genres = it.genres,
                withinPublishWindow = it.withinPublishWindow,
                videoTypeData = mapVideoTypeData(it.videoTypeData),
                similarVideos = if (includeSimilarVideos) mapSimilarVideos(it.similarVideos) else listOf(),
                badges = mapBadgeFromRealm(it.badges),
                ttl = ttlTime,
                pageAnalyticsMetadata = analyticsMetadataMapper.mapAnalyticsMetadata(it.pageAnalyticsMetadata),
                contentVertical = mapContentVertical(it.contentVertical)
            )
        } ?: VideoEntity()
    }

    /**
     * Each of the four type-specific parts is converted independently, so a record can carry any
     * combination and absent parts stay null. Only the episode part receives parentId.
     */
    private fun mapVideoTypeData(value: VideoTypeDataEntity?, parentId: String)
            : VideoTypeDataRealmEntity? {
        return value?.let {
            VideoTypeDataRealmEntity(
                asVideoTypeSeriesData = mapAsVideoTypeSeriesData(it.asVideoTypeSeriesData),
                asVideoTypeEpisodeData = mapAsVideoTypeEpisodeData(
                    it.asVideoTypeEpisodeData,
                    parentId = parentId
                ),
                asVideoTypeMovieData = mapAsVideoTypeMovieData(it.asVideoTypeMovieData),
                asVideoTypeExtraData = mapAsVideoTypeExtraData(it.asVideoTypeExtraData)
            )
        }
    }

    /**
     * Reverse of the above, without parentId, since the Realm episode already carries the seriesId
     * it was stored with.
     */
    private fun mapVideoTypeData(value: VideoTypeDataRealmEntity?): VideoTypeDataEntity? {
        return value?.let {
            VideoTypeDataEntity(
                asVideoTypeSeriesData = mapAsVideoTypeSeriesData(it.asVideoTypeSeriesData),
                asVideoTypeEpisodeData = mapAsVideoTypeEpisodeData(it.asVideoTypeEpisodeData),
                asVideoTypeMovieData = mapAsVideoTypeMovieData(it.asVideoTypeMovieData),
                asVideoTypeExtraData = mapAsVideoTypeExtraData(it.asVideoTypeExtraData)
            )
        }
    }

    /**
     * mcpId is lifted out of playbackData.stream into a flat field. If playbackData, its stream or
     * the id is missing, it falls back through orEmpty.
     */
    private fun mapAsVideoTypeMovieData(value: VideoTypeMovieEntity?): VideoTypeMovieRealmEntity? {
        return value?.let {
            VideoTypeMovieRealmEntity(
                playbackData = mapPlaybackData(it.playbackData),
                mcpId = it.playbackData?.stream?.mcpId.orEmpty()
            )
        }
    }

    /**
     * The flat mcpId is not read back; the entity gets it only through playbackData.stream.
     */
    private fun mapAsVideoTypeMovieData(value: VideoTypeMovieRealmEntity?): VideoTypeMovieEntity? {
        return value?.let {
            VideoTypeMovieEntity(
                playbackData = mapPlaybackData(it.playbackData)
            )
        }
    }

    /**
     * Parents are copied as id and title pairs into a RealmList, in order; an empty parents list
     * gives an empty RealmList.
     */
    private fun mapAsVideoTypeExtraData(value: VideoTypeExtraEntity?): VideoTypeExtraRealmEntity? {
        return value?.let {
            val parentList = RealmList<ParentRealmEntity>()
            it.parents.forEach { parent ->
                parentList.add(ParentRealmEntity(id = parent.id, title = parent.title))
            }
            VideoTypeExtraRealmEntity(
                extraType = it.extraType,
                playbackData = mapPlaybackData(it.playbackData),
                parents = parentList
            )
        }
    }

    /**
     * Reads parents back as ParentEntity id and title pairs, in stored order.
     */
    private fun mapAsVideoTypeExtraData(value: VideoTypeExtraRealmEntity?): VideoTypeExtraEntity? {
        return value?.let {
            VideoTypeExtraEntity(
                extraType = it.extraType,
                playbackData = mapPlaybackData(it.playbackData),
                parents = it.parents.map { parent ->
                    ParentEntity(id = parent.id, title = parent.title)
                }
            )
        }
    }

    /**
     * DTO to Realm. It mirrors mapPlaybackData(PlaybackDataEntity) field for field, using the
     * FromDto helpers for nested parts. A null DTO yields null, while trackingMetadata is always
     * an object even when the DTO has none.
     */
    fun mapPlaybackDataFromDto(value: PlaybackDataDto?): PlaybackDataRealmEntity? {
        return value?.let {
            PlaybackDataRealmEntity(
                streamMetadata = mapStreamMetadataFromDto(it.streamMetadata),
                profileMediaStatus = mapProfileMediaStatusFromDto(it.profileMediaStatus),
                stream = mapStreamFromDto(it.stream),
                trackingMetadata = mapTrackingMetadataFromDto(it.trackingMetadata),
                streamId = it.streamId,
                scheduledEndTime = it.scheduledEndTime,
                scheduledStartTime = it.scheduledStartTime,
                kickoffDate = it.kickoffDate
            )
        }
    }

    /**
     * Entity to Realm. streamId and the scheduled and kickoff times are copied as they are; nested
     * parts use the overloads chosen by argument type.
     */
    fun mapPlaybackData(value: PlaybackDataEntity?): PlaybackDataRealmEntity? {
        return value?.let {
            PlaybackDataRealmEntity(
                streamMetadata = mapStreamMetadata(it.streamMetadata),
                profileMediaStatus = mapProfileMediaStatus(it.profileMediaStatus),
                stream = mapStream(it.stream),
                trackingMetadata = mapTrackingMetadata(it.trackingMetadata),
                streamId = it.streamId,
                scheduledEndTime = it.scheduledEndTime,
                scheduledStartTime = it.scheduledStartTime,
                kickoffDate = it.kickoffDate
            )
        }
    }

    /**
     * Realm to DTO, the counterpart of mapPlaybackDataFromDto.
     */
    fun mapToPlaybackDataDto(value: PlaybackDataRealmEntity?): PlaybackDataDto? {
        return value?.let {
            PlaybackDataDto(
                streamMetadata = mapToStreamMetadataDto(it.streamMetadata),
                profileMediaStatus = mapToProfileMediaStatusDto(it.profileMediaStatus),
                stream = mapToStreamDto(it.stream),
                trackingMetadata = mapToTrackingMetadataDto(it.trackingMetadata),
                streamId = it.streamId,
                scheduledEndTime = it.scheduledEndTime,
                scheduledStartTime = it.scheduledStartTime,
                kickoffDate = it.kickoffDate
            )
        }
    }

    /**
     * Realm to entity. It copies the same field set as the other three playback conversions, so a
     * field added to one of them needs adding to all four.
     */
    fun mapPlaybackData(value: PlaybackDataRealmEntity?): PlaybackDataEntity? {
        return value?.let {
            PlaybackDataEntity(
                streamMetadata = mapStreamMetadata(it.streamMetadata),
                profileMediaStatus = mapProfileMediaStatus(it.profileMediaStatus),
                stream = mapStream(it.stream),
                trackingMetadata = mapTrackingMetadata(it.trackingMetadata),
                streamId = it.streamId,
                scheduledEndTime = it.scheduledEndTime,
                scheduledStartTime = it.scheduledStartTime,
                kickoffDate = it.kickoffDate
            )
        }
    }

    /**
     * Always returns a DTO; with a null source, both the analytics and advertising parts are
     * requested with null inputs.
     */
    private fun mapToTrackingMetadataDto(trackingMetadata: TrackingMetadataRealmEntity?): TrackingMetadataDto {
        return TrackingMetadataDto(
            analyticsMetadata = analyticsMetadataMapper.mapToAnalyticsMetadataDto(
                trackingMetadata?.analyticsMetadata
            ),
            advertisingMetadata = mapToAdvertisingMetadataDto(trackingMetadata?.advertisingMetadata)
        )
    }

    /**
     * Realm to entity counterpart: advertising uses the local mapAdvertising, while analytics goes
     * through the tracking mapper.
     */
    private fun mapTrackingMetadata(trackingMetadata: TrackingMetadataRealmEntity?): TrackingMetadataEntity {
        return TrackingMetadataEntity(
            analyticsMetadata = analyticsMetadataMapper.mapAnalyticsMetadata(
                trackingMetadata?.analyticsMetadata
            ),
            advertisingMetadata = mapAdvertising(trackingMetadata?.advertisingMetadata)
        )
    }

    /**
     * Builds an advertising DTO even from null input, leaving adUnit and adConfiguration null; key
     * values go through the tracking mapper.
     */
    private fun mapToAdvertisingMetadataDto(value: AdvertisingMetadataRealmEntity?): AdvertisingMetadataDto {
        return AdvertisingMetadataDto(
            adUnit = value?.adUnit,
            keyValues = analyticsMetadataMapper.mapKeyValues(value?.keyValues),
            adConfiguration = value?.adConfiguration
        )
    }

    /**
     * Same as mapToAdvertisingMetadataDto, but produces the entity type.
     */
    private fun mapAdvertising(value: AdvertisingMetadataRealmEntity?): AdvertisingMetadataEntity {
        return AdvertisingMetadataEntity(
            adUnit = value?.adUnit,
            keyValues = analyticsMetadataMapper.mapKeyValues(value?.keyValues),
            adConfiguration = value?.adConfiguration
        )
    }

    /**
     * Entity to Realm. Here both analytics and advertising are delegated to the tracking mapper,
     * unlike the Realm-to-entity direction, which converts advertising locally.
     */
    fun mapTrackingMetadata(trackingMetadata: TrackingMetadataEntity?): TrackingMetadataRealmEntity {
        return TrackingMetadataRealmEntity().apply {
            analyticsMetadata = analyticsMetadataMapper.mapAnalyticsMetadata(
                trackingMetadata?.analyticsMetadata
            )
            advertisingMetadata = analyticsMetadataMapper.mapAdvertisingMetadata(
                trackingMetadata?.advertisingMetadata
            )
        }
    }

    /**
     * DTO to Realm, using the tracking mapper's FromDto variants; a null DTO still yields a Realm
     * object.
     */
    fun mapTrackingMetadataFromDto(trackingMetadata: TrackingMetadataDto?): TrackingMetadataRealmEntity {
        return TrackingMetadataRealmEntity().apply {
            analyticsMetadata = analyticsMetadataMapper.mapAnalyticsMetadataFromDto(
                trackingMetadata?.analyticsMetadata
            )
            advertisingMetadata = analyticsMetadataMapper.mapAdvertisingMetadataFromDto(
                trackingMetadata?.advertisingMetadata
            )
        }
    }

    /**
     * The four stream conversions copy only hlsManifestLink and mcpId, and each returns null for
     * null input.
     */
    fun mapStreamFromDto(value: StreamDto?): StreamRealmEntity? {
        return value?.let {
            StreamRealmEntity(hlsManifestLink = value.hlsManifestLink, mcpId = value.mcpId)
        }
    }

    fun mapStream(value: StreamEntity?): StreamRealmEntity? {
        return value?.let {
            StreamRealmEntity(hlsManifestLink = value.hlsManifestLink, mcpId = value.mcpId)
        }
    }

    fun mapToStreamDto(value: StreamRealmEntity?): StreamDto? {
        return value?.let {
            StreamDto(hlsManifestLink = value.hlsManifestLink, mcpId = value.mcpId)
        }
    }

    fun mapStream(value: StreamRealmEntity?): StreamEntity? {
        return value?.let {
            StreamEntity(hlsManifestLink = value.hlsManifestLink, mcpId = value.mcpId)
        }
    }

    /**
     * The ProfileMediaStatus conversions copy percentComplete, completed and position unchanged,
     * and null stays null. No range check is applied to percentComplete or position.
     */
    private fun mapProfileMediaStatusFromDto(value: ProfileMediaStatusDto?): ProfileMediaStatusRealmEntity? {
        return value?.let {
            ProfileMediaStatusRealmEntity(
                percentComplete = value.percentComplete,
                completed = value.completed,
                position = value.position
            )
        }
    }

    private fun mapProfileMediaStatus(value: ProfileMediaStatusEntity?): ProfileMediaStatusRealmEntity? {
        return value?.let {
            ProfileMediaStatusRealmEntity(
                percentComplete = value.percentComplete,
                completed = value.completed,
                position = value.position
            )
        }
    }

    private fun mapToProfileMediaStatusDto(value: ProfileMediaStatusRealmEntity?): ProfileMediaStatusDto? {
        return value?.let {
            ProfileMediaStatusDto(
                percentComplete = value.percentComplete,
                completed = value.completed,
                position = value.position
            )
        }
    }

    private fun mapProfileMediaStatus(value: ProfileMediaStatusRealmEntity?): ProfileMediaStatusEntity? {
        return value?.let {
            ProfileMediaStatusEntity(
                percentComplete = value.percentComplete, completed = value.completed,
                position = value.position
            )
        }
    }

    /**
     * The StreamMetadata conversions copy duration, the intro and outro positions and both skip
     * flags unchanged in all four directions; null stays null.
     */
    private fun mapStreamMetadataFromDto(value: StreamMetadataDto?): StreamMetadataRealmEntity? {
        return value?.let {
            StreamMetadataRealmEntity(
                duration = it.duration,
                introStartPosition = it.introStartPosition,
                introEndPosition = it.introEndPosition,
                outroStartPosition = it.outroStartPosition,
                outroSkippable = it.outroSkippable,
                introSkippable = it.introSkippable
            )
        }
    }

    private fun mapStreamMetadata(value: StreamMetadataEntity?): StreamMetadataRealmEntity? {
        return value?.let {
            StreamMetadataRealmEntity(
                duration = it.duration,
                introStartPosition = it.introStartPosition,
                introEndPosition = it.introEndPosition,
                outroStartPosition = it.outroStartPosition,
                outroSkippable = it.outroSkippable,
                introSkippable = it.introSkippable
            )
        }
    }

    fun mapToStreamMetadataDto(value: StreamMetadataRealmEntity?): StreamMetadataDto? {
        return value?.let {
            StreamMetadataDto(
                duration = it.duration,
                introStartPosition = it.introStartPosition,
                introEndPosition = it.introEndPosition,
                outroStartPosition = it.outroStartPosition,
                outroSkippable = it.outroSkippable,
                introSkippable = it.introSkippable
            )
        }
    }

    fun mapStreamMetadata(value: StreamMetadataRealmEntity?): StreamMetadataEntity? {
        return value?.let {
            StreamMetadataEntity(
                duration = it.duration,
                introStartPosition = it.introStartPosition,
                introEndPosition = it.introEndPosition,
                outroStartPosition = it.outroStartPosition,
                outroSkippable = it.outroSkippable,
                introSkippable = it.introSkippable
            )
        }
    }

    /**
     * seriesId falls back to parentId when the entity has none. For episodes inside a season, that
     * is the season's id, passed from mapSeason; for a top-level video, it is the mapVideo
     * default. The third constructor argument is always null.
     */
    private fun mapAsVideoTypeEpisodeData(
        value: VideoTypeEpisodeEntity?,
        parentId: String
    ): VideoTypeEpisodeRealmEntity? {
        return value?.let {
            VideoTypeEpisodeRealmEntity(
                seriesId = it.seriesId ?: parentId,
                seriesTitle = it.seriesTitle,
                null,
                episodeNumber = it.episodeNumber,
                seasonId = it.seasonId,
                playbackData = mapPlaybackData(it.playbackData),
                shortCode = it.shortCode
            )
        }
    }

    /**
     * The first constructor argument is passed null. seriesId is read back as stored, including
     * any parentId fallback applied when saving.
     */
    private fun mapAsVideoTypeEpisodeData(value: VideoTypeEpisodeRealmEntity?): VideoTypeEpisodeEntity? {
        return value?.let {
            VideoTypeEpisodeEntity(
                null,
                episodeNumber = it.episodeNumber,
                seasonId = it.seasonId,
                seriesId = it.seriesId,
                seriesTitle = it.seriesTitle,
                playbackData = mapPlaybackData(it.playbackData),
                shortCode = it.shortCode
            )
        }
    }

    /**
     * The current episode is mapped with the default mapVideo arguments, so it keeps its similar
     * videos. Seasons go through mapSeasons, where episodes are tagged with their season id.
     */
    private fun mapAsVideoTypeSeriesData(value: VideoTypeSeriesEntity?): VideoTypeSeriesRealmEntity? {
        return value?.let {
            VideoTypeSeriesRealmEntity(
                profileCurrentEpisode = it.profileCurrentEpisode?.let { videoEntity -> mapVideo(data = videoEntity) },
                seasonsCount = it.seasonsCount,
                seriesSubType = mapSeriesSubType(value.seriesSubType),
                seasons = mapSeasons(value.seasons),
                episodesCount = it.episodesCount,
                hasReverseOrder = it.hasReverseOrder
            )
        }
    }

    /**
     * Null counts and flags on the stored record become 0 and false. The current episode is read
     * with its similar videos and a null ttl.
     */
    private fun mapAsVideoTypeSeriesData(value: VideoTypeSeriesRealmEntity?): VideoTypeSeriesEntity? {
        return value?.let {
            VideoTypeSeriesEntity(
                profileCurrentEpisode = it.profileCurrentEpisode?.let { videoEntity -> mapVideo(data = videoEntity) },
                seasonsCount = it.seasonsCount ?: 0,
                seriesSubType = mapSeriesSubType(value.seriesSubType),
                seasons = mapSeasonsFromRealm(it.seasons),
                episodesCount = it.episodesCount ?: 0,
                hasReverseOrder = it.hasReverseOrder ?: false
            )
        }
    }

    /**
     * Enum to stored text; any constant not listed, including UNKNOWN, is stored as UNKNOWN.
     */
    private fun mapSeriesSubType(value: SeriesTypeDto): String {
        return when (value) {
            SeriesTypeDto.NOVELA -> "NOVELA"
            SeriesTypeDto.TV_SERIES -> "TV_SERIES"
            SeriesTypeDto.NEWS -> "NEWS"
            else -> "UNKNOWN"
        }
    }

    /**
     * Stored text back to enum; null or unrecognised text becomes UNKNOWN. For example, TV_SERIES
     * round-trips, while a stored OTHER reads back as UNKNOWN.
     */
    private fun mapSeriesSubType(value: String?): SeriesTypeDto {
        return if (value != null) {
            when (value) {
                "NOVELA" -> SeriesTypeDto.NOVELA
                "TV_SERIES" -> SeriesTypeDto.TV_SERIES
                "NEWS" -> SeriesTypeDto.NEWS
                else -> SeriesTypeDto.UNKNOWN
            }
        } else SeriesTypeDto.UNKNOWN
    }

    /**
     * roles.map { it } copies the Realm roles into a plain List.
     */
    private fun mapContributor(value: ContributorRealmEntity): ContributorEntity {
        return ContributorEntity(
            name = value.name,
            roles = value.roles.map { it }
        )
    }

    /**
     * Roles are added one by one to a RealmList in their original order.
     */
    private fun mapContributor(value: ContributorEntity): ContributorRealmEntity {
        val rolesList = RealmList<String>()
        value.roles.forEach {
            rolesList.add(it)
        }
        return ContributorRealmEntity(
            name = value.name,
            roles = rolesList
        )
    }

    /**
     * Used for keywords, owners, genres and rating sub-values. It always returns a new RealmList,
     * empty when words is null.
     */
    private fun mapStringList(words: List<String>?): RealmList<String> {
        val list = RealmList<String>()
        words?.let {
            it.forEach { word ->
                list.add(word)
            }
        }
        return list
    }

    /**
     * mainParentId ties the rating to its owning video's id.
     */
    private fun mapRating(value: RatingEntity, parentId: String): RatingRealmEntity {
        return RatingRealmEntity(
            ratingValue = value.ratingValue,
            ratingSubValues = mapStringList(value.ratingSubValues),
            ratingSourceLink = value.ratingSourceLink,
            mainParentId = parentId
        )
    }

    /**
     * mainParentId is not carried back to the entity.
     */
    private fun mapRating(value: RatingRealmEntity): RatingEntity {
        return RatingEntity(
            ratingValue = value.ratingValue,
            ratingSubValues = mapStringList(value.ratingSubValues),
            ratingSourceLink = value.ratingSourceLink
        )
    }

    /**
     * Copies the start and end dates unchanged; null stays null.
     */
    private fun mapPublishWindow(value: PublishWindowEntity?): PublishWindowRealmEntity? {
        return value?.let {
            PublishWindowRealmEntity(
                endDate = it.endDate,
                startDate = it.startDate
            )
        }
    }

    private fun mapPublishWindow(value: PublishWindowRealmEntity?): PublishWindowEntity? {
        return value?.let {
            PublishWindowEntity(
                startDate = it.startDate,
                endDate = it.endDate
            )
        }
    }

    /**
     * A null seasons list gives an empty RealmList.
     */
    private fun mapSeasons(seasons: List<SeasonEntity>?): RealmList<SeasonRealmEntity> {
        val list = RealmList<SeasonRealmEntity>()
        seasons?.let {
            it.forEach { season ->
                list.add(mapSeason(season))
            }
        }
        return list
    }

    /**
     * Episodes are mapped with the season's id as parentId, so an episode without a seriesId is
     * stored with the season id. Series videos use the default parentId. Both lists are mapped
     * without similar videos and with a null ttl.
     */
    private fun mapSeason(node: SeasonEntity): SeasonRealmEntity {
        return SeasonRealmEntity().apply {
            id = node.id
            title = node.title
            yearReleased = node.yearReleased
            episodes = mapVideos(node.episodes, node.id.orEmpty())
            series = mapVideos(node.series)
            pageInfoEntity = mapPageInfo(node.pageInfoEntity)
            totalCount = node.totalCount
        }
    }

    /**
     * Reads each stored season in order; null gives an empty list, not null.
     */
    private fun mapSeasonsFromRealm(seasons: List<SeasonRealmEntity>?): List<SeasonEntity> {
        val list = arrayListOf<SeasonEntity>()
        seasons?.let {
            it.forEach { season ->
                list.add(mapSeason(season))
            }
        }
        return list
    }

    /**
     * episodes and series stay null when the stored lists are null; otherwise each video is read
     * without similar videos.
     */
    private fun mapSeason(node: SeasonRealmEntity): SeasonEntity {
        return SeasonEntity(
            id = node.id,
            title = node.title,
            yearReleased = node.yearReleased,
            episodes = node.episodes?.map { mapVideo(it, false) },
            series = node.series?.map { mapVideo(it, false) },
            pageInfoEntity = mapPageInfo(node.pageInfoEntity),
            totalCount = node.totalCount
        )
    }

    /**
     * Copies both paging flags and both cursors; null stays null.
     */
    fun mapPageInfo(value: PageInfoRealmEntity?): PageInfoEntity? {
        if (value == null)
            return null
        return PageInfoEntity(
            hasPreviousPage = value.hasPreviousPage,
            hasNextPage = value.hasNextPage,
            startCursor = value.startCursor,
            endCursor = value.endCursor
        )
    }

    fun mapPageInfo(value: PageInfoEntity?): PageInfoRealmEntity? {
        if (value == null)
            return null
        return PageInfoRealmEntity(
            hasPreviousPage = value.hasPreviousPage,
            hasNextPage = value.hasNextPage,
            startCursor = value.startCursor,
            endCursor = value.endCursor
        )
    }

    /**
     * Maps each video without similar videos and passes parentId through to the episode type data;
     * null gives an empty RealmList.
     */
    private fun mapVideos(
        episodes: List<VideoEntity>?,
        parentId: String = ""
    ): RealmList<VideoRealmEntity> {
        val list = RealmList<VideoRealmEntity>()
        episodes?.let { videos ->
            videos.forEach { episode ->
                list.add(mapVideo(episode, false, parentId = parentId))
            }
        }
        return list
    }

    /**
     * Always returns an entity; null input gives null isBlocked and reason.
     */
    private fun mapVideoContentStreamAvailability(
        videoContentStreamAvailability: VideoContentStreamAvailabilityRealmEntity?
    ): VideoContentStreamAvailabilityEntity {
        return VideoContentStreamAvailabilityEntity(
            isBlocked = videoContentStreamAvailability?.isBlocked,
            reason = videoContentStreamAvailability?.reason
        )
    }

    private fun mapVideoContentStreamAvailability(
        videoContentStreamAvailability: VideoContentStreamAvailabilityEntity?
    ): VideoContentStreamAvailabilityRealmEntity {
        return VideoContentStreamAvailabilityRealmEntity(
            isBlocked = videoContentStreamAvailability?.isBlocked,
            reason = videoContentStreamAvailability?.reason
        )
    }

    /**
     * EPG availability follows the same rule in both directions: a non-null object whose fields
     * are null when the input is null.
     */
    fun mapEpgAvailability(
        value: EpgAvailabilityEntity?
    ): EpgAvailabilityRealmEntity {
        return EpgAvailabilityRealmEntity(
            isBlocked = value?.isBlocked,
            reason = value?.reason
        )
    }

    fun mapEpgAvailability(
        value: EpgAvailabilityRealmEntity?
    ): EpgAvailabilityEntity {
        return EpgAvailabilityEntity(
            isBlocked = value?.isBlocked,
            reason = value?.reason
        )
    }

    /**
     * Converts each badge with BadgeType.toValue, keeping order and duplicates; null gives an
     * empty RealmList.
     */
    fun mapBadgeToRealm(
        badges: List<BadgeType>?
    ): RealmList<String> {
        if (badges == null) return RealmList()
        return RealmList<String>().apply {
            badges.forEach {
                val item = BadgeType.toValue(it)
                this.add(item)
            }
        }
    }

    /**
     * Reverse of the above through BadgeType.fromValue for each stored value; null gives an empty
     * list.
     */
    fun mapBadgeFromRealm(
        badges: List<String>?
    ): List<BadgeType> {
        if (badges == null) return listOf()
        return arrayListOf<BadgeType>().apply {
            badges.forEach {
                this.add(BadgeType.fromValue(it))
            }
        }
    }
}

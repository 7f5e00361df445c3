/*
 * Converts the generated GraphQL EPG categories response into data-layer entities, and separately
 * converts three channel fragment shapes into channel entities or DTOs. map walks epgCategories,
 * then its edges, then each edge's node, building one category per edge plus paging info from the
 * shared helper. The public channel methods are not called from map; each fragment type gets its
 * own private schedule, image and availability helpers because the generated nested types differ
 * even where their fields match. Nested conversions are delegated to the four mapper and helper
 * fields, each created once per instance of this class.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.entities.channels.ChannelAvailabilityEntity
import com.selrano.descarga.data.entities.channels.EpgAvailabilityEntity
import com.selrano.descarga.data.entities.channels.EpgCategoriesEntity
import com.selrano.descarga.data.entities.channels.EpgCategoryEntity
import com.selrano.descarga.data.entities.channels.EpgChannelEntity
import com.selrano.descarga.data.entities.channels.ScheduleEntity
import com.selrano.descarga.data.entities.uipage.ImageEntity
import com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule
import com.selrano.descarga.data.fragment.EpgChannelHeroFragment
import com.selrano.descarga.data.fragment.EpgChannelSmallFragment
import com.selrano.descarga.data.queries.EpgCategoriesQuery
import com.selrano.descarga.domain.dtos.channels.ChannelAvailabilityDto
import com.selrano.descarga.domain.dtos.channels.EpgAvailabilityDto
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto
import com.selrano.descarga.domain.dtos.channels.ScheduleDto
import com.selrano.descarga.domain.dtos.uipage.ImageDto
import com.selrano.descarga.domain.mapper.Mapper

class EpgCategoriesResponseMapper : Mapper<EpgCategoriesQuery.Data, EpgCategoriesEntity> {

    /**
     * The collaborators are constructed directly rather than passed in, so every
     * EpgCategoriesResponseMapper owns its own set.
     */
    private val mapperHelper = ResponseDataMapperHelper()
    private val videoAssetMapper = VideoAssetMapper()
    private val imageMapper = ImageResponseMapper()
    private val trackingMetadataHelper = TrackingMetadataHelper()

    /**
     * value.epgCategories is read without a null check, so the generated type must declare it
     * non-null for this to compile.
     */
    override fun map(value: EpgCategoriesQuery.Data): EpgCategoriesEntity {
        return mapCategories(value.epgCategories)
    }

    private fun mapCategories(epgCategories: EpgCategoriesQuery.EpgCategories) =
        mapEntity(epgCategories)

    /**
     * Edge order is preserved, and an empty edges list yields a category entity with an empty list
     * but still carries the mapped page info.
     */
    private fun mapEntity(epgCategories: EpgCategoriesQuery.EpgCategories) =
        EpgCategoriesEntity(
            epgCategories.edges.map { mapEdge(it) },
            mapperHelper.mapPageInfo(epgCategories.pageInfo.fragments.pageInfoFragment)
        )

    /**
     * Images the image mapper returns null for are dropped, so a node with three assets where one
     * cannot be mapped ends up with two images.
     */
    private fun mapEdge(edge: EpgCategoriesQuery.Edge): EpgCategoryEntity {
        val node = edge.node
        return EpgCategoryEntity(
            node.id,
            node.title,
            node.description,
            node.imageAssets.mapNotNull { imageMapper.mapImage(it.fragments.imageAssetFragment) }
        )
    }

    /**
     * A null fragment yields null rather than throwing. A missing channelNumber becomes 0, so
     * channel 0 and "no number" cannot be told apart downstream. Keep the argument order in step
     * with mapToEpgChannelDto, which builds the same fields as a DTO.
     */
    fun mapEpgChannel(value: EpgChannelHeroFragment?): EpgChannelEntity? {
        return value?.let {
            EpgChannelEntity(
                it.id,
                it.channelTitle,
                it.channelNumber ?: 0,
                it.channelDescription,
                it.backgroundColor,
                mapImages(it.imageAssets),
                mapSchedules(it.upcomingScheduleByHours),
                videoAssetMapper.mapStream(it.stream?.fragments?.videoStreamFragment),
                mapChannelAvailability(it.channelAvailability),
                it.isLive,
                videoAssetMapper.mapBadges(it.badges),
                null,
                trackingMetadataHelper.mapAnalytics(it.pageAnalyticsMetadata.fragments.analyticsTrackingMetadataFragment),
            )
        }
    }

    /**
     * Mirrors mapEpgChannel for the hero fragment field for field, but routes every nested value
     * through the ...ToDto helpers. A field added to one should be added to the other.
     */
    fun mapToEpgChannelDto(value: EpgChannelHeroFragment?): EpgChannelDto? {
        return value?.let {
            EpgChannelDto(
                it.id,
                it.channelTitle,
                it.channelNumber ?: 0,
                it.channelDescription,
                it.backgroundColor,
                mapToImageDtos(it.imageAssets),
                mapSchedulesToDto(it.upcomingScheduleByHours),
                videoAssetMapper.mapToStreamDto(it.stream?.fragments?.videoStreamFragment),
                mapChannelAvailabilityToDto(it.channelAvailability),
                it.isLive,
                videoAssetMapper.mapBadges(it.badges),
                null,
                trackingMetadataHelper.mapToAnalyticsMetadataDto(it.pageAnalyticsMetadata.fragments.analyticsTrackingMetadataFragment),
            )
        }
    }

    /**
     * This fragment carries no schedule data, so schedules are always an empty list. Availability
     * goes through its own helper because the nested ChannelAvailability type belongs to this
     * fragment.
     */
    fun mapEpgChannel(value: EpgChannelFragmentNoSchedule?): EpgChannelEntity? {
        return value?.let {
            EpgChannelEntity(
                it.id,
                it.channelTitle,
                it.channelNumber ?: 0,
                it.channelDescription,
                it.backgroundColor,
                mapImagesNoSchedule(it.imageAssets),
                emptyList(),
                videoAssetMapper.mapStream(it.stream?.fragments?.videoStreamFragment),
                mapChannelNoScheduleAvailability(it.channelAvailability),
                it.isLive,
                videoAssetMapper.mapBadges(it.badges),
                null,
                trackingMetadataHelper.mapAnalytics(it.pageAnalyticsMetadata.fragments.analyticsTrackingMetadataFragment),
            )
        }
    }

    /**
     * Availability and isLive are passed as null for this fragment, so consumers of the entity
     * must handle both being absent even though the hero and no-schedule paths always supply them.
     */
    fun mapEpgChannel(value: EpgChannelSmallFragment?): EpgChannelEntity? {
        return value?.let {
            EpgChannelEntity(
                it.id,
                it.channelTitle,
                it.channelNumber ?: 0,
                it.channelDescription,
                it.backgroundColor,
                mapImages2(it.imageAssets),
                mapSchedules2(it.upcomingScheduleByHours),
                videoAssetMapper.mapStream(it.stream?.fragments?.videoStreamFragment),
                null,
                null,
                videoAssetMapper.mapBadges(it.badges),
                null,
                trackingMetadataHelper.mapAnalytics(it.pageAnalyticsMetadata.fragments.analyticsTrackingMetadataFragment),
            )
        }
    }

    /**
     * Unlike mapSchedules, the fifth argument here is null rather than an empty list. An absent
     * epgAvailability still produces an EpgAvailabilityDto, with both fields null.
     */
    private fun mapSchedulesToDto(upcomingSchedule: List<EpgChannelHeroFragment.UpcomingScheduleByHour>): List<ScheduleDto> {
        return upcomingSchedule.map {
            ScheduleDto(
                it.id,
                it.startDate,
                it.endDate,
                videoAssetMapper.mapVideoToDto(it.video?.fragments?.epgVideoAssetFragment),
                null,
                it.title,
                it.subtitle,
                it.vodAvailable,
                EpgAvailabilityDto(
                    it.epgAvailability?.isBlocked,
                    it.epgAvailability?.reason?.name
                ),
                trackingMetadataHelper.mapToTrackingMetadataDto(it.trackingMetadata)
            )
        }
    }

    /**
     * Each schedule item maps one to one and keeps input order. The video comes from the full epg
     * video asset fragment and may be null when the item has no video.
     */
    private fun mapSchedules(upcomingSchedule: List<EpgChannelHeroFragment.UpcomingScheduleByHour>): List<ScheduleEntity> {
        return upcomingSchedule.map {
            ScheduleEntity(
                it.id,
                it.startDate,
                it.endDate,
                videoAssetMapper.mapVideo(it.video?.fragments?.epgVideoAssetFragment),
                listOf(),
                it.title,
                it.subtitle,
                it.vodAvailable,
                EpgAvailabilityEntity(
                    it.epgAvailability?.isBlocked,
                    it.epgAvailability?.reason?.name
                ),
                trackingMetadataHelper.mapTrackingMetadata(it.trackingMetadata)
            )
        }
    }

    /**
     * The small fragment exposes only the basic video fragment, so the video is mapped from
     * epgVideoAssetBasicFragment. Subtitle and tracking metadata are always null on this path.
     */
    private fun mapSchedules2(upcomingSchedule: List<EpgChannelSmallFragment.UpcomingScheduleByHour>): List<ScheduleEntity> {
        return upcomingSchedule.map {
            ScheduleEntity(
                it.id,
                it.startDate,
                it.endDate,
                videoAssetMapper.mapVideo(it.video?.fragments?.epgVideoAssetBasicFragment),
                listOf(),
                it.title,
                null,
                it.vodAvailable,
                EpgAvailabilityEntity(
                    it.epgAvailability?.isBlocked,
                    it.epgAvailability?.reason?.name
                ),
                null
            )
        }
    }

    /**
     * The reason enum is stored by its name string, so renaming an enum constant in the schema
     * changes the stored value. A null reason stays null.
     */
    private fun mapChannelAvailability(channelAvailability: EpgChannelHeroFragment.ChannelAvailability): ChannelAvailabilityEntity {
        return ChannelAvailabilityEntity(
            channelAvailability.isBlocked,
            channelAvailability.reason?.name
        )
    }

    /**
     * Same conversion as mapChannelAvailability, producing the domain DTO for the hero fragment.
     */
    private fun mapChannelAvailabilityToDto(channelAvailability: EpgChannelHeroFragment.ChannelAvailability): ChannelAvailabilityDto {
        return ChannelAvailabilityDto(
            channelAvailability.isBlocked,
            channelAvailability.reason?.name
        )
    }

    /**
     * Identical logic to the hero version, duplicated only because the generated nested type
     * differs.
     */
    private fun mapChannelNoScheduleAvailability(channelAvailability: EpgChannelFragmentNoSchedule.ChannelAvailability): ChannelAvailabilityEntity {
        return ChannelAvailabilityEntity(
            channelAvailability.isBlocked,
            channelAvailability.reason?.name
        )
    }

    /**
     * Builds the list by skipping null results from the image mapper, which gives the same outcome
     * as the mapNotNull used in mapEdge.
     */
    private fun mapImages(assets: List<EpgChannelHeroFragment.ImageAsset>): List<ImageEntity> {
        return buildList {
            assets.forEach {
                val image = imageMapper.mapImage(it.fragments.imageAssetFragment)
                image?.let {
                    this.add(it)
                }
            }
        }
    }

    /**
     * DTO counterpart of mapImages. Assets whose conversion returns null are skipped, so the
     * result can be shorter than the input.
     */
    private fun mapToImageDtos(assets: List<EpgChannelHeroFragment.ImageAsset>): List<ImageDto> {
        return buildList {
            assets.forEach {
                val image = imageMapper.mapToImageDto(it.fragments.imageAssetFragment)
                image?.let {
                    this.add(it)
                }
            }
        }
    }

    /**
     * Same filtering as mapImages, applied to the no-schedule fragment's asset type.
     */
    private fun mapImagesNoSchedule(assets: List<EpgChannelFragmentNoSchedule.ImageAsset>): List<ImageEntity> {
        return buildList {
            assets.forEach {
                val image = imageMapper.mapImage(it.fragments.imageAssetFragment)
                image?.let {
                    this.add(it)
                }
            }
        }
    }

    /**
     * Same filtering again for the small fragment. Inside buildList, add refers to the list being
     * built, with the same effect as this.add above.
     */
    private fun mapImages2(assets: List<EpgChannelSmallFragment.ImageAsset>): List<ImageEntity> {
        return buildList {
            assets.forEach {
                val image = imageMapper.mapImage(it.fragments.imageAssetFragment)
                image?.let {
                    add(it)
                }
            }
        }
    }
}

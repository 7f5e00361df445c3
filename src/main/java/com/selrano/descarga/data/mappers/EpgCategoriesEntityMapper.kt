/*
 * Converts EPG category pages, EPG channels and their schedules from data-layer entities into
 * domain DTOs. map walks each category edge through mapEdge. Page info, images, streams and videos
 * go to a VideoEntityMapper, and analytics and tracking data go to a TrackingEntityMapper; both
 * are held as fields. mapEpgChannel and mapSchedule are public and return null for a null entity,
 * so other mappers can reuse them for nested channels and schedules. The availability extension
 * functions give a DTO with null fields for a missing entity, never a null DTO.
 */
package com.selrano.descarga.data.mappers

import com.selrano.descarga.data.entities.channels.ChannelAvailabilityEntity
import com.selrano.descarga.data.entities.channels.EpgAvailabilityEntity
import com.selrano.descarga.data.entities.channels.EpgCategoriesEntity
import com.selrano.descarga.data.entities.channels.EpgCategoryEntity
import com.selrano.descarga.data.entities.channels.EpgChannelEntity
import com.selrano.descarga.data.entities.channels.ScheduleEntity
import com.selrano.descarga.data.entities.uipage.ImageEntity
import com.selrano.descarga.domain.dtos.channels.ChannelAvailabilityDto
import com.selrano.descarga.domain.dtos.channels.EpgAvailabilityDto
import com.selrano.descarga.domain.dtos.channels.EpgCategoriesDto
import com.selrano.descarga.domain.dtos.channels.EpgCategoryDto
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto
import com.selrano.descarga.domain.dtos.channels.ScheduleDto
import com.selrano.descarga.domain.dtos.uipage.ImageDto
import com.selrano.descarga.domain.mapper.Mapper

class EpgCategoriesEntityMapper: Mapper<EpgCategoriesEntity, EpgCategoriesDto> {

    /**
     * This one VideoEntityMapper serves every page info, image, stream and video conversion made
     * by this mapper instance.
     */
    private val mapperHelper = VideoEntityMapper()
    private val trackingMapper = TrackingEntityMapper()

    override fun map(value: EpgCategoriesEntity): EpgCategoriesDto {
        val pageInfo = value.pageInfo
        val edges = value.edges

        // A null edges list leaves this empty, so the DTO always gets a list rather than null,
        // while the original edge order is kept.
        val edgesEntity = mutableListOf<EpgCategoryDto>()
        edges?.forEach { edge ->
            edgesEntity += mapEdge(edge)
        }

        return EpgCategoriesDto(
            edges = edgesEntity,
            pageInfo = mapperHelper.mapPageInfo(pageInfo),
            ttl = value.ttl
        )
    }

    /**
     * Converts a single category node. Only id, title, description and images are copied.
     */
    private fun mapEdge(node: EpgCategoryEntity): EpgCategoryDto =
        EpgCategoryDto(
            id = node.id,
            title = node.title,
            description = node.description,
            imageAssets = mutableListOf<ImageDto>().apply {
                // Images the helper maps to null are skipped, so the result can be shorter than
                // the entity's list.
                node.imageAssets.forEach { image ->
                    mapperHelper.mapImage(image)?.let {
                        add(it)
                    }
                }
            }
        )

    /**
     * Returns null only when the entity is null. channelAvailability is always a non-null DTO,
     * even when the entity's availability is missing.
     */
    fun mapEpgChannel(value: EpgChannelEntity?): EpgChannelDto? {
        return value?.let {
            EpgChannelDto(
                id = it.id,
                title = it.title,
                channelNumber = it.channelNumber,
                description = it.description,
                backgroundColor = it.backgroundColor,
                imageAssets = mapImages(it.imageAssets),
                upcomingSchedule = mapSchedules(it.upcomingSchedule),
                stream = mapperHelper.mapStream(it.stream),
                channelAvailability = it.channelAvailability.mapChannelAvailability(),
                isLive = it.isLive,
                badges = it.badges,
                pageAnalyticsMetadata = trackingMapper.mapAnalytics(it.pageAnalyticsMetadata),
                ttl = it.ttl
            )
        }
    }

    /**
     * Maps each schedule one-to-one in order. imageAssets is not passed here, so these DTOs take
     * the constructor's default for it, unlike mapSchedule.
     */
    private fun mapSchedules(list: List<ScheduleEntity>): List<ScheduleDto> {
        return mutableListOf<ScheduleDto>().apply {
            list.forEach { schedule ->
                add(
                    ScheduleDto(
                        id = schedule.id,
                        startDate = schedule.startDate,
                        endDate = schedule.endDate,
                        video = mapperHelper.mapVideo(schedule.video),
                        title = schedule.title,
                        subtitle = schedule.subtitle,
                        vodAvailable = schedule.vodAvailable,
                        epgAvailability = schedule.epgAvailability.mapEpgAvailability(),
                        trackingMetadata = trackingMapper.mapTrackingMetadata(schedule.trackingMetadata),
                    )
                )
            }
        }
    }

    /**
     * The entity's imageAssets list may hold nulls, and they are removed before mapImages runs.
     */
    fun mapSchedule(value: ScheduleEntity?): ScheduleDto? {
        return value?.let {
            ScheduleDto(
                id = it.id,
                startDate = it.startDate,
                endDate = it.endDate,
                video = mapperHelper.mapVideo(it.video),
                title = it.title,
                vodAvailable = it.vodAvailable,
                epgAvailability = it.epgAvailability.mapEpgAvailability(),
                imageAssets = mapImages(it.imageAssets.filterNotNull()),
                trackingMetadata = trackingMapper.mapTrackingMetadata(it.trackingMetadata),
                subtitle = it.subtitle,
            )
        }
    }

    /**
     * Runs on a nullable receiver: a null availability becomes ChannelAvailabilityDto(isBlocked =
     * null, reason = null) instead of null.
     */
    private fun ChannelAvailabilityEntity?.mapChannelAvailability(): ChannelAvailabilityDto =
        ChannelAvailabilityDto(
            isBlocked = this?.isBlocked,
            reason = this?.reason
        )

    /**
     * If the helper returns null for one of three assets, the result holds the other two in their
     * original order.
     */
    private fun mapImages(assets: List<ImageEntity>): List<ImageDto> =
        mutableListOf<ImageDto>().apply {
            assets.forEach {
                mapperHelper.mapImage(it)?.let { image ->
                    add(image)
                }
            }
        }

    /**
     * Has the same null handling as mapChannelAvailability, applied to schedule availability.
     */
    private fun EpgAvailabilityEntity?.mapEpgAvailability(): EpgAvailabilityDto =
        EpgAvailabilityDto(
            isBlocked = this?.isBlocked,
            reason = this?.reason
        )
}

/*
 * Converts EPG category channel bindings between their Realm storage form and the data-layer
 * entity form, in both directions. map walks from the binding to each edge, then its node, then
 * the node's channel, and turns the channel's schedules, images, stream, availability, badges and
 * analytics metadata into entity form through the image, video and tracking mappers. reverseMap
 * walks the same tree the other way and builds RealmLists for storage. Apart from the helper
 * mappers created once per instance, no state is kept between calls, and the channel and schedule
 * conversions can be called on their own.
 */
package com.selrano.descarga.data.local.mappers

import com.selrano.descarga.data.entities.channels.ChannelAvailabilityEntity
import com.selrano.descarga.data.entities.channels.EpgCategoryChannelBindingEdgeEntity
import com.selrano.descarga.data.entities.channels.EpgCategoryChannelBindingEntity
import com.selrano.descarga.data.entities.channels.EpgCategoryChannelNodeEntity
import com.selrano.descarga.data.entities.channels.EpgChannelEntity
import com.selrano.descarga.data.entities.channels.ScheduleEntity
import com.selrano.descarga.data.local.entities.channels.ChannelAvailabilityRealmEntity
import com.selrano.descarga.data.local.entities.channels.EpgCategoryChannelBindingEdgeRealmEntity
import com.selrano.descarga.data.local.entities.channels.EpgCategoryChannelBindingRealmEntity
import com.selrano.descarga.data.local.entities.channels.EpgCategoryChannelNodeRealmEntity
import com.selrano.descarga.data.local.entities.channels.EpgChannelRealmEntity
import com.selrano.descarga.data.local.entities.channels.ScheduleRealmEntity
import com.selrano.descarga.domain.mapper.Mapper

import io.realm.RealmList

class EpgCategoryChannelBindingDatabaseMapper :
    Mapper<EpgCategoryChannelBindingRealmEntity, EpgCategoryChannelBindingEntity> {
    /**
     * Helper mappers are created once per instance and reused for every nested conversion.
     */
    private val mapperHelper = DatabaseMapperHelper()
    private val imageMapper = ImageDatabaseMapper()
    private val videoMapper = VideoDatabaseMapper()
    private val trackingDatabaseMapper = TrackingDatabaseMapper()

    /**
     * The binding's ttl is carried over, but the edges are rebuilt without one.
     */
    override fun map(value: EpgCategoryChannelBindingRealmEntity): EpgCategoryChannelBindingEntity {
        val edges = value.edges
        val pageInfo = mapperHelper.mapPageInfo(value.pageInfo)
        return EpgCategoryChannelBindingEntity(
            edges = mapEdges(edges),
            pageInfo = pageInfo,
            ttl = value.ttl
        )
    }

    /**
     * Keeps the order and count of the edges: one entity per Realm edge, and an empty list when
     * there are no edges.
     */
    private fun mapEdges(edges: List<EpgCategoryChannelBindingEdgeRealmEntity>): MutableList<EpgCategoryChannelBindingEdgeEntity> {
        val mutableList = mutableListOf<EpgCategoryChannelBindingEdgeEntity>()
        edges.forEach {
            mutableList.add(mapEdge(it))
        }
        return mutableList
    }

    /**
     * A missing node stays null, and the cursor is copied as is.
     */
    private fun mapEdge(edge: EpgCategoryChannelBindingEdgeRealmEntity): EpgCategoryChannelBindingEdgeEntity {
        return EpgCategoryChannelBindingEdgeEntity(
            cursor = edge.cursor,
            node = edge.node?.let { mapNode(it) }
        )
    }

    /**
     * A null categoryId becomes an empty string, and a null channel stays null through
     * mapEpgChannel.
     */
    private fun mapNode(node: EpgCategoryChannelNodeRealmEntity): EpgCategoryChannelNodeEntity {
        return EpgCategoryChannelNodeEntity(
            id = node.id,
            categoryId = node.categoryId.orEmpty(),
            channel = mapEpgChannel(node.channel)
        )
    }

    /**
     * Returns null for a null channel, and null title and description become empty strings. ttl is
     * not passed, so the entity keeps its constructor default. Schedules go through
     * mapSchedulesNotNull, and channelAvailability is always built, even when the Realm field is
     * null.
     */
    fun mapEpgChannel(value: EpgChannelRealmEntity?): EpgChannelEntity? {
        return value?.let {
            EpgChannelEntity(
                id = it.id,
                title = value.title.orEmpty(),
                channelNumber = value.channelNumber,
                description = value.description.orEmpty(),
                backgroundColor = value.backgroundColor,
                imageAssets = imageMapper.mapImages(value.imageAssets),
                upcomingSchedule = mapSchedulesNotNull(value.schedule),
                stream = videoMapper.mapStream(value.stream),
                channelAvailability = mapChannelAvailability(value.channelAvailability),
                isLive = value.isLive,
                badges = videoMapper.mapBadgeFromRealm(value.badges),
                pageAnalyticsMetadata = trackingDatabaseMapper.mapAnalyticsMetadata(
                    value.pageAnalyticsMetadata
                )
            )
        }
    }

    /**
     * Same field mapping as mapEpgChannel, except that the stored ttl is copied too; use it
     * wherever the ttl must survive the conversion.
     */
    fun mapEpgChannelWithTTL(value: EpgChannelRealmEntity?): EpgChannelEntity? {
        return value?.let {
            EpgChannelEntity(
                id = it.id,
                title = value.title.orEmpty(),
                channelNumber = value.channelNumber,
                description = value.description.orEmpty(),
                backgroundColor = value.backgroundColor,
                imageAssets = imageMapper.mapImages(value.imageAssets),
                upcomingSchedule = mapSchedulesNotNull(value.schedule),
                stream = videoMapper.mapStream(value.stream),
                channelAvailability = mapChannelAvailability(value.channelAvailability),
                ttl = value.ttl,
                isLive = value.isLive,
                badges = videoMapper.mapBadgeFromRealm(value.badges),
                pageAnalyticsMetadata = trackingDatabaseMapper.mapAnalyticsMetadata(
                    value.pageAnalyticsMetadata
                )
            )
        }
    }

    /**
     * Each stored edge gets the binding's own ttl because entity edges carry none, and a null node
     * stays null. mapNode(it.node) resolves to the entity overload because it.node has the
     * nullable entity type.
     */
    override fun reverseMap(value: EpgCategoryChannelBindingEntity): EpgCategoryChannelBindingRealmEntity {
        val edges = RealmList<EpgCategoryChannelBindingEdgeRealmEntity>()
        value.edges.forEach {
            edges.add(
                EpgCategoryChannelBindingEdgeRealmEntity(
                    cursor = it.cursor,
                    node = mapNode(it.node),
                    ttl = value.ttl
                )
            )
        }
        return EpgCategoryChannelBindingRealmEntity(
            edges = edges,
            pageInfo = mapperHelper.mapPageInfo(value.pageInfo),
            ttl = value.ttl
        )
    }

    /**
     * A null node gives null, and the channel is converted only when it is present.
     */
    private fun mapNode(node: EpgCategoryChannelNodeEntity?): EpgCategoryChannelNodeRealmEntity? {
        return node?.let {
            EpgCategoryChannelNodeRealmEntity(
                id = it.id,
                categoryId = it.categoryId,
                channel = it.channel?.let { channel -> mapChannel(channel) }
            )
        }
    }

    /**
     * Returns null for null input. A missing id becomes "channel" followed by the title: a title
     * of "News" gives "channelNews", so two id-less channels with the same title get the same id.
     * A missing channelNumber is stored as 0.
     */
    fun mapChannel(channel: EpgChannelEntity?): EpgChannelRealmEntity? {
        return channel?.let {
            EpgChannelRealmEntity(
                // Channels without an id get one derived from their title
                id = it.id ?: "channel${it.title}",
                title = it.title,
                channelNumber = it.channelNumber ?: 0,
                description = it.description,
                backgroundColor = it.backgroundColor,
                imageAssets = imageMapper.mapImageList(it.imageAssets),
                schedule = mapSchedules(it.upcomingSchedule),
                stream = videoMapper.mapStream(it.stream),
                channelAvailability = reverseMapChannelAvailability(it.channelAvailability),
                isLive = it.isLive,
                badges = videoMapper.mapBadgeToRealm(it.badges),
                pageAnalyticsMetadata = trackingDatabaseMapper.mapAnalyticsMetadata(
                    it.pageAnalyticsMetadata
                )
            )
        }
    }

    /**
     * Keeps the order of the schedules. Each element is non-null, so mapSchedule always returns a
     * value here, and an empty input gives an empty RealmList.
     */
    fun mapSchedules(schedule: List<ScheduleEntity>): RealmList<ScheduleRealmEntity> {
        val scheduleList = RealmList<ScheduleRealmEntity>()
        schedule.forEach { entity ->
            scheduleList.add(mapSchedule(entity))
        }
        return scheduleList
    }

    /**
     * Null images are removed before mapImageList, and the video is mapped only when present, so a
     * null video stays null without reaching videoMapper.
     */
    fun mapSchedule(value: ScheduleEntity?): ScheduleRealmEntity? {
        return value?.let {
            ScheduleRealmEntity(
                id = it.id,
                startDate = it.startDate,
                endDate = it.endDate,
                video = it.video?.let { video -> videoMapper.mapVideo(video) },
                title = it.title,
                subtitle = value.subtitle,
                vodAvailable = it.vodAvailable,
                epgAvailability = videoMapper.mapEpgAvailability(it.epgAvailability),
                imageAssets = imageMapper.mapImageList(it.imageAssets.filterNotNull()),
                trackingMetadata = trackingDatabaseMapper.mapTrackingMetadata(it.trackingMetadata)
            )
        }
    }

    /**
     * Reverse of the entity-to-Realm overload. Here the video is passed to mapVideo even when it
     * is null, so that mapper decides what a null video becomes.
     */
    fun mapSchedule(value: ScheduleRealmEntity?): ScheduleEntity? {
        return value?.let {
            ScheduleEntity(
                id = it.id,
                startDate = it.startDate,
                endDate = it.endDate,
                video = videoMapper.mapVideo(it.video),
                title = it.title,
                subtitle = it.subtitle,
                vodAvailable = it.vodAvailable,
                epgAvailability = videoMapper.mapEpgAvailability(it.epgAvailability),
                imageAssets = imageMapper.mapImages(it.imageAssets),
                trackingMetadata = trackingDatabaseMapper.mapTrackingMetadata(it.trackingMetadata)
            )
        }
    }

    /**
     * Drops any schedule that maps to null and keeps the order of the rest; an empty list gives an
     * empty list.
     */
    private fun mapSchedulesNotNull(list: List<ScheduleRealmEntity>): MutableList<ScheduleEntity> {
        val mutableList: MutableList<ScheduleEntity> = mutableListOf()
        list.forEach {
            mapSchedule(it)?.also { schedule ->
                mutableList.add(schedule)
            }
        }
        return mutableList
    }

    /**
     * Always returns an object: a null input yields one with isBlocked and reason both null, so
     * channel entities never hold a null availability.
     */
    private fun mapChannelAvailability(channelAvailability: ChannelAvailabilityRealmEntity?): ChannelAvailabilityEntity {
        return ChannelAvailabilityEntity(
            isBlocked = channelAvailability?.isBlocked,
            reason = channelAvailability?.reason
        )
    }

    /**
     * The same rule in the storage direction: a null input still gives a stored object with both
     * fields null.
     */
    private fun reverseMapChannelAvailability(channelAvailability: ChannelAvailabilityEntity?): ChannelAvailabilityRealmEntity {
        return ChannelAvailabilityRealmEntity(
            isBlocked = channelAvailability?.isBlocked,
            reason = channelAvailability?.reason
        )
    }
}

/*
 * Converts the EPG category list and its paging cursors between Realm storage and data-layer
 * entities in both directions. Images are converted with ImageDatabaseMapper and page info with
 * DatabaseMapperHelper. It also exposes a channel-to-Realm conversion, which ChannelDatabaseMapper
 * uses. That conversion combines the video, image, schedule and tracking mappers held as fields.
 * The forward and reverse category mappings carry only the id, title, description, image assets,
 * page info and ttl.
 */
package com.selrano.descarga.data.local.mappers

import com.selrano.descarga.data.entities.channels.ChannelAvailabilityEntity
import com.selrano.descarga.data.entities.channels.EpgCategoriesEntity
import com.selrano.descarga.data.entities.channels.EpgCategoryEntity
import com.selrano.descarga.data.entities.channels.EpgChannelEntity
import com.selrano.descarga.data.entities.uipage.ImageEntity
import com.selrano.descarga.data.local.entities.ImageRealmEntity
import com.selrano.descarga.data.local.entities.channels.ChannelAvailabilityRealmEntity
import com.selrano.descarga.data.local.entities.channels.EpgCategoriesRealmEntity
import com.selrano.descarga.data.local.entities.channels.EpgCategoryRealmEntity
import com.selrano.descarga.data.local.entities.channels.EpgChannelRealmEntity
import com.selrano.descarga.domain.mapper.Mapper
import io.realm.RealmList

class EpgCategoriesDatabaseMapper : Mapper<EpgCategoriesRealmEntity, EpgCategoriesEntity> {

    private val videoMapper = VideoDatabaseMapper()
    private val mapperHelper = DatabaseMapperHelper()
    private val imageMapper = ImageDatabaseMapper()
    private val channelMapper = EpgCategoryChannelBindingDatabaseMapper()
    private val trackingDatabaseMapper = TrackingDatabaseMapper()

    /**
     * Each stored category edge is mapped one-to-one. The ttl is copied unchanged, so cache expiry
     * survives the read.
     */
    override fun map(value: EpgCategoriesRealmEntity): EpgCategoriesEntity {
        val pageInfo = value.pageInfo
        return EpgCategoriesEntity(
            edges = value.edges.map { mapEdge(it) },
            pageInfo = mapperHelper.mapPageInfo(pageInfo),
            ttl = value.ttl
        )
    }

    /**
     * Uses mapNotNull, so any image that ImageDatabaseMapper cannot convert is dropped. For
     * example, three stored images with one unconvertible give two.
     */
    private fun mapEdge(node: EpgCategoryRealmEntity): EpgCategoryEntity {
        return EpgCategoryEntity(
            id = node.id,
            title = node.title,
            description = node.description,
            imageAssets = node.imageAssets.mapNotNull {
                imageMapper.mapImage(it)
            }
        )
    }

    /**
     * Null edges produce an empty RealmList rather than null, so the stored entity always has a
     * list to hold.
     */
    override fun reverseMap(value: EpgCategoriesEntity): EpgCategoriesRealmEntity {
        val edges = RealmList<EpgCategoryRealmEntity>()
        value.edges?.forEach {
            edges.add(
                EpgCategoryRealmEntity(
                    id = it.id,
                    title = it.title,
                    description = it.description,
                    imageAssets = reverseMapImages(it.imageAssets)
                )
            )
        }
        return EpgCategoriesRealmEntity(
            edges = edges,
            pageInfo = mapperHelper.mapPageInfo(value.pageInfo),
            ttl = value.ttl
        )
    }

    /**
     * Every image is kept and copied field by field. Unlike the read path, nothing is filtered
     * out, so a read can return fewer images than were written.
     */
    private fun reverseMapImages(imageAssets: List<ImageEntity>): RealmList<ImageRealmEntity> {
        val images = RealmList<ImageRealmEntity>()
        imageAssets.forEach { image ->
            images.add(
                ImageRealmEntity(
                    image.mediaType,
                    image.link,
                    image.imageRole
                )
            )
        }
        return images
    }

    /**
     * Null gives null. A missing id is stored as an empty string and a missing channel number as
     * 0, so the stored channel never holds null for either field. Upcoming schedule entries go
     * into the schedule field through the binding mapper.
     */
    fun reverseMapChannelWithTTL(channel: EpgChannelEntity?): EpgChannelRealmEntity? {
        return channel?.run {
            EpgChannelRealmEntity(
                id = id ?: "",
                title = title,
                channelNumber = channelNumber ?: 0,
                description = description,
                backgroundColor = backgroundColor,
                imageAssets = imageMapper.mapImageList(imageAssets),
                schedule = channelMapper.mapSchedules(upcomingSchedule),
                stream = videoMapper.mapStream(stream),
                ttl = ttl,
                channelAvailability = mapChannelAvailability(channelAvailability),
                isLive = isLive,
                badges = videoMapper.mapBadgeToRealm(badges),
                pageAnalyticsMetadata = trackingDatabaseMapper.mapAnalyticsMetadata(pageAnalyticsMetadata)
            )
        }
    }

    /**
     * Always returns an object, even for null input; in that case both isBlocked and reason are
     * null.
     */
    private fun mapChannelAvailability(channelAvailability: ChannelAvailabilityEntity?) : ChannelAvailabilityRealmEntity {
        return ChannelAvailabilityRealmEntity(
            isBlocked = channelAvailability?.isBlocked,
            reason = channelAvailability?.reason
        )
    }
}

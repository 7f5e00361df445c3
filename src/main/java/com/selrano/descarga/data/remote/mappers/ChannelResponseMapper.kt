/*
 * Turns channel query results and channel or schedule fragments into EpgChannelEntity and
 * ScheduleEntity objects. The map method handles a full channel lookup, while the public
 * mapScheduleItem overloads and mapEPGChannel convert single fragments for other callers. Image,
 * video, stream, badge and tracking conversion is handed to helper mappers that each instance
 * creates for itself. The class keeps no mutable state, so calls may come in any order.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.entities.channels.ChannelAvailabilityEntity
import com.selrano.descarga.data.entities.channels.EpgAvailabilityEntity
import com.selrano.descarga.data.entities.channels.EpgChannelEntity
import com.selrano.descarga.data.entities.channels.ScheduleEntity
import com.selrano.descarga.data.entities.uipage.ImageEntity
import com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule
import com.selrano.descarga.data.fragment.LiveVideoCardFragment
import com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment
import com.selrano.descarga.data.queries.ChannelQuery
import com.selrano.descarga.domain.mapper.Mapper

class ChannelResponseMapper : Mapper<ChannelQuery.Data, EpgChannelEntity> {
    private val imageMapper = ImageResponseMapper()
    private val videoAssetMapper = VideoAssetMapper()
    private val videoMapper = ResponseDataMapperHelper()
    private val trackingMetadataHelper = TrackingMetadataHelper()

    /**
     * When channelById is null, this returns a default EpgChannelEntity instead of null, so
     * callers always get an entity and must tell the empty case apart by its default fields.
     */
    override fun map(value: ChannelQuery.Data): EpgChannelEntity {
        val channelData = value.channelById
        return if (channelData != null) {
            val streamData = channelData.stream
            // Both safe calls let a missing stream or a missing fragment reach mapStream as null,
            // instead of stopping the whole channel mapping.
            val stream = streamData?.fragments?.videoStreamFragment
            EpgChannelEntity(
                id = channelData.id,
                title = channelData.title,
                channelNumber = channelData.channelNumber,
                description = channelData.description,
                backgroundColor = channelData.backgroundColor,
                imageAssets = mapImages(channelData.imageAssets),
                upcomingSchedule = mapSchedule(channelData.upcomingScheduleByHours),
                stream = videoAssetMapper.mapStream(stream),
                channelAvailability = mapChannelAvailability(channelData.channelAvailability),
                pageAnalyticsMetadata = trackingMetadataHelper.mapAnalytics(
                    channelData.pageAnalyticsMetadata.fragments.analyticsTrackingMetadataFragment
                )
            )
        } else {
            EpgChannelEntity()
        }
    }

    /**
     * Only the name of the reason is kept, as a string, and it becomes null when the server sends
     * no reason.
     */
    private fun mapChannelAvailability(channelAvailability: ChannelQuery.ChannelAvailability): ChannelAvailabilityEntity {
        return ChannelAvailabilityEntity(
            isBlocked = channelAvailability.isBlocked,
            reason = channelAvailability.reason?.name
        )
    }

    private fun mapImages(channelData: List<ChannelQuery.ImageAsset>): List<ImageEntity> {
        // mapNotNull drops every image that mapImage turns into null, so three assets with one
        // unmappable image give a list of two.
        return channelData.mapNotNull { imageMapper.mapImage(it.fragments.imageAssetFragment) }
    }

    private fun mapSchedule(data: List<ChannelQuery.UpcomingScheduleByHour>): List<ScheduleEntity> {
        // Gives one ScheduleEntity per upcoming item, in the same order, with nothing filtered
        // out.
        return data.map {
            mapChannelScheduleItem(it)
        }
    }

    /**
     * A null item still yields a ScheduleEntity whose fields, including both availability fields,
     * are all null.
     */
    private fun mapChannelScheduleItem(value: ChannelQuery.UpcomingScheduleByHour?): ScheduleEntity {
        val availability = EpgAvailabilityEntity(
            isBlocked = value?.epgAvailability?.isBlocked,
            reason = value?.epgAvailability?.reason?.name
        )
        return ScheduleEntity(
            id = value?.id,
            startDate = value?.startDate,
            endDate = value?.endDate,
            video = videoAssetMapper.mapVideo(value?.video?.fragments?.epgVideoAssetFragment),
            title = value?.title,
            vodAvailable = value?.vodAvailable,
            epgAvailability = availability,
            trackingMetadata = trackingMetadataHelper.mapTrackingMetadata(
                value?.trackingMetadata?.fragments?.videoPlaybackTrackingDataFragment
            )
        )
    }

    /**
     * Null input gives null. For a non-null schedule, epgAvailability is left at its defaults and
     * trackingMetadata is not set, unlike the small-card overload.
     */
    fun mapScheduleItem(value: LiveVideoCardFragment.Schedule?): ScheduleEntity? {
        value ?: return null
        return ScheduleEntity(
            id = value.id,
            startDate = value.startDate,
            endDate = value.endDate,
            video = videoAssetMapper.mapVideo(value.video?.fragments?.epgVideoAssetFragment),
            imageAssets = value.imageAssets.mapNotNull {
                imageMapper.mapImage(it.fragments.imageAssetFragment)
            } ,
            title = value.title,
            vodAvailable = value.vodAvailable,
            epgAvailability = EpgAvailabilityEntity()
        )
    }

    /**
     * This differs from the other overload in two ways: it reads the basic EPG video fragment, and
     * it maps the tracking metadata, which this fragment always carries.
     */
    fun mapScheduleItem(value: LiveVideoCardSmallFragment.Schedule?): ScheduleEntity? {
        value ?: return null
        return ScheduleEntity(
            id = value.id,
            startDate = value.startDate,
            endDate = value.endDate,
            video = videoAssetMapper.mapVideo(value.video?.fragments?.epgVideoAssetBasicFragment),
            imageAssets = value.imageAssets.mapNotNull {
                imageMapper.mapImage(it.fragments.imageAssetFragment)
            },
            title = value.title,
            vodAvailable = value.vodAvailable,
            epgAvailability = EpgAvailabilityEntity(),
            trackingMetadata = trackingMetadataHelper.mapTrackingMetadata(value.trackingMetadata.fragments.videoPlaybackTrackingDataFragment)
        )
    }

    /**
     * Only the title, description, badges and availability are filled in, and everything else on
     * the entity keeps its default, including id and schedule.
     */
    fun mapEPGChannel(value: EpgChannelFragmentNoSchedule?): EpgChannelEntity? {
        value ?: return null
        val badges = videoMapper.mapBadges(value.badges)
        val epgChannelAvailability = mapEPGChannelAvailability(value.channelAvailability)

        return EpgChannelEntity(
            title = value.channelTitle,
            description = value.channelDescription,
            badges = badges,
            channelAvailability = epgChannelAvailability
        )
    }

    /**
     * Builds the same availability shape as mapChannelAvailability, but from the no-schedule
     * fragment's type.
     */
    private fun mapEPGChannelAvailability(channelAvailability: EpgChannelFragmentNoSchedule.ChannelAvailability): ChannelAvailabilityEntity {
        return ChannelAvailabilityEntity(
            isBlocked = channelAvailability.isBlocked,
            reason = channelAvailability.reason?.name
        )
    }
}

package com.selrano.descarga.domain.dtos.channels

import com.selrano.descarga.domain.dtos.BadgeType
import com.selrano.descarga.domain.dtos.uipage.ImageDto
import com.selrano.descarga.domain.dtos.video.AnalyticsMetadataDto
import com.selrano.descarga.domain.dtos.video.StreamDto

/**
 * Mirrors EpgChannelEntity; EpgChannelDto() is an empty channel.
 */
data class EpgChannelDto(
    val id: String? = null,
    val title: String? = null,
    val channelNumber: Int? = 0,
    val description: String? = null,
    val backgroundColor: String? = null,
    val imageAssets: List<ImageDto> = listOf(),
    var upcomingSchedule: List<ScheduleDto> = listOf(),
    val stream: StreamDto? = null,
    val channelAvailability: ChannelAvailabilityDto? = null,
    val isLive: Boolean? = false,
    val badges: List<BadgeType> = listOf(),
    var ttl: Long? = Long.MIN_VALUE,
    var pageAnalyticsMetadata: AnalyticsMetadataDto? = null
)

/**
 * The title of what the channel airs now: the first schedule that has not ended.
 */
fun EpgChannelDto.scheduleTitle(): String? = upcomingSchedule.firstOrNull { !it.isPast }?.title

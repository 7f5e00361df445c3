/*
 * Carries one EPG channel's display fields, stream, availability, badges and the list of upcoming
 * schedule entries shown for it.
 */
package com.selrano.descarga.data.entities.channels

import com.selrano.descarga.data.entities.StreamEntity
import com.selrano.descarga.data.entities.uipage.ImageEntity
import com.selrano.descarga.data.entities.video.AnalyticsMetadataEntity
import com.selrano.descarga.domain.dtos.BadgeType

/**
 * Every property has a default, so an empty instance can be built; only upcomingSchedule, ttl and
 * pageAnalyticsMetadata are var and can be reassigned later, and ttl starts at Long.MIN_VALUE
 * rather than null.
 */
data class EpgChannelEntity(
    val id: String? = null,
    val title: String? = null,
    val channelNumber: Int? = 0,
    val description: String? = null,
    val backgroundColor: String? = null,
    val imageAssets: List<ImageEntity> = listOf(),
    var upcomingSchedule: List<ScheduleEntity> = listOf(),
    val stream: StreamEntity? = null,
    val channelAvailability: ChannelAvailabilityEntity? = null,
    val isLive: Boolean? = false,
    val badges: List<BadgeType> = listOf(),
    var ttl: Long? = Long.MIN_VALUE,
    var pageAnalyticsMetadata: AnalyticsMetadataEntity? = null
)

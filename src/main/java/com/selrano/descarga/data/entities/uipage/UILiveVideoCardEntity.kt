/*
 * Groups the data behind a live video card: images, schedule, stream, channel id and channel
 * entity, each optional and null by default.
 */
package com.selrano.descarga.data.entities.uipage

import com.google.gson.JsonObject
import com.selrano.descarga.data.entities.StreamEntity
import com.selrano.descarga.data.entities.channels.EpgChannelEntity
import com.selrano.descarga.data.entities.channels.ScheduleEntity

/**
 * clickTrackingJson has no default and is non-null, so every card must be built with a Gson
 * JsonObject for click tracking.
 */
data class UILiveVideoCardEntity(
    val image: ImageEntity? = null,
    val logo: ImageEntity? = null,
    val schedule: ScheduleEntity? = null,
    val stream: StreamEntity? = null,
    val channelId: String? = null,
    val channel: EpgChannelEntity? = null,
    val clickTrackingJson: JsonObject
)

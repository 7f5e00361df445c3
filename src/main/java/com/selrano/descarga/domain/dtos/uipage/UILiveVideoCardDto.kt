/*
 * A card in a live carousel. mapToModuleEdgeDto in UILiveVideoCardResponseDto puts each card into
 * a ContentsEdgeDto as its liveNode, inside a LIVE_VIDEO_CAROUSEL module.
 */
package com.selrano.descarga.domain.dtos.uipage

import com.google.gson.JsonObject
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto
import com.selrano.descarga.domain.dtos.channels.ScheduleDto
import com.selrano.descarga.domain.dtos.video.StreamDto
import java.util.Date

/**
 * A live channel card: the channel, what it is airing now, and its stream.
 */
data class UILiveVideoCardDto(
    val image: ImageDto? = null,
    val logo: ImageDto? = null,
    val channelId: String? = null,
    val schedule: ScheduleDto? = null,
    val stream: StreamDto? = null,
    val channel: EpgChannelDto? = null,
    val clickTrackingJson: JsonObject = JsonObject()
) {
    /**
     * The start of the airing schedule, or null when the card has no schedule.
     */
    val scheduledStartDate: Date? get() = schedule?.startDate
    /**
     * The end of the airing schedule, or null when there is no schedule or no end date.
     */
    val scheduledEndDate: Date? get() = schedule?.endDate
}

package com.selrano.descarga.domain.dtos.uipage

import com.google.gson.JsonObject
import com.selrano.descarga.domain.dtos.PromotionDto
import com.selrano.descarga.domain.dtos.SponsorMetadataDto
import com.selrano.descarga.domain.dtos.SportsEventDto
import com.selrano.descarga.domain.dtos.channels.EpgChannelDto

/**
 * A hero item shows one of a video, a channel or a sports event, or links to a page through
 * heroTarget.
 */
data class HeroContentNodeDto(
    val video: VideoDto? = null,
    val channel: EpgChannelDto? = null,
    val sportsEvent: SportsEventDto? = null,
    val promotion: PromotionDto? = null,
    val portraitFillImage: ImageDto? = null,
    val landscapeFillImage: ImageDto? = null,
    val mobileFillImage: ImageDto? = null,
    val ctvFillImage: ImageDto? = null,
    val logoImage: ImageDto? = null,
    val textTitle: String? = null,
    val clickTrackingJson: JsonObject = JsonObject(),
    val sponsorMetadata: SponsorMetadataDto? = null,
    val heroTarget: HeroTargetDto? = null
) {
    fun isSportsNode(): Boolean = sportsEvent != null

    fun isChannelNode(): Boolean = channel != null
}

/**
 * A hero that opens a page: its target has a url path.
 */
fun HeroContentNodeDto.isHeroPage(): Boolean = !heroTarget?.ctaUrlPath.isNullOrEmpty()

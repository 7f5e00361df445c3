/*
 * Holds one hero node's content: an optional video, channel, sports event or promotion, plus fill
 * images per form factor, a logo, a title, sponsor data and a call-to-action target.
 */
package com.selrano.descarga.data.entities.uipage

import com.google.gson.JsonObject
import com.selrano.descarga.data.entities.SponsorMetadataEntity
import com.selrano.descarga.data.entities.channels.EpgChannelEntity
import com.selrano.descarga.domain.dtos.SportsEventDto

/**
 * Every field except clickTrackingJson defaults to null, so a node can be built from tracking JSON
 * alone.
 */
data class HeroContentNodeEntity(
    val video: VideoEntity? = null,
    val channel: EpgChannelEntity? = null,
    val sportsEvent: SportsEventDto? = null,
    val promotion: PromotionEntity? = null,
    val portraitFillImage: ImageEntity? = null,
    val landscapeFillImage: ImageEntity? = null,
    val mobileFillImage: ImageEntity? = null,
    val ctvFillImage: ImageEntity? = null,
    val logoImage: ImageEntity? = null,
    val textTitle: String? = null,
    val clickTrackingJson: JsonObject,
    val sponsorMetadata: SponsorMetadataEntity? = null,
    val heroTarget: HeroTargetEntity? = null
)

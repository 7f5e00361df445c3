/*
 * Holds one page module for the data layer: its id and required module type, plus optional titles,
 * call-to-action, per-screen fill images, text parts, live and scrolling settings, and tracking
 * data.
 */
package com.selrano.descarga.data.entities.uipage

import com.google.gson.JsonObject
import com.selrano.descarga.data.entities.payments.TextPart
import com.selrano.descarga.domain.dtos.uipage.TreatmentType

/**
 * Optional fields default to null, except that treatment defaults to TreatmentType.UNKNOWN,
 * priceText and header to empty lists, and trackingId to an empty string; contents is the only
 * reassignable field.
 */
data class ModuleNodeEntity(
    val id: String,
    val title: String? = null,
    val ctaText: String? = null,
    val ctaUrlPath: String? = null,
    val moduleType: ModuleTypeEntity,
    var contents: ContentsEntity? = null,
    val treatment: TreatmentType? = TreatmentType.UNKNOWN,
    val landscapeFillImage: ImageEntity? = null,
    val portraitFillImage: ImageEntity? = null,
    val ctvFillImage: ImageEntity? = null,
    val mobileFillImage: ImageEntity? = null,
    val priceText: List<TextPart>? = listOf(),
    val header: List<TextPart>? = listOf(),
    val isLive: Boolean? = null,
    val scrollingTimeSeconds: Int? = null,
    val trackingMetadataJson: JsonObject? = null,
    val trackingId: String? = "",
)

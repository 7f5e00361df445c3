package com.selrano.descarga.domain.dtos.uipage

import com.google.gson.JsonObject
import com.selrano.descarga.domain.dtos.common.TextPartDto

/**
 * Mirrors ModuleNodeEntity. moduleType defaults to VIDEO_CAROUSEL, the same fallback as
 * ModuleTypeEntity.fromValue.
 */
data class ModuleNodeDto(
    val id: String,
    val title: String? = null,
    val ctaText: String? = null,
    val ctaUrlPath: String? = null,
    val moduleType: ModuleTypeDto = ModuleTypeDto.VIDEO_CAROUSEL,
    var contents: ContentsDto? = null,
    val treatment: TreatmentType? = TreatmentType.UNKNOWN,
    val landscapeFillImage: ImageDto? = null,
    val portraitFillImage: ImageDto? = null,
    val ctvFillImage: ImageDto? = null,
    val mobileFillImage: ImageDto? = null,
    val priceText: List<TextPartDto> = listOf(),
    val header: List<TextPartDto> = listOf(),
    val isLive: Boolean? = null,
    val scrollingTimeSeconds: Int? = null,
    val trackingMetadataJson: JsonObject? = null,
    val trackingId: String? = ""
)

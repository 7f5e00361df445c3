package com.selrano.descarga.domain.dtos.subscription

import com.selrano.descarga.domain.dtos.common.TextPartDto

/**
 * The plan picker screen: its copy, the plans sorted by priority, and the free plan (null when
 * there is none).
 */
data class PlanPickerDto(
    val freeAccountCtaText: String = "",
    val header: List<TextPartDto> = emptyList(),
    val subHeader: List<TextPartDto> = emptyList(),
    val disclaimer: String = "",
    val valuePropositions: List<String> = emptyList(),
    val plans: List<PlanPickerPlanDto> = emptyList(),
    val freePlan: PlanPickerPlanDto? = null,
    val valuePropositionHeader: List<TextPartDto> = emptyList()
)

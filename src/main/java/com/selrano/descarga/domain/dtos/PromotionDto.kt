package com.selrano.descarga.domain.dtos

import com.selrano.descarga.domain.dtos.common.TextPartDto

/**
 * A hero's promotion copy; PromotionDto() is an empty promotion.
 */
data class PromotionDto(
    val ctaText: String? = null,
    val ctaUrlPath: String? = null,
    val title: List<TextPartDto> = listOf(),
    val description: List<TextPartDto> = listOf(),
    val priceText: List<TextPartDto> = listOf()
)

/*
 * Describes one plan for a plan picker: its identifiers and display text, its price as text parts,
 * a priority, and optional paywall copy and images.
 */
package com.selrano.descarga.domain.dtos.subscription

import com.selrano.descarga.domain.dtos.common.TextPartDto

/**
 * Every property has a default, so the no-argument constructor gives empty strings and lists, zero
 * price and priority, and null copies.
 */
data class PlanPickerPlanDto(
    val planId: String = "",
    val name: String = "",
    val isHighlighted: Boolean = false,
    val title: String = "",
    val description: List<TextPartDto> = emptyList(),
    val price: List<TextPartDto> = emptyList(),
    val promoPrice: Double = 0.0,
    val cta: String = "",
    val priority: Int = 0,
    val planImages: OneBrandCopyDto.PlanImagesDto? = null,
    val popupPaywallCopy: OneBrandCopyDto.PaywallCopyDto? = null,
    val fullScreenPaywallCopy: OneBrandCopyDto.PaywallCopyDto? = null,
    val valuePropositions: List<String> = emptyList(),
    val badgeText: String = ""
)

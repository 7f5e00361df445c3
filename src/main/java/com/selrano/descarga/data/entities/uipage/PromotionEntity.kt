/*
 * Describes a promotion with an optional call-to-action text and URL path. Title, description and
 * price text are lists of TextPart that default to empty lists but may still be null.
 */
package com.selrano.descarga.data.entities.uipage

import com.selrano.descarga.data.entities.payments.TextPart

data class PromotionEntity(
    val ctaText: String? = null,
    val ctaUrlPath: String? = null,
    val title: List<TextPart>? = listOf(),
    val description: List<TextPart>? = listOf(),
    val priceText: List<TextPart>? = listOf()
)

/*
 * Converts a promotion entity into a PromotionDto, copying the call-to-action text and URL path
 * unchanged and turning the title, description and price-text part lists into TextPartDto lists,
 * with a null list becoming empty.
 */
package com.selrano.descarga.data.mappers

import com.selrano.descarga.data.entities.payments.TextPart
import com.selrano.descarga.data.entities.uipage.PromotionEntity
import com.selrano.descarga.domain.dtos.PromotionDto
import com.selrano.descarga.domain.dtos.common.TextPartDto
import com.selrano.descarga.domain.mapper.Mapper

class PromotionEntityMapper : Mapper<PromotionEntity, PromotionDto> {
    override fun map(value: PromotionEntity): PromotionDto {
        return mapPromotion(value) ?: PromotionDto()
    }

    fun mapPromotion(promotion: PromotionEntity?): PromotionDto? {
        return promotion?.run {
            PromotionDto(
                ctaText = promotion.ctaText,
                ctaUrlPath = promotion.ctaUrlPath,
                title = mapListTextEntity(promotion.title.orEmpty()),
                description = mapListTextEntity(promotion.description.orEmpty()),
                priceText = mapListTextEntity(promotion.priceText.orEmpty())
            )
        }
    }

    private fun mapListTextEntity(
        textPartList: List<TextPart>,
    ): List<TextPartDto> {
        // Each part's title becomes the DTO text, its style is passed through unconverted, and
        // part order is kept.
        return textPartList.map {
            TextPartDto(
                text = it.title,
                styles = it.style
            )
        }
    }
}

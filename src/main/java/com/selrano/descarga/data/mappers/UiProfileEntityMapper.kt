/*
 * Converts a stored UI profile entity into its DTO in one direction only. Text fields pass through
 * unchanged, the header and sub-header text parts become TextPartDto lists, and each of the five
 * fill images is delegated to a shared ImageEntityMapper.
 */
package com.selrano.descarga.data.mappers

import com.selrano.descarga.data.entities.payments.TextPart
import com.selrano.descarga.data.entities.uipage.UiProfileEntity
import com.selrano.descarga.domain.dtos.common.TextPartDto
import com.selrano.descarga.domain.dtos.uipage.UiProfileDto
import com.selrano.descarga.domain.mapper.Mapper

class UiProfileEntityMapper : Mapper<UiProfileEntity, UiProfileDto>{

    /**
     * One image mapper per instance, reused for all five images.
     */
    private val imageMapper = ImageEntityMapper()

    override fun map(value: UiProfileEntity): UiProfileDto {
        // Arguments are positional, so their order must match the UiProfileDto constructor
        // exactly; swapping two String fields would still compile but mislabel them.
        return UiProfileDto(
            value.screen,
            value.subscribeCtaText,
            value.signUpCtaText,
            value.signInCtaText,
            value.reactivateCtaText,
            value.benefit,
            mapListTextEntity(value.header),
            mapListTextEntity(value.subHeader),
            imageMapper.mapImage(value.portraitFillImage),
            imageMapper.mapImage(value.landscapeFillImage),
            imageMapper.mapImage(value.mobileFillImage),
            imageMapper.mapImage(value.tabletFillImage),
            imageMapper.mapImage(value.ctvFillImage)
        )
    }

    /**
     * Title becomes text and style becomes styles, in the same order; an empty list gives an empty
     * list.
     */
    private fun mapListTextEntity(textPartList: List<TextPart>): List<TextPartDto>{
        return textPartList.map {
            TextPartDto(
                text = it.title,
                styles = it.style
            )
        }
    }
}

/*
 * Converts a stored registration-wall entity into its DTO in one direction. The header text parts
 * are rebuilt as TextPartDto values, the call-to-action texts and benefits pass through unchanged,
 * and each of the five fill images goes through the mapper's own ImageEntityMapper.
 */
package com.selrano.descarga.data.mappers

import com.selrano.descarga.data.entities.payments.TextPart
import com.selrano.descarga.data.entities.uipage.UiRegistrationWallEntity
import com.selrano.descarga.domain.dtos.common.TextPartDto
import com.selrano.descarga.domain.dtos.uipage.UiRegistrationWallDto
import com.selrano.descarga.domain.mapper.Mapper

class UiRegistrationWallEntityMapper : Mapper<UiRegistrationWallEntity, UiRegistrationWallDto> {

    private val imageMapper = ImageEntityMapper()

    override fun map(value: UiRegistrationWallEntity): UiRegistrationWallDto {
        // Only header is converted part by part; benefits and the CTA texts are handed over as the
        // entity holds them.
        return UiRegistrationWallDto(
            header = mapListTextEntity(value.header),
            signInCtaText = value.signInCtaText,
            registerCtaText = value.registerCtaText,
            benefits = value.benefits,
            portraitFillImage = imageMapper.mapImage(value.portraitFillImage),
            landscapeFillImage = imageMapper.mapImage(value.landscapeFillImage),
            mobileFillImage = imageMapper.mapImage(value.mobileFillImage),
            tabletFillImage = imageMapper.mapImage(value.tabletFillImage),
            ctvFillImage = imageMapper.mapImage(value.ctvFillImage)
        )
    }

    /**
     * Same conversion as in UiProfileEntityMapper: title becomes text, style becomes styles, order
     * kept, and empty stays empty.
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

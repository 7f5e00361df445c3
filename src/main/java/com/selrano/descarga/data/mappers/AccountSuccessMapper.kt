/*
 * Turns an account-success page node into its DTO, copying the CTA texts as they are and
 * converting the headers, sub-headers and legal disclaimer into text-part DTOs. Each device fill
 * image goes through a shared ImageEntityMapper, and a null result from it becomes a default
 * ImageDto(), so the DTO never receives a null image in those fields.
 */
package com.selrano.descarga.data.mappers

import com.selrano.descarga.data.entities.payments.TextPart
import com.selrano.descarga.data.entities.uipage.AccountSuccessNodeEntity
import com.selrano.descarga.domain.dtos.common.TextPartDto
import com.selrano.descarga.domain.dtos.uipage.AccountSuccessNodeDto
import com.selrano.descarga.domain.dtos.uipage.ImageDto
import com.selrano.descarga.domain.mapper.Mapper

class AccountSuccessMapper : Mapper<AccountSuccessNodeEntity, AccountSuccessNodeDto> {
    private val imageEntityMapper = ImageEntityMapper()
    /**
     * Missing text lists become empty lists before mapping, so every text field of the result is a
     * list, possibly an empty one.
     */
    override fun map(value: AccountSuccessNodeEntity): AccountSuccessNodeDto {
        return AccountSuccessNodeDto(
            optInNotificationsCtaText = value.optInNotificationsCtaText,
            downloadAndOpenAppCtaText = value.downloadAndOpenAppCtaText,
            continueWebCtaText = value.continueWebCtaText,
            subscribeCtaText = value.subscribeCtaText,
            notNowCtaText = value.notNowCtaText,
            avodHeader = mapText(value.avodHeader ?: listOf()),
            avodSubHeader = mapText(value.avodSubHeader ?: listOf()),
            svodHeader = mapText(value.svodHeader ?: listOf()),
            svodSubHeader = mapText(value.svodSubHeader ?: listOf()),
            ctvFillImage = imageEntityMapper.mapImage(value.ctvFillImage) ?: ImageDto(),
            desktopFillImage = imageEntityMapper.mapImage(value.desktopFillImage) ?: ImageDto(),
            landscapeFillImage = imageEntityMapper.mapImage(value.landscapeFillImage) ?: ImageDto(),
            legalDisclaimer = mapText(value.legalDisclaimer ?: listOf()),
            mobileFillImage = imageEntityMapper.mapImage(value.mobileFillImage) ?: ImageDto(),
            portraitFillImage = imageEntityMapper.mapImage(value.portraitFillImage) ?: ImageDto(),
            tabletFillImage = imageEntityMapper.mapImage(value.tabletFillImage) ?: ImageDto()
        )
    }

    /**
     * Keeps order and length: each part's title becomes text and its style is passed through as
     * styles.
     */
    private fun mapText(textPartList: List<TextPart>) : List<TextPartDto>{
        return textPartList.map { textPart ->
            TextPartDto(
                text = textPart.title, styles = textPart.style,
            )
        }
    }
}

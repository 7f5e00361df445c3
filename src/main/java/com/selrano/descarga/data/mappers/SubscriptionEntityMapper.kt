/*
 * Builds a SubscriptionDto from a list of subscription plan entities. map chooses a default plan,
 * and mapPlanPicker assembles the picker from that plan's copy plus each plan that carries brand
 * copy. mapOneBrandCopy and its section helpers convert nested copy and put empty DTOs in place of
 * missing sections. mapTextPart converts styled text lists, and mapPlan flattens converted copy
 * into one picker entry. Image conversion goes through a shared ImageEntityMapper.
 */
package com.selrano.descarga.data.mappers

import com.selrano.descarga.data.entities.payments.OneBrandCopyEntity
import com.selrano.descarga.data.entities.payments.SubscriptionPlanEntity
import com.selrano.descarga.data.entities.payments.TextPart
import com.selrano.descarga.domain.dtos.common.TextPartDto
import com.selrano.descarga.domain.dtos.common.TextPartStyleDto
import com.selrano.descarga.domain.dtos.subscription.OneBrandCopyDto
import com.selrano.descarga.domain.dtos.subscription.PlanPickerDto
import com.selrano.descarga.domain.dtos.subscription.PlanPickerPlanDto
import com.selrano.descarga.domain.dtos.subscription.SubscriptionDto
import com.selrano.descarga.domain.dtos.uipage.ImageDto
import com.selrano.descarga.domain.mapper.Mapper

class SubscriptionEntityMapper: Mapper<List<SubscriptionPlanEntity>, SubscriptionDto>{

    companion object {
        /**
         * Puts a blank line between joined legal disclosure parts.
         */
        private const val DISCLAIMER_SEPARATOR = "\n\n"
    }

    private val imageEntityMapper = ImageEntityMapper()

    override fun map(value: List<SubscriptionPlanEntity>): SubscriptionDto {
        // The default is the first plan whose plan-picker copy has isDefault true, else the first
        // plan; for an empty list it is null, so currency becomes an empty string and the fill
        // image a default ImageDto.
        val defaultPlan = value.firstOrNull {
            val planPickerCopy = it.oneBrandCopy?.planPickerCopy
            planPickerCopy?.isDefault == true
        } ?:  value.firstOrNull()
        val planPickerDto = mapPlanPicker(value, defaultPlan)
        val currency = defaultPlan?.currency ?: ""
        val fillImage = defaultPlan?.oneBrandCopy?.planImages?.ctvFillImage
        // Only the default plan's connected-TV fill image reaches the top-level images, and a null
        // result becomes a default ImageDto.
        return SubscriptionDto(
            images = OneBrandCopyDto.PlanImagesDto(
                ctvFillImage = imageEntityMapper.mapImage(fillImage) ?: ImageDto()
            ),
            planPickerDto,
            currency
        )
    }

    private fun mapPlanPicker(
        value: List<SubscriptionPlanEntity>,
        defaultPlan: SubscriptionPlanEntity?
    ): PlanPickerDto {
        val planPickerCopy = defaultPlan?.oneBrandCopy?.planPickerCopy

        // With exactly one plan, mapPlan highlights it whatever its own isHighlighted flag says.
        val highlightSinglePlan = value.size == 1
        val freeAccountCtaText = planPickerCopy?.freeAccountCtaText.orEmpty()
        val header = mapTextPart(planPickerCopy?.header)
        // Titles are trimmed before joining, so [" Terms ", "Renews"] gives "Terms", a blank line,
        // then "Renews"; a null list gives an empty string.
        val disclaimer = planPickerCopy?.legalDisclosure
            ?.joinToString(separator = DISCLAIMER_SEPARATOR) {
                    textPart -> textPart.title.trim()
            } ?: ""
        val valueProposition = planPickerCopy?.valuePropositions ?: emptyList()

        // A plan without brand copy makes mapPlan return null and is dropped by mapNotNull. The
        // rest are sorted by ascending priority, and sortedBy keeps input order for ties. The id
        // is the first payment option's planId, or empty when there is none.
        val plans = value.mapNotNull { plan ->
            mapPlan(
                plainId = plan.paymentOptions.firstOrNull()?.planId.orEmpty(),
                name = plan.name,
                promoPrice = plan.promoPrice,
                oneBrandCopyDto = mapOneBrandCopy(plan.oneBrandCopy),
                forcedHighlight = highlightSinglePlan
            )
        }.sortedBy { it.priority }

        // The free plan reuses the default plan's name, promo price and copy, with an empty id and
        // no forced highlight; it is null when there is no default plan or it has no brand copy.
        val freePlan = mapPlan(
            plainId = "",
            name = defaultPlan?.name ?: "",
            promoPrice = defaultPlan?.promoPrice ?: 0.0,
            oneBrandCopyDto = mapOneBrandCopy(defaultPlan?.oneBrandCopy),
            forcedHighlight = false
        )

        val subHeader = mapTextPart(planPickerCopy?.subheader)
        val valuePropositionHeader = mapTextPart(planPickerCopy?.valuePropositionHeader)

        return PlanPickerDto(
            freeAccountCtaText = freeAccountCtaText,
            header = header,
            subHeader = subHeader,
            disclaimer = disclaimer,
            valuePropositions = valueProposition,
            plans = plans,
            freePlan = freePlan,
            valuePropositionHeader = valuePropositionHeader
        )
    }

    private fun mapOneBrandCopy(oneBrandCopy: OneBrandCopyEntity?): OneBrandCopyDto? {
        // Returning null here later makes mapPlan skip the plan.
        if(oneBrandCopy == null){
            return null
        }
        return OneBrandCopyDto(
            planImages = mapPlanImages(planImages = oneBrandCopy.planImages),
            popupPaywallCopy = mapPaywallCopy(oneBrandCopy.popupPaywallCopy),
            fullScreenPaywallCopy = mapPaywallCopy(oneBrandCopy.fullScreenPaywallCopy),
            planPickerCopy = mapPlanPickerCopy(oneBrandCopy.planPickerCopy)
        )
    }

    /**
     * Each of the five fill images is mapped separately, and any null result becomes a default
     * ImageDto; a null container yields an all-default PlanImagesDto.
     */
    private fun mapPlanImages(planImages: OneBrandCopyEntity.PlanImagesEntity?): OneBrandCopyDto.PlanImagesDto {
        if(planImages == null){
            return OneBrandCopyDto.PlanImagesDto()
        }
        return OneBrandCopyDto.PlanImagesDto(
            landscapeFillImage = imageEntityMapper.mapImage(planImages.landscapeFillImage) ?: ImageDto(),
            portraitFillImage = imageEntityMapper.mapImage(planImages.portraitFillImage) ?: ImageDto(),
            mobileFillImage = imageEntityMapper.mapImage(planImages.mobileFillImage) ?: ImageDto(),
            ctvFillImage = imageEntityMapper.mapImage(planImages.ctvFillImage) ?: ImageDto(),
            tabletFillImage = imageEntityMapper.mapImage(planImages.tabletFillImage) ?: ImageDto(),
        )
    }

    /**
     * Header and subheader go through mapTextPart, and the other paywall fields are copied
     * unchanged; a null copy gives a default PaywallCopyDto.
     */
    private fun mapPaywallCopy(popupPaywallCopy: OneBrandCopyEntity.PaywallCopyEntity?): OneBrandCopyDto.PaywallCopyDto {
        if(popupPaywallCopy == null){
            return OneBrandCopyDto.PaywallCopyDto()
        }
        return OneBrandCopyDto.PaywallCopyDto(
            header = mapTextPart(popupPaywallCopy.header),
            subHeader = mapTextPart(popupPaywallCopy.subheader),
            text = popupPaywallCopy.text,
            valuePropositions = popupPaywallCopy.valuePropositions,
            ctaText = popupPaywallCopy.ctaText,
            legalDisclosure = popupPaywallCopy.legalDisclosure,
            anonSignInCtaText = popupPaywallCopy.anonSignInCtaText,
            authSignInCtaText = popupPaywallCopy.authSignInCtaText
        )
    }

    private fun mapPlanPickerCopy(planPickerCopy: OneBrandCopyEntity.PlanPickerCopyEntity?): OneBrandCopyDto.PlanPickerCopyDto {
        if(planPickerCopy == null){
            return OneBrandCopyDto.PlanPickerCopyDto()
        }
        // Unlike the disclaimer in mapPlanPicker, legal disclosure titles here are joined without
        // trimming.
        return OneBrandCopyDto.PlanPickerCopyDto(
            header = mapTextPart(planPickerCopy.header),
            title = planPickerCopy.title,
            description = mapTextPart(planPickerCopy.description),
            price = mapTextPart(planPickerCopy.price),
            priority = planPickerCopy.priority,
            isHighlighted = planPickerCopy.isHighlighted,
            isDefault = planPickerCopy.isDefault,
            valuePropositions = planPickerCopy.valuePropositions,
            freeAccountCtaText = planPickerCopy.freeAccountCtaText,
            legalDisclosure = planPickerCopy.legalDisclosure.joinToString(separator = DISCLAIMER_SEPARATOR) { it.title },
            subHeader = mapTextPart(planPickerCopy.subheader),
            valuePropositionHeader = mapTextPart(planPickerCopy.valuePropositionHeader)
        )
    }

    /**
     * Styles are converted by name with TextPartStyleDto.valueOf, so each entity style name must
     * match a TextPartStyleDto constant or valueOf throws IllegalArgumentException; a null list
     * yields an empty list.
     */
    private fun mapTextPart(textList: List<TextPart>?): List<TextPartDto> =
        textList?.map { TextPartDto(
            text = it.title,
            styles = it.style.map { textPartStyle -> TextPartStyleDto.valueOf(textPartStyle.name) }
        ) }
            ?: emptyList()

    private fun mapPlan(
        plainId: String,
        name: String,
        promoPrice: Double,
        oneBrandCopyDto: OneBrandCopyDto?,
        forcedHighlight: Boolean
    ): PlanPickerPlanDto? {
        // Returns null when no copy was mapped. The plan is highlighted if forced or if its copy
        // marks it. cta takes the copy's free-account call-to-action text, and title, description,
        // price, priority and value propositions come from the plan-picker copy.
        return oneBrandCopyDto?.let {
            PlanPickerPlanDto(
                planId = plainId,
                name = name,
                isHighlighted = forcedHighlight || oneBrandCopyDto.planPickerCopy.isHighlighted,
                title = oneBrandCopyDto.planPickerCopy.title,
                description = oneBrandCopyDto.planPickerCopy.description,
                price = oneBrandCopyDto.planPickerCopy.price,
                promoPrice = promoPrice,
                cta = oneBrandCopyDto.planPickerCopy.freeAccountCtaText,
                priority = oneBrandCopyDto.planPickerCopy.priority,
                planImages = oneBrandCopyDto.planImages,
                popupPaywallCopy = oneBrandCopyDto.popupPaywallCopy,
                fullScreenPaywallCopy = oneBrandCopyDto.fullScreenPaywallCopy,
                valuePropositions = oneBrandCopyDto.planPickerCopy.valuePropositions
            )
        }
    }

}

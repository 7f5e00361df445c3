/*
 * Converts a subscription-plans query result into a list of SubscriptionPlanEntity, one per plan,
 * keeping the input order. Nullable scalar fields get defaults: empty text, zero length, or
 * PeriodType.DEFAULT. Each plan's optional marketing copy is built by mapOneBrandCopy from five
 * images, a popup paywall block, a full-screen paywall block and plan-picker copy. Rich text lists
 * go through a set of helpers that all do the same thing: copy each part's text and convert its
 * styles by constant name. The only shared state is one image mapper per instance, and the methods
 * need no particular call order.
 */
package com.selrano.descarga.data.remote.mappers

import com.selrano.descarga.data.entities.payments.OneBrandCopyEntity
import com.selrano.descarga.data.entities.payments.PeriodType
import com.selrano.descarga.data.entities.payments.SubscriptionPlanEntity
import com.selrano.descarga.data.entities.payments.TextPart
import com.selrano.descarga.data.entities.uipage.ImageEntity
import com.selrano.descarga.data.queries.SubscriptionPlansQuery
import com.selrano.descarga.data.type.PeriodTime
import com.selrano.descarga.data.type.TextPartStyle
import com.selrano.descarga.domain.dtos.common.TextPartStyleDto
import com.selrano.descarga.domain.dtos.subscription.PaymentOption
import com.selrano.descarga.domain.mapper.Mapper

class SubscriptionResponseMapper : Mapper<SubscriptionPlansQuery.Data, List<SubscriptionPlanEntity>> {

    /**
     * Created once with the mapper and used for all five image conversions in mapOneBrandCopy.
     */
    private val imageMapper = ImageResponseMapper()

    /**
     * An empty subscriptionPlans list yields an empty result. Any exception thrown by a helper
     * aborts the whole mapping, not just the plan that caused it.
     */
    override fun map(value: SubscriptionPlansQuery.Data): List<SubscriptionPlanEntity> =
        with(value) {
            this.subscriptionPlans.map {
                // The arguments before oneBrandCopy are positional, so their order must match the
                // constructor's parameter order. A null description becomes "", and a null
                // billingPeriodLength becomes 0.
                SubscriptionPlanEntity(
                    it.price,
                    it.currency,
                    it.name,
                    it.description ?: "",
                    it.promoPrice,
                    it.hasFreeTrial,
                    mapPeriodTime(it.freeTrialUnit),
                    it.billingPeriodLength?.toInt() ?: 0,
                    mapPeriodTime(it.billingPeriodUnit),
                    mapPaymentOptions(it.paymentOptions),
                    // the parameter before this one keeps its default
                    oneBrandCopy = mapOneBrandCopy(it.oneBrandMarketingCopy)
                )
            }
        }

    /**
     * A null unit maps to DEFAULT. Otherwise the raw value must exactly equal a PeriodType
     * constant name, or valueOf throws IllegalArgumentException.
     */
    private fun mapPeriodTime(currentValue: PeriodTime?) = if (currentValue != null) {
        PeriodType.valueOf(currentValue.rawValue)
    } else {
        PeriodType.DEFAULT
    }

    /**
     * Only planId is carried over from each option, in the same order.
     */
    private fun mapPaymentOptions(currentValue: List<SubscriptionPlansQuery.PaymentOption>) =
        currentValue.map {
            PaymentOption(
                it.planId
            )
        }

    /**
     * A plan without marketing copy gets null. It does not get an empty OneBrandCopyEntity.
     */
    private fun mapOneBrandCopy(copy: SubscriptionPlansQuery.OneBrandMarketingCopy?): OneBrandCopyEntity? =
        if (copy == null) {
            null
        } else {
            // If any link in the fragment chain is null, or mapImage returns null, the slot gets a
            // default ImageEntity instead. So all five image slots are always non-null.
            val images = OneBrandCopyEntity.PlanImagesEntity(
                landscapeFillImage = imageMapper.mapImage(
                    copy.landscapeFillImage?.fragments?.imageAssetFragment
                ) ?: ImageEntity(),
                portraitFillImage = imageMapper.mapImage(
                    copy.portraitFillImage?.fragments?.imageAssetFragment
                ) ?: ImageEntity(),
                mobileFillImage = imageMapper.mapImage(
                    copy.mobileFillImage?.fragments?.imageAssetFragment
                ) ?: ImageEntity(),
                ctvFillImage = imageMapper.mapImage(
                    copy.ctvFillImage?.fragments?.imageAssetFragment
                ) ?: ImageEntity(),
                tabletFillImage = imageMapper.mapImage(
                    copy.tabletFillImage?.fragments?.imageAssetFragment
                ) ?: ImageEntity()
            )
            // Header and subheader keep every text part with its styles. The text and legal
            // disclosure keep only the first part's plain text. For example, a three-part
            // popupText yields only part one's text with no styles, and an empty list yields "".
            val paywallCopyEntity = OneBrandCopyEntity.PaywallCopyEntity(
                header = mapPopupHeader(copy.popupHeader),
                subheader = mapPopupSubheader(copy.popupSubheader),
                text = copy.popupText.firstOrNull()?.fragments?.textPartFragment?.text ?: "",
                valuePropositions = copy.popupValuePropositions,
                ctaText = copy.popupCtaText,
                legalDisclosure = copy.popupLegalDisclosure.firstOrNull()?.fragments?.textPartFragment?.text
                    ?: "",
                anonSignInCtaText = copy.popupAnonSignInCtaText ?: "",
                authSignInCtaText = copy.popupAuthSignInCtaText ?: ""
            )
            // Built the same way as the popup block but from the full* fields. If the two blocks
            // change, they need to change together.
            val fullPageCopy = OneBrandCopyEntity.PaywallCopyEntity(
                header = mapFullHeader(copy.fullHeader),
                subheader = mapFullSubheader(copy.fullSubheader),
                text = copy.fullText.firstOrNull()?.fragments?.textPartFragment?.text ?: "",
                valuePropositions = copy.fullValuePropositions,
                ctaText = copy.fullCtaText,
                legalDisclosure = copy.fullLegalDisclosure.firstOrNull()?.fragments?.textPartFragment?.text
                    ?: "",
                anonSignInCtaText = copy.fullAnonSignInCtaText ?: "",
                authSignInCtaText = copy.fullAuthSignInCtaText ?: ""
            )
            // Title follows the first-part-only rule used in the paywall blocks. Priority and
            // isDefault are read from copy.config, not from tile fields. The other rich-text
            // fields keep every part and its styles.
            val planTile = OneBrandCopyEntity.PlanPickerCopyEntity(
                header = mapHeader(copy.planPickerHeader),
                title = copy.planTileTitle.firstOrNull()?.fragments?.textPartFragment?.text
                    ?: "",
                description = mapDescription(copy.planTileDescription),
                price = mapPrice(copy.planTilePrice),
                priority = copy.config.priority,
                isHighlighted = copy.planTileIsHighlighted,
                isDefault = copy.config.isDefault,
                valuePropositions = copy.planPickerValuePropositions,
                freeAccountCtaText = copy.planPickerFreeAccountCtaText ?: "",
                legalDisclosure = mapDisclosure(copy.planPickerLegalDisclosure),
                subheader = mapPlanPickerSubheader(copy.planPickerSubheader),
                valuePropositionHeader = mapPlanPickerValuePropositionsHeader(copy.planPickerValuePropositionHeader)
            )
            // The popup and full-screen blocks share the type PaywallCopyEntity. They differ only
            // in which source fields were read.
            OneBrandCopyEntity(
                planImages = images,
                popupPaywallCopy = paywallCopyEntity,
                fullScreenPaywallCopy = fullPageCopy,
                planPickerCopy = planTile
            )
        }

    /**
     * Each part's styles are converted by matching the query style's constant name to a
     * TextPartStyleDto constant. A style name with no such constant makes valueOf throw. Part
     * order is kept, and an empty list gives an empty list.
     */
    private fun mapHeader(fragments: List<SubscriptionPlansQuery.PlanPickerHeader1>): List<TextPart> =
        fragments.map {
            val fragment = it.fragments.textPartFragment
            TextPart(
                text = fragment.text,
                styles = fragment.styles.map { style -> TextPartStyleDto.valueOf(style.name) }
            )
        }

    /**
     * Same conversion as mapHeader; only the query item type differs.
     */
    private fun mapPlanPickerSubheader(fragments: List<SubscriptionPlansQuery.PlanPickerSubheader>): List<TextPart> =
        fragments.map {
            val fragment = it.fragments.textPartFragment
            TextPart(
                text = fragment.text,
                styles = fragment.styles.map { style -> TextPartStyleDto.valueOf(style.name) }
            )
        }

    private fun mapPlanPickerValuePropositionsHeader(fragments: List<SubscriptionPlansQuery.PlanPickerValuePropositionHeader>): List<TextPart> =
        fragments.map {
            val fragment = it.fragments.textPartFragment
            TextPart(
                text = fragment.text,
                styles = fragment.styles.map { style -> TextPartStyleDto.valueOf(style.name) }
            )
        }

    /**
     * Same part-by-part conversion, used for the popup paywall header.
     */
    private fun mapPopupHeader(fragments: List<SubscriptionPlansQuery.PopupHeader>): List<TextPart> =
        fragments.map {
            val fragment = it.fragments.textPartFragment
            TextPart(
                text = fragment.text,
                styles = fragment.styles.map { style -> TextPartStyleDto.valueOf(style.name) }
            )
        }

    private fun mapPopupSubheader(fragments: List<SubscriptionPlansQuery.PopupSubheader>): List<TextPart> =
        fragments.map {
            val fragment = it.fragments.textPartFragment
            TextPart(
                text = fragment.text,
                styles = fragment.styles.map { style -> TextPartStyleDto.valueOf(style.name) }
            )
        }

    /**
     * Same conversion, used for the full-screen paywall header.
     */
    private fun mapFullHeader(fragments: List<SubscriptionPlansQuery.FullHeader>): List<TextPart> =
        fragments.map {
            val fragment = it.fragments.textPartFragment
            TextPart(
                text = fragment.text,
                styles = fragment.styles.map { style -> TextPartStyleDto.valueOf(style.name) }
            )
        }

    private fun mapFullSubheader(fragments: List<SubscriptionPlansQuery.FullSubheader>): List<TextPart> =
        fragments.map {
            val fragment = it.fragments.textPartFragment
            TextPart(
                text = fragment.text,
                styles = fragment.styles.map { style -> TextPartStyleDto.valueOf(style.name) }
            )
        }

    private fun mapDescription(fragments: List<SubscriptionPlansQuery.PlanTileDescription1>): List<TextPart> =
        fragments.map {
            val fragment = it.fragments.textPartFragment
            TextPart(
                text = fragment.text,
                styles = fragment.styles.map { style -> TextPartStyleDto.valueOf(style.name) }
            )
        }

    /**
     * The price is kept as styled parts, not a number, so it may mix text and styles.
     */
    private fun mapPrice(planTilePrice: List<SubscriptionPlansQuery.PlanTilePrice1>): List<TextPart> =
        planTilePrice.map {
            val fragment = it.fragments.textPartFragment
            TextPart(
                text = fragment.text,
                styles = fragment.styles.map { style -> TextPartStyleDto.valueOf(style.name) }
            )
        }

    /**
     * Unlike the paywall disclosures, the plan-picker disclosure keeps every part and its styles.
     */
    private fun mapDisclosure(fragments: List<SubscriptionPlansQuery.PlanPickerLegalDisclosure>): List<TextPart> =
        fragments.map {
            val fragment = it.fragments.textPartFragment
            TextPart(
                text = fragment.text,
                styles = fragment.styles.map { style -> TextPartStyleDto.valueOf(style.name) }
            )
        }
}

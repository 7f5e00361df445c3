package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Query
import com.selrano.descarga.data.fragment.TextPartFragment

/**
 * Apollo operation whose nested data classes mirror the selections in OPERATION_DOCUMENT; a
 * selection and its class have to change together.
 */
class SubscriptionPlansQuery : Query<SubscriptionPlansQuery.Data> {

    /**
     * planTilePrice is selected under both marketingCopy and oneBrandMarketingCopy, so the suffix
     * keeps the two class names distinct.
     */
    data class PlanTilePrice1(
            val __typename: String,
            val fragments: Fragments
        ) {
            /**
             * The document selects __typename next to ...textPartFragment, so the text, styles and
             * link fields come through this wrapper, not as direct fields.
             */
            data class Fragments(
                val textPartFragment: TextPartFragment
            )
        }

        /**
         * Selected only under oneBrandMarketingCopy.
         */
        data class PlanPickerLegalDisclosure(
            val __typename: String,
            val fragments: Fragments
        ) {
            data class Fragments(
                val textPartFragment: TextPartFragment
            )
        }

        /**
         * Matches the oneBrandMarketingCopy config, the only config selection that asks for
         * autoRotateMs and priority; the marketingCopy config selects isDefault alone.
         */
        data class Config1(
            val isDefault: Boolean,
            val autoRotateMs: Int,
            val priority: Int,
        )

        data class PlanPickerSubheader(
            val __typename: String,
            val fragments: Fragments
        ) {
            data class Fragments(
                val textPartFragment: TextPartFragment
            )
        }

        data class PlanPickerValuePropositionHeader(
            val __typename: String,
            val fragments: Fragments
        ) {
            data class Fragments(
                val textPartFragment: TextPartFragment
            )
        }

        /**
         * Only planId is selected under paymentOptions, so that is the single field here.
         */
        data class PaymentOption(
            val planId: String
        )

    /**
     * The fragment definitions sit after the query in the same string, because every
     * ...imageAssetFragment and ...textPartFragment spread needs its definition in the document.
     */
    companion object {
        // GraphQL document of this operation, including the fragments it spreads
        val OPERATION_DOCUMENT: String
            get() = "query SubscriptionPlans { subscriptionPlans { price currency name description promoPrice hasFreeTrial freeTrialLength freeTrialUnit billingPeriodLength billingPeriodUnit marketingCopy { portraitUpsellImageAssets { __typename ...imageAssetFragment } landscapeUpsellImageAssets { __typename ...imageAssetFragment } mobileUpsellImageAssets { __typename ...imageAssetFragment } ctvUpsellImageAssets { __typename ...imageAssetFragment } upsellHeader { __typename ...textPartFragment } upsellSubheader { __typename ...textPartFragment } upsellLead { __typename ...textPartFragment } upsellCallToAction valuePropsHeader { __typename ...textPartFragment } valuePropsSubheader { __typename ...textPartFragment } valueProps valuePropsDisclaimer { __typename ...textPartFragment } valuePropsCallToAction welcomeHeader { __typename ...textPartFragment } welcomeSubheader { __typename ...textPartFragment } loginCallToAction moreCallToAction returnCallToAction planPickerHeader { __typename ...textPartFragment } planTileTitle { __typename ...textPartFragment } planTileDescription { __typename ...textPartFragment } planTilePrice { __typename ...textPartFragment } config { isDefault } planTileBadge planTileIsHighlighted redeemCouponCallToAction } oneBrandMarketingCopy { landscapeFillImage { __typename ...imageAssetFragment } portraitFillImage { __typename ...imageAssetFragment } mobileFillImage { __typename ...imageAssetFragment } ctvFillImage { __typename ...imageAssetFragment } tabletFillImage { __typename ...imageAssetFragment } desktopFillImage { __typename ...imageAssetFragment } popupHeader { __typename ...textPartFragment } popupSubheader { __typename ...textPartFragment } popupText { __typename ...textPartFragment } popupCtaText popupValuePropositions popupLegalDisclosure { __typename ...textPartFragment } popupAnonSignInCtaText popupAuthSignInCtaText fullHeader { __typename ...textPartFragment } fullSubheader { __typename ...textPartFragment } fullText { __typename ...textPartFragment } fullCtaText fullValuePropositions fullLegalDisclosure { __typename ...textPartFragment } fullAnonSignInCtaText fullAuthSignInCtaText priceText { __typename ...textPartFragment } planPickerHeader { __typename ...textPartFragment } planTileTitle { __typename ...textPartFragment } planTileDescription { __typename ...textPartFragment } planTilePrice { __typename ...textPartFragment } planTileBadge planPickerValuePropositions planPickerLegalDisclosure { __typename ...textPartFragment } planPickerFreeAccountCtaText planTileIsHighlighted config { isDefault autoRotateMs priority } planPickerSubheader { __typename ...textPartFragment } planPickerValuePropositionHeader { __typename ...textPartFragment } } paymentOptions { planId } } }  fragment imageAssetFragment on ImageAsset { link imageRole }  fragment textPartFragment on TextPart { text styles link }"
    }
}

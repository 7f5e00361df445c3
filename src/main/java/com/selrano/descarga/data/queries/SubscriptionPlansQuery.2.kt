package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Query

/**
 * The type argument Data is the shape Apollo parses this operation's response into.
 */
class SubscriptionPlansQuery : Query<SubscriptionPlansQuery.Data> {

    /**
     * isDefault is non-null, so every copy carries an explicit true or false.
     */
    data class Config(val isDefault: Boolean)

    /**
     * Text fields arrive as lists, but each call to action is a single non-null String;
     * planTileBadge is the only nullable field.
     */
    data class MarketingCopy(
        val portraitUpsellImageAssets: List<PortraitUpsellImageAsset>,
        val landscapeUpsellImageAssets: List<LandscapeUpsellImageAsset>,
        val mobileUpsellImageAssets: List<MobileUpsellImageAsset>,
        val ctvUpsellImageAssets: List<CtvUpsellImageAsset>,
        val upsellHeader: List<UpsellHeader>,
        val upsellSubheader: List<UpsellSubheader>,
        val upsellLead: List<UpsellLead>,
        val upsellCallToAction: String,
        val valuePropsHeader: List<ValuePropsHeader>,
        val valuePropsSubheader: List<ValuePropsSubheader>,
        val valueProps: List<String>,
        val valuePropsDisclaimer: List<ValuePropsDisclaimer>,
        val valuePropsCallToAction: String,
        val welcomeHeader: List<WelcomeHeader>,
        val welcomeSubheader: List<WelcomeSubheader>,
        val loginCallToAction: String,
        val moreCallToAction: String,
        val returnCallToAction: String,
        val planPickerHeader: List<PlanPickerHeader>,
        val planTileTitle: List<PlanTileTitle>,
        val planTileDescription: List<PlanTileDescription>,
        val planTilePrice: List<PlanTilePrice>,
        val config: Config,
        val planTileBadge: String?,
        val planTileIsHighlighted: Boolean,
        val redeemCouponCallToAction: String
    )
}

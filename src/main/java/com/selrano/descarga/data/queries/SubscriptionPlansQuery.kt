package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.adapter.SubscriptionPlansQuery_ResponseAdapter
import com.selrano.descarga.data.queries.selections.SubscriptionPlansQuerySelections
import com.selrano.descarga.data.type.PeriodTime
import com.selrano.descarga.data.type.Query as GraphQLQueryType

class SubscriptionPlansQuery() : Query<SubscriptionPlansQuery.Data> {
    // The query has no variables, so all instances of the same class are equal.
    override fun equals(other: Any?): Boolean {
        // An exact class match is required, so a null or any other query type is never equal.
        return other != null && other::class == this::class
    }

    override fun hashCode(): Int {
        // Depends only on the class, so it stays consistent with equals and every instance hashes
        // the same.
        return this::class.hashCode()
    }

    /**
     * The constant id lets a client send it in place of the full document.
     */
    override fun id(): String {
        return OPERATION_ID
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // No variables to serialize.
    }

    /**
     * obj() makes the generated adapter read a JSON object into Data; a missing non-null field
     * fails parsing rather than yielding null.
     */
    override fun adapter(): Adapter<Data> = SubscriptionPlansQuery_ResponseAdapter.Data.obj()

    /**
     * The root is named "data" with the schema's Query type, so responses can be matched against
     * the generated root selections.
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = GraphQLQueryType.type,
        ).selections(SubscriptionPlansQuerySelections.__root)
            .build()

    data class Config(
        val isDefault: Boolean,
    )

    data class Data(
        val subscriptionPlans: List<SubscriptionPlan>,
    ) : Query.Data

    /**
     * price, promoPrice, name, currency and paymentOptions are non-null; trial and billing lengths
     * pair with their nullable units.
     */
    data class SubscriptionPlan(
        val price: Double,
        val currency: String,
        val name: String,
        val description: String?,
        val promoPrice: Double,
        val hasFreeTrial: Boolean,
        val freeTrialLength: Int?,
        val freeTrialUnit: PeriodTime?,
        val billingPeriodLength: Int?,
        val billingPeriodUnit: PeriodTime?,
        val marketingCopy: MarketingCopy?,
        val oneBrandMarketingCopy: OneBrandMarketingCopy?,
        val paymentOptions: List<PaymentOption>,
    )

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
        val redeemCouponCallToAction: String,
    )

    companion object {
        const val OPERATION_ID: String = "4b974bb7ac137c3fbfabd8ca22845ba2a524207c8919a8091686128d573c8e44"
        const val OPERATION_NAME: String = "SubscriptionPlans"
    }
}

/*
 * Converts the JSON of a subscription-plans response into SubscriptionPlansQuery model objects,
 * and writes those objects back out as JSON, with one Adapter object per response type. Parsing
 * starts at Data, which reads the plan array through SubscriptionPlan. Each plan then fans out to
 * PaymentOption and to the optional MarketingCopy and OneBrandMarketingCopy blocks, and from those
 * to Config, Config1 and the image and text wrappers. The field-reading adapters collect keys into
 * nullable locals inside a selectName loop and build the model afterwards, so !! turns any missing
 * required key into a NullPointerException. Their toJson methods write keys in RESPONSE_NAMES
 * order. The wrappers rely on their parents calling obj(true), which buffers each object so that
 * rewind can return to its start.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.ImageAssetFragment
import com.selrano.descarga.data.fragment.ImageAssetFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.TextPartFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.SubscriptionPlansQuery
import com.selrano.descarga.data.type.PeriodTime
import com.selrano.descarga.data.type.adapter.PeriodTime_ResponseAdapter


/**
 * The suppressed warnings match patterns used throughout the object, such as locals whose names
 * start with underscores and model types written with their full SubscriptionPlansQuery qualifier.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
/**
 * Converts the subscriptionPlans response to and from JSON. Each nested object type uses its own
 * adapter from this object.
 *
 * Each adapter reads or writes the fields of one object. The caller positions the reader or writer
 * inside that object; these methods never call beginObject or endObject.
 *
 * The image and text wrappers all have the same shape: read "__typename", rewind, then hand the
 * whole object to ImageAssetFragment or TextPartFragment (the fragment is parsed from the whole
 * object, not from a nested key). They differ only in the target type, so a change to one usually
 * belongs in all of them.
 */
public object SubscriptionPlansQuery_ResponseAdapter {
    /**
     * Top-level adapter for the query result. It reads the single "subscriptionPlans" key and
     * passes its array to SubscriptionPlan, one element at a time, through list().
     */
    public object Data : Adapter<SubscriptionPlansQuery.Data> {
      /**
       * Keys are matched by position: selectName returns 0 for "subscriptionPlans", which is the
       * only branch in fromJson. Adding a key here needs a when branch with the same index and a
       * matching write in toJson.
       */
      public val RESPONSE_NAMES: List<String> = listOf("subscriptionPlans")

      /**
       * Expects the reader to be inside the response object already. The reader skips keys that
       * are not in RESPONSE_NAMES, so other top-level keys do not disturb parsing. The loop stops
       * on the first selectName result that is not a listed index, which is how the end of the
       * object is reported.
       */
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.Data {
        // Starts as null so that a missing key can be detected when the result is built. A JSON
        // null for this key is rejected, because the list adapter is not wrapped in nullable().
        var __subscriptionPlans: List<SubscriptionPlansQuery.SubscriptionPlan>? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // SubscriptionPlan.obj() opens and closes each plan object around
            // SubscriptionPlan.fromJson, and list() repeats that for every array element in order.
            // An empty array gives an empty list. Example: an array of two plans yields a
            // two-element list whose first entry is the first plan in the JSON.
            0 -> __subscriptionPlans = SubscriptionPlan.obj().list().fromJson(reader,
                customScalarAdapters)
            else -> break
          }
        }
        // The !! throws NullPointerException when the response has no "subscriptionPlans" key, so
        // an incomplete response fails here instead of producing an empty plan list. If the key
        // appears twice, the later array wins, because each match overwrites the local.
        return SubscriptionPlansQuery.Data(
          subscriptionPlans = __subscriptionPlans!!
        )
      }

      /**
       * Writes the same single key that fromJson reads, so fromJson can parse the output back. The
       * caller must already have opened the enclosing object.
       */
      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SubscriptionPlansQuery.Data,
      ) {
        writer.name("subscriptionPlans")
        // Uses the same obj().list() chain as reading, so each plan is written as its own object
        // inside the JSON array.
        SubscriptionPlan.obj().list().toJson(writer, customScalarAdapters, value.subscriptionPlans)
      }
    }

    /**
     * Reads one plan object. Six keys are required (price, currency, name, promoPrice,
     * hasFreeTrial, paymentOptions) and seven may be absent or null. Which is which follows from
     * the choice of nullable or non-null adapter in each branch and from the !! calls in the
     * constructor call.
     */
    public object SubscriptionPlan : Adapter<SubscriptionPlansQuery.SubscriptionPlan> {
      /**
       * The list order sets the indexes used in fromJson's when: "price" is 0 and "paymentOptions"
       * is 12. Inserting a name in the middle shifts every later index, so all later branches
       * would have to be renumbered together.
       */
      public val RESPONSE_NAMES: List<String> = listOf(
        "price",
        "currency",
        "name",
        "description",
        "promoPrice",
        "hasFreeTrial",
        "freeTrialLength",
        "freeTrialUnit",
        "billingPeriodLength",
        "billingPeriodUnit",
        "marketingCopy",
        "oneBrandMarketingCopy",
        "paymentOptions"
      )

      /**
       * Accepts keys in any order, because selectName maps each known name to its index. Example:
       * {"currency":"USD","price":4.5} runs branch 1 and then branch 0, and gives the same plan as
       * the reverse key order.
       */
      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.SubscriptionPlan {
        // Every local starts as null. After the loop, null means either that the key was absent
        // or, for the nullable adapters, that the JSON value was null.
        var __price: Double? = null
        var __currency: String? = null
        var __name: String? = null
        var __description: String? = null
        var __promoPrice: Double? = null
        var __hasFreeTrial: Boolean? = null
        var __freeTrialLength: Int? = null
        var __freeTrialUnit: PeriodTime? = null
        var __billingPeriodLength: Int? = null
        var __billingPeriodUnit: PeriodTime? = null
        var __marketingCopy: SubscriptionPlansQuery.MarketingCopy? = null
        var __oneBrandMarketingCopy: SubscriptionPlansQuery.OneBrandMarketingCopy? = null
        var __paymentOptions: List<SubscriptionPlansQuery.PaymentOption>? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // DoubleAdapter needs a JSON number. A JSON null is rejected by the adapter itself,
            // and a missing key is caught by the !! when the plan is built.
            0 -> __price = DoubleAdapter.fromJson(reader, customScalarAdapters)
            1 -> __currency = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> __name = StringAdapter.fromJson(reader, customScalarAdapters)
            // description is read with NullableStringAdapter, so {"description":null} stores null
            // and the plan is still built.
            3 -> __description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // promoPrice uses the non-null DoubleAdapter, as price does, so the response must
            // carry a number here; a JSON null is rejected.
            4 -> __promoPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
            // hasFreeTrial must be a JSON boolean; a missing key fails at the !! when the plan is
            // built.
            5 -> __hasFreeTrial = BooleanAdapter.fromJson(reader, customScalarAdapters)
            // The trial length and its unit are read independently. Nothing here checks that both
            // are present, so a length with a null unit is accepted as is.
            6 -> __freeTrialLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            // nullable() returns null for a JSON null without calling PeriodTime_ResponseAdapter;
            // any other value is passed to that adapter to become a PeriodTime.
            7 -> __freeTrialUnit = PeriodTime_ResponseAdapter.nullable().fromJson(reader,
                customScalarAdapters)
            // The billing length and billing unit follow the same pattern as the trial pair: each
            // may be null on its own.
            8 -> __billingPeriodLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            9 -> __billingPeriodUnit = PeriodTime_ResponseAdapter.nullable().fromJson(reader,
                customScalarAdapters)
            // MarketingCopy is read without buffering, because its own fields are read in one
            // pass. The image and text wrappers inside it get buffering from their own obj(true)
            // calls.
            10 -> __marketingCopy = MarketingCopy.obj().nullable().fromJson(reader,
                customScalarAdapters)
            // OneBrandMarketingCopy is optional: a JSON null and a missing key both leave the
            // local null, and the plan keeps that null.
            11 -> __oneBrandMarketingCopy = OneBrandMarketingCopy.obj().nullable().fromJson(reader,
                customScalarAdapters)
            // paymentOptions must be a non-null array of PaymentOption objects. An empty array is
            // accepted and yields an empty list.
            12 -> __paymentOptions = PaymentOption.obj().list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The six !! calls are where a missing required key surfaces as a NullPointerException;
        // the seven nullable fields pass through unchanged. Example: a plan with no "currency" key
        // reaches this call with __currency still null and throws on that argument.
        return SubscriptionPlansQuery.SubscriptionPlan(
          price = __price!!,
          currency = __currency!!,
          name = __name!!,
          description = __description,
          promoPrice = __promoPrice!!,
          hasFreeTrial = __hasFreeTrial!!,
          freeTrialLength = __freeTrialLength,
          freeTrialUnit = __freeTrialUnit,
          billingPeriodLength = __billingPeriodLength,
          billingPeriodUnit = __billingPeriodUnit,
          marketingCopy = __marketingCopy,
          oneBrandMarketingCopy = __oneBrandMarketingCopy,
          paymentOptions = __paymentOptions!!
        )
      }

      /**
       * Writes all thirteen keys in RESPONSE_NAMES order, including the nullable ones. Those are
       * written as JSON null rather than left out, so every key is always present in the output.
       */
      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SubscriptionPlansQuery.SubscriptionPlan,
      ) {
        writer.name("price")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("currency")
        StringAdapter.toJson(writer, customScalarAdapters, value.currency)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("description")
        // A null description is written as an explicit JSON null, so a round trip through toJson
        // and fromJson keeps it null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
        writer.name("promoPrice")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.promoPrice)
        writer.name("hasFreeTrial")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFreeTrial)
        writer.name("freeTrialLength")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.freeTrialLength)
        writer.name("freeTrialUnit")
        // Uses the same nullable() wrapper as reading, so a null unit is written as JSON null and
        // read back as null.
        PeriodTime_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
            value.freeTrialUnit)
        writer.name("billingPeriodLength")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.billingPeriodLength)
        writer.name("billingPeriodUnit")
        PeriodTime_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
            value.billingPeriodUnit)
        writer.name("marketingCopy")
        // Uses the same obj().nullable() chain as reading, so a plan without marketing copy gets
        // "marketingCopy": null in the output.
        MarketingCopy.obj().nullable().toJson(writer, customScalarAdapters,
            value.marketingCopy)
        writer.name("oneBrandMarketingCopy")
        OneBrandMarketingCopy.obj().nullable().toJson(writer, customScalarAdapters,
            value.oneBrandMarketingCopy)
        writer.name("paymentOptions")
        // Each payment option is written as an object that contains only its planId.
        PaymentOption.obj().list().toJson(writer, customScalarAdapters,
            value.paymentOptions)
      }
    }

    /**
     * Reads the marketing copy block attached to a plan. Only "planTileBadge" of its 26 keys may
     * be null; the other 25 must be present. The image and text arrays are parsed element by
     * element through their wrapper adapters, and "config" goes through Config.
     */
    public object MarketingCopy : Adapter<SubscriptionPlansQuery.MarketingCopy> {
      /**
       * Indexes run from 0 for "portraitUpsellImageAssets" to 25 for "redeemCouponCallToAction".
       * The when branches in fromJson depend on this order, and the positional constructor call
       * lists its values in the same order.
       */
      public val RESPONSE_NAMES: List<String> = listOf("portraitUpsellImageAssets",
          "landscapeUpsellImageAssets", "mobileUpsellImageAssets", "ctvUpsellImageAssets",
          "upsellHeader", "upsellSubheader", "upsellLead", "upsellCallToAction",
          "valuePropsHeader", "valuePropsSubheader", "valueProps", "valuePropsDisclaimer",
          "valuePropsCallToAction", "welcomeHeader", "welcomeSubheader", "loginCallToAction",
          "moreCallToAction", "returnCallToAction", "planPickerHeader", "planTileTitle",
          "planTileDescription", "planTilePrice", "config", "planTileBadge",
          "planTileIsHighlighted", "redeemCouponCallToAction")

      /**
       * Reads the object in a single pass. Each known key lands in its local and unknown keys are
       * skipped. The result is built only after selectName reports that no known keys remain.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.MarketingCopy {
        // The list locals hold wrapper objects, each carrying its __typename and its parsed
        // fragment. They stay null until their key is seen.
        var _portraitUpsellImageAssets:
            List<SubscriptionPlansQuery.PortraitUpsellImageAsset>? = null
        var _landscapeUpsellImageAssets:
            List<SubscriptionPlansQuery.LandscapeUpsellImageAsset>? = null
        var _mobileUpsellImageAssets:
            List<SubscriptionPlansQuery.MobileUpsellImageAsset>? = null
        var _ctvUpsellImageAssets: List<SubscriptionPlansQuery.CtvUpsellImageAsset>? = null
        var _upsellHeader: List<SubscriptionPlansQuery.UpsellHeader>? = null
        var _upsellSubheader: List<SubscriptionPlansQuery.UpsellSubheader>? = null
        var _upsellLead: List<SubscriptionPlansQuery.UpsellLead>? = null
        var _upsellCallToAction: String? = null
        var _valuePropsHeader: List<SubscriptionPlansQuery.ValuePropsHeader>? = null
        var _valuePropsSubheader: List<SubscriptionPlansQuery.ValuePropsSubheader>? = null
        var _valueProps: List<String>? = null
        var _valuePropsDisclaimer: List<SubscriptionPlansQuery.ValuePropsDisclaimer>? = null
        var _valuePropsCallToAction: String? = null
        var _welcomeHeader: List<SubscriptionPlansQuery.WelcomeHeader>? = null
        var _welcomeSubheader: List<SubscriptionPlansQuery.WelcomeSubheader>? = null
        var _loginCallToAction: String? = null
        var _moreCallToAction: String? = null
        var _returnCallToAction: String? = null
        var _planPickerHeader: List<SubscriptionPlansQuery.PlanPickerHeader>? = null
        var _planTileTitle: List<SubscriptionPlansQuery.PlanTileTitle>? = null
        var _planTileDescription: List<SubscriptionPlansQuery.PlanTileDescription>? = null
        var _planTilePrice: List<SubscriptionPlansQuery.PlanTilePrice>? = null
        var _config: SubscriptionPlansQuery.Config? = null
        var _planTileBadge: String? = null
        var _planTileIsHighlighted: Boolean? = null
        var _redeemCouponCallToAction: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // obj(true) buffers each array element so that the wrapper's rewind can go back to the
            // start of that element. The wrappers depend on this, because rewind works only on a
            // buffered reader.
            0 -> _portraitUpsellImageAssets = PortraitUpsellImageAsset.obj(true).list().fromJson(reader,
                customScalarAdapters)
            1 -> _landscapeUpsellImageAssets =
                LandscapeUpsellImageAsset.obj(true).list().fromJson(reader, customScalarAdapters)
            2 -> _mobileUpsellImageAssets =
                MobileUpsellImageAsset.obj(true).list().fromJson(reader,
                customScalarAdapters)
            3 -> _ctvUpsellImageAssets =
                CtvUpsellImageAsset.obj(true).list().fromJson(reader,
                customScalarAdapters)
            4 -> _upsellHeader =
                UpsellHeader.obj(true).list().fromJson(reader, customScalarAdapters)
            5 -> _upsellSubheader =
                UpsellSubheader.obj(true).list().fromJson(reader,
                customScalarAdapters)
            6 -> _upsellLead =
                UpsellLead.obj(true).list().fromJson(reader, customScalarAdapters)
            // upsellCallToAction is a plain required string, unlike the header, subheader and lead
            // entries, which are arrays of text wrappers.
            7 -> _upsellCallToAction = StringAdapter.fromJson(reader, customScalarAdapters)
            8 -> _valuePropsHeader =
                ValuePropsHeader.obj(true).list().fromJson(reader,
                customScalarAdapters)
            9 -> _valuePropsSubheader =
                ValuePropsSubheader.obj(true).list().fromJson(reader,
                customScalarAdapters)
            // valueProps is a list of plain strings read with StringAdapter per element, so a null
            // element inside the array is rejected.
            10 -> _valueProps = StringAdapter.list().fromJson(reader,
                customScalarAdapters)
            11 -> _valuePropsDisclaimer =
                ValuePropsDisclaimer.obj(true).list().fromJson(reader,
                customScalarAdapters)
            12 -> _valuePropsCallToAction =
                StringAdapter.fromJson(reader, customScalarAdapters)
            13 -> _welcomeHeader =
                WelcomeHeader.obj(true).list().fromJson(reader,
                customScalarAdapters)
            14 -> _welcomeSubheader =
                WelcomeSubheader.obj(true).list().fromJson(reader,
                customScalarAdapters)
            15 -> _loginCallToAction = StringAdapter.fromJson(reader, customScalarAdapters)
            16 -> _moreCallToAction = StringAdapter.fromJson(reader, customScalarAdapters)
            17 -> _returnCallToAction = StringAdapter.fromJson(reader,
                customScalarAdapters)
            18 -> _planPickerHeader =
                PlanPickerHeader.obj(true).list().fromJson(reader,
                customScalarAdapters)
            19 -> _planTileTitle =
                PlanTileTitle.obj(true).list().fromJson(reader, customScalarAdapters)
            20 -> _planTileDescription =
                PlanTileDescription.obj(true).list().fromJson(reader,
                customScalarAdapters)
            21 -> _planTilePrice =
                PlanTilePrice.obj(true).list().fromJson(reader, customScalarAdapters)
            // Config is read without buffering, because its adapter reads isDefault in one pass
            // and never rewinds. This block uses Config; OneBrandMarketingCopy uses the separate
            // Config1 for its own "config" key.
            22 -> _config = Config.obj().fromJson(reader, customScalarAdapters)
            // planTileBadge is the only nullable field in this object: a missing key and a JSON
            // null both give null.
            23 -> _planTileBadge =
                NullableStringAdapter.fromJson(reader, customScalarAdapters)
            24 -> _planTileIsHighlighted = BooleanAdapter.fromJson(reader,
                customScalarAdapters)
            25 -> _redeemCouponCallToAction =
                StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The arguments are positional, so their order must match the MarketingCopy constructor;
        // they follow RESPONSE_NAMES order. Evaluation goes left to right, so the first missing
        // required key in that order throws. _planTileBadge (index 23) is the one value passed
        // without !!.
        return SubscriptionPlansQuery.MarketingCopy(_portraitUpsellImageAssets!!,
            _landscapeUpsellImageAssets!!, _mobileUpsellImageAssets!!, _ctvUpsellImageAssets!!,
            _upsellHeader!!, _upsellSubheader!!, _upsellLead!!, _upsellCallToAction!!,
            _valuePropsHeader!!, _valuePropsSubheader!!, _valueProps!!, _valuePropsDisclaimer!!,
            _valuePropsCallToAction!!, _welcomeHeader!!, _welcomeSubheader!!, _loginCallToAction!!,
            _moreCallToAction!!, _returnCallToAction!!, _planPickerHeader!!, _planTileTitle!!,
            _planTileDescription!!, _planTilePrice!!, _config!!, _planTileBadge,
            _planTileIsHighlighted!!, _redeemCouponCallToAction!!)}

      /**
       * Writes the 26 keys in RESPONSE_NAMES order with the same adapter chains used for reading,
       * so fromJson can parse the output back into an equal value.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SubscriptionPlansQuery.MarketingCopy,
      ) {
        writer.name("portraitUpsellImageAssets")
        // Each element is written as an object that starts with __typename and continues with the
        // image fragment's keys.
        PortraitUpsellImageAsset.obj(true).list().toJson(writer,
            customScalarAdapters, value.portraitUpsellImageAssets)
        writer.name("landscapeUpsellImageAssets")
        LandscapeUpsellImageAsset.obj(true).list().toJson(writer,
            customScalarAdapters, value.landscapeUpsellImageAssets)
        writer.name("mobileUpsellImageAssets")
        MobileUpsellImageAsset.obj(true).list().toJson(writer,
            customScalarAdapters, value.mobileUpsellImageAssets)
        writer.name("ctvUpsellImageAssets")
        CtvUpsellImageAsset.obj(true).list().toJson(writer,
            customScalarAdapters, value.ctvUpsellImageAssets)
        writer.name("upsellHeader")
        UpsellHeader.obj(true).list().toJson(writer, customScalarAdapters,
            value.upsellHeader)
        writer.name("upsellSubheader")
        UpsellSubheader.obj(true).list().toJson(writer, customScalarAdapters,
            value.upsellSubheader)
        writer.name("upsellLead")
        UpsellLead.obj(true).list().toJson(writer, customScalarAdapters,
            value.upsellLead)
        writer.name("upsellCallToAction")
        StringAdapter.toJson(writer, customScalarAdapters, value.upsellCallToAction)
        writer.name("valuePropsHeader")
        ValuePropsHeader.obj(true).list().toJson(writer, customScalarAdapters,
            value.valuePropsHeader)
        writer.name("valuePropsSubheader")
        ValuePropsSubheader.obj(true).list().toJson(writer, customScalarAdapters,
            value.valuePropsSubheader)
        writer.name("valueProps")
        // Plain strings are written one per array element, with no wrapper object around them.
        StringAdapter.list().toJson(writer, customScalarAdapters,
            value.valueProps)
        writer.name("valuePropsDisclaimer")
        ValuePropsDisclaimer.obj(true).list().toJson(writer, customScalarAdapters,
            value.valuePropsDisclaimer)
        writer.name("valuePropsCallToAction")
        StringAdapter.toJson(writer, customScalarAdapters, value.valuePropsCallToAction)
        writer.name("welcomeHeader")
        WelcomeHeader.obj(true).list().toJson(writer, customScalarAdapters,
            value.welcomeHeader)
        writer.name("welcomeSubheader")
        WelcomeSubheader.obj(true).list().toJson(writer, customScalarAdapters,
            value.welcomeSubheader)
        writer.name("loginCallToAction")
        StringAdapter.toJson(writer, customScalarAdapters, value.loginCallToAction)
        writer.name("moreCallToAction")
        StringAdapter.toJson(writer, customScalarAdapters, value.moreCallToAction)
        writer.name("returnCallToAction")
        StringAdapter.toJson(writer, customScalarAdapters, value.returnCallToAction)
        writer.name("planPickerHeader")
        PlanPickerHeader.obj(true).list().toJson(writer, customScalarAdapters,
            value.planPickerHeader)
        writer.name("planTileTitle")
        PlanTileTitle.obj(true).list().toJson(writer, customScalarAdapters,
            value.planTileTitle)
        writer.name("planTileDescription")
        PlanTileDescription.obj(true).list().toJson(writer, customScalarAdapters,
            value.planTileDescription)
        writer.name("planTilePrice")
        PlanTilePrice.obj(true).list().toJson(writer, customScalarAdapters,
            value.planTilePrice)
        writer.name("config")
        // config is non-null in this model, so Config.obj() writes it without a nullable()
        // wrapper.
        Config.obj().toJson(writer, customScalarAdapters, value.config)
        writer.name("planTileBadge")
        // A null badge is written as an explicit JSON null, which NullableStringAdapter reads back
        // as null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.planTileBadge)
        writer.name("planTileIsHighlighted")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.planTileIsHighlighted)
        writer.name("redeemCouponCallToAction")
        StringAdapter.toJson(writer, customScalarAdapters, value.redeemCouponCallToAction)
      }
    }

    /**
     * Parses one element of MarketingCopy's "portraitUpsellImageAssets" array. The parent's
     * obj(true).list() chain supplies the buffered element that the rewind below needs.
     */
    public object PortraitUpsellImageAsset : Adapter<SubscriptionPlansQuery.PortraitUpsellImageAsset>
        {
      /**
       * Only "__typename" is selected in the first pass. Every other key of the element is skipped
       * and left for the fragment pass.
       */
      public val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.PortraitUpsellImageAsset {
        // Stays null if the element has no "__typename" key, and the !! in the return then throws.
        // The value is stored as read and is never compared against an expected type name.
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The fragment fields are read again from the start of the object
        reader.rewind()
        val _fragments: SubscriptionPlansQuery.PortraitUpsellImageAsset.Fragments =
            Fragments.fromJson(reader, customScalarAdapters)
        // Combines the two passes: the type name from the key loop and the fragment from the pass
        // after the rewind.
        return SubscriptionPlansQuery.PortraitUpsellImageAsset(__typename!!, _fragments)}

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SubscriptionPlansQuery.PortraitUpsellImageAsset,
      ) {
        // Writes __typename first, then lets Fragments add the fragment's keys to the same open
        // object, so the output is one flat object rather than a nested one.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        Fragments.toJson(writer, customScalarAdapters, value.fragments)
      }

      /**
       * Private, so it is reached only through the enclosing wrapper, whose reader is already
       * inside the buffered element.
       */
      private object Fragments : Adapter<SubscriptionPlansQuery.PortraitUpsellImageAsset.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SubscriptionPlansQuery.PortraitUpsellImageAsset.Fragments {
          // Rewinding here as well makes this adapter independent of where its caller left the
          // reader. On a reader that was just rewound, it simply starts again from the beginning
          // of the object.
          reader.rewind()
          val _imageAssetFragment: ImageAssetFragment =
              ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader,
              customScalarAdapters)
          return SubscriptionPlansQuery.PortraitUpsellImageAsset.Fragments(_imageAssetFragment)
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SubscriptionPlansQuery.PortraitUpsellImageAsset.Fragments,
        ) {
          // Passes the same writer through, so the fragment's keys follow __typename inside the
          // object the wrapper is writing.
          ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer,
              customScalarAdapters, value.imageAssetFragment)
        }
      }
    }

    /**
     * Same two-pass shape as the portrait wrapper, bound to the "landscapeUpsellImageAssets"
     * array, which is index 1 in MarketingCopy. Its buffered element comes from the
     * obj(true).list() chain there.
     */
    object LandscapeUpsellImageAsset : Adapter<SubscriptionPlansQuery.LandscapeUpsellImageAsset> {
        /**
         * Only index 0 exists, so selectName skips any key other than "__typename".
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubscriptionPlansQuery.LandscapeUpsellImageAsset {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind is required: after the loop the reader sits at the end of the object, so
            // without it the fragment adapter would find no keys left to read.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // The fragment is parsed before this check, so an element without "__typename" fails
            // only here, after the fragment pass has already run.
            return SubscriptionPlansQuery.LandscapeUpsellImageAsset(
                    __typename = __typename!!,
                    fragments = _fragments
            )
        }

        /**
         * Writes into an object that the caller's obj() wrapper has already opened; this method
         * only adds keys to it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                            value: SubscriptionPlansQuery.LandscapeUpsellImageAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Holds the one ImageAssetFragment carried by a landscape upsell image. It is private and
         * used only by the enclosing adapter.
         */
        private object Fragments :
                Adapter<SubscriptionPlansQuery.LandscapeUpsellImageAsset.Fragments> {

            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    SubscriptionPlansQuery.LandscapeUpsellImageAsset.Fragments {
                // The fragment is read again from the start of the same object
                reader.rewind()

                // The fragment adapter receives the same customScalarAdapters, so any custom
                // scalars inside the image fragment are decoded with the same configuration as the
                // rest of the response.
                val _imageAssetFragment =
                        ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment
                                .fromJson(reader, customScalarAdapters)

                return SubscriptionPlansQuery.LandscapeUpsellImageAsset.Fragments(
                        imageAssetFragment = _imageAssetFragment
                )
            }

            /**
             * Delegates entirely to the fragment adapter. The wrapper's toJson has already written
             * __typename before this runs.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                                value: SubscriptionPlansQuery.LandscapeUpsellImageAsset.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(
                        writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Handles elements of "mobileUpsellImageAssets", index 2 in MarketingCopy. If that array is
     * empty, the result is an empty list and this adapter is never called.
     */
    object MobileUpsellImageAsset : Adapter<SubscriptionPlansQuery.MobileUpsellImageAsset> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubscriptionPlansQuery.MobileUpsellImageAsset {
            var __typename: String? = null
            // Key order inside the element does not matter. Example: for an element whose
            // "__typename" comes after three fragment keys, selectName skips those three, returns
            // 0 for "__typename" and then reports the end.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Moves back to the start of the object. This works because MarketingCopy reads the
            // array with obj(true), which buffers each element.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // If "__typename" appears twice, the later value is kept, because each match
            // overwrites the local.
            return SubscriptionPlansQuery.MobileUpsellImageAsset(
                    __typename = __typename!!,
                    fragments = _fragments
            )
        }

        /**
         * Writing __typename and then the fragment keys produces an element that fromJson reads
         * back with the same two passes.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                            value: SubscriptionPlansQuery.MobileUpsellImageAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Wraps the single ImageAssetFragment so that the model keeps the fragment data apart from
         * the wrapper's own __typename.
         */
        private object Fragments :
                Adapter<SubscriptionPlansQuery.MobileUpsellImageAsset.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    SubscriptionPlansQuery.MobileUpsellImageAsset.Fragments {
                // The fragment is read again from the start of the same object
                reader.rewind()

                val _imageAssetFragment =
                        ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment
                                .fromJson(reader, customScalarAdapters)
                return SubscriptionPlansQuery.MobileUpsellImageAsset.Fragments(
                        imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                                value: SubscriptionPlansQuery.MobileUpsellImageAsset.Fragments) {
                // Any change to how ImageAssetFragment is written affects every image wrapper in
                // this object, since they all delegate here in the same way.
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(
                        writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Reads elements of "ctvUpsellImageAssets", index 3 in MarketingCopy, with the same image
     * fragment used by the other three upsell image arrays.
     */
    object CtvUpsellImageAsset : Adapter<SubscriptionPlansQuery.CtvUpsellImageAsset> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubscriptionPlansQuery.CtvUpsellImageAsset {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Index 0 is the only match possible, so this branch runs at most once per
                    // "__typename" key in the element.
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without this rewind, the fragment adapter would start at the end of the element and
            // see no keys.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // Throws NullPointerException when the element lacks "__typename"; no default type
            // name is filled in.
            return SubscriptionPlansQuery.CtvUpsellImageAsset(
                    __typename = __typename!!,
                    fragments = _fragments
            )
        }

        /**
         * Does not open or close the object. The obj(true) wrapper in MarketingCopy's toJson does
         * that around each element.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                            value: SubscriptionPlansQuery.CtvUpsellImageAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private holder adapter; the model's CtvUpsellImageAsset.Fragments contains exactly one
         * ImageAssetFragment.
         */
        private object Fragments :
                Adapter<SubscriptionPlansQuery.CtvUpsellImageAsset.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    SubscriptionPlansQuery.CtvUpsellImageAsset.Fragments {
                // The fragment is read again from the start of the same object
                reader.rewind()

                // Reads the element from its start, so the fragment adapter sees every key,
                // including "__typename".
                val _imageAssetFragment =
                        ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment
                                .fromJson(reader, customScalarAdapters)

                return SubscriptionPlansQuery.CtvUpsellImageAsset.Fragments(
                        imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                                value: SubscriptionPlansQuery.CtvUpsellImageAsset.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(
                        writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Parses each element of MarketingCopy's "upsellHeader" array. It follows the same two-pass
     * pattern as the image wrappers, but the second pass produces a TextPartFragment.
     */
    object UpsellHeader : Adapter<SubscriptionPlansQuery.UpsellHeader> {
        /**
         * Only "__typename" is matched here; the text fragment's own keys are skipped in this pass
         * and read after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubscriptionPlansQuery.UpsellHeader {
            // Null until the key is read. A JSON null value for "__typename" is rejected by
            // StringAdapter, not stored as null.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Returns the buffered reader to the start of the element. MarketingCopy's obj(true)
            // at index 4 makes this possible.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // The fragment is always parsed before the !! check runs, so a missing "__typename"
            // fails after the fragment has been read.
            return SubscriptionPlansQuery.UpsellHeader(
                    __typename = __typename!!,
                    fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                            value: SubscriptionPlansQuery.UpsellHeader) {
            // The type name is written before the fragment keys. Readers here match keys by name,
            // so the order inside the object does not affect parsing.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Wraps one TextPartFragment for the upsell header; private to this adapter.
         */
        private object Fragments :
                Adapter<SubscriptionPlansQuery.UpsellHeader.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    SubscriptionPlansQuery.UpsellHeader.Fragments {
                // The fragment is read again from the start of the same object
                reader.rewind()

                // The fragment adapter gets the whole element, not a nested key, and uses the same
                // customScalarAdapters as the wrapper.
                val _textPartFragment =
                        TextPartFragmentImpl_ResponseAdapter.TextPartFragment
                                .fromJson(reader, customScalarAdapters)
                return SubscriptionPlansQuery.UpsellHeader.Fragments(
                        textPartFragment = _textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                                value: SubscriptionPlansQuery.UpsellHeader.Fragments) {
                // Writes the text fragment's keys into the element that the wrapper already
                // opened.
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(
                        writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Parses each element of MarketingCopy's "upsellSubheader" array, index 5. The element adapter
     * is not wrapped in nullable(), so a null entry in the array is rejected.
     */
    object UpsellSubheader : Adapter<SubscriptionPlansQuery.UpsellSubheader> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubscriptionPlansQuery.UpsellSubheader {
            // Set only by branch 0; the loop ignores every other key in this pass.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Required before the fragment pass, because the key loop has consumed the element up
            // to its end.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // Building fails with NullPointerException if no "__typename" was found.
            return SubscriptionPlansQuery.UpsellSubheader(
                    __typename = __typename!!,
                    fragments = _fragments
            )
        }

        /**
         * Writes a flat element: "__typename" first, then the fragment keys from Fragments.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                            value: SubscriptionPlansQuery.UpsellSubheader) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private holder that reads and writes the one TextPartFragment of an upsell subheader.
         */
        private object Fragments :
                Adapter<SubscriptionPlansQuery.UpsellSubheader.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    SubscriptionPlansQuery.UpsellSubheader.Fragments {
                // The fragment is read again from the start of the same object
                reader.rewind()

                // Same customScalarAdapters as the rest of the response, passed through unchanged.
                val _textPartFragment =
                        TextPartFragmentImpl_ResponseAdapter.TextPartFragment
                                .fromJson(reader, customScalarAdapters)
                return SubscriptionPlansQuery.UpsellSubheader.Fragments(
                        textPartFragment = _textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                                value: SubscriptionPlansQuery.UpsellSubheader.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(
                        writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Parses each element of MarketingCopy's "upsellLead" array, index 6. An empty array produces
     * an empty list without calling this adapter.
     */
    object UpsellLead : Adapter<SubscriptionPlansQuery.UpsellLead> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubscriptionPlansQuery.UpsellLead {
            // Duplicate "__typename" keys leave the last value read here.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Goes back to the start of the buffered element so that the text fragment can be read
            // from the full object.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // The wrapper keeps the type name next to the fragment. Both values come from the same
            // JSON object.
            return SubscriptionPlansQuery.UpsellLead(
                    __typename = __typename!!,
                    fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                            value: SubscriptionPlansQuery.UpsellLead) {
            // The caller's obj(true) wrapper opens the object before this write and closes it
            // afterwards.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Holds the TextPartFragment of one upsell lead; reachable only from this adapter.
         */
        private object Fragments :
                Adapter<SubscriptionPlansQuery.UpsellLead.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    SubscriptionPlansQuery.UpsellLead.Fragments {
                // The fragment is read again from the start of the same object
                reader.rewind()

                // Parses the same element again from its start, after the wrapper's key loop has
                // finished.
                val _textPartFragment =
                        TextPartFragmentImpl_ResponseAdapter.TextPartFragment
                                .fromJson(reader, customScalarAdapters)
                return SubscriptionPlansQuery.UpsellLead.Fragments(
                        textPartFragment = _textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                                value: SubscriptionPlansQuery.UpsellLead.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(
                        writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Parses elements of MarketingCopy's "valuePropsHeader" array, index 8, into a type name plus
     * a TextPartFragment.
     */
    object ValuePropsHeader : Adapter<SubscriptionPlansQuery.ValuePropsHeader> {
      /**
       * Index 0 is "__typename"; adding another key here would also need a branch and a
       * constructor argument.
       */
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.ValuePropsHeader {
        // Left null when "__typename" is absent, which makes the !! below throw.
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // The fragment pass needs the object from its beginning; the obj(true) chain in
        // MarketingCopy buffers it so this rewind is possible.
        reader.rewind()
        val _fragments = Fragments.fromJson(reader, customScalarAdapters)

        // Named arguments keep the type name and the fragment in their proper constructor slots.
        return SubscriptionPlansQuery.ValuePropsHeader(
          __typename = __typename!!,
          fragments = _fragments
        )
      }

      /**
       * Mirrors fromJson: one "__typename" key, then the fragment's keys in the same object.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionPlansQuery.ValuePropsHeader
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        Fragments.toJson(writer, customScalarAdapters, value.fragments)
      }

      /**
       * Private holder for the TextPartFragment of a value-props header.
       */
      private object Fragments : Adapter<SubscriptionPlansQuery.ValuePropsHeader.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SubscriptionPlansQuery.ValuePropsHeader.Fragments {

          // Rewinding here too means this adapter reads correctly even if the reader was not left
          // at the object's start.
          reader.rewind()
          // Reads every key of the element through the text fragment adapter, with the caller's
          // customScalarAdapters.
          val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
          return SubscriptionPlansQuery.ValuePropsHeader.Fragments(
            textPartFragment = _textPartFragment
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: SubscriptionPlansQuery.ValuePropsHeader.Fragments
        ) {
          // The wrapper has already written "__typename" before this call adds the fragment's
          // keys.
          TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
        }
      }
    }

    /**
     * Parses elements of MarketingCopy's "valuePropsSubheader" array, index 9, using the text
     * fragment.
     */
    object ValuePropsSubheader : Adapter<SubscriptionPlansQuery.ValuePropsSubheader> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.ValuePropsSubheader {
        // Set by branch 0 only; a missing key keeps it null.
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Without this rewind the fragment adapter would begin at the end of the element and find
        // nothing to read.
        reader.rewind()
        val _fragments = Fragments.fromJson(reader, customScalarAdapters)

        // Fails with NullPointerException on an element that has no "__typename".
        return SubscriptionPlansQuery.ValuePropsSubheader(
          __typename = __typename!!,
          fragments = _fragments
        )
      }

      /**
       * Writes only into the already open object; the list and obj(true) wrappers in MarketingCopy
       * handle the array and braces.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionPlansQuery.ValuePropsSubheader
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        Fragments.toJson(writer, customScalarAdapters, value.fragments)
      }

      /**
       * Holds one TextPartFragment for a value-props subheader.
       */
      private object Fragments : Adapter<SubscriptionPlansQuery.ValuePropsSubheader.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SubscriptionPlansQuery.ValuePropsSubheader.Fragments {

          reader.rewind()
          // Same element and same customScalarAdapters as the wrapper; the fragment is read from
          // the top level of the element.
          val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
          return SubscriptionPlansQuery.ValuePropsSubheader.Fragments(
            textPartFragment = _textPartFragment
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: SubscriptionPlansQuery.ValuePropsSubheader.Fragments
        ) {
          TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
        }
      }
    }

    /**
     * Parses elements of MarketingCopy's "valuePropsDisclaimer" array, index 11.
     */
    object ValuePropsDisclaimer : Adapter<SubscriptionPlansQuery.ValuePropsDisclaimer> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.ValuePropsDisclaimer {
        // The value is stored without any check against the type name the model expects.
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Returns to the start of the buffered element before the fragment pass.
        reader.rewind()
        val _fragments = Fragments.fromJson(reader, customScalarAdapters)

        // Both values are required: the fragment adapter produces a non-null fragment, and
        // __typename must be non-null by the !!.
        return SubscriptionPlansQuery.ValuePropsDisclaimer(
          __typename = __typename!!,
          fragments = _fragments
        )
      }

      /**
       * Writes "__typename", then the disclaimer's fragment keys, into one flat object.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionPlansQuery.ValuePropsDisclaimer
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        Fragments.toJson(writer, customScalarAdapters, value.fragments)
      }

      /**
       * Private holder for the disclaimer's TextPartFragment.
       */
      private object Fragments : Adapter<SubscriptionPlansQuery.ValuePropsDisclaimer.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SubscriptionPlansQuery.ValuePropsDisclaimer.Fragments {

          reader.rewind()
          // The fragment adapter parses the whole element, whose start the rewind above has just
          // restored.
          val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
          return SubscriptionPlansQuery.ValuePropsDisclaimer.Fragments(
            textPartFragment = _textPartFragment
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: SubscriptionPlansQuery.ValuePropsDisclaimer.Fragments
        ) {
          TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
        }
      }
    }

    /**
     * Parses elements of MarketingCopy's "welcomeHeader" array, index 13.
     */
    object WelcomeHeader : Adapter<SubscriptionPlansQuery.WelcomeHeader> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.WelcomeHeader {
        // Overwritten by each "__typename" match, so the last occurrence wins.
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // The key loop leaves the reader at the end of the element; this rewind restores its start
        // for the fragment.
        reader.rewind()
        val _fragments = Fragments.fromJson(reader, customScalarAdapters)

        // Throws if the element had no "__typename"; otherwise it pairs that name with the parsed
        // fragment.
        return SubscriptionPlansQuery.WelcomeHeader(
          __typename = __typename!!,
          fragments = _fragments
        )
      }

      /**
       * Produces an element that fromJson reads back with the same two passes.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionPlansQuery.WelcomeHeader
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        Fragments.toJson(writer, customScalarAdapters, value.fragments)
      }

      /**
       * Holds the TextPartFragment of one welcome header.
       */
      private object Fragments : Adapter<SubscriptionPlansQuery.WelcomeHeader.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SubscriptionPlansQuery.WelcomeHeader.Fragments {

          reader.rewind()
          // Reads the element from its start, with the same customScalarAdapters as the wrapper.
          val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
          return SubscriptionPlansQuery.WelcomeHeader.Fragments(
            textPartFragment = _textPartFragment
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: SubscriptionPlansQuery.WelcomeHeader.Fragments
        ) {
          TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
        }
      }
    }

    /**
     * Parses elements of MarketingCopy's "welcomeSubheader" array, index 14.
     */
    object WelcomeSubheader : Adapter<SubscriptionPlansQuery.WelcomeSubheader> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.WelcomeSubheader {
        // Read only from a key named exactly "__typename"; selectName skips every other key.
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Needed because the fragment pass reads the same object that the key loop has just
        // finished.
        reader.rewind()
        val _fragments = Fragments.fromJson(reader, customScalarAdapters)

        // Named arguments; the !! enforces that every welcome subheader carries a type name.
        return SubscriptionPlansQuery.WelcomeSubheader(
          __typename = __typename!!,
          fragments = _fragments
        )
      }

      /**
       * Writes into the object opened by the obj(true) wrapper in MarketingCopy's toJson.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionPlansQuery.WelcomeSubheader
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        Fragments.toJson(writer, customScalarAdapters, value.fragments)
      }

      /**
       * Private holder for a welcome subheader's TextPartFragment.
       */
      private object Fragments : Adapter<SubscriptionPlansQuery.WelcomeSubheader.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SubscriptionPlansQuery.WelcomeSubheader.Fragments {

          reader.rewind()
          // Parses the whole element again through the text fragment adapter.
          val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
          return SubscriptionPlansQuery.WelcomeSubheader.Fragments(
            textPartFragment = _textPartFragment
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: SubscriptionPlansQuery.WelcomeSubheader.Fragments
        ) {
          TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
        }
      }
    }

    /**
     * Parses elements of MarketingCopy's "planPickerHeader" array, index 18.
     * OneBrandMarketingCopy's key of the same name uses PlanPickerHeader1 instead, which builds a
     * different model type.
     */
    object PlanPickerHeader : Adapter<SubscriptionPlansQuery.PlanPickerHeader> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.PlanPickerHeader {
        // Null until branch 0 runs; used only for the wrapper, not passed to the fragment.
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Rewinds the buffered element so that the fragment adapter sees all of its keys.
        reader.rewind()
        val _fragments = Fragments.fromJson(reader, customScalarAdapters)

        // Fails with NullPointerException when "__typename" is missing.
        return SubscriptionPlansQuery.PlanPickerHeader(
          __typename = __typename!!,
          fragments = _fragments
        )
      }

      /**
       * Writes "__typename" and then the fragment keys, matching what fromJson reads.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionPlansQuery.PlanPickerHeader
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        Fragments.toJson(writer, customScalarAdapters, value.fragments)
      }

      /**
       * Holds the TextPartFragment of one plan-picker header in MarketingCopy.
       */
      private object Fragments : Adapter<SubscriptionPlansQuery.PlanPickerHeader.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SubscriptionPlansQuery.PlanPickerHeader.Fragments {

          reader.rewind()
          // Reads the element from its start with the caller's customScalarAdapters.
          val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
          return SubscriptionPlansQuery.PlanPickerHeader.Fragments(
            textPartFragment = _textPartFragment
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: SubscriptionPlansQuery.PlanPickerHeader.Fragments
        ) {
          TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
        }
      }
    }

    /**
     * Parses elements of MarketingCopy's "planTileTitle" array, index 19. OneBrandMarketingCopy
     * uses PlanTileTitle1 for its own "planTileTitle".
     */
    object PlanTileTitle : Adapter<SubscriptionPlansQuery.PlanTileTitle> {

        /**
         * A one-name list, so selectName can only return 0 for "__typename".
         */
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PlanTileTitle {
            // A JSON null for "__typename" is rejected by StringAdapter instead of being stored as
            // null.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns to the start of the element, which MarketingCopy's obj(true) has buffered.
            reader.rewind()
            val fragments = Fragments.fromJson(reader, customScalarAdapters)

            // The !! makes "__typename" mandatory for every plan tile title.
            return SubscriptionPlansQuery.PlanTileTitle(
                __typename = __typename!!,
                fragments = fragments
            )
        }

        /**
         * Writes into the object that the caller has opened; no braces are written here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PlanTileTitle) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }


        /**
         * Private holder for a plan tile title's TextPartFragment.
         */
        private object Fragments : Adapter<SubscriptionPlansQuery.PlanTileTitle.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PlanTileTitle.Fragments {
                reader.rewind()
                // Parses every key of the element as a text fragment.
                val textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)

                return SubscriptionPlansQuery.PlanTileTitle.Fragments(
                    textPartFragment = textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PlanTileTitle.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Parses elements of MarketingCopy's "planTileDescription" array, index 20; the
     * OneBrandMarketingCopy counterpart is PlanTileDescription1.
     */
    object PlanTileDescription : Adapter<SubscriptionPlansQuery.PlanTileDescription> {

        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PlanTileDescription {
            // Only the last "__typename" value is kept if the key repeats.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without this rewind the fragment adapter would start where the key loop ended, at
            // the end of the object.
            reader.rewind()
            val fragments = Fragments.fromJson(reader, customScalarAdapters)

            // Pairs the type name with the fragment; throws if the type name is missing.
            return SubscriptionPlansQuery.PlanTileDescription(
                __typename = __typename!!,
                fragments = fragments
            )
        }

        /**
         * Mirrors fromJson so that the output parses back through the same two passes.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PlanTileDescription) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }


        /**
         * Holds the TextPartFragment of one plan tile description.
         */
        private object Fragments : Adapter<SubscriptionPlansQuery.PlanTileDescription.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PlanTileDescription.Fragments {
                reader.rewind()
                // Uses the same customScalarAdapters as the wrapper and the whole element as
                // input.
                val textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)

                return SubscriptionPlansQuery.PlanTileDescription.Fragments(
                    textPartFragment = textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PlanTileDescription.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Parses elements of MarketingCopy's "planTilePrice" array, index 21; the
     * OneBrandMarketingCopy counterpart is PlanTilePrice1.
     */
    object PlanTilePrice : Adapter<SubscriptionPlansQuery.PlanTilePrice> {

        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PlanTilePrice {
            // Set by branch 0 and otherwise left null.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Restores the start of the buffered element for the fragment pass.
            reader.rewind()
            val fragments = Fragments.fromJson(reader, customScalarAdapters)

            // Throws NullPointerException on a price element that lacks "__typename".
            return SubscriptionPlansQuery.PlanTilePrice(
                __typename = __typename!!,
                fragments = fragments
            )
        }

        /**
         * Writes "__typename" first and the price fragment's keys after it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PlanTilePrice) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }


        /**
         * Private holder for a plan tile price's TextPartFragment.
         */
        private object Fragments : Adapter<SubscriptionPlansQuery.PlanTilePrice.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PlanTilePrice.Fragments {
                reader.rewind()
                // Reads the same element again from its beginning.
                val textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)

                return SubscriptionPlansQuery.PlanTilePrice.Fragments(
                    textPartFragment = textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PlanTilePrice.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Reads MarketingCopy's one-key config object. isDefault must be present and a JSON boolean.
     */
    object Config : Adapter<SubscriptionPlansQuery.Config> {

        /**
         * Only "isDefault" is recognised here; any other key in this config object is skipped and
         * dropped.
         */
        val RESPONSE_NAMES = listOf("isDefault")

        /**
         * Reads in one pass with no rewind, which is why MarketingCopy can use the unbuffered
         * obj() for it.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.Config {
            var _isDefault: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Positional argument; a missing "isDefault" throws at the !!.
            return SubscriptionPlansQuery.Config(
                _isDefault!!
            )
        }

        /**
         * Writes only isDefault, so any other keys from the input are not reproduced.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.Config) {
            writer.name("isDefault")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
        }
    }

    /**
     * Reads the second marketing block of a plan. Of its 35 keys, 23 are required and 12 are
     * nullable: the six fill images and six optional strings. The keys it shares with
     * MarketingCopy use the 1-suffixed adapters, and its "config" uses Config1.
     */
    object OneBrandMarketingCopy : Adapter<SubscriptionPlansQuery.OneBrandMarketingCopy> {
        /**
         * Indexes run from 0 ("landscapeFillImage") to 34 ("planPickerValuePropositionHeader").
         * Each when branch below must use the position of its key in this list.
         */
        val RESPONSE_NAMES = listOf("landscapeFillImage", "portraitFillImage", "mobileFillImage", "ctvFillImage", "tabletFillImage", "desktopFillImage", "popupHeader", "popupSubheader", "popupText", "popupCtaText", "popupValuePropositions", "popupLegalDisclosure", "popupAnonSignInCtaText", "popupAuthSignInCtaText", "fullHeader", "fullSubheader", "fullText", "fullCtaText", "fullValuePropositions", "fullLegalDisclosure", "fullAnonSignInCtaText", "fullAuthSignInCtaText", "priceText", "planPickerHeader", "planTileTitle", "planTileDescription", "planTilePrice", "planTileBadge", "planPickerValuePropositions", "planPickerLegalDisclosure", "planPickerFreeAccountCtaText", "planTileIsHighlighted", "config", "planPickerSubheader", "planPickerValuePropositionHeader")

        /**
         * Reads in one pass and builds the model with named arguments, so the constructor call
         * does not have to follow this list's order.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.OneBrandMarketingCopy {
          // The six fill-image locals are single optional objects, unlike the text fields, which
          // are arrays.
          var _landscapeFillImage: SubscriptionPlansQuery.LandscapeFillImage? = null
          var _portraitFillImage: SubscriptionPlansQuery.PortraitFillImage? = null
          var _mobileFillImage: SubscriptionPlansQuery.MobileFillImage? = null
          var _ctvFillImage: SubscriptionPlansQuery.CtvFillImage? = null
          var _tabletFillImage: SubscriptionPlansQuery.TabletFillImage? = null
          var _desktopFillImage: SubscriptionPlansQuery.DesktopFillImage? = null
          var _popupHeader: List<SubscriptionPlansQuery.PopupHeader>? = null
          var _popupSubheader: List<SubscriptionPlansQuery.PopupSubheader>? = null
          var _popupText: List<SubscriptionPlansQuery.PopupText>? = null
          var _popupCtaText: String? = null
          var _popupValuePropositions: List<String>? = null
          var _popupLegalDisclosure: List<SubscriptionPlansQuery.PopupLegalDisclosure>? = null
          var _popupAnonSignInCtaText: String? = null
          var _popupAuthSignInCtaText: String? = null
          var _fullHeader: List<SubscriptionPlansQuery.FullHeader>? = null
          var _fullSubheader: List<SubscriptionPlansQuery.FullSubheader>? = null
          var _fullText: List<SubscriptionPlansQuery.FullText>? = null
          var _fullCtaText: String? = null
          var _fullValuePropositions: List<String>? = null
          var _fullLegalDisclosure: List<SubscriptionPlansQuery.FullLegalDisclosure>? = null
          var _fullAnonSignInCtaText: String? = null
          var _fullAuthSignInCtaText: String? = null
          var _priceText: List<SubscriptionPlansQuery.PriceText>? = null
          var _planPickerHeader: List<SubscriptionPlansQuery.PlanPickerHeader1>? = null
          var _planTileTitle: List<SubscriptionPlansQuery.PlanTileTitle1>? = null
          var _planTileDescription: List<SubscriptionPlansQuery.PlanTileDescription1>? = null
          var _planTilePrice: List<SubscriptionPlansQuery.PlanTilePrice1>? = null
          var _planTileBadge: String? = null
          var _planPickerValuePropositions: List<String>? = null
          var _planPickerLegalDisclosure: List<SubscriptionPlansQuery.PlanPickerLegalDisclosure>? = null
          var _planPickerFreeAccountCtaText: String? = null
          var _planTileIsHighlighted: Boolean? = null
          var _config: SubscriptionPlansQuery.Config1? = null
          var _planPickerSubheader: List<SubscriptionPlansQuery.PlanPickerSubheader>? = null
          var _planPickerValuePropositionHeader: List<SubscriptionPlansQuery.PlanPickerValuePropositionHeader>? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              // nullable() returns null for a JSON null without calling the wrapper. For a present
              // object, obj(true) buffers it so that the wrapper can rewind.
              0 -> _landscapeFillImage = LandscapeFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)

              1 -> _portraitFillImage = PortraitFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)

              2 -> _mobileFillImage = MobileFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)

              3 -> _ctvFillImage = CtvFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)

              4 -> _tabletFillImage = TabletFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)

              5 -> _desktopFillImage = DesktopFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)

              // The text arrays use obj(true).list() as in MarketingCopy: each element is
              // buffered, and a null element is rejected.
              6 -> _popupHeader = PopupHeader.obj(true).list().fromJson(reader, customScalarAdapters)

              7 -> _popupSubheader = PopupSubheader.obj(true).list().fromJson(reader, customScalarAdapters)

              8 -> _popupText = PopupText.obj(true).list().fromJson(reader, customScalarAdapters)

              // popupCtaText is required and must be a string; JSON null is rejected.
              9 -> _popupCtaText = StringAdapter.fromJson(reader, customScalarAdapters)

              // A required list of plain strings, in which each element must be a non-null string.
              10 -> _popupValuePropositions = StringAdapter.list().fromJson(reader, customScalarAdapters)

              11 -> _popupLegalDisclosure = PopupLegalDisclosure.obj(true).list().fromJson(reader, customScalarAdapters)

              // The sign-in texts are nullable strings, so a missing key and a JSON null both
              // leave them null.
              12 -> _popupAnonSignInCtaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              13 -> _popupAuthSignInCtaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              14 -> _fullHeader = FullHeader.obj(true).list().fromJson(reader, customScalarAdapters)

              15 -> _fullSubheader = FullSubheader.obj(true).list().fromJson(reader, customScalarAdapters)

              16 -> _fullText = FullText.obj(true).list().fromJson(reader, customScalarAdapters)

              // fullCtaText is required, like popupCtaText; the "full" group mirrors the "popup"
              // group key by key.
              17 -> _fullCtaText = StringAdapter.fromJson(reader, customScalarAdapters)

              18 -> _fullValuePropositions = StringAdapter.list().fromJson(reader, customScalarAdapters)

              19 -> _fullLegalDisclosure = FullLegalDisclosure.obj(true).list().fromJson(reader, customScalarAdapters)

              20 -> _fullAnonSignInCtaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              21 -> _fullAuthSignInCtaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              // priceText is an array of text wrappers, not a plain string.
              22 -> _priceText = PriceText.obj(true).list().fromJson(reader, customScalarAdapters)

              // Uses PlanPickerHeader1, not the PlanPickerHeader adapter that MarketingCopy uses
              // for a key of the same name. The local's type is a list of PlanPickerHeader1, so
              // the other adapter would not compile here.
              23 -> _planPickerHeader = PlanPickerHeader1.obj(true).list().fromJson(reader, customScalarAdapters)

              24 -> _planTileTitle = PlanTileTitle1.obj(true).list().fromJson(reader, customScalarAdapters)

              25 -> _planTileDescription = PlanTileDescription1.obj(true).list().fromJson(reader, customScalarAdapters)

              26 -> _planTilePrice = PlanTilePrice1.obj(true).list().fromJson(reader, customScalarAdapters)

              // planTileBadge may be null, as in MarketingCopy.
              27 -> _planTileBadge = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              28 -> _planPickerValuePropositions = StringAdapter.list().fromJson(reader, customScalarAdapters)

              29 -> _planPickerLegalDisclosure = PlanPickerLegalDisclosure.obj(true).list().fromJson(reader, customScalarAdapters)

              // planPickerFreeAccountCtaText is nullable, unlike the required call-to-action texts
              // above.
              30 -> _planPickerFreeAccountCtaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)

              // planTileIsHighlighted is a required boolean here, as in MarketingCopy.
              31 -> _planTileIsHighlighted = BooleanAdapter.fromJson(reader, customScalarAdapters)

              // Config1 reads three required keys, unlike the one-key Config used by
              // MarketingCopy. It is read unbuffered because it never rewinds.
              32 -> _config = Config1.obj().fromJson(reader, customScalarAdapters)

              33 -> _planPickerSubheader = PlanPickerSubheader.obj(true).list().fromJson(reader, customScalarAdapters)

              34 -> _planPickerValuePropositionHeader = PlanPickerValuePropositionHeader.obj(true).list().fromJson(reader, customScalarAdapters)

              else -> break
            }
          }
          // The 23 !! calls are where missing required keys fail. Example: a block without
          // "fullCtaText" leaves the loop with _fullCtaText still null and throws on that
          // argument. The 12 nullable values pass through unchanged.
          return SubscriptionPlansQuery.OneBrandMarketingCopy(
            landscapeFillImage = _landscapeFillImage,
            portraitFillImage = _portraitFillImage,
            mobileFillImage = _mobileFillImage,
            ctvFillImage = _ctvFillImage,
            tabletFillImage = _tabletFillImage,
            desktopFillImage = _desktopFillImage,
            popupHeader = _popupHeader!!,
            popupSubheader = _popupSubheader!!,
            popupText = _popupText!!,
            popupCtaText = _popupCtaText!!,
            popupValuePropositions = _popupValuePropositions!!,
            popupLegalDisclosure = _popupLegalDisclosure!!,
            popupAnonSignInCtaText = _popupAnonSignInCtaText,
            popupAuthSignInCtaText = _popupAuthSignInCtaText,
            fullHeader = _fullHeader!!,
            fullSubheader = _fullSubheader!!,
            fullText = _fullText!!,
            fullCtaText = _fullCtaText!!,
            fullValuePropositions = _fullValuePropositions!!,
            fullLegalDisclosure = _fullLegalDisclosure!!,
            fullAnonSignInCtaText = _fullAnonSignInCtaText,
            fullAuthSignInCtaText = _fullAuthSignInCtaText,
            priceText = _priceText!!,
            planPickerHeader = _planPickerHeader!!,
            planTileTitle = _planTileTitle!!,
            planTileDescription = _planTileDescription!!,
            planTilePrice = _planTilePrice!!,
            planTileBadge = _planTileBadge,
            planPickerValuePropositions = _planPickerValuePropositions!!,
            planPickerLegalDisclosure = _planPickerLegalDisclosure!!,
            planPickerFreeAccountCtaText = _planPickerFreeAccountCtaText,
            planTileIsHighlighted = _planTileIsHighlighted!!,
            config = _config!!,
            planPickerSubheader = _planPickerSubheader!!,
            planPickerValuePropositionHeader = _planPickerValuePropositionHeader!!
          )
        }

        /**
         * Writes all 35 keys in RESPONSE_NAMES order. Nullable values are written as JSON null
         * rather than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.OneBrandMarketingCopy) {
          writer.name("landscapeFillImage")
          // A null fill image is written as JSON null through nullable(). A present one is written
          // as an object holding __typename followed by its fragment's keys.
          LandscapeFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.landscapeFillImage)
          writer.name("portraitFillImage")
          PortraitFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.portraitFillImage)
          writer.name("mobileFillImage")
          MobileFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.mobileFillImage)
          writer.name("ctvFillImage")
          CtvFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.ctvFillImage)
          writer.name("tabletFillImage")
          TabletFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.tabletFillImage)
          writer.name("desktopFillImage")
          DesktopFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.desktopFillImage)
          writer.name("popupHeader")
          PopupHeader.obj(true).list().toJson(writer, customScalarAdapters, value.popupHeader)
          writer.name("popupSubheader")
          PopupSubheader.obj(true).list().toJson(writer, customScalarAdapters, value.popupSubheader)
          writer.name("popupText")
          PopupText.obj(true).list().toJson(writer, customScalarAdapters, value.popupText)
          writer.name("popupCtaText")
          StringAdapter.toJson(writer, customScalarAdapters, value.popupCtaText)
          writer.name("popupValuePropositions")
          // Writes the strings as a JSON array, one element per value, in list order.
          StringAdapter.list().toJson(writer, customScalarAdapters, value.popupValuePropositions)
          writer.name("popupLegalDisclosure")
          PopupLegalDisclosure.obj(true).list().toJson(writer, customScalarAdapters, value.popupLegalDisclosure)
          writer.name("popupAnonSignInCtaText")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.popupAnonSignInCtaText)
          writer.name("popupAuthSignInCtaText")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.popupAuthSignInCtaText)
          writer.name("fullHeader")
          FullHeader.obj(true).list().toJson(writer, customScalarAdapters, value.fullHeader)
          writer.name("fullSubheader")
          FullSubheader.obj(true).list().toJson(writer, customScalarAdapters, value.fullSubheader)
          writer.name("fullText")
          FullText.obj(true).list().toJson(writer, customScalarAdapters, value.fullText)
          writer.name("fullCtaText")
          StringAdapter.toJson(writer, customScalarAdapters, value.fullCtaText)
          writer.name("fullValuePropositions")
          StringAdapter.list().toJson(writer, customScalarAdapters, value.fullValuePropositions)
          writer.name("fullLegalDisclosure")
          FullLegalDisclosure.obj(true).list().toJson(writer, customScalarAdapters, value.fullLegalDisclosure)
          writer.name("fullAnonSignInCtaText")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullAnonSignInCtaText)
          writer.name("fullAuthSignInCtaText")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullAuthSignInCtaText)
          writer.name("priceText")
          PriceText.obj(true).list().toJson(writer, customScalarAdapters, value.priceText)
          writer.name("planPickerHeader")
          // Must stay PlanPickerHeader1 to match the model's list type for this field.
          PlanPickerHeader1.obj(true).list().toJson(writer, customScalarAdapters, value.planPickerHeader)
          writer.name("planTileTitle")
          PlanTileTitle1.obj(true).list().toJson(writer, customScalarAdapters, value.planTileTitle)
          writer.name("planTileDescription")
          PlanTileDescription1.obj(true).list().toJson(writer, customScalarAdapters, value.planTileDescription)
          writer.name("planTilePrice")
          PlanTilePrice1.obj(true).list().toJson(writer, customScalarAdapters, value.planTilePrice)
          writer.name("planTileBadge")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.planTileBadge)
          writer.name("planPickerValuePropositions")
          StringAdapter.list().toJson(writer, customScalarAdapters, value.planPickerValuePropositions)
          writer.name("planPickerLegalDisclosure")
          PlanPickerLegalDisclosure.obj(true).list().toJson(writer, customScalarAdapters, value.planPickerLegalDisclosure)
          writer.name("planPickerFreeAccountCtaText")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.planPickerFreeAccountCtaText)
          writer.name("planTileIsHighlighted")
          BooleanAdapter.toJson(writer, customScalarAdapters, value.planTileIsHighlighted)
          writer.name("config")
          // config is required, so Config1 is written without nullable().
          Config1.obj().toJson(writer, customScalarAdapters, value.config)
          writer.name("planPickerSubheader")
          PlanPickerSubheader.obj(true).list().toJson(writer, customScalarAdapters, value.planPickerSubheader)
          writer.name("planPickerValuePropositionHeader")
          PlanPickerValuePropositionHeader.obj(true).list().toJson(writer, customScalarAdapters, value.planPickerValuePropositionHeader)
        }
    }

    /**
     * Parses OneBrandMarketingCopy's optional "desktopFillImage". The parent's nullable() handles
     * JSON null, so this adapter runs only for a present object.
     */
    object DesktopFillImage : Adapter<SubscriptionPlansQuery.DesktopFillImage> {

      /**
       * Only "__typename" is selected; the image fragment's keys are skipped in this pass.
       */
      val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.DesktopFillImage {
        // Still null after the loop when the object has no "__typename"; the !! below then throws.
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The obj(true) in OneBrandMarketingCopy buffers this object, which is what lets rewind
        // return to its start.
        reader.rewind()
        val fragments = Fragments.fromJson(reader, customScalarAdapters)
        // Returns a non-null wrapper; nullability for this field is handled only by the parent's
        // nullable().
        return SubscriptionPlansQuery.DesktopFillImage(
          __typename = __typename!!,
          fragments = fragments
        )
      }

      /**
       * Called only for a non-null value; nullable() in the parent writes JSON null otherwise.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SubscriptionPlansQuery.DesktopFillImage
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        Fragments.toJson(writer, customScalarAdapters, value.fragments)
      }

      /**
       * Private holder for the desktop fill image's ImageAssetFragment.
       */
      private object Fragments : Adapter<SubscriptionPlansQuery.DesktopFillImage.Fragments> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SubscriptionPlansQuery.DesktopFillImage.Fragments {
          // Rewinds again so that the fragment adapter does not depend on the caller's reader
          // position.
          reader.rewind()
          // Parses the whole object as an image fragment, with the same customScalarAdapters as
          // the rest of the response.
          val imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)
          return SubscriptionPlansQuery.DesktopFillImage.Fragments(
            imageAssetFragment = imageAssetFragment
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SubscriptionPlansQuery.DesktopFillImage.Fragments
        ) {
          // Writes the fragment's keys after the "__typename" written by the wrapper.
          ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
        }
      }
    }

    /**
     * Parses OneBrandMarketingCopy's optional "tabletFillImage", index 4 there.
     */
    object TabletFillImage : Adapter<SubscriptionPlansQuery.TabletFillImage> {

      val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.TabletFillImage {
        // Only a "__typename" key sets this; other keys are skipped in the first pass.
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // After the loop the reader is at the end of the object; this rewind restores its start
        // for the fragment.
        reader.rewind()
        val fragments = Fragments.fromJson(reader, customScalarAdapters)
        // Fails with NullPointerException if a present tablet image lacks "__typename".
        return SubscriptionPlansQuery.TabletFillImage(
          __typename = __typename!!,
          fragments = fragments
        )
      }

      /**
       * Adds keys to the object that the caller's obj(true) wrapper opened.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SubscriptionPlansQuery.TabletFillImage
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        Fragments.toJson(writer, customScalarAdapters, value.fragments)
      }

      /**
       * Private holder for the tablet fill image's fragment.
       */
      private object Fragments : Adapter<SubscriptionPlansQuery.TabletFillImage.Fragments> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SubscriptionPlansQuery.TabletFillImage.Fragments {
          reader.rewind()
          // Reads every key of the object through ImageAssetFragment.
          val imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)
          return SubscriptionPlansQuery.TabletFillImage.Fragments(
            imageAssetFragment = imageAssetFragment
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SubscriptionPlansQuery.TabletFillImage.Fragments
        ) {
          ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
        }
      }
    }

    /**
     * Parses OneBrandMarketingCopy's optional "ctvFillImage", index 3 there. It is separate from
     * CtvUpsellImageAsset, which reads elements of a MarketingCopy array.
     */
    object CtvFillImage : Adapter<SubscriptionPlansQuery.CtvFillImage> {

      val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.CtvFillImage {
        // Set by branch 0; repeated keys keep the last value.
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Needed so that the fragment pass sees the object from its first key.
        reader.rewind()
        val fragments = Fragments.fromJson(reader, customScalarAdapters)
        // Both values are required for a present image; only the whole field may be null.
        return SubscriptionPlansQuery.CtvFillImage(
          __typename = __typename!!,
          fragments = fragments
        )
      }

      /**
       * Writes "__typename" first and then the fragment keys, in one object.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SubscriptionPlansQuery.CtvFillImage
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        Fragments.toJson(writer, customScalarAdapters, value.fragments)
      }

      /**
       * Private holder for the CTV fill image's ImageAssetFragment.
       */
      private object Fragments : Adapter<SubscriptionPlansQuery.CtvFillImage.Fragments> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SubscriptionPlansQuery.CtvFillImage.Fragments {
          reader.rewind()
          // Same object and same customScalarAdapters as the wrapper.
          val imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)
          return SubscriptionPlansQuery.CtvFillImage.Fragments(
            imageAssetFragment = imageAssetFragment
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SubscriptionPlansQuery.CtvFillImage.Fragments
        ) {
          ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
        }
      }
    }

    /**
     * Parses OneBrandMarketingCopy's optional "mobileFillImage", index 2 there.
     */
    object MobileFillImage : Adapter<SubscriptionPlansQuery.MobileFillImage> {

      val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.MobileFillImage {
        // Not compared with any expected value; any string is accepted.
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Rewinds the buffered object before the fragment pass reads it.
        reader.rewind()
        val fragments = Fragments.fromJson(reader, customScalarAdapters)
        // Throws when "__typename" is missing from a present mobile image.
        return SubscriptionPlansQuery.MobileFillImage(
          __typename = __typename!!,
          fragments = fragments
        )
      }

      /**
       * Mirrors fromJson, so the output can be read back with the same two passes.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SubscriptionPlansQuery.MobileFillImage
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        Fragments.toJson(writer, customScalarAdapters, value.fragments)
      }

      /**
       * Private holder for the mobile fill image's fragment.
       */
      private object Fragments : Adapter<SubscriptionPlansQuery.MobileFillImage.Fragments> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SubscriptionPlansQuery.MobileFillImage.Fragments {
          reader.rewind()
          // Parses the complete object as an image fragment.
          val imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)
          return SubscriptionPlansQuery.MobileFillImage.Fragments(
            imageAssetFragment = imageAssetFragment
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SubscriptionPlansQuery.MobileFillImage.Fragments
        ) {
          ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
        }
      }
    }

    /**
     * Parses OneBrandMarketingCopy's optional "portraitFillImage", index 1 there.
     */
    object PortraitFillImage : Adapter<SubscriptionPlansQuery.PortraitFillImage> {

      val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.PortraitFillImage {
        // Null until branch 0 matches "__typename".
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The key loop consumed the object; this rewind gives the fragment adapter the full object
        // again.
        reader.rewind()
        val fragments = Fragments.fromJson(reader, customScalarAdapters)
        // The !! makes "__typename" mandatory whenever the portrait image is present.
        return SubscriptionPlansQuery.PortraitFillImage(
          __typename = __typename!!,
          fragments = fragments
        )
      }

      /**
       * Writes into the already open object; the braces come from the caller's obj(true).
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SubscriptionPlansQuery.PortraitFillImage
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        Fragments.toJson(writer, customScalarAdapters, value.fragments)
      }

      /**
       * Private holder for the portrait fill image's ImageAssetFragment.
       */
      private object Fragments : Adapter<SubscriptionPlansQuery.PortraitFillImage.Fragments> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SubscriptionPlansQuery.PortraitFillImage.Fragments {
          reader.rewind()
          // Reads from the start of the object, with the caller's customScalarAdapters.
          val imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)
          return SubscriptionPlansQuery.PortraitFillImage.Fragments(
            imageAssetFragment = imageAssetFragment
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SubscriptionPlansQuery.PortraitFillImage.Fragments
        ) {
          ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
        }
      }
    }

    /**
     * Parses OneBrandMarketingCopy's optional "landscapeFillImage", index 0 there. A JSON null for
     * that key never reaches this adapter.
     */
    object LandscapeFillImage : Adapter<SubscriptionPlansQuery.LandscapeFillImage> {

      val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.LandscapeFillImage {
        // Keeps the last "__typename" value if the key appears more than once.
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Restores the object's start, which is possible only because the parent buffers it with
        // obj(true).
        reader.rewind()
        val fragments = Fragments.fromJson(reader, customScalarAdapters)
        // Throws NullPointerException on a landscape image without "__typename".
        return SubscriptionPlansQuery.LandscapeFillImage(
          __typename = __typename!!,
          fragments = fragments
        )
      }

      /**
       * Writes "__typename" and then the fragment keys, matching the read side.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SubscriptionPlansQuery.LandscapeFillImage
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        Fragments.toJson(writer, customScalarAdapters, value.fragments)
      }

      /**
       * Private holder for the landscape fill image's fragment.
       */
      private object Fragments : Adapter<SubscriptionPlansQuery.LandscapeFillImage.Fragments> {

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SubscriptionPlansQuery.LandscapeFillImage.Fragments {
          reader.rewind()
          // Parses the whole object again as an ImageAssetFragment.
          val imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)
          return SubscriptionPlansQuery.LandscapeFillImage.Fragments(
            imageAssetFragment = imageAssetFragment
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: SubscriptionPlansQuery.LandscapeFillImage.Fragments
        ) {
          ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
        }
      }
    }

    /**
     * @see [SubscriptionPlansQuery.PopupHeader]
     */
    public object PopupHeader : Adapter<SubscriptionPlansQuery.PopupHeader> {
      /**
       * Parses elements of OneBrandMarketingCopy's "popupHeader" array, index 6 there. Only
       * "__typename" is selected in the first pass.
       */
      public val RESPONSE_NAMES: List<String> = listOf("__typename")

      /**
       * Two passes over one buffered element: the key loop for "__typename", then the fragment
       * after a rewind.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PopupHeader {
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Without this rewind the fragment adapter would start at the end of the element and read
        // nothing.
        reader.rewind()
        val _fragments = Fragments.fromJson(reader, customScalarAdapters)
        // Fails with NullPointerException if the element had no "__typename".
        return SubscriptionPlansQuery.PopupHeader(
          __typename = __typename!!,
          fragments = _fragments
        )
      }

      /**
       * Writes "__typename" first and then the text fragment's keys, in one flat object.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PopupHeader) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        Fragments.toJson(writer, customScalarAdapters, value.fragments)
      }

      private object Fragments : Adapter<SubscriptionPlansQuery.PopupHeader.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PopupHeader.Fragments {
          // Rewinding again keeps this adapter correct regardless of where its caller left the
          // reader.
          reader.rewind()
          // Reads every key of the element as a TextPartFragment.
          val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
          return SubscriptionPlansQuery.PopupHeader.Fragments(
            textPartFragment = _textPartFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PopupHeader.Fragments) {
          TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
        }
      }
    }

    /**
     * @see [SubscriptionPlansQuery.PopupSubheader]
     */
    public object PopupSubheader : Adapter<SubscriptionPlansQuery.PopupSubheader> {
      /**
       * Parses elements of OneBrandMarketingCopy's "popupSubheader" array, index 7 there.
       */
      public val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PopupSubheader {
        // Null until a "__typename" key is read; JSON null is rejected by StringAdapter.
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Returns to the start of the element, which OneBrandMarketingCopy's obj(true) has
        // buffered.
        reader.rewind()
        val _fragments = Fragments.fromJson(reader, customScalarAdapters)
        // Pairs the type name with the parsed fragment; a missing type name throws here.
        return SubscriptionPlansQuery.PopupSubheader(
          __typename = __typename!!,
          fragments = _fragments
        )
      }

      /**
       * The caller's obj(true) wrapper opens and closes the object around these writes.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PopupSubheader) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        Fragments.toJson(writer, customScalarAdapters, value.fragments)
      }

      private object Fragments : Adapter<SubscriptionPlansQuery.PopupSubheader.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PopupSubheader.Fragments {
          reader.rewind()
          // Same element and same customScalarAdapters as the wrapper.
          val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
          return SubscriptionPlansQuery.PopupSubheader.Fragments(
            textPartFragment = _textPartFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PopupSubheader.Fragments) {
          TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
        }
      }
    }

    /**
     * @see [SubscriptionPlansQuery.PopupText]
     */
    public object PopupText : Adapter<SubscriptionPlansQuery.PopupText> {
      /**
       * Parses elements of OneBrandMarketingCopy's "popupText" array, index 8 there.
       */
      public val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PopupText {
        // Repeated "__typename" keys leave the last value.
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Needed because the key loop has already moved past every key of the element.
        reader.rewind()
        val _fragments = Fragments.fromJson(reader, customScalarAdapters)
        // The !! enforces a type name on every popup text element.
        return SubscriptionPlansQuery.PopupText(
          __typename = __typename!!,
          fragments = _fragments
        )
      }

      /**
       * Mirrors fromJson, so the output parses back through the same two passes.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PopupText) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        Fragments.toJson(writer, customScalarAdapters, value.fragments)
      }

      private object Fragments : Adapter<SubscriptionPlansQuery.PopupText.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PopupText.Fragments {
          reader.rewind()
          // Parses the element from its start as a text fragment.
          val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
          return SubscriptionPlansQuery.PopupText.Fragments(
            textPartFragment = _textPartFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PopupText.Fragments) {
          TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
        }
      }
    }

    /**
     * @see [SubscriptionPlansQuery.PopupLegalDisclosure]
     */
    public object PopupLegalDisclosure : Adapter<SubscriptionPlansQuery.PopupLegalDisclosure> {
      /**
       * Parses elements of OneBrandMarketingCopy's "popupLegalDisclosure" array, index 11 there.
       */
      public val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PopupLegalDisclosure {
        // Stored without comparison against any expected type name.
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Rewinds the buffered element before the fragment pass.
        reader.rewind()
        val _fragments = Fragments.fromJson(reader, customScalarAdapters)
        // Throws NullPointerException when "__typename" is absent.
        return SubscriptionPlansQuery.PopupLegalDisclosure(
          __typename = __typename!!,
          fragments = _fragments
        )
      }

      /**
       * Writes "__typename" first, then the disclosure's fragment keys.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PopupLegalDisclosure) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        Fragments.toJson(writer, customScalarAdapters, value.fragments)
      }

      private object Fragments : Adapter<SubscriptionPlansQuery.PopupLegalDisclosure.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PopupLegalDisclosure.Fragments {
          reader.rewind()
          // Reads every key of the element through the text fragment adapter.
          val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
          return SubscriptionPlansQuery.PopupLegalDisclosure.Fragments(
            textPartFragment = _textPartFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PopupLegalDisclosure.Fragments) {
          TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
        }
      }
    }

    /**
     * @see [SubscriptionPlansQuery.FullHeader]
     */
    public object FullHeader : Adapter<SubscriptionPlansQuery.FullHeader> {
      /**
       * Parses elements of OneBrandMarketingCopy's "fullHeader" array, index 14 there, the "full"
       * counterpart of popupHeader.
       */
      public val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.FullHeader {
        // Set only by branch 0; all other keys are skipped in this pass.
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The fragment pass needs the element from its first key, so the reader is sent back to
        // the start.
        reader.rewind()
        val _fragments = Fragments.fromJson(reader, customScalarAdapters)
        // A missing "__typename" fails here, after the fragment has already been parsed.
        return SubscriptionPlansQuery.FullHeader(
          __typename = __typename!!,
          fragments = _fragments
        )
      }

      /**
       * Writes into the object the caller opened; no braces are written here.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.FullHeader) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        Fragments.toJson(writer, customScalarAdapters, value.fragments)
      }

      private object Fragments : Adapter<SubscriptionPlansQuery.FullHeader.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.FullHeader.Fragments {
          reader.rewind()
          // Same customScalarAdapters as the wrapper; the whole element is the input.
          val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
          return SubscriptionPlansQuery.FullHeader.Fragments(
            textPartFragment = _textPartFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.FullHeader.Fragments) {
          TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
        }
      }
    }

    /**
     * @see [SubscriptionPlansQuery.FullSubheader]
     */
    public object FullSubheader : Adapter<SubscriptionPlansQuery.FullSubheader> {
      /**
       * Parses elements of OneBrandMarketingCopy's "fullSubheader" array, index 15 there.
       */
      public val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.FullSubheader {
        // Null until "__typename" is read.
        var __typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Restores the element's start, made possible by the parent's obj(true).
        reader.rewind()
        val _fragments = Fragments.fromJson(reader, customScalarAdapters)
        // The !! makes "__typename" mandatory for each full subheader.
        return SubscriptionPlansQuery.FullSubheader(
          __typename = __typename!!,
          fragments = _fragments
        )
      }

      /**
       * Mirrors the read side: one "__typename" key, then the fragment keys.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.FullSubheader) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        Fragments.toJson(writer, customScalarAdapters, value.fragments)
      }

      private object Fragments : Adapter<SubscriptionPlansQuery.FullSubheader.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.FullSubheader.Fragments {
          reader.rewind()
          // Parses the element again as a text fragment.
          val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
          return SubscriptionPlansQuery.FullSubheader.Fragments(
            textPartFragment = _textPartFragment
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.FullSubheader.Fragments) {
          TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
        }
      }
    }

    /**
     * Parses elements of OneBrandMarketingCopy's "fullText" array, index 16 there.
     */
    object FullText : Adapter<SubscriptionPlansQuery.FullText> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.FullText {
            // Holds the last "__typename" value seen in the element.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without this rewind the fragment adapter would see no keys, since the loop ended at
            // the end of the object.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)
            // Positional arguments: the type name comes first and the fragment second, matching
            // the FullText constructor. Swapping them would not compile, since the types differ.
            return SubscriptionPlansQuery.FullText(__typename!!, _fragments)
        }

        /**
         * Writes "__typename" and then the fragment's keys into the open object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.FullText) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<SubscriptionPlansQuery.FullText.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.FullText.Fragments {
                // Rewinds again, so this adapter does not depend on the caller's reader position.
                reader.rewind()
                // Reads the whole element through the text fragment adapter.
                val textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
                return SubscriptionPlansQuery.FullText.Fragments(
                    textPartFragment = textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.FullText.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Parses elements of OneBrandMarketingCopy's "fullLegalDisclosure" array, index 19 there.
     */
    object FullLegalDisclosure : Adapter<SubscriptionPlansQuery.FullLegalDisclosure> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.FullLegalDisclosure {
            // Stored as read; a JSON null here is rejected by StringAdapter.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Sends the reader back to the start of the buffered element.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)
            // Positional arguments in constructor order; throws if "__typename" was missing.
            return SubscriptionPlansQuery.FullLegalDisclosure(__typename!!, _fragments)
        }

        /**
         * The caller's obj(true) opens and closes the element around these writes.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.FullLegalDisclosure) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<SubscriptionPlansQuery.FullLegalDisclosure.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.FullLegalDisclosure.Fragments {
                reader.rewind()
                // Same element and customScalarAdapters as the wrapper.
                val textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
                return SubscriptionPlansQuery.FullLegalDisclosure.Fragments(
                    textPartFragment = textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.FullLegalDisclosure.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Parses elements of OneBrandMarketingCopy's "priceText" array, index 22 there.
     */
    object PriceText : Adapter<SubscriptionPlansQuery.PriceText> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PriceText {
            // Set by branch 0 only; the price text's own keys are left for the fragment pass.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Required so that the fragment adapter reads from the element's first key.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)
            // Positional arguments; the type name must be present, or the !! throws.
            return SubscriptionPlansQuery.PriceText(__typename!!, _fragments)
        }

        /**
         * Mirrors fromJson, so the written element parses back the same way.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PriceText) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<SubscriptionPlansQuery.PriceText.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PriceText.Fragments {
                reader.rewind()
                // Parses the complete element as a text fragment.
                val textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
                return SubscriptionPlansQuery.PriceText.Fragments(
                    textPartFragment = textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PriceText.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Parses elements of OneBrandMarketingCopy's "planPickerHeader" array, index 23 there. Its
     * model type differs from MarketingCopy's PlanPickerHeader even though the JSON key is the
     * same.
     */
    object PlanPickerHeader1 : Adapter<SubscriptionPlansQuery.PlanPickerHeader1> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PlanPickerHeader1 {
            // Null until "__typename" is read; repeated keys keep the last value.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Restores the buffered element's start for the fragment pass.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)
            // Positional arguments in constructor order; a missing type name throws.
            return SubscriptionPlansQuery.PlanPickerHeader1(__typename!!, _fragments)
        }

        /**
         * Writes "__typename" first and then the fragment keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PlanPickerHeader1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<SubscriptionPlansQuery.PlanPickerHeader1.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PlanPickerHeader1.Fragments {
                reader.rewind()
                // Reads from the start of the element with the caller's customScalarAdapters.
                val textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
                return SubscriptionPlansQuery.PlanPickerHeader1.Fragments(
                    textPartFragment = textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PlanPickerHeader1.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Parses elements of OneBrandMarketingCopy's "planTileTitle" array, index 24 there;
     * MarketingCopy's key of the same name uses PlanTileTitle.
     */
    object PlanTileTitle1 : Adapter<SubscriptionPlansQuery.PlanTileTitle1> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PlanTileTitle1 {
            // Only branch 0 sets this; other keys are skipped in the first pass.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // After the loop the reader is at the end of the element; rewind returns it to the
            // start.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)
            // Throws NullPointerException if the element had no "__typename".
            return SubscriptionPlansQuery.PlanTileTitle1(__typename!!, _fragments)
        }

        /**
         * Writes into the object opened by the caller's obj(true) wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PlanTileTitle1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<SubscriptionPlansQuery.PlanTileTitle1.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PlanTileTitle1.Fragments {
                reader.rewind()
                // Parses the whole element again as a text fragment.
                val textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
                return SubscriptionPlansQuery.PlanTileTitle1.Fragments(
                    textPartFragment = textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PlanTileTitle1.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Parses elements of OneBrandMarketingCopy's "planTileDescription" array, index 25 there.
     */
    object PlanTileDescription1 : Adapter<SubscriptionPlansQuery.PlanTileDescription1> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PlanTileDescription1 {
            // Stored without any check against an expected type name.
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Needed because the fragment pass must see every key of the element.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)
            // Positional arguments: type name first, fragment second.
            return SubscriptionPlansQuery.PlanTileDescription1(__typename!!, _fragments)
        }

        /**
         * Mirrors the read side so that a round trip keeps the element intact.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PlanTileDescription1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<SubscriptionPlansQuery.PlanTileDescription1.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PlanTileDescription1.Fragments {
                reader.rewind()
                // Same element and customScalarAdapters as the wrapper.
                val textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
                return SubscriptionPlansQuery.PlanTileDescription1.Fragments(
                    textPartFragment = textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PlanTileDescription1.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Parses elements of OneBrandMarketingCopy's "planTilePrice" array, index 26 there;
     * MarketingCopy's key of the same name uses PlanTilePrice.
     */
    object PlanTilePrice1 : Adapter<SubscriptionPlansQuery.PlanTilePrice1> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.PlanTilePrice1 {
        // Null until "__typename" is read; JSON null is rejected by StringAdapter.
        var __typename: String? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Rewind so the fragment adapter reads the same object again
        reader.rewind()
        val _fragments = Fragments.fromJson(reader, customScalarAdapters)
        // Fails with NullPointerException when the element lacks "__typename".
        return SubscriptionPlansQuery.PlanTilePrice1(
          __typename = __typename!!,
          fragments = _fragments
        )
      }

      /**
       * Writes "__typename" and then the fragment keys into one flat object.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionPlansQuery.PlanTilePrice1,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        Fragments.toJson(writer, customScalarAdapters, value.fragments)
      }

      private object Fragments : Adapter<SubscriptionPlansQuery.PlanTilePrice1.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SubscriptionPlansQuery.PlanTilePrice1.Fragments {
          // Rewinds again, so this adapter works wherever the caller left the reader.
          reader.rewind()
          // Reads every key of the element as a TextPartFragment.
          val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
          return SubscriptionPlansQuery.PlanTilePrice1.Fragments(
            textPartFragment = _textPartFragment
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: SubscriptionPlansQuery.PlanTilePrice1.Fragments,
        ) {
          TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer,
              customScalarAdapters, value.textPartFragment)
        }
      }
    }

    /**
     * Parses elements of OneBrandMarketingCopy's "planPickerLegalDisclosure" array, index 29
     * there.
     */
    object PlanPickerLegalDisclosure : Adapter<SubscriptionPlansQuery.PlanPickerLegalDisclosure> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.PlanPickerLegalDisclosure {
        // Set only by branch 0; the last match wins if the key repeats.
        var __typename: String? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // The key loop has reached the end of the element, so the reader must go back to its
        // start.
        reader.rewind()
        val _fragments = Fragments.fromJson(reader, customScalarAdapters)
        // The !! makes "__typename" mandatory for each disclosure.
        return SubscriptionPlansQuery.PlanPickerLegalDisclosure(
          __typename = __typename!!,
          fragments = _fragments
        )
      }

      /**
       * The caller's obj(true) wrapper opens and closes the object around these writes.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionPlansQuery.PlanPickerLegalDisclosure,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        Fragments.toJson(writer, customScalarAdapters, value.fragments)
      }

      private object Fragments : Adapter<SubscriptionPlansQuery.PlanPickerLegalDisclosure.Fragments>
          {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SubscriptionPlansQuery.PlanPickerLegalDisclosure.Fragments {
          reader.rewind()
          // Parses the complete element as a text fragment.
          val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
          return SubscriptionPlansQuery.PlanPickerLegalDisclosure.Fragments(
            textPartFragment = _textPartFragment
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: SubscriptionPlansQuery.PlanPickerLegalDisclosure.Fragments,
        ) {
          TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer,
              customScalarAdapters, value.textPartFragment)
        }
      }
    }

    /**
     * Reads OneBrandMarketingCopy's config object. All three values are required, in contrast to
     * the one-key Config used by MarketingCopy.
     */
    object Config1 : Adapter<SubscriptionPlansQuery.Config1> {
      /**
       * Indexes: isDefault is 0, autoRotateMs is 1 and priority is 2. The when branches below use
       * these positions.
       */
      val RESPONSE_NAMES: List<String> = listOf("isDefault", "autoRotateMs", "priority")

      /**
       * Single pass with no rewind, which is why OneBrandMarketingCopy reads it with the
       * unbuffered obj().
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.Config1 {
        var _isDefault: Boolean? = null
        var _autoRotateMs: Int? = null
        var _priority: Int? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // isDefault must be a JSON boolean; null is rejected by BooleanAdapter.
            0 -> _isDefault = BooleanAdapter.fromJson(reader, customScalarAdapters)
            // IntAdapter reads a JSON number as an Int and rejects null. A missing key leaves the
            // local null for the !! below.
            1 -> _autoRotateMs = IntAdapter.fromJson(reader, customScalarAdapters)
            2 -> _priority = IntAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Example: {"isDefault":true,"priority":2} has no "autoRotateMs", so _autoRotateMs stays
        // null and the !! on that argument throws NullPointerException.
        return SubscriptionPlansQuery.Config1(
          isDefault = _isDefault!!,
          autoRotateMs = _autoRotateMs!!,
          priority = _priority!!
        )
      }

      /**
       * Writes the three keys in RESPONSE_NAMES order; keys outside this list are not reproduced.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionPlansQuery.Config1,
      ) {
        writer.name("isDefault")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)

        writer.name("autoRotateMs")
        IntAdapter.toJson(writer, customScalarAdapters, value.autoRotateMs)

        writer.name("priority")
        IntAdapter.toJson(writer, customScalarAdapters, value.priority)
      }
    }

    /**
     * Parses elements of OneBrandMarketingCopy's "planPickerSubheader" array, index 33 there.
     */
    object PlanPickerSubheader : Adapter<SubscriptionPlansQuery.PlanPickerSubheader> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.PlanPickerSubheader {
        // Null until "__typename" is read; other keys are skipped in this pass.
        var __typename: String? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Restores the element's start, which the parent's obj(true) buffering makes possible.
        reader.rewind()
        val _fragments = Fragments.fromJson(reader, customScalarAdapters)
        // Throws NullPointerException if "__typename" was missing.
        return SubscriptionPlansQuery.PlanPickerSubheader(
          __typename = __typename!!,
          fragments = _fragments
        )
      }

      /**
       * Writes "__typename" first and then the fragment's keys.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionPlansQuery.PlanPickerSubheader,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        Fragments.toJson(writer, customScalarAdapters, value.fragments)
      }

      private object Fragments : Adapter<SubscriptionPlansQuery.PlanPickerSubheader.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SubscriptionPlansQuery.PlanPickerSubheader.Fragments {
          reader.rewind()
          // Reads the element from its start with the caller's customScalarAdapters.
          val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
          return SubscriptionPlansQuery.PlanPickerSubheader.Fragments(
            textPartFragment = _textPartFragment
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: SubscriptionPlansQuery.PlanPickerSubheader.Fragments,
        ) {
          TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer,
              customScalarAdapters, value.textPartFragment)
        }
      }
    }

    /**
     * Parses elements of OneBrandMarketingCopy's "planPickerValuePropositionHeader" array, index
     * 34 there, which is the last key in that list.
     */
    object PlanPickerValuePropositionHeader :
        Adapter<SubscriptionPlansQuery.PlanPickerValuePropositionHeader> {
      val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.PlanPickerValuePropositionHeader {
        // Stored as read, with no check against an expected type name.
        var __typename: String? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Without this rewind the fragment adapter would start after the element's last key and
        // read nothing.
        reader.rewind()
        val _fragments = Fragments.fromJson(reader, customScalarAdapters)
        // Pairs the type name with the fragment; the !! rejects elements without "__typename".
        return SubscriptionPlansQuery.PlanPickerValuePropositionHeader(
          __typename = __typename!!,
          fragments = _fragments
        )
      }

      /**
       * Mirrors fromJson: one "__typename" key followed by the fragment's keys.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionPlansQuery.PlanPickerValuePropositionHeader,
      ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        Fragments.toJson(writer, customScalarAdapters, value.fragments)
      }

      private object Fragments :
          Adapter<SubscriptionPlansQuery.PlanPickerValuePropositionHeader.Fragments> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            SubscriptionPlansQuery.PlanPickerValuePropositionHeader.Fragments {
          reader.rewind()
          // Parses the whole element as a text fragment.
          val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
          return SubscriptionPlansQuery.PlanPickerValuePropositionHeader.Fragments(
            textPartFragment = _textPartFragment
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          value: SubscriptionPlansQuery.PlanPickerValuePropositionHeader.Fragments,
        ) {
          TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer,
              customScalarAdapters, value.textPartFragment)
        }
      }
    }

    /**
     * Reads one element of a plan's "paymentOptions" array, which carries only a required planId
     * string.
     */
    object PaymentOption : Adapter<SubscriptionPlansQuery.PaymentOption> {
      /**
       * "planId" is the only recognised key; the reader skips anything else in the option object.
       */
      val RESPONSE_NAMES: List<String> = listOf("planId")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.PaymentOption {
        var _planId: String? = null
        while(true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // planId must be a JSON string; null is rejected by StringAdapter.
            0 -> _planId = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // A missing planId throws here. Skipped keys are not kept anywhere, so toJson writes back
        // only planId.
        return SubscriptionPlansQuery.PaymentOption(
          planId = _planId!!
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SubscriptionPlansQuery.PaymentOption,
      ) {
        writer.name("planId")
        // The single key written matches the single key read, so a round trip keeps the option
        // unchanged.
        StringAdapter.toJson(writer, customScalarAdapters, value.planId)
      }
    }
}

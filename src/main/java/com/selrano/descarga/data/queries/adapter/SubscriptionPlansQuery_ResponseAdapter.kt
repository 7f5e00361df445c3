package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.queries.SubscriptionPlansQuery
import com.selrano.descarga.data.type.PeriodTime
import com.selrano.descarga.data.type.adapter.PeriodTime_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveRedundantQualifierName")
/**
 * Converts the subscriptionPlans response to and from JSON. Each nested object type uses its own
 * adapter from this object.
 */
public object SubscriptionPlansQuery_ResponseAdapter {
  public object Data : Adapter<SubscriptionPlansQuery.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so it must match the
     * when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("subscriptionPlans")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlansQuery.Data {
      var __subscriptionPlans: List<SubscriptionPlansQuery.SubscriptionPlan>? = null
      // Reads names until selectName returns a value with no branch. If a name repeats, the later
      // value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __subscriptionPlans = SubscriptionPlan.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws if subscriptionPlans never appeared in the object. An empty array gives an empty
      // list.
      return SubscriptionPlansQuery.Data(
        subscriptionPlans = __subscriptionPlans!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionPlansQuery.Data,
    ) {
      // Writes only the name and value pair. The obj() wrapper around this adapter writes the
      // enclosing object.
      writer.name("subscriptionPlans")
      SubscriptionPlan.obj().list().toJson(writer, customScalarAdapters, value.subscriptionPlans)
    }
  }

  public object SubscriptionPlan : Adapter<SubscriptionPlansQuery.SubscriptionPlan> {
    /**
     * The order here drives the indices in fromJson. Inserting or moving a name shifts every later
     * branch.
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

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlansQuery.SubscriptionPlan {
      // Every field starts null so that a field missing from the response can be detected after
      // the loop.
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
          // price, currency, name, promoPrice and hasFreeTrial use non-nullable adapters and
          // expect a value that is present and not null.
          0 -> __price = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> __currency = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> __name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> __description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> __promoPrice = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> __hasFreeTrial = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> __freeTrialLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          7 -> __freeTrialUnit = PeriodTime_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          8 -> __billingPeriodLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> __billingPeriodUnit = PeriodTime_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          10 -> __marketingCopy = MarketingCopy.obj().nullable().fromJson(reader,
              customScalarAdapters)
          11 -> __oneBrandMarketingCopy = OneBrandMarketingCopy.obj().nullable().fromJson(reader,
              customScalarAdapters)
          12 -> __paymentOptions = PaymentOption.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fields with !! must have been read, or construction throws. description, the trial and
      // billing fields, and both marketing copies may stay null.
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

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionPlansQuery.SubscriptionPlan,
    ) {
      // Writes every field, nulls included, in the same order as RESPONSE_NAMES.
      writer.name("price")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("currency")
      StringAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("promoPrice")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.promoPrice)
      writer.name("hasFreeTrial")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasFreeTrial)
      writer.name("freeTrialLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.freeTrialLength)
      writer.name("freeTrialUnit")
      PeriodTime_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.freeTrialUnit)
      writer.name("billingPeriodLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.billingPeriodLength)
      writer.name("billingPeriodUnit")
      PeriodTime_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.billingPeriodUnit)
      writer.name("marketingCopy")
      MarketingCopy.obj().nullable().toJson(writer, customScalarAdapters,
          value.marketingCopy)
      writer.name("oneBrandMarketingCopy")
      OneBrandMarketingCopy.obj().nullable().toJson(writer, customScalarAdapters,
          value.oneBrandMarketingCopy)
      writer.name("paymentOptions")
      PaymentOption.obj().list().toJson(writer, customScalarAdapters,
          value.paymentOptions)
    }
  }
}

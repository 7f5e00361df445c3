package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.`data`.fragment.ImageAssetFragment
import com.selrano.descarga.`data`.fragment.ImageAssetFragmentImpl_ResponseAdapter
import com.selrano.descarga.`data`.queries.SubscriptionPlansQuery

/**
 * Converts the SubscriptionPlansQuery response between JSON and its model classes, with one
 * adapter object per selection type.
 */
public object SubscriptionPlansQuery_ResponseAdapter {
  public object MarketingCopy : Adapter<SubscriptionPlansQuery.MarketingCopy> {
    /**
     * Each name's position in this list is its branch number in fromJson's `when`, so adding or
     * reordering names without renumbering those branches stores values in the wrong fields.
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
     * Keys may arrive in any order, so each value goes into a nullable local and is checked only
     * when the model is built. If a key appears twice, its last value wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlansQuery.MarketingCopy {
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
      // selectName returns an index into RESPONSE_NAMES, and any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element so that its adapter can rewind.
          // PortraitUpsellImageAsset depends on this because it reads its element twice.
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
          7 -> _upsellCallToAction = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _valuePropsHeader =
              ValuePropsHeader.obj(true).list().fromJson(reader,
              customScalarAdapters)
          9 -> _valuePropsSubheader =
              ValuePropsSubheader.obj(true).list().fromJson(reader,
              customScalarAdapters)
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
          22 -> _config = Config.obj().fromJson(reader, customScalarAdapters)
          // planTileBadge is the only field that may be JSON null or absent. It is passed to the
          // model without a non-null check.
          23 -> _planTileBadge =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          24 -> _planTileIsHighlighted = BooleanAdapter.fromJson(reader,
              customScalarAdapters)
          25 -> _redeemCouponCallToAction =
              StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except planTileBadge is required. A missing key makes `!!` throw, and the
      // whole MarketingCopy fails to parse.
      return SubscriptionPlansQuery.MarketingCopy(_portraitUpsellImageAssets!!,
          _landscapeUpsellImageAssets!!, _mobileUpsellImageAssets!!, _ctvUpsellImageAssets!!,
          _upsellHeader!!, _upsellSubheader!!, _upsellLead!!, _upsellCallToAction!!,
          _valuePropsHeader!!, _valuePropsSubheader!!, _valueProps!!, _valuePropsDisclaimer!!,
          _valuePropsCallToAction!!, _welcomeHeader!!, _welcomeSubheader!!, _loginCallToAction!!,
          _moreCallToAction!!, _returnCallToAction!!, _planPickerHeader!!, _planTileTitle!!,
          _planTileDescription!!, _planTilePrice!!, _config!!, _planTileBadge,
          _planTileIsHighlighted!!, _redeemCouponCallToAction!!)}

    /**
     * Keys are written in RESPONSE_NAMES order. The surrounding object is begun and ended by the
     * caller's obj adapter, so only names and values are written here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionPlansQuery.MarketingCopy,
    ) {
      writer.name("portraitUpsellImageAssets")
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
      Config.obj().toJson(writer, customScalarAdapters, value.config)
      writer.name("planTileBadge")
      // A null badge is written as an explicit JSON null, so the key is always present in the
      // output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.planTileBadge)
      writer.name("planTileIsHighlighted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.planTileIsHighlighted)
      writer.name("redeemCouponCallToAction")
      StringAdapter.toJson(writer, customScalarAdapters, value.redeemCouponCallToAction)
    }
  }

  /**
   * This adapter reads only __typename itself. The image fields come from ImageAssetFragment
   * through Fragments, which reads the same JSON object.
   */
  public object PortraitUpsellImageAsset : Adapter<SubscriptionPlansQuery.PortraitUpsellImageAsset>
      {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SubscriptionPlansQuery.PortraitUpsellImageAsset {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment fields are read again from the start of the object
      reader.rewind()
      // Fragments reads from the rewound reader, so it sees every key of this object, __typename
      // included. This needs a buffered reader, which the obj(true) call sites provide.
      val _fragments: SubscriptionPlansQuery.PortraitUpsellImageAsset.Fragments =
          Fragments.fromJson(reader, customScalarAdapters)
      // If the object has no __typename key, `!!` throws here.
      return SubscriptionPlansQuery.PortraitUpsellImageAsset(__typename!!, _fragments)}

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SubscriptionPlansQuery.PortraitUpsellImageAsset,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as __typename rather than under a
      // nested key, which matches how fromJson reads them back from one object.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments : Adapter<SubscriptionPlansQuery.PortraitUpsellImageAsset.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          SubscriptionPlansQuery.PortraitUpsellImageAsset.Fragments {
        // This rewinds again so Fragments starts at the beginning of the object even when a caller
        // has not rewound first.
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
        ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer,
            customScalarAdapters, value.imageAssetFragment)
      }
    }
  }

}

package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.queries.SubscriptionPlansQuery

/**
 * Holds the JSON adapters for the SubscriptionPlansQuery response. This file shows only the one
 * for OneBrandMarketingCopy.
 */
object SubscriptionPlansQuery_ResponseAdapter {

/**
 * Converts OneBrandMarketingCopy to and from JSON. The index of each field in fromJson and its
 * position in toJson follow one fixed order. Add, remove or reorder fields in both methods and in
 * RESPONSE_NAMES together.
 */
class OneBrandMarketingCopy : Adapter<SubscriptionPlansQuery.OneBrandMarketingCopy> {
  /**
   * Reads the fields of one object in whatever order selectName hands them back. Each value goes
   * into a local first, so the object can be built only after every field has been seen.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.OneBrandMarketingCopy {
    // Every local starts as null. For the nullable fields, an absent key and an explicit JSON null
    // both end up as null.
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
    // The loop runs until selectName gives an index that no case handles. If a key appears twice,
    // the later value overwrites the earlier one.
    while (true) {
      // The number returned is a position in RESPONSE_NAMES. Case 0 must stay landscapeFillImage,
      // case 1 portraitFillImage, and so on, or values land in the wrong fields.
      when (reader.selectName(RESPONSE_NAMES)) {
        // The six fill images are the only nested objects wrapped in _nullable, so a JSON null is
        // accepted for each of them.
        0 -> _landscapeFillImage = Adapters._nullable(Adapters._obj(LandscapeFillImage, true)).fromJson(reader, customScalarAdapters)

        1 -> _portraitFillImage = Adapters._nullable(Adapters._obj(PortraitFillImage, true)).fromJson(reader, customScalarAdapters)

        2 -> _mobileFillImage = Adapters._nullable(Adapters._obj(MobileFillImage, true)).fromJson(reader, customScalarAdapters)

        3 -> _ctvFillImage = Adapters._nullable(Adapters._obj(CtvFillImage, true)).fromJson(reader, customScalarAdapters)

        4 -> _tabletFillImage = Adapters._nullable(Adapters._obj(TabletFillImage, true)).fromJson(reader, customScalarAdapters)

        5 -> _desktopFillImage = Adapters._nullable(Adapters._obj(DesktopFillImage, true)).fromJson(reader, customScalarAdapters)

        // List fields are not wrapped in _nullable. The list itself must be present and non-null,
        // and so must each element.
        6 -> _popupHeader = Adapters._list(Adapters._obj(PopupHeader, true)).fromJson(reader, customScalarAdapters)

        7 -> _popupSubheader = Adapters._list(Adapters._obj(PopupSubheader, true)).fromJson(reader, customScalarAdapters)

        8 -> _popupText = Adapters._list(Adapters._obj(PopupText, true)).fromJson(reader, customScalarAdapters)

        // popupCtaText and fullCtaText use the non-null StringAdapter. Every other single string
        // field here uses NullableStringAdapter.
        9 -> _popupCtaText = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

        // The three value-proposition lists hold plain non-null strings, not objects.
        10 -> _popupValuePropositions = Adapters._list(Adapters.StringAdapter).fromJson(reader, customScalarAdapters)

        11 -> _popupLegalDisclosure = Adapters._list(Adapters._obj(PopupLegalDisclosure, true)).fromJson(reader, customScalarAdapters)

        12 -> _popupAnonSignInCtaText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

        13 -> _popupAuthSignInCtaText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

        14 -> _fullHeader = Adapters._list(Adapters._obj(FullHeader, true)).fromJson(reader, customScalarAdapters)

        15 -> _fullSubheader = Adapters._list(Adapters._obj(FullSubheader, true)).fromJson(reader, customScalarAdapters)

        16 -> _fullText = Adapters._list(Adapters._obj(FullText, true)).fromJson(reader, customScalarAdapters)

        17 -> _fullCtaText = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)

        18 -> _fullValuePropositions = Adapters._list(Adapters.StringAdapter).fromJson(reader, customScalarAdapters)

        19 -> _fullLegalDisclosure = Adapters._list(Adapters._obj(FullLegalDisclosure, true)).fromJson(reader, customScalarAdapters)

        20 -> _fullAnonSignInCtaText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

        21 -> _fullAuthSignInCtaText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

        22 -> _priceText = Adapters._list(Adapters._obj(PriceText, true)).fromJson(reader, customScalarAdapters)

        23 -> _planPickerHeader = Adapters._list(Adapters._obj(PlanPickerHeader1, true)).fromJson(reader, customScalarAdapters)

        24 -> _planTileTitle = Adapters._list(Adapters._obj(PlanTileTitle1, true)).fromJson(reader, customScalarAdapters)

        25 -> _planTileDescription = Adapters._list(Adapters._obj(PlanTileDescription1, true)).fromJson(reader, customScalarAdapters)

        26 -> _planTilePrice = Adapters._list(Adapters._obj(PlanTilePrice1, true)).fromJson(reader, customScalarAdapters)

        27 -> _planTileBadge = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

        28 -> _planPickerValuePropositions = Adapters._list(Adapters.StringAdapter).fromJson(reader, customScalarAdapters)

        29 -> _planPickerLegalDisclosure = Adapters._list(Adapters._obj(PlanPickerLegalDisclosure, true)).fromJson(reader, customScalarAdapters)

        30 -> _planPickerFreeAccountCtaText = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

        // planTileIsHighlighted is a required boolean. An absent key leaves the local null, and
        // the !! below then fails.
        31 -> _planTileIsHighlighted = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)

        // Config1 is the only nested object read without the buffered flag. The other objects pass
        // true, so they are read whole before their adapter runs, while Config1 is parsed straight
        // from the stream.
        32 -> _config = Adapters._obj(Config1).fromJson(reader, customScalarAdapters)

        33 -> _planPickerSubheader = Adapters._list(Adapters._obj(PlanPickerSubheader, true)).fromJson(reader, customScalarAdapters)

        34 -> _planPickerValuePropositionHeader = Adapters._list(Adapters._obj(PlanPickerValuePropositionHeader, true)).fromJson(reader, customScalarAdapters)

        else -> break
      }
    }
    // Every required field is forced with !!. If one of those keys is missing from the response,
    // the read throws a NullPointerException here instead of building a partial object. Only the
    // six images, the sign-in CTA texts, planTileBadge and planPickerFreeAccountCtaText may be
    // left null.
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
   * Writes only the field names and values. There is no beginObject or endObject here, so the
   * caller must open and close the surrounding object. Fields come out in the same order as the
   * fromJson indexes, 0 through 34.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.OneBrandMarketingCopy) {
    writer.name("landscapeFillImage")
    // Each field uses the same adapter on write as on read, so output from toJson can be read back
    // by fromJson. A null image is written as a JSON null, not skipped.
    Adapters._nullable(Adapters._obj(LandscapeFillImage, true)).toJson(writer, customScalarAdapters, value.landscapeFillImage)
    writer.name("portraitFillImage")
    Adapters._nullable(Adapters._obj(PortraitFillImage, true)).toJson(writer, customScalarAdapters, value.portraitFillImage)
    writer.name("mobileFillImage")
    Adapters._nullable(Adapters._obj(MobileFillImage, true)).toJson(writer, customScalarAdapters, value.mobileFillImage)
    writer.name("ctvFillImage")
    Adapters._nullable(Adapters._obj(CtvFillImage, true)).toJson(writer, customScalarAdapters, value.ctvFillImage)
    writer.name("tabletFillImage")
    Adapters._nullable(Adapters._obj(TabletFillImage, true)).toJson(writer, customScalarAdapters, value.tabletFillImage)
    writer.name("desktopFillImage")
    Adapters._nullable(Adapters._obj(DesktopFillImage, true)).toJson(writer, customScalarAdapters, value.desktopFillImage)
    writer.name("popupHeader")
    Adapters._list(Adapters._obj(PopupHeader, true)).toJson(writer, customScalarAdapters, value.popupHeader)
    writer.name("popupSubheader")
    Adapters._list(Adapters._obj(PopupSubheader, true)).toJson(writer, customScalarAdapters, value.popupSubheader)
    writer.name("popupText")
    Adapters._list(Adapters._obj(PopupText, true)).toJson(writer, customScalarAdapters, value.popupText)
    writer.name("popupCtaText")
    // Every non-null field is written, whether or not it was present when the object was built.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.popupCtaText)
    writer.name("popupValuePropositions")
    Adapters._list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.popupValuePropositions)
    writer.name("popupLegalDisclosure")
    Adapters._list(Adapters._obj(PopupLegalDisclosure, true)).toJson(writer, customScalarAdapters, value.popupLegalDisclosure)
    writer.name("popupAnonSignInCtaText")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.popupAnonSignInCtaText)
    writer.name("popupAuthSignInCtaText")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.popupAuthSignInCtaText)
    writer.name("fullHeader")
    Adapters._list(Adapters._obj(FullHeader, true)).toJson(writer, customScalarAdapters, value.fullHeader)
    writer.name("fullSubheader")
    Adapters._list(Adapters._obj(FullSubheader, true)).toJson(writer, customScalarAdapters, value.fullSubheader)
    writer.name("fullText")
    Adapters._list(Adapters._obj(FullText, true)).toJson(writer, customScalarAdapters, value.fullText)
    writer.name("fullCtaText")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.fullCtaText)
    writer.name("fullValuePropositions")
    Adapters._list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.fullValuePropositions)
    writer.name("fullLegalDisclosure")
    Adapters._list(Adapters._obj(FullLegalDisclosure, true)).toJson(writer, customScalarAdapters, value.fullLegalDisclosure)
    writer.name("fullAnonSignInCtaText")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullAnonSignInCtaText)
    writer.name("fullAuthSignInCtaText")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullAuthSignInCtaText)
    writer.name("priceText")
    Adapters._list(Adapters._obj(PriceText, true)).toJson(writer, customScalarAdapters, value.priceText)
    writer.name("planPickerHeader")
    Adapters._list(Adapters._obj(PlanPickerHeader1, true)).toJson(writer, customScalarAdapters, value.planPickerHeader)
    writer.name("planTileTitle")
    Adapters._list(Adapters._obj(PlanTileTitle1, true)).toJson(writer, customScalarAdapters, value.planTileTitle)
    writer.name("planTileDescription")
    Adapters._list(Adapters._obj(PlanTileDescription1, true)).toJson(writer, customScalarAdapters, value.planTileDescription)
    writer.name("planTilePrice")
    Adapters._list(Adapters._obj(PlanTilePrice1, true)).toJson(writer, customScalarAdapters, value.planTilePrice)
    writer.name("planTileBadge")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.planTileBadge)
    writer.name("planPickerValuePropositions")
    Adapters._list(Adapters.StringAdapter).toJson(writer, customScalarAdapters, value.planPickerValuePropositions)
    writer.name("planPickerLegalDisclosure")
    Adapters._list(Adapters._obj(PlanPickerLegalDisclosure, true)).toJson(writer, customScalarAdapters, value.planPickerLegalDisclosure)
    writer.name("planPickerFreeAccountCtaText")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.planPickerFreeAccountCtaText)
    writer.name("planTileIsHighlighted")
    Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.planTileIsHighlighted)
    writer.name("config")
    // This mirrors the unbuffered Config1 read in fromJson. Keep the two in step if the flag
    // changes.
    Adapters._obj(Config1).toJson(writer, customScalarAdapters, value.config)
    writer.name("planPickerSubheader")
    Adapters._list(Adapters._obj(PlanPickerSubheader, true)).toJson(writer, customScalarAdapters, value.planPickerSubheader)
    writer.name("planPickerValuePropositionHeader")
    Adapters._list(Adapters._obj(PlanPickerValuePropositionHeader, true)).toJson(writer, customScalarAdapters, value.planPickerValuePropositionHeader)
  }
}
}

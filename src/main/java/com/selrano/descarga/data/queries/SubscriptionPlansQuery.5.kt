package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Query
import com.selrano.descarga.data.fragment.TextPartFragment

// Nested data types for the plan picker, plan tiles, config and marketing copy.
class SubscriptionPlansQuery : Query<SubscriptionPlansQuery.Data> {
  /**
   * Rich-text header: its content comes through the TextPartFragment inside Fragments, not as
   * direct fields. __typename carries the GraphQL type name of the object.
   */
  data class PlanPickerHeader(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val textPartFragment: TextPartFragment
    )
  }

  /**
   * Same shape as PlanPickerHeader, but a separate class, so values of one cannot be passed where
   * the other is expected.
   */
  data class PlanTileTitle(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val textPartFragment: TextPartFragment
    )
  }

  data class PlanTileDescription(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val textPartFragment: TextPartFragment
    )
  }

  data class PlanTilePrice(
    val __typename: String,
    val fragments: Fragments
  ) {
    data class Fragments(
      val textPartFragment: TextPartFragment
    )
  }

  data class Config(
    val isDefault: Boolean
  )

  /**
   * Image slots, sign-in CTA texts and planTileBadge are nullable and need null checks. CTA texts,
   * value-proposition lists and rich-text lists are non-null.
   */
  data class OneBrandMarketingCopy(
    val landscapeFillImage: LandscapeFillImage?,
    val portraitFillImage: PortraitFillImage?,
    val mobileFillImage: MobileFillImage?,
    val ctvFillImage: CtvFillImage?,
    val tabletFillImage: TabletFillImage?,
    val desktopFillImage: DesktopFillImage?,
    val popupHeader: List<PopupHeader>,
    val popupSubheader: List<PopupSubheader>,
    val popupText: List<PopupText>,
    val popupCtaText: String,
    val popupValuePropositions: List<String>,
    val popupLegalDisclosure: List<PopupLegalDisclosure>,
    val popupAnonSignInCtaText: String?,
    val popupAuthSignInCtaText: String?,
    val fullHeader: List<FullHeader>,
    val fullSubheader: List<FullSubheader>,
    val fullText: List<FullText>,
    val fullCtaText: String,
    val fullValuePropositions: List<String>,
    val fullLegalDisclosure: List<FullLegalDisclosure>,
    val fullAnonSignInCtaText: String?,
    val fullAuthSignInCtaText: String?,
    val priceText: List<PriceText>,
    val planPickerHeader: List<PlanPickerHeader1>,
    val planTileTitle: List<PlanTileTitle1>,
    val planTileDescription: List<PlanTileDescription1>,
    val planTilePrice: List<PlanTilePrice1>,
    val planTileBadge: String?,
    val planPickerValuePropositions: List<String>,
    val planPickerLegalDisclosure: List<PlanPickerLegalDisclosure>,
    val planPickerFreeAccountCtaText: String?,
    val planTileIsHighlighted: Boolean,
    val config: Config1,
    val planPickerSubheader: List<PlanPickerSubheader>,
    val planPickerValuePropositionHeader: List<PlanPickerValuePropositionHeader>
  )
}

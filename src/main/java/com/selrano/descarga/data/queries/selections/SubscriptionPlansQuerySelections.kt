/*
 * Describes, as a fixed tree of Apollo CompiledSelection values, which fields a subscription-plans
 * query reads: a root list of plans, each with pricing, trial and billing fields, two optional
 * blocks of marketing copy, and payment options. Small leaf lists near the top feed the two copy
 * blocks, those blocks feed the per-plan list, and that list feeds __root, so the shape is
 * assembled bottom-up through the property declarations. Every image or text leaf pairs a
 * __typename field with a fragment whose fields come from the shared image-asset or text-part
 * fragment trees. The object holds no mutable state, and __root is its only public member.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.fragment.selections.imageAssetFragmentSelections
import com.selrano.descarga.data.fragment.selections.textPartFragmentSelections
import com.selrano.descarga.data.type.GraphQLBoolean
import com.selrano.descarga.data.type.GraphQLFloat
import com.selrano.descarga.data.type.GraphQLID
import com.selrano.descarga.data.type.GraphQLInt
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.ImageAsset
import com.selrano.descarga.data.type.OneBrandMarketingCopy
import com.selrano.descarga.data.type.PaymentOption
import com.selrano.descarga.data.type.PeriodTime
import com.selrano.descarga.data.type.PromotionConfig
import com.selrano.descarga.data.type.SubscriptionPlan
import com.selrano.descarga.data.type.SubscriptionPlanMarketingCopy
import com.selrano.descarga.data.type.TextPart

/**
 * Kotlin initializes this object's properties once, in textual order, on first access. A parent
 * list's initializer reads its child lists when it calls selections(), so each child must already
 * be initialized at that point. Keep every nested list declared above the list that uses it, or
 * the parent will not see an initialized child.
 */
public object SubscriptionPlansQuerySelections {
  /**
   * Element selection for portraitUpsellImageAssets. __typename is fetched alongside the fragment
   * so the runtime can compare the object's concrete type with the fragment's typeCondition before
   * it applies the shared ImageAsset fields. possibleTypes names only ImageAsset.
   */
  private val __portraitUpsellImageAssets: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ImageAsset",
          possibleTypes = listOf("ImageAsset")
      )
          .selections(imageAssetFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for landscapeUpsellImageAssets. It has the same
   * __typename-plus-ImageAsset-fragment shape as the portrait list, but it is a separate value so
   * that each field owns its sub-selection.
   */
  private val __landscapeUpsellImageAssets: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ImageAsset",
          possibleTypes = listOf("ImageAsset")
      )
          .selections(imageAssetFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for mobileUpsellImageAssets. Each element must resolve to ImageAsset for the
   * fragment's fields to be read.
   */
  private val __mobileUpsellImageAssets: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ImageAsset",
          possibleTypes = listOf("ImageAsset")
      )
          .selections(imageAssetFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for ctvUpsellImageAssets, built on the same image fragment. Changes to that
   * fragment reach all four upsell image lists at once.
   */
  private val __ctvUpsellImageAssets: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ImageAsset",
          possibleTypes = listOf("ImageAsset")
      )
          .selections(imageAssetFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for upsellHeader. Each TextPart element carries its __typename and the
   * fields of the shared text-part fragment.
   */
  private val __upsellHeader: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for upsellSubheader. The fields it reads come from
   * textPartFragmentSelections.__root, so editing that fragment changes every text list in this
   * object.
   */
  private val __upsellSubheader: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for upsellLead, gated by the TextPart type condition.
   */
  private val __upsellLead: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for valuePropsHeader. By contrast, valueProps itself is a plain string list
   * and has no sub-selection.
   */
  private val __valuePropsHeader: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for valuePropsSubheader, resolved through the TextPart fragment.
   */
  private val __valuePropsSubheader: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for valuePropsDisclaimer. Each element is a non-null TextPart matched by
   * __typename.
   */
  private val __valuePropsDisclaimer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for welcomeHeader, using the shared TextPart fields.
   */
  private val __welcomeHeader: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for welcomeSubheader, built the same way as welcomeHeader.
   */
  private val __welcomeSubheader: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for planPickerHeader under the standard marketing copy. The oneBrand copy
   * selects a field with the same name through __planPickerHeader1.
   */
  private val __planPickerHeader: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for the standard copy's planTileTitle. Its counterpart under the oneBrand
   * copy is __planTileTitle1.
   */
  private val __planTileTitle: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for the standard copy's planTileDescription. Its oneBrand counterpart is
   * __planTileDescription1.
   */
  private val __planTileDescription: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for the standard copy's planTilePrice, a list of text parts rather than a
   * number. The numeric price is read separately on the plan itself.
   */
  private val __planTilePrice: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Under the standard marketing copy, config reads only isDefault. The oneBrand copy asks the
   * same PromotionConfig type for more fields in __config1, so the two lists must stay separate.
   * Adding a field here does not change what the oneBrand branch receives.
   */
  private val __config: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "isDefault",
          type = GraphQLBoolean.type.notNull()
      ).build()
  )

  /**
   * Fields of SubscriptionPlanMarketingCopy. Type wrappers read inside-out:
   * TextPart.type.notNull().list().notNull() is [TextPart!]!, so neither the list nor any element
   * may be null, although an empty list is allowed. Scalar strings such as upsellCallToAction take
   * no sub-selection, while each object-typed field (image lists, text lists, config) gets its own
   * selections(...) list. planTileBadge is the only nullable field in this block.
   */
  private val __marketingCopy: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "portraitUpsellImageAssets",
          type = ImageAsset.type.notNull().list().notNull()
      )
          .selections(__portraitUpsellImageAssets)
          .build(),
      CompiledField.Builder(
          name = "landscapeUpsellImageAssets",
          type = ImageAsset.type.notNull().list().notNull()
      )
          .selections(__landscapeUpsellImageAssets)
          .build(),
      CompiledField.Builder(
          name = "mobileUpsellImageAssets",
          type = ImageAsset.type.notNull().list().notNull()
      )
          .selections(__mobileUpsellImageAssets)
          .build(),
      CompiledField.Builder(
          name = "ctvUpsellImageAssets",
          type = ImageAsset.type.notNull().list().notNull()
      )
          .selections(__ctvUpsellImageAssets)
          .build(),
      CompiledField.Builder(
          name = "upsellHeader",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__upsellHeader)
          .build(),
      CompiledField.Builder(
          name = "upsellSubheader",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__upsellSubheader)
          .build(),
      CompiledField.Builder(
          name = "upsellLead",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__upsellLead)
          .build(),
      CompiledField.Builder(
          name = "upsellCallToAction",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "valuePropsHeader",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__valuePropsHeader)
          .build(),
      CompiledField.Builder(
          name = "valuePropsSubheader",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__valuePropsSubheader)
          .build(),
      CompiledField.Builder(
          name = "valueProps",
          type = GraphQLString.type.notNull().list().notNull()
      ).build(),
      CompiledField.Builder(
          name = "valuePropsDisclaimer",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__valuePropsDisclaimer)
          .build(),
      CompiledField.Builder(
          name = "valuePropsCallToAction",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "welcomeHeader",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__welcomeHeader)
          .build(),
      CompiledField.Builder(
          name = "welcomeSubheader",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__welcomeSubheader)
          .build(),
      CompiledField.Builder(
          name = "loginCallToAction",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "moreCallToAction",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "returnCallToAction",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "planPickerHeader",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__planPickerHeader)
          .build(),
      CompiledField.Builder(
          name = "planTileTitle",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__planTileTitle)
          .build(),
      CompiledField.Builder(
          name = "planTileDescription",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__planTileDescription)
          .build(),
      CompiledField.Builder(
          name = "planTilePrice",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__planTilePrice)
          .build(),
      CompiledField.Builder(
          name = "config",
          type = PromotionConfig.type.notNull()
      )
          .selections(__config)
          .build(),
      CompiledField.Builder(
          name = "planTileBadge",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "planTileIsHighlighted",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "redeemCouponCallToAction",
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * Selection for landscapeFillImage. Unlike the upsell image fields, this one is a single
   * nullable ImageAsset rather than a list, so a response may omit the object entirely.
   */
  private val __landscapeFillImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ImageAsset",
          possibleTypes = listOf("ImageAsset")
      )
          .selections(imageAssetFragmentSelections.__root)
          .build()
  )

  /**
   * Selection for portraitFillImage, which is a single optional ImageAsset resolved through the
   * image fragment.
   */
  private val __portraitFillImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ImageAsset",
          possibleTypes = listOf("ImageAsset")
      )
          .selections(imageAssetFragmentSelections.__root)
          .build()
  )

  /**
   * Selection for mobileFillImage. When the object is present, its __typename must match
   * ImageAsset for the fragment's fields to apply.
   */
  private val __mobileFillImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ImageAsset",
          possibleTypes = listOf("ImageAsset")
      )
          .selections(imageAssetFragmentSelections.__root)
          .build()
  )

  /**
   * Selection for ctvFillImage, which is another optional single image.
   */
  private val __ctvFillImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ImageAsset",
          possibleTypes = listOf("ImageAsset")
      )
          .selections(imageAssetFragmentSelections.__root)
          .build()
  )

  /**
   * Selection for tabletFillImage. The plain upsell image fields have no tablet variant, but this
   * copy block does.
   */
  private val __tabletFillImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ImageAsset",
          possibleTypes = listOf("ImageAsset")
      )
          .selections(imageAssetFragmentSelections.__root)
          .build()
  )

  /**
   * Selection for desktopFillImage, the sixth and last of the optional fill images.
   */
  private val __desktopFillImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "ImageAsset",
          possibleTypes = listOf("ImageAsset")
      )
          .selections(imageAssetFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for popupHeader, made up of non-null TextPart elements.
   */
  private val __popupHeader: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for popupSubheader, built on the same TextPart fragment.
   */
  private val __popupSubheader: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for popupText. Each element resolves to TextPart by __typename.
   */
  private val __popupText: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for popupLegalDisclosure. The popup value propositions next to it are plain
   * strings and need no sub-selection.
   */
  private val __popupLegalDisclosure: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for fullHeader, which mirrors the popup header.
   */
  private val __fullHeader: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for fullSubheader, using the shared TextPart fields.
   */
  private val __fullSubheader: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for fullText, matched on the TextPart type condition.
   */
  private val __fullText: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for fullLegalDisclosure, which mirrors popupLegalDisclosure.
   */
  private val __fullLegalDisclosure: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for priceText. This exists only under the oneBrand copy and has no
   * counterpart in the standard marketing copy.
   */
  private val __priceText: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * The suffix 1 exists only because __planPickerHeader is already declared in this object. The
   * GraphQL field that uses this list is still named planPickerHeader, under the oneBrand copy.
   */
  private val __planPickerHeader1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Sub-selection for the oneBrand copy's planTileTitle. The suffix separates it from the standard
   * copy's list of the same name.
   */
  private val __planTileTitle1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Sub-selection for the oneBrand copy's planTileDescription. It has the same TextPart shape as
   * __planTileDescription but is attached to a different parent.
   */
  private val __planTileDescription1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Sub-selection for the oneBrand copy's planTilePrice, distinct from __planTilePrice.
   */
  private val __planTilePrice1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for planPickerLegalDisclosure, which appears only in the oneBrand copy.
   */
  private val __planPickerLegalDisclosure: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * The config fields read under the oneBrand copy. autoRotateMs and priority are non-null Ints in
   * addition to isDefault, so a response that omits either one here breaks the declared types,
   * while the standard copy's config is never asked for them.
   */
  private val __config1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "isDefault",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "autoRotateMs",
          type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "priority",
          type = GraphQLInt.type.notNull()
      ).build()
  )

  /**
   * Element selection for planPickerSubheader, resolved through the TextPart fragment.
   */
  private val __planPickerSubheader: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Element selection for planPickerValuePropositionHeader. The propositions themselves,
   * planPickerValuePropositions, are plain strings.
   */
  private val __planPickerValuePropositionHeader: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
          typeCondition = "TextPart",
          possibleTypes = listOf("TextPart")
      )
          .selections(textPartFragmentSelections.__root)
          .build()
  )

  /**
   * Fields of OneBrandMarketingCopy. Its six fill images are single optional ImageAsset objects
   * rather than required lists. The four sign-in CTA texts, planTileBadge and
   * planPickerFreeAccountCtaText are also nullable. planPickerHeader, the planTile fields and
   * config reuse names from the standard copy but hang under a different parent type, so each
   * points at its own selection list, and config here reads three fields instead of one.
   */
  private val __oneBrandMarketingCopy: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "landscapeFillImage",
          type = ImageAsset.type
      )
          .selections(__landscapeFillImage)
          .build(),
      CompiledField.Builder(
          name = "portraitFillImage",
          type = ImageAsset.type
      )
          .selections(__portraitFillImage)
          .build(),
      CompiledField.Builder(
          name = "mobileFillImage",
          type = ImageAsset.type
      )
          .selections(__mobileFillImage)
          .build(),
      CompiledField.Builder(
          name = "ctvFillImage",
          type = ImageAsset.type
      )
          .selections(__ctvFillImage)
          .build(),
      CompiledField.Builder(
          name = "tabletFillImage",
          type = ImageAsset.type
      )
          .selections(__tabletFillImage)
          .build(),
      CompiledField.Builder(
          name = "desktopFillImage",
          type = ImageAsset.type
      )
          .selections(__desktopFillImage)
          .build(),
      CompiledField.Builder(
          name = "popupHeader",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__popupHeader)
          .build(),
      CompiledField.Builder(
          name = "popupSubheader",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__popupSubheader)
          .build(),
      CompiledField.Builder(
          name = "popupText",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__popupText)
          .build(),
      CompiledField.Builder(
          name = "popupCtaText",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "popupValuePropositions",
          type = GraphQLString.type.notNull().list().notNull()
      ).build(),
      CompiledField.Builder(
          name = "popupLegalDisclosure",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__popupLegalDisclosure)
          .build(),
      CompiledField.Builder(
          name = "popupAnonSignInCtaText",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "popupAuthSignInCtaText",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "fullHeader",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__fullHeader)
          .build(),
      CompiledField.Builder(
          name = "fullSubheader",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__fullSubheader)
          .build(),
      CompiledField.Builder(
          name = "fullText",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__fullText)
          .build(),
      CompiledField.Builder(
          name = "fullCtaText",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "fullValuePropositions",
          type = GraphQLString.type.notNull().list().notNull()
      ).build(),
      CompiledField.Builder(
          name = "fullLegalDisclosure",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__fullLegalDisclosure)
          .build(),
      CompiledField.Builder(
          name = "fullAnonSignInCtaText",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "fullAuthSignInCtaText",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "priceText",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__priceText)
          .build(),
      CompiledField.Builder(
          name = "planPickerHeader",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__planPickerHeader1)
          .build(),
      CompiledField.Builder(
          name = "planTileTitle",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__planTileTitle1)
          .build(),
      CompiledField.Builder(
          name = "planTileDescription",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__planTileDescription1)
          .build(),
      CompiledField.Builder(
          name = "planTilePrice",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__planTilePrice1)
          .build(),
      CompiledField.Builder(
          name = "planTileBadge",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "planPickerValuePropositions",
          type = GraphQLString.type.notNull().list().notNull()
      ).build(),
      CompiledField.Builder(
          name = "planPickerLegalDisclosure",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__planPickerLegalDisclosure)
          .build(),
      CompiledField.Builder(
          name = "planPickerFreeAccountCtaText",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "planTileIsHighlighted",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "config",
          type = PromotionConfig.type.notNull()
      )
          .selections(__config1)
          .build(),
      CompiledField.Builder(
          name = "planPickerSubheader",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__planPickerSubheader)
          .build(),
      CompiledField.Builder(
          name = "planPickerValuePropositionHeader",
          type = TextPart.type.notNull().list().notNull()
      )
          .selections(__planPickerValuePropositionHeader)
          .build()
  )

  /**
   * Each payment option supplies only its planId, a required ID. The list that holds them is
   * [PaymentOption!]!, so a plan with no options yields an empty list, not null.
   */
  private val __paymentOptions: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "planId",
          type = GraphQLID.type.notNull()
      ).build()
  )

  /**
   * Per-plan fields. price and promoPrice are required floats, and currency and name are required
   * strings. description, the trial length and unit, and the billing length and unit are each
   * nullable on their own, so the selection accepts, for example, billingPeriodLength 1 with
   * billingPeriodUnit null. Both marketing copy blocks are optional objects, which means a plan
   * can carry the standard copy, the oneBrand copy, both, or neither.
   */
  private val __subscriptionPlans: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "price",
          type = GraphQLFloat.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "currency",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "name",
          type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "description",
          type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
          name = "promoPrice",
          type = GraphQLFloat.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "hasFreeTrial",
          type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
          name = "freeTrialLength",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "freeTrialUnit",
          type = PeriodTime.type
      ).build(),
      CompiledField.Builder(
          name = "billingPeriodLength",
          type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
          name = "billingPeriodUnit",
          type = PeriodTime.type
      ).build(),
      CompiledField.Builder(
          name = "marketingCopy",
          type = SubscriptionPlanMarketingCopy.type
      )
          .selections(__marketingCopy)
          .build(),
      CompiledField.Builder(
          name = "oneBrandMarketingCopy",
          type = OneBrandMarketingCopy.type
      )
          .selections(__oneBrandMarketingCopy)
          .build(),
      CompiledField.Builder(
          name = "paymentOptions",
          type = PaymentOption.type.notNull().list().notNull()
      )
          .selections(__paymentOptions)
          .build()
  )

  /**
   * The only member visible outside the object: a single argument-free field, subscriptionPlans,
   * typed [SubscriptionPlan!]!. An empty list of plans satisfies that type, but a null list or a
   * null plan element does not. Each plan's contents are described by __subscriptionPlans.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "subscriptionPlans",
          type = SubscriptionPlan.type.notNull().list().notNull()
      )
          .selections(__subscriptionPlans)
          .build()
  )
}

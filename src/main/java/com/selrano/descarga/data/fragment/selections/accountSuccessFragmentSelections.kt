/*
 * Describes, as Apollo compiled selections, which fields a GraphQL fragment requests from an
 * account-success object. The Apollo runtime uses these lists to read and write the fragment's
 * data. The public __root list is the entry point. Each nested object field in it points at one of
 * the private lists above it, and those lists spread the shared text-part or image-asset fragment
 * selections from sibling objects. Five text fields are non-null lists of TextPart. Six image
 * fields are single ImageAsset objects, and two of them are non-null and renamed by alias.
 */
package com.selrano.descarga.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.GraphQLID
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.ImageAsset
import com.selrano.descarga.data.type.TextPart

/**
 * Holds only immutable selection lists. Other selection objects and the runtime read __root, while
 * the private lists serve only as sub-selections of its fields.
 */
object accountSuccessFragmentSelections {
   /**
    * Each nested list pairs __typename with a type-conditioned fragment. The runtime compares the
    * returned __typename against possibleTypes, and applies the textPartFragmentSelections fields
    * only when it is TextPart; for any other type name only __typename is read.
    */
   private val __avodHeader: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "TextPart",
         possibleTypes = listOf("TextPart")
      ).selections(textPartFragmentSelections.__root).build()
   )

   /**
    * The four header lists and the disclaimer list have identical content. Each parent field
    * references its own list, so editing one changes only that field's selection.
    */
   private val __avodSubHeader: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "TextPart",
         possibleTypes = listOf("TextPart")
      ).selections(textPartFragmentSelections.__root).build()
   )

   private val __svodHeader: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "TextPart",
         possibleTypes = listOf("TextPart")
      ).selections(textPartFragmentSelections.__root).build()
   )

   private val __svodSubHeader: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "TextPart",
         possibleTypes = listOf("TextPart")
      ).selections(textPartFragmentSelections.__root).build()
   )

   private val __legalDisclaimer: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "TextPart",
         possibleTypes = listOf("TextPart")
      ).selections(textPartFragmentSelections.__root).build()
   )

   /**
    * Image lists follow the same pattern with ImageAsset as the condition. They reuse
    * imageAssetFragmentSelections.__root, so every image field here requests the same image
    * fields.
    */
   private val __ctvFillImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "ImageAsset",
         possibleTypes = listOf("ImageAsset")
      ).selections(imageAssetFragmentSelections.__root).build()
   )

   private val __desktopFillImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "ImageAsset",
         possibleTypes = listOf("ImageAsset")
      ).selections(imageAssetFragmentSelections.__root).build()
   )

   private val __mobileFillImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "ImageAsset",
         possibleTypes = listOf("ImageAsset")
      ).selections(imageAssetFragmentSelections.__root).build()
   )

   private val __tabletFillImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "ImageAsset",
         possibleTypes = listOf("ImageAsset")
      ).selections(imageAssetFragmentSelections.__root).build()
   )

   /**
    * Named after the alias rather than the schema field, matching the response key under which the
    * landscapeFillImage data arrives.
    */
   private val __accountSuccessLandscapeFillImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "ImageAsset",
         possibleTypes = listOf("ImageAsset")
      ).selections(imageAssetFragmentSelections.__root).build()
   )

   /**
    * Because of the alias, the response JSON carries this object under
    * accountSuccessPortraitFillImage, so code reading the parsed data uses that key. Apollo's
    * normalized cache still keys it by the schema field name portraitFillImage.
    */
   private val __accountSuccessPortraitFillImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "ImageAsset",
         possibleTypes = listOf("ImageAsset")
      ).selections(imageAssetFragmentSelections.__root).build()
   )

   /**
    * Declared last because Kotlin initializes object properties top to bottom, so moving it above
    * the private lists would make it capture them before they are assigned. id is the only
    * non-null scalar, and the six CTA and tracking strings may be null. The text fields use
    * notNull().list().notNull(), so the list and each TextPart element are non-null, though an
    * empty list is still allowed.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "id",
         type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "trackingId",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "optInNotificationsCtaText",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "downloadAndOpenAppCtaText",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "continueWebCtaText",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "subscribeCtaText",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "notNowCtaText",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "avodHeader",
         type = TextPart.type.notNull().list().notNull()
      ).selections(__avodHeader).build(),
      CompiledField.Builder(
         name = "avodSubHeader",
         type = TextPart.type.notNull().list().notNull()
      ).selections(__avodSubHeader).build(),
      CompiledField.Builder(
         name = "svodHeader",
         type = TextPart.type.notNull().list().notNull()
      ).selections(__svodHeader).build(),
      CompiledField.Builder(
         name = "svodSubHeader",
         type = TextPart.type.notNull().list().notNull()
      ).selections(__svodSubHeader).build(),
      CompiledField.Builder(
         name = "legalDisclaimer",
         type = TextPart.type.notNull().list().notNull()
      ).selections(__legalDisclaimer).build(),
      CompiledField.Builder(
         name = "ctvFillImage",
         type = ImageAsset.type
      ).selections(__ctvFillImage).build(),
      CompiledField.Builder(
         name = "desktopFillImage",
         type = ImageAsset.type
      ).selections(__desktopFillImage).build(),
      CompiledField.Builder(
         name = "mobileFillImage",
         type = ImageAsset.type
      ).selections(__mobileFillImage).build(),
      CompiledField.Builder(
         name = "tabletFillImage",
         type = ImageAsset.type
      ).selections(__tabletFillImage).build(),
      CompiledField.Builder(
         name = "landscapeFillImage",
         type = ImageAsset.type.notNull()
      ).alias("accountSuccessLandscapeFillImage").selections(__accountSuccessLandscapeFillImage).build(),
      CompiledField.Builder(
         name = "portraitFillImage",
         type = ImageAsset.type.notNull()
      ).alias("accountSuccessPortraitFillImage").selections(__accountSuccessPortraitFillImage).build()
   )
}

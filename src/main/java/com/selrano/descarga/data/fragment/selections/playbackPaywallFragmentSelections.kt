/*
 * Describes, for Apollo's runtime, the shape of the paywall fragment: the selected fields, their
 * GraphQL types with nullability, and which nested objects expand into shared fragments. The
 * public __root list is the entry point. Each private list is the sub-selection for one
 * object-typed field and is attached to it with selections(). Every nested list asks for
 * __typename next to an inline fragment with a single possible type, so the runtime can match the
 * concrete type before applying the TextPart or ImageAsset fields taken from their own selection
 * objects. Object initializers run top to bottom, so the private lists must stay above __root.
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

object playbackPaywallFragmentSelections {
   /**
    * Sub-selection for header: the non-null __typename plus the TextPart fragment's fields.
    * Because TextPart is the only entry in possibleTypes, those fields apply only to an element
    * whose __typename is TextPart; any other typename leaves just __typename read.
    */
   private val __header: List<CompiledSelection> = listOf(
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
    * Same content as __header but a separate list used only for subHeader, so editing one does not
    * change the other.
    */
   private val __subHeader: List<CompiledSelection> = listOf(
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
    * Expands landscapeFillImage into the ImageAsset fragment fields from
    * imageAssetFragmentSelections. The portrait, mobile, tablet and ctv lists below hold the same
    * two selections, one list per image field.
    */
   private val __landscapeFillImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "ImageAsset",
         possibleTypes = listOf("ImageAsset")
      ).selections(imageAssetFragmentSelections.__root).build()
   )

   private val __portraitFillImage: List<CompiledSelection> = listOf(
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

   /**
    * Type chains read inside out. For example, TextPart.type.notNull().list().notNull() is
    * [TextPart!]!, so header must be a list with no null elements, though it may be empty. Each
    * fill image is a bare ImageAsset.type and may be null, and then its sub-selection is not read.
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
         name = "header",
         type = TextPart.type.notNull().list().notNull()
      ).selections(__header).build(),
      CompiledField.Builder(
         name = "subHeader",
         type = TextPart.type.notNull().list().notNull()
      ).selections(__subHeader).build(),
      CompiledField.Builder(
         name = "subscribeCtaText",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "signInCtaText",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "dismissCtaText",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "valuePropositions",
         type = GraphQLString.type.notNull().list().notNull()
      ).build(),
      CompiledField.Builder(
         name = "landscapeFillImage",
         type = ImageAsset.type
      ).selections(__landscapeFillImage).build(),
      CompiledField.Builder(
         name = "portraitFillImage",
         type = ImageAsset.type
      ).selections(__portraitFillImage).build(),
      CompiledField.Builder(
         name = "mobileFillImage",
         type = ImageAsset.type
      ).selections(__mobileFillImage).build(),
      CompiledField.Builder(
         name = "tabletFillImage",
         type = ImageAsset.type
      ).selections(__tabletFillImage).build(),
      CompiledField.Builder(
         name = "ctvFillImage",
         type = ImageAsset.type
      ).selections(__ctvFillImage).build()
   )
}

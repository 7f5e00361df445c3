/*
 * Describes the selection set of an inline promo fragment. It matches the inline page fragment
 * field for field, except that its TextPart list is priceText instead of header and its two
 * required images carry promo-prefixed aliases. Four private lists each pair __typename with the
 * image asset fragment, one pairs it with the TextPart fragment, and __root attaches each list to
 * its field. Because __root reads those lists during its own initialization, they have to remain
 * above it in the object.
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

object inlinePromoFragmentSelections {
   /**
    * The response key for this sub-selection is the alias promoLandscapeFillImage, so code reading
    * the data must look up that key and not landscapeFillImage.
    */
   private val __promoLandscapeFillImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "ImageAsset",
         possibleTypes = listOf("ImageAsset")
      ).selections(imageAssetFragmentSelections.__root).build()
   )

   private val __promoPortraitFillImage: List<CompiledSelection> = listOf(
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
    * ctvFillImage and mobileFillImage are nullable fields; when the server returns null for one of
    * them, none of the ImageAsset fields under its list are read.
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

   /**
    * priceText resolves to [TextPart!]!, so code may rely on a list being present but must handle
    * an empty one.
    */
   private val __priceText: List<CompiledSelection> = listOf(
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
    * Example: a response that has id, promoLandscapeFillImage, promoPortraitFillImage and
    * priceText present, with trackingId null, satisfies every non-null marker here. Leaving out id
    * or either aliased image breaks those markers.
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
         name = "ctaText",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "ctaUrlPath",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "landscapeFillImage",
         type = ImageAsset.type.notNull()
      ).alias("promoLandscapeFillImage").selections(__promoLandscapeFillImage).build(),
      CompiledField.Builder(
         name = "portraitFillImage",
         type = ImageAsset.type.notNull()
      ).alias("promoPortraitFillImage").selections(__promoPortraitFillImage).build(),
      CompiledField.Builder(
         name = "ctvFillImage",
         type = ImageAsset.type
      ).selections(__ctvFillImage).build(),
      CompiledField.Builder(
         name = "mobileFillImage",
         type = ImageAsset.type
      ).selections(__mobileFillImage).build(),
      CompiledField.Builder(
         name = "priceText",
         type = TextPart.type.notNull().list().notNull()
      ).selections(__priceText).build()
   )
}

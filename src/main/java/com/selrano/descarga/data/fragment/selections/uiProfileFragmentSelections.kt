/*
 * Declares, as Apollo compiled selections, which fields a UI profile fragment requests and with
 * which GraphQL types, so the runtime can walk responses without parsing query text. __root holds
 * the top-level fields. Each object-typed field points at a private list that selects __typename
 * plus a type-conditioned fragment, reusing the shared TextPart or ImageAsset selections from
 * sibling objects.
 */
package com.selrano.descarga.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.ImageAsset
import com.selrano.descarga.data.type.TextPart

/**
 * Kotlin initializes this object's properties top to bottom on first access. Each private list
 * therefore has to be declared above __root; moved below it, __root would read them before they
 * are assigned.
 */
object uiProfileFragmentSelections {
  /**
   * __typename is requested so the runtime can test it against the fragment's type condition.
   * Because TextPart is the only possible type, the shared TextPart fields are merged in whenever
   * an element of header reports that name.
   */
  private val __header: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "TextPart", 
          possibleTypes = listOf("TextPart")
      ).selections(
          selections = textPartFragmentSelections.__root
      ).build()
  )

  /**
   * Same content as __header. A change to the TextPart fields themselves belongs in
   * textPartFragmentSelections, where it reaches both header lists.
   */
  private val __subHeader: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "TextPart", 
          possibleTypes = listOf("TextPart")
      ).selections(
          selections = textPartFragmentSelections.__root
      ).build()
  )

  /**
   * All five image lists follow one pattern: __typename plus an ImageAsset-conditioned fragment
   * whose fields come from imageAssetFragmentSelections.__root.
   */
  private val __mobileFillImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "ImageAsset", 
          possibleTypes = listOf("ImageAsset")
      ).selections(
          selections = imageAssetFragmentSelections.__root
      ).build()
  )

  private val __tabletFillImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "ImageAsset", 
          possibleTypes = listOf("ImageAsset")
      ).selections(
          selections = imageAssetFragmentSelections.__root
      ).build()
  )

  private val __ctvFillImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "ImageAsset", 
          possibleTypes = listOf("ImageAsset")
      ).selections(
          selections = imageAssetFragmentSelections.__root
      ).build()
  )

  /**
   * Applied to the object that __root returns under the alias uiProfileLandscapeFillImage, not
   * under the schema name.
   */
  private val __landscapeFillImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "ImageAsset", 
          possibleTypes = listOf("ImageAsset")
      ).selections(
          selections = imageAssetFragmentSelections.__root
      ).build()
  )

  private val __portraitFillImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "ImageAsset", 
          possibleTypes = listOf("ImageAsset")
      ).selections(
          selections = imageAssetFragmentSelections.__root
      ).build()
  )

  /**
   * Type chains read inside out. GraphQLString.type.notNull().list().notNull() is [String!]!, so
   * benefit must be a list, possibly empty, with no null items, while the four CTA texts are
   * nullable strings. Only the landscape and portrait images are non-null, and their aliases
   * become the response keys. The mobile, tablet and ctv images may be null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "subscribeCtaText", 
          type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
          name = "signUpCtaText", 
          type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
          name = "signInCtaText", 
          type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
          name = "reactivateCtaText", 
          type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
          name = "benefit", 
          type = GraphQLString.type.notNull().list().notNull()
      ).build(), 
      CompiledField.Builder(
          name = "header", 
          type = TextPart.type.notNull().list().notNull()
      ).selections(
          selections = __header
      ).build(), 
      CompiledField.Builder(
          name = "subHeader", 
          type = TextPart.type.notNull().list().notNull()
      ).selections(
          selections = __subHeader
      ).build(), 
      CompiledField.Builder(
          name = "mobileFillImage", 
          type = ImageAsset.type
      ).selections(
          selections = __mobileFillImage
      ).build(), 
      CompiledField.Builder(
          name = "tabletFillImage", 
          type = ImageAsset.type
      ).selections(
          selections = __tabletFillImage
      ).build(), 
      CompiledField.Builder(
          name = "ctvFillImage", 
          type = ImageAsset.type
      ).selections(
          selections = __ctvFillImage
      ).build(), 
      CompiledField.Builder(
          name = "landscapeFillImage", 
          type = ImageAsset.type.notNull()
      ).alias("uiProfileLandscapeFillImage")
          .selections(
          selections = __landscapeFillImage
      ).build(), 
      CompiledField.Builder(
          name = "portraitFillImage", 
          type = ImageAsset.type.notNull()
      ).alias("uiProfilePortraitFillImage")
          .selections(
          selections = __portraitFillImage
      ).build()
  )
}

/*
 * Describes the selection set of a hero promo fragment: two required call-to-action strings plus
 * three lists of TextPart objects. Each list field points at its own private sub-selection, which
 * requests __typename and then applies the shared TextPart fragment, so the text parts' fields
 * come from textPartFragmentSelections instead of being repeated here. Kotlin initializes object
 * properties from top to bottom, and __root reads the private lists while it is being built, so
 * those lists must stay declared above it.
 */
package com.selrano.descarga.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.TextPart

object heroPromoFragmentSelections {
   /**
    * __typename sits beside the fragment so that the runtime can compare each item's concrete type
    * with possibleTypes before it applies the TextPart fields.
    */
   private val __promoTitle: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "TextPart",
         possibleTypes = listOf("TextPart")
      ).selections(textPartFragmentSelections.__root).build()
   )

   private val __promoDescription: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "TextPart",
         possibleTypes = listOf("TextPart")
      ).selections(textPartFragmentSelections.__root).build()
   )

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
    * Each TextPart field is typed [TextPart!]!, so neither the list nor any of its items may be
    * null, but a list may still be empty.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "ctaText",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "ctaUrlPath",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "promoTitle",
         type = TextPart.type.notNull().list().notNull()
      ).selections(__promoTitle).build(),
      CompiledField.Builder(
         name = "promoDescription",
         type = TextPart.type.notNull().list().notNull()
      ).selections(__promoDescription).build(),
      CompiledField.Builder(
         name = "priceText",
         type = TextPart.type.notNull().list().notNull()
      ).selections(__priceText).build()
   )
}

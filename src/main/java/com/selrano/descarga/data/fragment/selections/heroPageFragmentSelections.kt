/*
 * Declares the two scalar fields that a hero page fragment reads, ctaText and ctaUrlPath, both
 * non-null strings, as a selection list that the Apollo runtime can walk when it reads or writes
 * that fragment's data.
 */
package com.selrano.descarga.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.GraphQLString

object heroPageFragmentSelections {
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "ctaText",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "ctaUrlPath",
         type = GraphQLString.type.notNull()
      ).build()
   )
}

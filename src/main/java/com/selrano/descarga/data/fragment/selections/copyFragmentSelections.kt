/*
 * Selects a copy object's id and text, both non-null, with no nested selections. Both must be
 * present for a response to match this fragment's shape.
 */
package com.selrano.descarga.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.GraphQLID
import com.selrano.descarga.data.type.GraphQLString

object copyFragmentSelections {
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "id",
         type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "text",
         type = GraphQLString.type.notNull()
      ).build()
   )
}

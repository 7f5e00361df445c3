/*
 * Lists the paging state shared by both carousel connections: two required booleans that say
 * whether pages exist before and after the current one, and start and end cursor strings that may
 * be null. Callers need a null check before using either cursor.
 */
package com.selrano.descarga.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.GraphQLBoolean
import com.selrano.descarga.data.type.GraphQLString

object pageInfoFragmentSelections {
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "hasPreviousPage",
         type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "hasNextPage",
         type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "startCursor",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "endCursor",
         type = GraphQLString.type
      ).build()
   )
}

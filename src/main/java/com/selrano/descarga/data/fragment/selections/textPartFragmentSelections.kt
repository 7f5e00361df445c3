/*
 * Lists the three fields read for a text part: required text, a required list of non-null styles
 * that may be empty, and an optional link; none has sub-selections, and the registration wall
 * header spreads this list for each header item.
 */
package com.selrano.descarga.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.TextPartStyle

object textPartFragmentSelections {
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "text",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "styles",
         type = TextPartStyle.type.notNull().list().notNull()
      ).build(),
      CompiledField.Builder(
         name = "link",
         type = GraphQLString.type
      ).build()
   )
}

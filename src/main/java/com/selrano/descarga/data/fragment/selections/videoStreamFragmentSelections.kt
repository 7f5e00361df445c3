/*
 * Describes the video stream fragment as one non-null String field, mcpId, which is all Apollo
 * reads or writes for it.
 */
package com.selrano.descarga.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.GraphQLString

object videoStreamFragmentSelections {
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "mcpId",
         type = GraphQLString.type.notNull()
      ).build()
   )
}

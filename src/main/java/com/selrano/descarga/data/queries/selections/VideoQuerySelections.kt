/*
 * Describes, as Apollo compiled selections, the response shape of a query for one video by id. It
 * selects the nullable videoById field with its __typename and the VideoContent fragment's shared
 * selections, which apply when __typename is VideoContent.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.fragment.selections.videoContentFragmentSelections
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.VideoContent

object VideoQuerySelections {
   private val __videoById: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "VideoContent",
         possibleTypes = listOf("VideoContent")
      ).selections(videoContentFragmentSelections.__root).build()
   )

   /**
    * The id argument is bound to the operation's id variable, and the type allows videoById to be
    * null, for example when nothing matches.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "videoById",
         type = VideoContent.type
      ).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__videoById).build()
   )
}

/*
 * Declares for the Apollo runtime the selections of the up-next query: one required root field,
 * upNext, called with the contentId variable and returning a non-null list of non-null
 * PlayableContent entries. Each entry carries __typename, and only entries whose type is
 * VideoContent get the fields of videoContentFragmentSelections.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.selrano.descarga.data.fragment.selections.videoContentFragmentSelections
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.PlayableContent

object UpNextQuerySelections {
   /**
    * Declared before __root because the object initializes its properties in textual order; an
    * entry of another PlayableContent type keeps just its __typename.
    */
   private val __upNext: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename", type =
         CompiledNotNullType(ofType = GraphQLString.type)
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "VideoContent",
         possibleTypes = listOf("VideoContent")
      ).selections(videoContentFragmentSelections.__root).build()
   )

   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "upNext", type =
         CompiledNotNullType(
            ofType = CompiledListType(
               ofType =
               CompiledNotNullType(ofType = PlayableContent.type)
            )
         )
      ).arguments(
         listOf(
            CompiledArgument.Builder(name = "contentId", value = CompiledVariable("contentId"))
               .build()
         )
      ).selections(__upNext).build()
   )
}

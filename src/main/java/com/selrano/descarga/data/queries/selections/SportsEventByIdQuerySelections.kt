/*
 * Describes the fields read for one sports event looked up by id. The nullable sportsEventById
 * field takes its id argument from the operation variable "id" at execution time, and under it
 * reads __typename and the shared sports-event content fragment. __root is the entry point and
 * nests the private list declared above it.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.fragment.selections.sportsEventContentFragmentSelections
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.SportsEvent

object SportsEventByIdQuerySelections {
   /**
    * The fragment's fields apply only when the returned object's __typename is SportsEvent, the
    * only possible type listed.
    */
   private val __sportsEventById: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "SportsEvent",
         possibleTypes = listOf("SportsEvent")
      ).selections(sportsEventContentFragmentSelections.__root).build()
   )

   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "sportsEventById",
         type = SportsEvent.type
      ).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__sportsEventById).build()
   )
}

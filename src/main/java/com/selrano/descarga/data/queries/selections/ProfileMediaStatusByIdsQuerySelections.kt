/*
 * Declares the query that reads playback status for the media ids in the ids variable: for each
 * media item, its progress, position, duration, completion flag and last update time.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.DateTime
import com.selrano.descarga.data.type.GraphQLBoolean
import com.selrano.descarga.data.type.GraphQLID
import com.selrano.descarga.data.type.GraphQLInt
import com.selrano.descarga.data.type.ProfileMediaStatus

object ProfileMediaStatusByIdsQuerySelections {
   /**
    * Every field except updatedAt is non-null, and updatedAt is a nullable DateTime scalar.
    * progressPercentage, currentPosition and duration are plain Ints, and the selection does not
    * state their units.
    */
   private val __profileMediaStatusByIds: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "mediaId",
         type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "progressPercentage",
         type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "currentPosition",
         type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "duration",
         type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "isCompleted",
         type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "updatedAt",
         type = DateTime.type
      ).build()
   )

   /**
    * profileMediaStatusByIds returns [ProfileMediaStatus!]!, which may be empty, and its ids
    * argument is bound to the variable ids.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "profileMediaStatusByIds",
         type = ProfileMediaStatus.type.notNull().list().notNull()
      ).arguments(listOf(CompiledArgument.Builder("ids", CompiledVariable("ids")).build())).selections(__profileMediaStatusByIds).build()
   )
}

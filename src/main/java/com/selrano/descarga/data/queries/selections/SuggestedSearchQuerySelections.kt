/*
 * Describes the fields read for the suggested-search query: a recommendedVideos list fetched with
 * no arguments, each element giving only its id and title.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.GraphQLID
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.VideoContent

object SuggestedSearchQuerySelections {
   private val __recommendedVideos: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "id",
         type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "title",
         type = GraphQLString.type.notNull()
      ).build()
   )

   /**
    * The type reads as [VideoContent!]!, so neither the list nor any element in it may be null.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "recommendedVideos",
         type = VideoContent.type.notNull().list().notNull()
      ).selections(__recommendedVideos).build()
   )
}

/*
 * Describes the response read by a similarVideos request: a required list of required VideoContent
 * items chosen by the videoId and pagination variables, each read through
 * videoAssetFragmentSelections after a __typename check.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.fragment.selections.videoAssetFragmentSelections
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.VideoContent

object SimilarVideosQuerySelections {
   private val __similarVideos: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "VideoContent",
         possibleTypes = listOf("VideoContent")
      ).selections(videoAssetFragmentSelections.__root).build()
   )

   /**
    * Unlike recommendedVideos, the item fields come from videoAssetFragmentSelections rather than
    * videoBasicFragmentSelections, and a videoId variable is needed besides pagination.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "similarVideos",
         type = VideoContent.type.notNull().list().notNull()
      ).arguments(listOf(CompiledArgument.Builder("videoId", CompiledVariable("videoId")).build(), CompiledArgument.Builder("pagination", CompiledVariable("pagination")).build())).selections(__similarVideos).build()
   )
}

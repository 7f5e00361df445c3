/*
 * Describes, as Apollo compiled selections, the response shape of a query for a video's stream by
 * id. It selects __typename, the VideoStream fragment's shared selections and a nullable
 * hlsManifestLink.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.fragment.selections.videoStreamFragmentSelections
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.VideoStream

object VideoStreamQuerySelections {
   /**
    * hlsManifestLink is selected on the stream itself, next to the fragment, so this query asks
    * for it whatever the fragment includes.
    */
   private val __videoStream: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "VideoStream",
         possibleTypes = listOf("VideoStream")
      ).selections(videoStreamFragmentSelections.__root).build(),
      CompiledField.Builder(
         name = "hlsManifestLink",
         type = GraphQLString.type
      ).build()
   )

   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "videoStream",
         type = VideoStream.type
      ).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__videoStream).build()
   )
}

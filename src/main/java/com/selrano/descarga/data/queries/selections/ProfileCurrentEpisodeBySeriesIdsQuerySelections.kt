/*
 * Declares the query that, for the seriesIds variable, reads a list of entries, each holding a
 * series id and a non-null video whose fields come from the VideoContent fragment.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.fragment.selections.videoContentFragmentSelections
import com.selrano.descarga.data.type.GraphQLID
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.ProfileCurrentEpisode
import com.selrano.descarga.data.type.VideoContent

object ProfileCurrentEpisodeBySeriesIdsQuerySelections {
   /**
    * __typename guards the VideoContent fragment, whose fields come from
    * videoContentFragmentSelections.__root, the same source used for the continue-watching card's
    * video.
    */
   private val __video: List<CompiledSelection> = listOf(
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
    * seriesId and video are both non-null, so every entry carries both a series id and a video.
    */
   private val __profileCurrentEpisodeBySeriesIds: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "seriesId",
         type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "video",
         type = VideoContent.type.notNull()
      ).selections(__video).build()
   )

   /**
    * The result is [ProfileCurrentEpisode!]!. Nothing in this selection ties the length or order
    * of the list to seriesIds.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "profileCurrentEpisodeBySeriesIds",
         type = ProfileCurrentEpisode.type.notNull().list().notNull()
      ).arguments(listOf(CompiledArgument.Builder("seriesIds", CompiledVariable("seriesIds")).build())).selections(__profileCurrentEpisodeBySeriesIds).build()
   )
}

/*
 * Describes the movie part of video data. It selects only nullable playback data, whose fields
 * come from playbackDataVideoFragmentSelections once __typename confirms VideoPlaybackData.
 * videoContentFragmentSelections uses it for type data whose __typename is VideoTypeMovieData.
 */
package com.selrano.descarga.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.VideoPlaybackData

object videoTypeMovieFragmentSelections {
   private val __playbackData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "VideoPlaybackData",
         possibleTypes = listOf("VideoPlaybackData")
      ).selections(playbackDataVideoFragmentSelections.__root).build()
   )

   /**
    * Because playbackData is nullable, a movie with no playback data still satisfies this
    * fragment.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "playbackData",
         type = VideoPlaybackData.type
      ).selections(__playbackData).build()
   )
}

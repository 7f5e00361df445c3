/*
 * Describes the extra-video part of video data: a non-null extra type, nullable playback data
 * delegated to playbackDataVideoFragmentSelections, and the parent items the extra belongs to.
 * videoContentFragmentSelections uses it for type data whose __typename is VideoTypeExtraData.
 */
package com.selrano.descarga.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.ContentParent
import com.selrano.descarga.data.type.ExtraType
import com.selrano.descarga.data.type.GraphQLID
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.VideoPlaybackData

object videoTypeExtraFragmentSelections {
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
    * parents is [ContentParent!]!, so an extra always has a list, possibly empty, of parents that
    * each carry a non-null id and a nullable title. Unlike an episode's single nullable series,
    * several parents can come back.
    */
   private val __parents: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "id",
         type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "title",
         type = GraphQLString.type
      ).build()
   )

   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "extraType",
         type = ExtraType.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "playbackData",
         type = VideoPlaybackData.type
      ).selections(__playbackData).build(),
      CompiledField.Builder(
         name = "parents",
         type = ContentParent.type.notNull().list().notNull()
      ).selections(__parents).build()
   )
}

/*
 * Describes the playback data read for a video: optional stream metadata with intro and outro
 * markers, an optional stream taken from the video stream fragment, and required tracking
 * metadata. trackingMetadata binds its navigationSection argument to the operation variable of the
 * same name, so any operation using this fragment must declare navigationSection. The private
 * sub-selections are declared before __root, which reads them during object initialization.
 */
package com.selrano.descarga.data.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.GraphQLBoolean
import com.selrano.descarga.data.type.GraphQLInt
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.VideoPlaybackTrackingData
import com.selrano.descarga.data.type.VideoStream
import com.selrano.descarga.data.type.VideoStreamMetadata

object playbackDataVideoFragmentSelections {
   /**
    * Every metadata field is nullable, so duration, the intro and outro positions and the two
    * skippable flags each need a fallback when absent. The positions are plain GraphQL Int values
    * with no unit stated here.
    */
   private val __streamMetadata: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "duration",
         type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
         name = "introStartPosition",
         type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
         name = "introEndPosition",
         type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
         name = "outroStartPosition",
         type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
         name = "outroSkippable",
         type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
         name = "introSkippable",
         type = GraphQLBoolean.type
      ).build()
   )

   private val __stream: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "VideoStream",
         possibleTypes = listOf("VideoStream")
      ).selections(videoStreamFragmentSelections.__root).build()
   )

   /**
    * The __typename field lets the tracking fragment's fields apply only when the object is a
    * VideoPlaybackTrackingData.
    */
   private val __trackingMetadata: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "VideoPlaybackTrackingData",
         possibleTypes = listOf("VideoPlaybackTrackingData")
      ).selections(videoPlaybackTrackingDataFragmentSelections.__root).build()
   )

   /**
    * streamMetadata and stream may be null, while trackingMetadata must always be returned.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "streamMetadata",
         type = VideoStreamMetadata.type
      ).selections(__streamMetadata).build(),
      CompiledField.Builder(
         name = "stream",
         type = VideoStream.type
      ).selections(__stream).build(),
      CompiledField.Builder(
         name = "trackingMetadata",
         type = VideoPlaybackTrackingData.type.notNull()
      ).arguments(listOf(CompiledArgument.Builder("navigationSection", CompiledVariable("navigationSection")).build())).selections(__trackingMetadata).build()
   )
}

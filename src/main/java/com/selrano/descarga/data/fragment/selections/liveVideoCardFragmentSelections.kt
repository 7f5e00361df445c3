/*
 * Describes the selection set of a live video card: optional image, logo, stream, schedule and
 * channel objects, plus a required channelId and optional click-tracking JSON. Nested objects are
 * expressed through private lists that request __typename and spread another fragment, such as the
 * video stream, EPG channel, image asset and playback-tracking fragments, so their fields are
 * defined once elsewhere. The schedule list is the exception: it selects its own fields inline and
 * in turn nests the video, image and tracking lists. Kotlin builds these properties in declaration
 * order, so each list must come before the one that references it, ending with __root.
 */
package com.selrano.descarga.data.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.DateTime
import com.selrano.descarga.data.type.EpgChannel
import com.selrano.descarga.data.type.EpgSchedule
import com.selrano.descarga.data.type.GraphQLBoolean
import com.selrano.descarga.data.type.GraphQLID
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.ImageAsset
import com.selrano.descarga.data.type.JSON
import com.selrano.descarga.data.type.VideoContent
import com.selrano.descarga.data.type.VideoPlaybackTrackingData
import com.selrano.descarga.data.type.VideoStream

object liveVideoCardFragmentSelections {
   private val __image: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "ImageAsset",
         possibleTypes = listOf("ImageAsset")
      ).selections(imageAssetFragmentSelections.__root).build()
   )

   private val __logoImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "ImageAsset",
         possibleTypes = listOf("ImageAsset")
      ).selections(imageAssetFragmentSelections.__root).build()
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
    * The schedule's video uses the full EPG video asset fragment, while the small card variant
    * uses the basic one, so the two cards read different VideoContent fields.
    */
   private val __video: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "VideoContent",
         possibleTypes = listOf("VideoContent")
      ).selections(epgVideoAssetFragmentSelections.__root).build()
   )

   /**
    * imageAssets holds the schedule entry's images as [ImageAsset!]!, which may be empty; image
    * and logoImage on the card itself are separate, optional single images.
    */
   private val __imageAssets: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "ImageAsset",
         possibleTypes = listOf("ImageAsset")
      ).selections(imageAssetFragmentSelections.__root).build()
   )

   /**
    * The navigationSection argument of trackingMetadata comes from the operation variable
    * trackingSectionNavigation, so any operation that spreads this fragment must declare that
    * variable. Apollo's normalized cache keys a field by its argument values, so results fetched
    * for different sections are stored separately.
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
    * id, startDate, endDate, vodAvailable and trackingMetadata are required, while video and title
    * may be null, so a schedule entry can exist without any attached video content.
    */
   private val __schedule: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "id",
         type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "startDate",
         type = DateTime.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "endDate",
         type = DateTime.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "video",
         type = VideoContent.type
      ).selections(__video).build(),
      CompiledField.Builder(
         name = "imageAssets",
         type = ImageAsset.type.notNull().list().notNull()
      ).selections(__imageAssets).build(),
      CompiledField.Builder(
         name = "title",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "vodAvailable",
         type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "trackingMetadata",
         type = VideoPlaybackTrackingData.type.notNull()
      ).arguments(listOf(CompiledArgument.Builder("navigationSection", CompiledVariable("trackingSectionNavigation")).build())).selections(__trackingMetadata).build()
   )

   /**
    * The channel spread uses the fragment without a schedule, so schedule data reaches the card
    * only through the card's own schedule field and not through channel.
    */
   private val __channel: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "EpgChannel",
         possibleTypes = listOf("EpgChannel")
      ).selections(epgChannelFragmentNoScheduleSelections.__root).build()
   )

   /**
    * schedule and channel are nullable, so a card may carry only channelId; code must not assume
    * that channel is present just because channelId is.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "image",
         type = ImageAsset.type
      ).selections(__image).build(),
      CompiledField.Builder(
         name = "logoImage",
         type = ImageAsset.type
      ).selections(__logoImage).build(),
      CompiledField.Builder(
         name = "stream",
         type = VideoStream.type
      ).selections(__stream).build(),
      CompiledField.Builder(
         name = "schedule",
         type = EpgSchedule.type
      ).selections(__schedule).build(),
      CompiledField.Builder(
         name = "channelId",
         type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "channel",
         type = EpgChannel.type
      ).selections(__channel).build(),
      CompiledField.Builder(
         name = "clickTrackingJson",
         type = JSON.type
      ).build()
   )
}

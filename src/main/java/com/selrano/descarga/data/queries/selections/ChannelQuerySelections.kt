/*
 * Describes, as static data, the field tree the channel query selects: channelById with its scalar
 * fields, image assets, upcoming schedule entries, stream, availability and analytics metadata.
 * Each private list is the sub-selection of one object field and is passed to that field's
 * builder. Fragments are spliced in from shared fragment selections. Arguments are bound by name
 * to query variables (id, minCount, hours, trackingSectionNavigation) rather than to literal
 * values. Only __root is public, and it is the entry point into the tree.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.fragment.selections.analyticsTrackingMetadataFragmentSelections
import com.selrano.descarga.data.fragment.selections.epgVideoAssetFragmentSelections
import com.selrano.descarga.data.fragment.selections.imageAssetFragmentSelections
import com.selrano.descarga.data.fragment.selections.videoPlaybackTrackingDataFragmentSelections
import com.selrano.descarga.data.fragment.selections.videoStreamFragmentSelections
import com.selrano.descarga.data.type.AnalyticsTrackingMetadata
import com.selrano.descarga.data.type.ContentAvailability
import com.selrano.descarga.data.type.ContentBlockReason
import com.selrano.descarga.data.type.DateTime
import com.selrano.descarga.data.type.EpgChannel
import com.selrano.descarga.data.type.EpgSchedule
import com.selrano.descarga.data.type.GraphQLBoolean
import com.selrano.descarga.data.type.GraphQLID
import com.selrano.descarga.data.type.GraphQLInt
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.ImageAsset
import com.selrano.descarga.data.type.VideoContent
import com.selrano.descarga.data.type.VideoPlaybackTrackingData
import com.selrano.descarga.data.type.VideoStream

/**
 * Object properties initialize in declaration order, so every sub-selection is declared above the
 * field that uses it, and __root comes last.
 */
object ChannelQuerySelections {
   /**
    * Selecting __typename lets the runtime check the returned type against possibleTypes before it
    * applies the ImageAsset fragment's selections.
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
    * Follows the same pattern for a schedule entry's video: __typename plus the epgVideoAsset
    * fragment selections, applied when the type is VideoContent.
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
    * isBlocked is declared non-null, while reason is nullable.
    */
   private val __epgAvailability: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "isBlocked",
         type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "reason",
         type = ContentBlockReason.type
      ).build()
   )

   /**
    * __typename plus the videoPlaybackTrackingData fragment, applied when the type is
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
    * Describes one schedule entry. Its id, start and end dates and vodAvailable are non-null,
    * while video, title and epgAvailability may be null. trackingMetadata is non-null, and its
    * navigationSection argument takes its value from the query variable named
    * trackingSectionNavigation.
    */
   private val __upcomingScheduleByHours: List<CompiledSelection> = listOf(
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
         name = "title",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "vodAvailable",
         type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "epgAvailability",
         type = ContentAvailability.type
      ).selections(__epgAvailability).build(),
      CompiledField.Builder(
         name = "trackingMetadata",
         type = VideoPlaybackTrackingData.type.notNull()
      ).arguments(listOf(CompiledArgument.Builder("navigationSection", CompiledVariable("trackingSectionNavigation")).build())).selections(__trackingMetadata).build()
   )

   /**
    * __typename plus the videoStream fragment selections, applied when the type is VideoStream.
    */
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
    * Holds the same two fields as __epgAvailability, but the parent field channelAvailability that
    * uses this list is non-null.
    */
   private val __channelAvailability: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "isBlocked",
         type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "reason",
         type = ContentBlockReason.type
      ).build()
   )

   /**
    * __typename plus the analyticsTrackingMetadata fragment, applied when the type is
    * AnalyticsTrackingMetadata.
    */
   private val __pageAnalyticsMetadata: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "AnalyticsTrackingMetadata",
         possibleTypes = listOf("AnalyticsTrackingMetadata")
      ).selections(analyticsTrackingMetadataFragmentSelections.__root).build()
   )

   /**
    * Among the channel fields, id, title, imageAssets, upcomingScheduleByHours,
    * channelAvailability and pageAnalyticsMetadata are non-null, while channelNumber, description,
    * backgroundColor and stream may be null. Both list fields are typed [T!]!, so neither the list
    * nor its elements may be null. upcomingScheduleByHours passes the minCount and hours variables
    * as arguments of the same names.
    */
   private val __channelById: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "id",
         type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "title",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "channelNumber",
         type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
         name = "description",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "backgroundColor",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "imageAssets",
         type = ImageAsset.type.notNull().list().notNull()
      ).selections(__imageAssets).build(),
      CompiledField.Builder(
         name = "upcomingScheduleByHours",
         type = EpgSchedule.type.notNull().list().notNull()
      ).arguments(listOf(CompiledArgument.Builder("minCount", CompiledVariable("minCount")).build(), CompiledArgument.Builder("hours", CompiledVariable("hours")).build())).selections(__upcomingScheduleByHours).build(),
      CompiledField.Builder(
         name = "stream",
         type = VideoStream.type
      ).selections(__stream).build(),
      CompiledField.Builder(
         name = "channelAvailability",
         type = ContentAvailability.type.notNull()
      ).selections(__channelAvailability).build(),
      CompiledField.Builder(
         name = "pageAnalyticsMetadata",
         type = AnalyticsTrackingMetadata.type.notNull()
      ).selections(__pageAnalyticsMetadata).build()
   )

   /**
    * Serves as the entry point: the nullable channelById field, whose id argument is bound to the
    * query variable id and whose sub-selection is __channelById.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "channelById",
         type = EpgChannel.type
      ).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__channelById).build()
   )
}

/*
 * Describes, as Apollo compiled selections, which fields a sports event fragment requests and how
 * its nested objects are shaped, so the runtime can walk the same tree when reading or writing
 * this data in its normalized cache. The private lists are sub-selections that __root attaches to
 * its object fields, and several of them delegate to the __root lists of the image asset and
 * sports team fragment objects. Object properties initialize in declaration order, so each private
 * list must stay above the field that uses it; a list declared below __root would still be null
 * when __root is built.
 */
package com.selrano.descarga.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.ContentAvailability
import com.selrano.descarga.data.type.ContentBadge
import com.selrano.descarga.data.type.ContentBlockReason
import com.selrano.descarga.data.type.DateTime
import com.selrano.descarga.data.type.GraphQLBoolean
import com.selrano.descarga.data.type.GraphQLID
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.ImageAsset
import com.selrano.descarga.data.type.SportsEventPlaybackData
import com.selrano.descarga.data.type.SportsEventPublishState
import com.selrano.descarga.data.type.SportsTeam
import com.selrano.descarga.data.type.Tournament

object sportsEventContentSmallFragmentSelections {
   /**
    * Pairs __typename with an ImageAsset-conditioned spread; the runtime checks the returned
    * __typename against possibleTypes to decide whether the image fragment's fields apply, so the
    * __typename entry must stay.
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
    * Same shape as __imageAssets but used under tournament; the suffix only keeps the two property
    * names distinct within this object.
    */
   private val __imageAssets1: List<CompiledSelection> = listOf(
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
    * tournamentType is the one nullable scalar here; id and name are required, and imageAssets is
    * a non-null list of non-null items, so an empty list is valid but a null entry is not.
    */
   private val __tournament: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "id",
         type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "name",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "tournamentType",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "imageAssets",
         type = ImageAsset.type.notNull().list().notNull()
      ).selections(__imageAssets1).build()
   )

   /**
    * All three times are nullable DateTime values, so any of them may be missing independently of
    * the others.
    */
   private val __playbackData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "scheduledStartTime",
         type = DateTime.type
      ).build(),
      CompiledField.Builder(
         name = "scheduledEndTime",
         type = DateTime.type
      ).build(),
      CompiledField.Builder(
         name = "kickoffDate",
         type = DateTime.type
      ).build()
   )

   /**
    * localTeam and awayTeam each get their own list though the contents match, so editing one
    * team's selection leaves the other unchanged.
    */
   private val __localTeam: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "SportsTeam",
         possibleTypes = listOf("SportsTeam")
      ).selections(sportsTeamFragmentSelections.__root).build()
   )

   private val __awayTeam: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "SportsTeam",
         possibleTypes = listOf("SportsTeam")
      ).selections(sportsTeamFragmentSelections.__root).build()
   )

   /**
    * isBlocked is required whenever the availability object is present, while reason is nullable.
    */
   private val __videoContentStreamAvailability: List<CompiledSelection> = listOf(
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
    * Order here is the fragment's field order; tournament, playbackData and both teams are
    * nullable objects whose sub-selections are skipped when the server returns null, and badges is
    * a leaf list with no sub-selection.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "imageAssets",
         type = ImageAsset.type.notNull().list().notNull()
      ).selections(__imageAssets).build(),
      CompiledField.Builder(
         name = "id",
         type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "name",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "tournament",
         type = Tournament.type
      ).selections(__tournament).build(),
      CompiledField.Builder(
         name = "playbackData",
         type = SportsEventPlaybackData.type
      ).selections(__playbackData).build(),
      CompiledField.Builder(
         name = "localTeam",
         type = SportsTeam.type
      ).selections(__localTeam).build(),
      CompiledField.Builder(
         name = "awayTeam",
         type = SportsTeam.type
      ).selections(__awayTeam).build(),
      CompiledField.Builder(
         name = "publishState",
         type = SportsEventPublishState.type
      ).build(),
      CompiledField.Builder(
         name = "videoContentStreamAvailability",
         type = ContentAvailability.type.notNull()
      ).selections(__videoContentStreamAvailability).build(),
      CompiledField.Builder(
         name = "badges",
         type = ContentBadge.type.notNull().list().notNull()
      ).build()
   )
}

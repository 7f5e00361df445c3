/*
 * Describes the response read by a sportsEventsCarouselContents request: a nullable connection of
 * sports event cards with edges and pageInfo but no totalCount. Data is read from __root into
 * __sportsEventsCarouselContents, then __edges, then __node. Each card has a required
 * sportsEventId and a nullable event, five image fields, compositeImageLink and clickTrackingJson.
 * Every object-valued child is a small list pairing __typename with a shared fragment, and child
 * lists sit above the lists that use them because object properties initialize in textual order.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.fragment.selections.imageAssetFragmentSelections
import com.selrano.descarga.data.fragment.selections.pageInfoFragmentSelections
import com.selrano.descarga.data.fragment.selections.sportsEventContentSmallFragmentSelections
import com.selrano.descarga.data.type.GraphQLID
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.ImageAsset
import com.selrano.descarga.data.type.JSON
import com.selrano.descarga.data.type.PageInfo
import com.selrano.descarga.data.type.SportsEvent
import com.selrano.descarga.data.type.UiSportsEventCard
import com.selrano.descarga.data.type.UiSportsEventCardConnection
import com.selrano.descarga.data.type.UiSportsEventCardEdge

object SportsCarouselContentsQuerySelections {
   /**
    * The event fields come from sportsEventContentSmallFragmentSelections, the same fragment used
    * by the related sports event cards and the search selections.
    */
   private val __sportsEvent: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "SportsEvent",
         possibleTypes = listOf("SportsEvent")
      ).selections(sportsEventContentSmallFragmentSelections.__root).build()
   )

   /**
    * This list and the four image children below it (both team logos and the splash and card
    * backgrounds) are identical ImageAsset checks with imageAssetFragmentSelections. Each is a
    * separate value only because it hangs under a different field of __node.
    */
   private val __tournamentLogo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "ImageAsset",
         possibleTypes = listOf("ImageAsset")
      ).selections(imageAssetFragmentSelections.__root).build()
   )

   private val __localTeamLogo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "ImageAsset",
         possibleTypes = listOf("ImageAsset")
      ).selections(imageAssetFragmentSelections.__root).build()
   )

   private val __awayTeamLogo: List<CompiledSelection> = listOf(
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
    * tournamentSplashBackground and tournamentCardBackground are the two image fields this card
    * selects beyond those in RelatedSportsEventCardsQuerySelections; the rest of __node matches
    * that file's card.
    */
   private val __tournamentSplashBackground: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "ImageAsset",
         possibleTypes = listOf("ImageAsset")
      ).selections(imageAssetFragmentSelections.__root).build()
   )

   private val __tournamentCardBackground: List<CompiledSelection> = listOf(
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
    * Only sportsEventId is required; any other card field may be null, so readers must treat the
    * event itself and every image as optional.
    */
   private val __node: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "sportsEventId",
         type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "sportsEvent",
         type = SportsEvent.type
      ).selections(__sportsEvent).build(),
      CompiledField.Builder(
         name = "tournamentLogo",
         type = ImageAsset.type
      ).selections(__tournamentLogo).build(),
      CompiledField.Builder(
         name = "localTeamLogo",
         type = ImageAsset.type
      ).selections(__localTeamLogo).build(),
      CompiledField.Builder(
         name = "awayTeamLogo",
         type = ImageAsset.type
      ).selections(__awayTeamLogo).build(),
      CompiledField.Builder(
         name = "tournamentSplashBackground",
         type = ImageAsset.type
      ).selections(__tournamentSplashBackground).build(),
      CompiledField.Builder(
         name = "tournamentCardBackground",
         type = ImageAsset.type
      ).selections(__tournamentCardBackground).build(),
      CompiledField.Builder(
         name = "compositeImageLink",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "clickTrackingJson",
         type = JSON.type
      ).build()
   )

   /**
    * Each edge has a required cursor and a nullable card.
    */
   private val __edges: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "cursor",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "node",
         type = UiSportsEventCard.type
      ).selections(__node).build()
   )

   private val __pageInfo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "PageInfo",
         possibleTypes = listOf("PageInfo")
      ).selections(pageInfoFragmentSelections.__root).build()
   )

   /**
    * Only edges and pageInfo are selected, and both are required whenever the connection itself is
    * present.
    */
   private val __sportsEventsCarouselContents: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "edges",
         type = UiSportsEventCardEdge.type.notNull().list().notNull()
      ).selections(__edges).build(),
      CompiledField.Builder(
         name = "pageInfo",
         type = PageInfo.type.notNull()
      ).selections(__pageInfo).build()
   )

   /**
    * The carouselId argument is bound to an operation variable named id, not carouselId, so
    * callers must supply id. The root type has no notNull(), so the whole connection may come back
    * null, unlike the recommended carousel, whose root is required.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "sportsEventsCarouselContents",
         type = UiSportsEventCardConnection.type
      ).arguments(listOf(CompiledArgument.Builder("carouselId", CompiledVariable("id")).build(), CompiledArgument.Builder("pagination", CompiledVariable("pagination")).build())).selections(__sportsEventsCarouselContents).build()
   )
}

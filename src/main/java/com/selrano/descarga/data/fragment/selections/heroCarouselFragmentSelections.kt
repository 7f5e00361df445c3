/*
 * Describes, as Apollo compiled selections, everything a hero carousel fragment asks for: carousel
 * metadata plus a paginated connection of hero cards. Each card has a polymorphic heroTarget,
 * several optional images, title text, click-tracking JSON and sponsor data. Data nests as __root
 * → contents → edges → node. Every fragment-based field pairs __typename with a CompiledFragment
 * per possible type, and each fragment points at another fragment object's __root. Every private
 * list appears above the list that uses it because Kotlin object initializers run top to bottom.
 */
package com.selrano.descarga.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.GraphQLID
import com.selrano.descarga.data.type.GraphQLInt
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.HeroTarget
import com.selrano.descarga.data.type.ImageAsset
import com.selrano.descarga.data.type.JSON
import com.selrano.descarga.data.type.PageInfo
import com.selrano.descarga.data.type.UiHeroCard
import com.selrano.descarga.data.type.UiHeroCardConnection
import com.selrano.descarga.data.type.UiHeroCardEdge
import com.selrano.descarga.data.type.UiSponsorMetadata

object heroCarouselFragmentSelections {
   /**
    * Inner layer for VideoContent: it repeats __typename and the same condition, so the fields of
    * heroCarouselVideoContentFragmentSelections.__root apply only when the concrete type matches.
    * The four lists below follow the same two-step shape for their own types.
    */
   private val __onVideoContent: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "VideoContent",
         possibleTypes = listOf("VideoContent")
      ).selections(heroCarouselVideoContentFragmentSelections.__root).build()
   )

   /**
    * EpgChannel targets take their fields from epgChannelHeroFragmentSelections.__root.
    */
   private val __onEpgChannel: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "EpgChannel",
         possibleTypes = listOf("EpgChannel")
      ).selections(epgChannelHeroFragmentSelections.__root).build()
   )

   /**
    * SportsEvent targets take their fields from sportsEventContentFragmentSelections.__root.
    */
   private val __onSportsEvent: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "SportsEvent",
         possibleTypes = listOf("SportsEvent")
      ).selections(sportsEventContentFragmentSelections.__root).build()
   )

   /**
    * UiHeroPromo and UiHeroPage targets use heroPromoFragmentSelections and
    * heroPageFragmentSelections respectively.
    */
   private val __onUiHeroPromo: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiHeroPromo",
         possibleTypes = listOf("UiHeroPromo")
      ).selections(heroPromoFragmentSelections.__root).build()
   )

   private val __onUiHeroPage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiHeroPage",
         possibleTypes = listOf("UiHeroPage")
      ).selections(heroPageFragmentSelections.__root).build()
   )

   /**
    * heroTarget selections: one branch per possible type, each listing only that type in
    * possibleTypes. For a target whose __typename is SportsEvent, only the third branch matches,
    * so its __onSportsEvent list and then the sports event fields are read, and the other four
    * branches are skipped. A typename outside these five yields only __typename.
    */
   private val __heroTarget: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "VideoContent",
         possibleTypes = listOf("VideoContent")
      ).selections(__onVideoContent).build(),
      CompiledFragment.Builder(
         typeCondition = "EpgChannel",
         possibleTypes = listOf("EpgChannel")
      ).selections(__onEpgChannel).build(),
      CompiledFragment.Builder(
         typeCondition = "SportsEvent",
         possibleTypes = listOf("SportsEvent")
      ).selections(__onSportsEvent).build(),
      CompiledFragment.Builder(
         typeCondition = "UiHeroPromo",
         possibleTypes = listOf("UiHeroPromo")
      ).selections(__onUiHeroPromo).build(),
      CompiledFragment.Builder(
         typeCondition = "UiHeroPage",
         possibleTypes = listOf("UiHeroPage")
      ).selections(__onUiHeroPage).build()
   )

   /**
    * The portrait, landscape, mobile and CTV fill images and the card logo each get an identical
    * list of __typename plus an ImageAsset fragment over imageAssetFragmentSelections.__root. They
    * are kept as separate properties, one per field path.
    */
   private val __portraitFillImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "ImageAsset",
         possibleTypes = listOf("ImageAsset")
      ).selections(imageAssetFragmentSelections.__root).build()
   )

   private val __landscapeFillImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "ImageAsset",
         possibleTypes = listOf("ImageAsset")
      ).selections(imageAssetFragmentSelections.__root).build()
   )

   private val __mobileFillImage: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "ImageAsset",
         possibleTypes = listOf("ImageAsset")
      ).selections(imageAssetFragmentSelections.__root).build()
   )

   private val __ctvFillImage: List<CompiledSelection> = listOf(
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

   /**
    * __logoImage1 serves the logoImage field nested under sponsorMetadata. The numeric suffix
    * separates it from the card-level __logoImage, which has the same contents.
    */
   private val __logoImage1: List<CompiledSelection> = listOf(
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
    * Inside sponsor metadata the logo is non-null, unlike the card-level logoImage in __node, so a
    * sponsor block that is present must carry a logo.
    */
   private val __sponsorMetadata: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "logoImage",
         type = ImageAsset.type.notNull()
      ).selections(__logoImage1).build()
   )

   /**
    * Fields of one hero card. Every field here is nullable, so a card may lack a target, any
    * image, a title or sponsor data. clickTrackingJson is a JSON scalar with no sub-selection, so
    * it is read as a single opaque value.
    */
   private val __node: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "heroTarget",
         type = HeroTarget.type
      ).selections(__heroTarget).build(),
      CompiledField.Builder(
         name = "portraitFillImage",
         type = ImageAsset.type
      ).selections(__portraitFillImage).build(),
      CompiledField.Builder(
         name = "landscapeFillImage",
         type = ImageAsset.type
      ).selections(__landscapeFillImage).build(),
      CompiledField.Builder(
         name = "mobileFillImage",
         type = ImageAsset.type
      ).selections(__mobileFillImage).build(),
      CompiledField.Builder(
         name = "ctvFillImage",
         type = ImageAsset.type
      ).selections(__ctvFillImage).build(),
      CompiledField.Builder(
         name = "logoImage",
         type = ImageAsset.type
      ).selections(__logoImage).build(),
      CompiledField.Builder(
         name = "textTitle",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "clickTrackingJson",
         type = JSON.type
      ).build(),
      CompiledField.Builder(
         name = "sponsorMetadata",
         type = UiSponsorMetadata.type
      ).selections(__sponsorMetadata).build()
   )

   /**
    * cursor is non-null on every edge, while node is nullable, so an edge can carry a cursor
    * without a card.
    */
   private val __edges: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "cursor",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "node",
         type = UiHeroCard.type
      ).selections(__node).build()
   )

   /**
    * The pageInfo fields come from pageInfoFragmentSelections.__root through a PageInfo type
    * condition checked against __typename.
    */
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
    * edges is a non-null list of non-null edges, so a page with no cards arrives as an empty list,
    * and pageInfo is required whenever contents itself is present.
    */
   private val __contents: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "edges",
         type = UiHeroCardEdge.type.notNull().list().notNull()
      ).selections(__edges).build(),
      CompiledField.Builder(
         name = "pageInfo",
         type = PageInfo.type.notNull()
      ).selections(__pageInfo).build()
   )

   /**
    * Carousel-level fields: only id is non-null. scrollingTimeSeconds is a nullable Int, and
    * contents is a nullable connection, so a carousel can come back without any page of cards.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "id",
         type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "title",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "trackingId",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "scrollingTimeSeconds",
         type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
         name = "contents",
         type = UiHeroCardConnection.type
      ).selections(__contents).build()
   )
}

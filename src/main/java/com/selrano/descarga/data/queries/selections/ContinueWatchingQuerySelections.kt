/*
 * Describes, as a tree of compiled selections, the fields the continue-watching query reads: a
 * nullable connection with a total count, edges of cursor plus card, and page info. Each private
 * list is the child selection set of one field, and __root links them from the top down. Kotlin
 * object properties initialize in declaration order, so each inner list must stay declared above
 * the list that references it. Apollo's runtime walks this tree when it reads and writes the
 * normalized cache for this operation.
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
import com.selrano.descarga.data.fragment.selections.videoContentFragmentSelections
import com.selrano.descarga.data.type.GraphQLInt
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.ImageAsset
import com.selrano.descarga.data.type.JSON
import com.selrano.descarga.data.type.PageInfo
import com.selrano.descarga.data.type.UiContinueWatchingCard
import com.selrano.descarga.data.type.UiContinueWatchingConnection
import com.selrano.descarga.data.type.UiContinueWatchingEdge
import com.selrano.descarga.data.type.VideoContent

object ContinueWatchingQuerySelections {
   /**
    * Selection for a card's image. __typename is requested next to the fragment so the runtime can
    * match the returned object's concrete type against possibleTypes before applying the
    * fragment's fields, which are defined once in imageAssetFragmentSelections.__root.
    */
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
    * Fields of one card. image and video have no notNull, so either may be null in a response,
    * while progressPercentage is a non-null Int. clickTrackingJson is selected as the JSON scalar,
    * with no sub-selections.
    */
   private val __node: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "image",
         type = ImageAsset.type
      ).selections(__image).build(),
      CompiledField.Builder(
         name = "progressPercentage",
         type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "video",
         type = VideoContent.type
      ).selections(__video).build(),
      CompiledField.Builder(
         name = "clickTrackingJson",
         type = JSON.type
      ).build()
   )

   /**
    * Each edge pairs a non-null cursor string with a nullable node, so an edge can arrive with a
    * cursor but no card.
    */
   private val __edges: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "cursor",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "node",
         type = UiContinueWatchingCard.type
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
    * edges uses notNull().list().notNull(), which is [UiContinueWatchingEdge!]!: neither the list
    * nor any element may be null, though the list may be empty.
    */
   private val __continueWatchingCarouselContents: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "totalCount",
         type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "edges",
         type = UiContinueWatchingEdge.type.notNull().list().notNull()
      ).selections(__edges).build(),
      CompiledField.Builder(
         name = "pageInfo",
         type = PageInfo.type.notNull()
      ).selections(__pageInfo).build()
   )

   /**
    * The top-level field is nullable as a whole. Its pagination argument is
    * CompiledVariable("pagination") rather than a literal, so the value is taken from the
    * operation's variables at execution, and the cache keeps results for different pagination
    * values apart.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "continueWatchingCarouselContents",
         type = UiContinueWatchingConnection.type
      ).arguments(listOf(CompiledArgument.Builder("pagination", CompiledVariable("pagination")).build())).selections(__continueWatchingCarouselContents).build()
   )
}

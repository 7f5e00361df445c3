/*
 * Describes the live-video carousel query: a nullable connection with a total count and edges,
 * each edge a cursor plus a card whose fields come from the live video card fragment. No page info
 * is selected. The arguments carouselId and pagination take their values from the variables id and
 * pagination.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.fragment.selections.liveVideoCardFragmentSelections
import com.selrano.descarga.data.type.GraphQLInt
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.UiLiveVideoCard
import com.selrano.descarga.data.type.UiLiveVideoCardConnection
import com.selrano.descarga.data.type.UiLiveVideoCardEdge

object LiveVideoCarouselContentsQuerySelections {
   /**
    * Reads __typename plus the UiLiveVideoCard fragment; all of the card's own fields live in
    * liveVideoCardFragmentSelections.__root.
    */
   private val __node: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiLiveVideoCard",
         possibleTypes = listOf("UiLiveVideoCard")
      ).selections(liveVideoCardFragmentSelections.__root).build()
   )

   /**
    * node is nullable, so an edge may carry a cursor with no card.
    */
   private val __edges: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "cursor",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "node",
         type = UiLiveVideoCard.type
      ).selections(__node).build()
   )

   /**
    * Unlike the continue-watching connection, no pageInfo is selected here, only totalCount and
    * the [UiLiveVideoCardEdge!]! list.
    */
   private val __liveVideoCarouselContents: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "totalCount",
         type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "edges",
         type = UiLiveVideoCardEdge.type.notNull().list().notNull()
      ).selections(__edges).build()
   )

   /**
    * The argument name carouselId differs from its variable name id, so the operation's variables
    * must supply id, not carouselId.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "liveVideoCarouselContents",
         type = UiLiveVideoCardConnection.type
      ).arguments(listOf(CompiledArgument.Builder("carouselId", CompiledVariable("id")).build(), CompiledArgument.Builder("pagination", CompiledVariable("pagination")).build())).selections(__liveVideoCarouselContents).build()
   )
}

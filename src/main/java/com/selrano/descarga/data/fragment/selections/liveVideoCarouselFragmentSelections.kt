/*
 * Describes a live video carousel: an id, an optional title and trackingId, and a paginated
 * contents connection of live video cards. contents follows the edges, node and pageInfo pattern:
 * each edge carries a required cursor and an optional node, and each node spreads the small live
 * video card fragment. The pagination argument comes from the liveCarouselPagination operation
 * variable, so results fetched with different pagination values are separate field results.
 */
package com.selrano.descarga.data.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.GraphQLID
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.JSON
import com.selrano.descarga.data.type.PageInfo
import com.selrano.descarga.data.type.UiLiveVideoCard
import com.selrano.descarga.data.type.UiLiveVideoCardConnection
import com.selrano.descarga.data.type.UiLiveVideoCardEdge

object liveVideoCarouselFragmentSelections {
   /**
    * clickTrackingJson is also selected directly on node, outside the type condition, alongside
    * the fields of the card fragment.
    */
   private val __node: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "UiLiveVideoCard",
         possibleTypes = listOf("UiLiveVideoCard")
      ).selections(liveVideoCardSmallFragmentSelections.__root).build(),
      CompiledField.Builder(
         name = "clickTrackingJson",
         type = JSON.type
      ).build()
   )

   /**
    * edges is typed [UiLiveVideoCardEdge!]!, so every edge in the list exists, but the node inside
    * an edge may be null and must be checked.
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
    * pageInfo pulls its paging flags and cursors from the shared page-info fragment, gated on the
    * PageInfo type.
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

   private val __contents: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "edges",
         type = UiLiveVideoCardEdge.type.notNull().list().notNull()
      ).selections(__edges).build(),
      CompiledField.Builder(
         name = "pageInfo",
         type = PageInfo.type.notNull()
      ).selections(__pageInfo).build()
   )

   /**
    * contents itself may be null, and then neither edges nor pageInfo is present; when contents is
    * returned, both of them are required.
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
         name = "contents",
         type = UiLiveVideoCardConnection.type
      ).arguments(listOf(CompiledArgument.Builder("pagination", CompiledVariable("liveCarouselPagination")).build())).selections(__contents).build()
   )
}

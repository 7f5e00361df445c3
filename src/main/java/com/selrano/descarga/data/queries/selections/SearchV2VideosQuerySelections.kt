/*
 * Describes the response read by a searchV2Videos request: a required connection of search results
 * with totalCount, edges and pageInfo, filtered by the query variable and paged by pagination.
 * Each edge's node is a SearchResult that can be one of three concrete types. __node therefore
 * selects __typename plus one inline fragment per type, and each fragment applies a shared named
 * fragment: videoBasicFragmentSelections, epgChannelFragmentNoScheduleSelections or
 * sportsEventContentSmallFragmentSelections. The tree matches SearchVideosQuerySelections apart
 * from the root field name.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.fragment.selections.epgChannelFragmentNoScheduleSelections
import com.selrano.descarga.data.fragment.selections.pageInfoFragmentSelections
import com.selrano.descarga.data.fragment.selections.sportsEventContentSmallFragmentSelections
import com.selrano.descarga.data.fragment.selections.videoBasicFragmentSelections
import com.selrano.descarga.data.type.GraphQLInt
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.PageInfo
import com.selrano.descarga.data.type.SearchResult
import com.selrano.descarga.data.type.SearchResultConnection
import com.selrano.descarga.data.type.SearchResultEdge

object SearchV2VideosQuerySelections {
   /**
    * Each of these three __on lists repeats a __typename check under a fragment of the same type,
    * so the named fragment is applied only after the inline fragment in __node has already
    * matched.
    */
   private val __onVideoContent: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "VideoContent",
         possibleTypes = listOf("VideoContent")
      ).selections(videoBasicFragmentSelections.__root).build()
   )

   private val __onEpgChannel: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "EpgChannel",
         possibleTypes = listOf("EpgChannel")
      ).selections(epgChannelFragmentNoScheduleSelections.__root).build()
   )

   private val __onSportsEvent: List<CompiledSelection> = listOf(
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
    * __typename decides which branch applies. A node with __typename VideoContent reads only the
    * VideoContent branch, and a node whose type matches none of the three conditions yields only
    * its __typename.
    */
   private val __node: List<CompiledSelection> = listOf(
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
      ).selections(__onSportsEvent).build()
   )

   /**
    * The node is nullable, so an edge may carry a cursor with a null search result.
    */
   private val __edges: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "cursor",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "node",
         type = SearchResult.type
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
    * totalCount, edges and pageInfo are all required, and edges is a non-null list whose entries
    * are also non-null.
    */
   private val __searchV2Videos: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "totalCount",
         type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "edges",
         type = SearchResultEdge.type.notNull().list().notNull()
      ).selections(__edges).build(),
      CompiledField.Builder(
         name = "pageInfo",
         type = PageInfo.type.notNull()
      ).selections(__pageInfo).build()
   )

   /**
    * query and pagination are read from operation variables of those names when the request runs.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "searchV2Videos",
         type = SearchResultConnection.type.notNull()
      ).arguments(listOf(CompiledArgument.Builder("query", CompiledVariable("query")).build(), CompiledArgument.Builder("pagination", CompiledVariable("pagination")).build())).selections(__searchV2Videos).build()
   )
}

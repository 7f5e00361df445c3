/*
 * Describes what a seasonById request reads: a nullable Season with a required id, an optional
 * title and yearReleased, and an optional paged episodesConnection. The id variable picks the
 * season at the root, and the pagination variable is passed one level down to episodesConnection,
 * so paging applies to the episode list, not to the season lookup. Each episode node is read
 * through seasonEpisodeDetailsFragmentSelections after a __typename check.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.fragment.selections.pageInfoFragmentSelections
import com.selrano.descarga.data.fragment.selections.seasonEpisodeDetailsFragmentSelections
import com.selrano.descarga.data.type.EpisodeConnection
import com.selrano.descarga.data.type.EpisodeEdge
import com.selrano.descarga.data.type.GraphQLID
import com.selrano.descarga.data.type.GraphQLInt
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.PageInfo
import com.selrano.descarga.data.type.Season
import com.selrano.descarga.data.type.VideoContent

object SeasonByIdQuerySelections {
   private val __node: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "VideoContent",
         possibleTypes = listOf("VideoContent")
      ).selections(seasonEpisodeDetailsFragmentSelections.__root).build()
   )

   /**
    * Unlike the other connections shown here, episode edges select no cursor, only a node, and
    * that node is required.
    */
   private val __edges: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "node",
         type = VideoContent.type.notNull()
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
    * pageInfo is nullable here, so the episode list can arrive without paging data even though
    * totalCount and the edges list are required.
    */
   private val __episodesConnection: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "totalCount",
         type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "edges",
         type = EpisodeEdge.type.notNull().list().notNull()
      ).selections(__edges).build(),
      CompiledField.Builder(
         name = "pageInfo",
         type = PageInfo.type
      ).selections(__pageInfo).build()
   )

   private val __seasonById: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "id",
         type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "title",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "yearReleased",
         type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
         name = "episodesConnection",
         type = EpisodeConnection.type
      ).arguments(listOf(CompiledArgument.Builder("pagination", CompiledVariable("pagination")).build())).selections(__episodesConnection).build()
   )

   /**
    * Season.type has no notNull(), so the response may hold null for seasonById, and readers must
    * handle a missing season.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "seasonById",
         type = Season.type
      ).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__seasonById).build()
   )
}

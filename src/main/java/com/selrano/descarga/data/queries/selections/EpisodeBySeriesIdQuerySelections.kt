/*
 * Describes the query that, given a video id, reads that video's series data and the ids of its
 * episodes per season. The path runs from videoById to videoTypeData; then, only when the concrete
 * type is VideoTypeSeriesData, it reads the counts and seasonsConnection, then the season nodes,
 * then episodesConnection with episode ids, total count and page info. Seasons and episodes are
 * paged separately, through the variables seasonPagination and episodePagination, both bound to
 * arguments named pagination at different levels. Names ending in 1 are the episode-level edges
 * and nodes, kept apart from the season-level __edges and __node.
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
import com.selrano.descarga.data.type.EpisodeConnection
import com.selrano.descarga.data.type.EpisodeEdge
import com.selrano.descarga.data.type.GraphQLBoolean
import com.selrano.descarga.data.type.GraphQLID
import com.selrano.descarga.data.type.GraphQLInt
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.PageInfo
import com.selrano.descarga.data.type.Season
import com.selrano.descarga.data.type.SeasonConnection
import com.selrano.descarga.data.type.SeasonEdge
import com.selrano.descarga.data.type.VideoContent
import com.selrano.descarga.data.type.VideoTypeData

object EpisodeBySeriesIdQuerySelections {
   /**
    * Only the id is read for each episode.
    */
   private val __node1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "id",
         type = GraphQLID.type.notNull()
      ).build()
   )

   /**
    * Episode edges hold a non-null VideoContent node and no cursor.
    */
   private val __edges1: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "node",
         type = VideoContent.type.notNull()
      ).selections(__node1).build()
   )

   /**
    * Page info for the episode list, with __typename guarding the PageInfo fragment.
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
    * totalCount and edges are non-null, but pageInfo has no notNull here, so it may be null.
    */
   private val __episodesConnection: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "totalCount",
         type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "edges",
         type = EpisodeEdge.type.notNull().list().notNull()
      ).selections(__edges1).build(),
      CompiledField.Builder(
         name = "pageInfo",
         type = PageInfo.type
      ).selections(__pageInfo).build()
   )

   /**
    * A season is read by its id and its episodes. The episodesConnection argument is named
    * pagination but takes its value from episodePagination, so the same episodePagination value
    * applies to every season returned, independent of seasonPagination.
    */
   private val __node: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "id",
         type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "episodesConnection",
         type = EpisodeConnection.type
      ).arguments(listOf(CompiledArgument.Builder("pagination", CompiledVariable("episodePagination")).build())).selections(__episodesConnection).build()
   )

   /**
    * Season edges have a nullable node, so a season entry may be null.
    */
   private val __edges: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "node",
         type = Season.type
      ).selections(__node).build()
   )

   /**
    * Only edges are selected from the season connection, with no page info and no total count.
    */
   private val __seasonsConnection: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "edges",
         type = SeasonEdge.type.notNull().list().notNull()
      ).selections(__edges).build()
   )

   /**
    * Fields read only for series: three non-null values (season count, episode count and the
    * reverse-order flag) plus the nullable seasonsConnection, paged by the variable
    * seasonPagination.
    */
   private val __onVideoTypeSeriesData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "seasonsCount",
         type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "episodesCount",
         type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "hasReverseOrder",
         type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "seasonsConnection",
         type = SeasonConnection.type
      ).arguments(listOf(CompiledArgument.Builder("pagination", CompiledVariable("seasonPagination")).build())).selections(__seasonsConnection).build()
   )

   /**
    * The inline fragment's fields apply only when __typename is VideoTypeSeriesData. For any other
    * concrete type only __typename is read, so a non-series video yields no counts or seasons.
    */
   private val __videoTypeData: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "VideoTypeSeriesData",
         possibleTypes = listOf("VideoTypeSeriesData")
      ).selections(__onVideoTypeSeriesData).build()
   )

   /**
    * videoTypeData is non-null, but whether its series fields are present depends on the type
    * condition above.
    */
   private val __videoById: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "id",
         type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "videoTypeData",
         type = VideoTypeData.type.notNull()
      ).selections(__videoTypeData).build()
   )

   /**
    * videoById is nullable, so the whole result may be null. Its id argument is bound to the
    * variable id.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "videoById",
         type = VideoContent.type
      ).arguments(listOf(CompiledArgument.Builder("id", CompiledVariable("id")).build())).selections(__videoById).build()
   )
}

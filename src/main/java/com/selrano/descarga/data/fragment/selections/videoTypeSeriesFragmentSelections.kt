/*
 * Describes the series part of video data: a paginated connection of seasons, plus non-null season
 * and episode counts, a sub-type and a reverse-order flag. The connection follows the edges, node
 * and cursor shape. Each Season node is delegated to seasonContentFragmentSelections and page info
 * to pageInfoFragmentSelections. The connection takes its pagination argument from the operation
 * variable seasonPagination, so any operation that spreads this fragment must declare that
 * variable.
 */
package com.selrano.descarga.data.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.GraphQLBoolean
import com.selrano.descarga.data.type.GraphQLInt
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.PageInfo
import com.selrano.descarga.data.type.Season
import com.selrano.descarga.data.type.SeasonConnection
import com.selrano.descarga.data.type.SeasonEdge
import com.selrano.descarga.data.type.SeriesSubType

object videoTypeSeriesFragmentSelections {
   /**
    * node is nullable, so an edge can carry a cursor without a season. When a node is present, its
    * __typename must match Season for seasonContentFragmentSelections' fields to apply.
    */
   private val __node: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "__typename",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
         typeCondition = "Season",
         possibleTypes = listOf("Season")
      ).selections(seasonContentFragmentSelections.__root).build()
   )

   private val __edges: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "node",
         type = Season.type
      ).selections(__node).build(),
      CompiledField.Builder(
         name = "cursor",
         type = GraphQLString.type.notNull()
      ).build()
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
    * totalCount and pageInfo are non-null, so a present connection always reports a count and page
    * info, even when the edges list is empty.
    */
   private val __seasonsConnection: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "totalCount",
         type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "edges",
         type = SeasonEdge.type.notNull().list().notNull()
      ).selections(__edges).build(),
      CompiledField.Builder(
         name = "pageInfo",
         type = PageInfo.type.notNull()
      ).selections(__pageInfo).build()
   )

   /**
    * The cache keys seasonsConnection by its resolved pagination argument, so two different
    * seasonPagination values are stored as two separate entries rather than merged. The connection
    * itself is nullable, while the four fields after it are not.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "seasonsConnection",
         type = SeasonConnection.type
      ).arguments(listOf(CompiledArgument.Builder("pagination", CompiledVariable("seasonPagination")).build())).selections(__seasonsConnection).build(),
      CompiledField.Builder(
         name = "seasonsCount",
         type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "episodesCount",
         type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "seriesSubType",
         type = SeriesSubType.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "hasReverseOrder",
         type = GraphQLBoolean.type.notNull()
      ).build()
   )
}

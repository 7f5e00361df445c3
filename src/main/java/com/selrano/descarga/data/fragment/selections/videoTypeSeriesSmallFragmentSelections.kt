/*
 * Describes the lightweight series variant: the same four non-null scalars as
 * videoTypeSeriesFragmentSelections (season and episode counts, sub-type, reverse-order flag) but
 * without the seasons connection. It therefore needs no seasonPagination variable and no nested
 * fragments.
 */
package com.selrano.descarga.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.GraphQLBoolean
import com.selrano.descarga.data.type.GraphQLInt
import com.selrano.descarga.data.type.SeriesSubType

object videoTypeSeriesSmallFragmentSelections {
   val __root: List<CompiledSelection> = listOf(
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

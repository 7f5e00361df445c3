/*
 * Compiled selections for the episode fragment that epgSeriesContentSmallFragmentSelections
 * splices in under its VideoTypeEpisodeData condition: episode type and number, an optional parent
 * series and a short code.
 */
package com.selrano.descarga.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.ContentParent
import com.selrano.descarga.data.type.EpisodeType
import com.selrano.descarga.data.type.GraphQLID
import com.selrano.descarga.data.type.GraphQLInt
import com.selrano.descarga.data.type.GraphQLString

object epgVideoTypeEpisodeBasicFragmentSelections {
   /**
    * The series field is nullable in __root; when it is present, its id is required while its
    * title may be null.
    */
   private val __series: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "id",
         type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "title",
         type = GraphQLString.type
      ).build()
   )

   /**
    * episodeType and episodeNumber are non-null, so a valid response must carry both, whereas
    * series and shortCode may be null.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "episodeType",
         type = EpisodeType.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "episodeNumber",
         type = GraphQLInt.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "series",
         type = ContentParent.type
      ).selections(__series).build(),
      CompiledField.Builder(
         name = "shortCode",
         type = GraphQLString.type
      ).build()
   )
}

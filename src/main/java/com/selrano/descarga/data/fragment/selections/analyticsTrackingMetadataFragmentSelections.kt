/*
 * Selects analytics tracking metadata as one non-null list of key/value pairs, where each key is a
 * non-null string and each value may be null.
 */
package com.selrano.descarga.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.KeyValuePair

object analyticsTrackingMetadataFragmentSelections {
   /**
    * Sub-selection for keyValues. An empty list is valid, but every entry must carry a key.
    */
   private val __keyValues: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "key",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "value",
         type = GraphQLString.type
      ).build()
   )

   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "keyValues",
         type = KeyValuePair.type.notNull().list().notNull()
      ).selections(__keyValues).build()
   )
}

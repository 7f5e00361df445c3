/*
 * Declares the query that fetches experiment gates for a list of keys given in the keys variable,
 * reading each gate's key, enabled flag and JSON value.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.ExperimentGate
import com.selrano.descarga.data.type.GraphQLBoolean
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.JSON

object ExperimentGatesByKeysQuerySelections {
   /**
    * key is non-null, while enabled and value may be null. value is a JSON scalar with no
    * sub-selection.
    */
   private val __experimentGatesByKeys: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "key",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "enabled",
         type = GraphQLBoolean.type
      ).build(),
      CompiledField.Builder(
         name = "value",
         type = JSON.type
      ).build()
   )

   /**
    * The result is [ExperimentGate!]!: always a list, possibly empty, with no null entries.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "experimentGatesByKeys",
         type = ExperimentGate.type.notNull().list().notNull()
      ).arguments(listOf(CompiledArgument.Builder("keys", CompiledVariable("keys")).build())).selections(__experimentGatesByKeys).build()
   )
}

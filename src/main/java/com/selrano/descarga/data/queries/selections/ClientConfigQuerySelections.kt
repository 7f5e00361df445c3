/*
 * Declares the fields the client config query selects: a non-null clientConfig object, requested
 * with the appVersion variable. It holds a version requirement status and a list of named data
 * destinations, each with an enabled flag.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.ClientConfig
import com.selrano.descarga.data.type.DataDestination
import com.selrano.descarga.data.type.GraphQLBoolean
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.VersionRequirement
import com.selrano.descarga.data.type.VersionStatus

object ClientConfigQuerySelections {
   /**
    * versionStatus is the only field requested from versionRequirement, and it is non-null.
    */
   private val __versionRequirement: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "versionStatus",
         type = VersionStatus.type.notNull()
      ).build()
   )

   /**
    * Each destination entry carries a non-null name and a non-null enabled flag.
    */
   private val __dataDestinations: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "name",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "enabled",
         type = GraphQLBoolean.type.notNull()
      ).build()
   )

   /**
    * Both fields are non-null. dataDestinations is [DataDestination!]!, so neither the list nor
    * any entry may be null, though the list may be empty.
    */
   private val __clientConfig: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "versionRequirement",
         type = VersionRequirement.type.notNull()
      ).selections(__versionRequirement).build(),
      CompiledField.Builder(
         name = "dataDestinations",
         type = DataDestination.type.notNull().list().notNull()
      ).selections(__dataDestinations).build()
   )

   /**
    * Public entry point, declared last because its initializer reads __clientConfig, which must
    * already be set.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "clientConfig",
         type = ClientConfig.type.notNull()
      ).arguments(listOf(CompiledArgument.Builder("appVersion", CompiledVariable("appVersion")).build())).selections(__clientConfig).build()
   )
}

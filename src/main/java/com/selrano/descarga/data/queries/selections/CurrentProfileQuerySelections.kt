/*
 * Lists the fields the current-profile query reads: a nullable profile with identifiers, name,
 * country, access level, and analytics metadata given as key/value pairs. The nesting runs from
 * root to currentProfile to analyticsMetadata to keyValues, and each level is declared above the
 * level that uses it. No arguments or variables are involved.
 */
package com.selrano.descarga.data.queries.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.AnalyticsTrackingMetadata
import com.selrano.descarga.data.type.GraphQLID
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.KeyValuePair
import com.selrano.descarga.data.type.Profile
import com.selrano.descarga.data.type.UserAccessLevel

object CurrentProfileQuerySelections {
   /**
    * value is nullable while key is not, so a pair can arrive with a key but no value.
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

   /**
    * keyValues is [KeyValuePair!]!: the list and its entries are non-null, though the list may be
    * empty.
    */
   private val __analyticsMetadata: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "keyValues",
         type = KeyValuePair.type.notNull().list().notNull()
      ).selections(__keyValues).build()
   )

   /**
    * Only id, requestCountry, analyticsMetadata and accessLevel are non-null. userId, profileId,
    * installId and name may each be null.
    */
   private val __currentProfile: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "id",
         type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "userId",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "profileId",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "installId",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "name",
         type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
         name = "requestCountry",
         type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
         name = "analyticsMetadata",
         type = AnalyticsTrackingMetadata.type.notNull()
      ).selections(__analyticsMetadata).build(),
      CompiledField.Builder(
         name = "accessLevel",
         type = UserAccessLevel.type.notNull()
      ).build()
   )

   /**
    * currentProfile has no notNull, so the whole profile may be null in a response.
    */
   val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
         name = "currentProfile",
         type = Profile.type
      ).selections(__currentProfile).build()
   )
}

/*
 * Declares, as Apollo compiled selections, the tracking fields a video playback fragment requests.
 * These are analytics metadata, whose fields come from analyticsTrackingMetadataFragmentSelections
 * through a type-conditioned fragment, and advertising metadata selected inline. The nested lists
 * sit above __root because the object's properties initialize in declaration order.
 */
package com.selrano.descarga.data.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.selrano.descarga.data.type.AdvertisingTrackingMetadata
import com.selrano.descarga.data.type.AnalyticsTrackingMetadata
import com.selrano.descarga.data.type.GraphQLString
import com.selrano.descarga.data.type.JSON
import com.selrano.descarga.data.type.KeyValuePair

object videoPlaybackTrackingDataFragmentSelections {
  /**
   * __typename lets the runtime check the AnalyticsTrackingMetadata condition before merging the
   * shared fields.
   */
  private val __analyticsMetadata: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "__typename", 
          type = GraphQLString.type.notNull()
      ).build(), 
      CompiledFragment.Builder(
          typeCondition = "AnalyticsTrackingMetadata", 
          possibleTypes = listOf("AnalyticsTrackingMetadata")
      ).selections(
          selections = analyticsTrackingMetadataFragmentSelections.__root
      ).build()
  )

  /**
   * key is non-null but value is nullable, so an entry may carry a key whose value is null.
   */
  private val __keyValues: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "value", 
          type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
          name = "key", 
          type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * adConfiguration is a JSON scalar taken whole with no sub-selection. keyValues is
   * [KeyValuePair!]!, a required list that may be empty.
   */
  private val __advertisingMetadata: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "adUnit", 
          type = GraphQLString.type
      ).build(), 
      CompiledField.Builder(
          name = "keyValues", 
          type = KeyValuePair.type.notNull().list().notNull()
      ).selections(
          selections = __keyValues
      ).build(), 
      CompiledField.Builder(
          name = "adConfiguration", 
          type = JSON.type
      ).build()
  )

  /**
   * Both entries are nullable objects, so either may be absent while the other is present.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
          name = "analyticsMetadata", 
          type = AnalyticsTrackingMetadata.type
      ).selections(
          selections = __analyticsMetadata
      ).build(), 
      CompiledField.Builder(
          name = "advertisingMetadata", 
          type = AdvertisingTrackingMetadata.type
      ).selections(
          selections = __advertisingMetadata
      ).build()
  )
}

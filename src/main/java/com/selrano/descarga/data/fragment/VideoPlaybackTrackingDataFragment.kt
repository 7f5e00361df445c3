/*
 * Holds the parsed video playback tracking data: optional analytics metadata with its tracking
 * fragment, and optional advertising metadata with key-value pairs.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment

data class VideoPlaybackTrackingDataFragment(
  val analyticsMetadata: AnalyticsMetadata?,
  val advertisingMetadata: AdvertisingMetadata?
) : Fragment.Data {

  data class AnalyticsMetadata(
        val __typename: String,
        val fragments: Fragments
) {
    /**
     * The wrapped fragment is parsed from the same JSON object as __typename, not from a nested
     * key.
     */
    data class Fragments(
          val analyticsTrackingMetadataFragment: AnalyticsTrackingMetadataFragment
    )
  }
  data class AdvertisingMetadata(
        val adUnit: String?,
        val keyValues: List<KeyValue>,
        val adConfiguration: Any?
  )

  data class KeyValue(
        val value: String?,
        val key: String
  )
  }

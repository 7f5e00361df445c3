/*
 * Converts the video playback tracking fragment between JSON and its Kotlin data classes, using
 * one adapter object per class. Parsing starts at the top adapter, which passes each known field
 * to the adapter for that field's type. The analyticsMetadata object is read twice from a buffered
 * copy: once for __typename and once for the tracking fragment. Writing mirrors parsing and puts
 * each field name before its value in a fixed order. If a required field is missing from the
 * input, the !! throws a NullPointerException when the result is built.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object VideoPlaybackTrackingDataFragmentImpl_ResponseAdapter {
  object VideoPlaybackTrackingDataFragment :
      Adapter<com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment> {
    /**
     * The positions in this list are the branch numbers used in fromJson. Reordering the list
     * without changing the when branches would swap the fields.
     */
    val RESPONSE_NAMES = listOf("analyticsMetadata", "advertisingMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment {
      var _analyticsMetadata: com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment.AnalyticsMetadata? = null
      var _advertisingMetadata: com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment.AdvertisingMetadata? = null

      // Keys may arrive in any order. A repeated key overwrites the earlier value, and a key
      // absent from the input leaves its field null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole object so that AnalyticsMetadata can rewind and read it a
          // second time. A JSON null here gives null through nullable().
          0 ->  _analyticsMetadata = AnalyticsMetadata.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 ->  _advertisingMetadata = AdvertisingMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment(
        _analyticsMetadata,
        _advertisingMetadata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment
    ) {
      // Both names are always written, so a null field comes out as an explicit JSON null instead
      // of being left out.
      writer.name("analyticsMetadata")
      AnalyticsMetadata.obj(true).nullable().toJson(writer, customScalarAdapters, value.analyticsMetadata)
      writer.name("advertisingMetadata")
      AdvertisingMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.advertisingMetadata)
    }
  }

  object AnalyticsMetadata :
      Adapter<com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment.AnalyticsMetadata> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment.AnalyticsMetadata {
      // Only __typename is taken in this pass. The loop ends when selectName returns an index
      // outside the list, and the remaining fields are then read from the rewound reader.
      var __typename: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->  __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding goes back to the start of the buffered object. This works only because the
      // caller wrapped this adapter with obj(true).
      reader.rewind()
      val _fragments = Fragments.fromJson(reader, customScalarAdapters)

      // If the object has no __typename, the !! throws and parsing of the enclosing response
      // fails.
      return com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment.AnalyticsMetadata(
        __typename!!,
        _fragments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment.AnalyticsMetadata
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written before the fragment, so its fields land in the same JSON object beside
      // __typename, which is where fromJson reads them back.
      Fragments.toJson(writer, customScalarAdapters, value.fragments)
    }

    private object Fragments :
        Adapter<com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment.AnalyticsMetadata.Fragments> {
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment.AnalyticsMetadata.Fragments {
        // The fragment adapter reads from the start of the object, so the reader is rewound here
        // as well, wherever the caller left it.
        reader.rewind()
        val _analyticsTrackingMetadataFragment =
            AnalyticsTrackingMetadataFragmentImpl_ResponseAdapter.AnalyticsTrackingMetadataFragment.fromJson(reader, customScalarAdapters)

        return com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment.AnalyticsMetadata.Fragments(
          _analyticsTrackingMetadataFragment
        )
      }

      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment.AnalyticsMetadata.Fragments
      ) {
        AnalyticsTrackingMetadataFragmentImpl_ResponseAdapter.AnalyticsTrackingMetadataFragment.toJson(writer, customScalarAdapters, value.analyticsTrackingMetadataFragment)
      }
    }
  }

  object AdvertisingMetadata :
      Adapter<com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment.AdvertisingMetadata> {
    val RESPONSE_NAMES = listOf("adUnit", "keyValues", "adConfiguration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment.AdvertisingMetadata {
      var _adUnit: String? = null
      var _keyValues: List<com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment.KeyValue>? = null
      var _adConfiguration: Any? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->  _adUnit = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike adUnit, keyValues has no nullable() wrapper. Each element goes through KeyValue
          // as a required object.
          1 ->  _keyValues = KeyValue.obj().list().fromJson(reader, customScalarAdapters)
          // adConfiguration is untyped: NullableAnyAdapter keeps whatever JSON value arrives, such
          // as a map, list, string, number or null.
          2 ->  _adConfiguration = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"adUnit":"x","keyValues":[]} gives adUnit "x", an empty list and a null
      // adConfiguration. Leaving out keyValues makes the !! throw.
      return com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment.AdvertisingMetadata(
        _adUnit,
        _keyValues!!,
        _adConfiguration
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment.AdvertisingMetadata
    ) {
      writer.name("adUnit")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.adUnit)
      writer.name("keyValues")
      KeyValue.obj().list().toJson(writer, customScalarAdapters, value.keyValues)
      writer.name("adConfiguration")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.adConfiguration)
    }
  }

  object KeyValue :
      Adapter<com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment.KeyValue> {
    /**
     * Index 0 is value and index 1 is key, matching the branches below. key is required, while
     * value may be null.
     */
    val RESPONSE_NAMES = listOf("value", "key")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment.KeyValue {
      var _value: String? = null
      var _key: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->  _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 ->  _key = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key makes the !! throw, while a missing or null value stays null.
      return com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment.KeyValue(
        _value,
        _key!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragment.KeyValue
    ) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
      writer.name("key")
      StringAdapter.toJson(writer, customScalarAdapters, value.key)
    }
  }
}

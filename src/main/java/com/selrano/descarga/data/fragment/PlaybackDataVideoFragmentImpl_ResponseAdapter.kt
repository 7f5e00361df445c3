/*
 * Converts PlaybackDataVideoFragment and its nested types to and from Apollo JSON, with one
 * adapter object per type. The top-level adapter reads each key and passes nested objects to the
 * StreamMetadata, Stream and TrackingMetadata adapters. Stream and TrackingMetadata read their
 * __typename, rewind to the start of their object and hand the whole object to the
 * VideoStreamFragment or VideoPlaybackTrackingDataFragment adapter. Rewinding needs a buffered
 * reader, so those two are wrapped with obj(true), while StreamMetadata, read in one pass, uses
 * plain obj().
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PlaybackDataVideoFragmentImpl_ResponseAdapter {
    object PlaybackDataVideoFragment : Adapter<com.selrano.descarga.data.fragment.PlaybackDataVideoFragment> {
        /**
         * The when branches below depend on these indices, so keep the list and the branches in
         * step.
         */
        val RESPONSE_NAMES: List<String> = listOf("streamMetadata", "stream", "trackingMetadata")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PlaybackDataVideoFragment {
            var _streamMetadata: com.selrano.descarga.data.fragment.PlaybackDataVideoFragment.StreamMetadata? = null
            var _stream: com.selrano.descarga.data.fragment.PlaybackDataVideoFragment.Stream? = null
            var _trackingMetadata: com.selrano.descarga.data.fragment.PlaybackDataVideoFragment.TrackingMetadata? = null

            // Keys may come in any order. A key matched twice replaces the earlier value, and the
            // loop ends at the first index with no branch.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a null field before the object adapter is
                    // reached.
                    0 -> _streamMetadata = StreamMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the stream object so the Stream adapter can call rewind
                    // and read the object a second time for its fragment.
                    1 -> _stream = Stream.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // This adapter is not wrapped in nullable(), which matches the non-null
                    // trackingMetadata field.
                    2 -> _trackingMetadata = TrackingMetadata.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // streamMetadata and stream stay null when they are absent or null. trackingMetadata
            // must have been read, or !! throws NullPointerException.
            return com.selrano.descarga.data.fragment.PlaybackDataVideoFragment(
                streamMetadata = _streamMetadata,
                stream = _stream,
                trackingMetadata = _trackingMetadata!!
            )
        }

        /**
         * Writes every key in RESPONSE_NAMES order through the same adapter chains as fromJson, so
         * a null stream or streamMetadata is written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PlaybackDataVideoFragment) {
            writer.name("streamMetadata")
            StreamMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.streamMetadata)
            writer.name("stream")
            Stream.obj(true).nullable().toJson(writer, customScalarAdapters, value.stream)
            writer.name("trackingMetadata")
            TrackingMetadata.obj(true).toJson(writer, customScalarAdapters, value.trackingMetadata)
        }
    }

    /**
     * Reads and writes the flat timing block. Every field is nullable, so no key is required and a
     * missing key leaves its field null.
     */
    object StreamMetadata : Adapter<com.selrano.descarga.data.fragment.PlaybackDataVideoFragment.StreamMetadata> {
        val RESPONSE_NAMES: List<String> = listOf("duration", "introStartPosition", "introEndPosition", "outroStartPosition", "outroSkippable", "introSkippable")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PlaybackDataVideoFragment.StreamMetadata {
            var _duration: Int? = null
            var _introStartPosition: Int? = null
            var _introEndPosition: Int? = null
            var _outroStartPosition: Int? = null
            var _outroSkippable: Boolean? = null
            var _introSkippable: Boolean? = null

            // For example, {"duration":120,"introSkippable":true} yields duration = 120,
            // introSkippable = true and the other four fields null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _introStartPosition = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _introEndPosition = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _outroStartPosition = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _outroSkippable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _introSkippable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.PlaybackDataVideoFragment.StreamMetadata(
                duration = _duration,
                introStartPosition = _introStartPosition,
                introEndPosition = _introEndPosition,
                outroStartPosition = _outroStartPosition,
                outroSkippable = _outroSkippable,
                introSkippable = _introSkippable
            )
        }

        /**
         * Writes all six keys in list order, nulls included.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PlaybackDataVideoFragment.StreamMetadata) {
            writer.name("duration")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)
            writer.name("introStartPosition")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.introStartPosition)
            writer.name("introEndPosition")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.introEndPosition)
            writer.name("outroStartPosition")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.outroStartPosition)
            writer.name("outroSkippable")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.outroSkippable)
            writer.name("introSkippable")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.introSkippable)
        }
    }

    /**
     * Builds a Stream from two reads of the same buffered object: one pass for __typename, then a
     * full re-read by the video stream fragment adapter.
     */
    object Stream : Adapter<com.selrano.descarga.data.fragment.PlaybackDataVideoFragment.Stream> {
        /**
         * Only __typename is picked out here. The object's other fields are read by the fragment
         * adapter after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PlaybackDataVideoFragment.Stream {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns the reader to the start of this object so Fragments sees every key, not only
            // those after __typename. This depends on the buffered reader supplied by obj(true).
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is required, so !! throws NullPointerException when the object lacked it.
            return com.selrano.descarga.data.fragment.PlaybackDataVideoFragment.Stream(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename, then lets the fragment adapter write its own fields into the same
         * open object, so the output gains no extra nesting level.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PlaybackDataVideoFragment.Stream) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private, because it is only used on a reader that is already inside a buffered Stream
         * object.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.PlaybackDataVideoFragment.Stream.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PlaybackDataVideoFragment.Stream.Fragments {
                // Rewinds again on its own, so it reads from the object's start wherever the
                // caller left the reader.
                reader.rewind()
                // The whole Stream object is parsed as a VideoStreamFragment, so that adapter's
                // required fields decide whether this read succeeds.
                val _videoStreamFragment = VideoStreamFragmentImpl_ResponseAdapter.VideoStreamFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.PlaybackDataVideoFragment.Stream.Fragments(
                    videoStreamFragment = _videoStreamFragment
                )
            }

            /**
             * Writes only the fragment's fields. The caller has already opened the object and
             * written __typename.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PlaybackDataVideoFragment.Stream.Fragments) {
                VideoStreamFragmentImpl_ResponseAdapter.VideoStreamFragment.toJson(writer, customScalarAdapters, value.videoStreamFragment)
            }
        }
    }

    /**
     * Follows the same two-pass pattern as Stream, but hands the object to the playback tracking
     * fragment adapter, and this field is required in the parent.
     */
    object TrackingMetadata : Adapter<com.selrano.descarga.data.fragment.PlaybackDataVideoFragment.TrackingMetadata> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PlaybackDataVideoFragment.TrackingMetadata {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without this rewind, the tracking fragment adapter would start after __typename and
            // miss any keys that came before it.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // A TrackingMetadata without __typename throws NullPointerException here, which fails
            // the whole PlaybackDataVideoFragment read.
            return com.selrano.descarga.data.fragment.PlaybackDataVideoFragment.TrackingMetadata(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Mirrors Stream.toJson: __typename first, then the fragment's fields in the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PlaybackDataVideoFragment.TrackingMetadata) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.PlaybackDataVideoFragment.TrackingMetadata.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PlaybackDataVideoFragment.TrackingMetadata.Fragments {
                // Rewinds so VideoPlaybackTrackingDataFragment reads the object from its first
                // key.
                reader.rewind()
                val _videoPlaybackTrackingDataFragment = VideoPlaybackTrackingDataFragmentImpl_ResponseAdapter.VideoPlaybackTrackingDataFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.PlaybackDataVideoFragment.TrackingMetadata.Fragments(
                    videoPlaybackTrackingDataFragment = _videoPlaybackTrackingDataFragment
                )
            }

            /**
             * Delegates all output to the tracking fragment adapter and writes nothing beyond its
             * fields.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PlaybackDataVideoFragment.TrackingMetadata.Fragments) {
                VideoPlaybackTrackingDataFragmentImpl_ResponseAdapter.VideoPlaybackTrackingDataFragment.toJson(writer, customScalarAdapters, value.videoPlaybackTrackingDataFragment)
            }
        }
    }
}

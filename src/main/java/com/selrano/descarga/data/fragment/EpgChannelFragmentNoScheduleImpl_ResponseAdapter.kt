/*
 * Converts EpgChannelFragmentNoSchedule to and from Apollo JSON. The top adapter reads eleven
 * fields, delegating nested objects to the ImageAsset, Stream, ChannelAvailability and
 * PageAnalyticsMetadata adapters and badges to ContentBadge_ResponseAdapter. Three of those nested
 * adapters share one pattern: they read __typename, rewind the reader to the start of the same
 * object, and let a private Fragments adapter parse that object again with another fragment's
 * adapter. This needs the object buffered, which is why they are wrapped with obj(true). On
 * writing, the nested fragment's fields go into the same object after __typename.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.type.ContentBadge
import com.selrano.descarga.data.type.ContentBlockReason
import com.selrano.descarga.data.type.adapter.ContentBadge_ResponseAdapter
import com.selrano.descarga.data.type.adapter.ContentBlockReason_ResponseAdapter

object EpgChannelFragmentNoScheduleImpl_ResponseAdapter {
    object EpgChannelFragmentNoSchedule : Adapter<com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule> {
        /**
         * Position in this list is the branch number in fromJson's when, so index 9 is badges and
         * 10 is pageAnalyticsMetadata; reordering the list without the branches would put values
         * into the wrong locals.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "channelTitle", "channelNumber", "channelDescription", "backgroundColor", "imageAssets", "stream", "channelAvailability", "isLive", "badges", "pageAnalyticsMetadata")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule {
            // Every field starts as null so that, after the loop, a required field that never
            // appeared makes the matching !! throw.
            var _id: String? = null
            var _channelTitle: String? = null
            var _channelNumber: Int? = null
            var _channelDescription: String? = null
            var _backgroundColor: String? = null
            var _imageAssets: List<com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.ImageAsset>? = null
            var _stream: com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.Stream? = null
            var _channelAvailability: com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.ChannelAvailability? = null
            var _isLive: Boolean? = null
            var _badges: List<ContentBadge>? = null
            var _pageAnalyticsMetadata: com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.PageAnalyticsMetadata? = null

            // selectName returns the index of the next recognised name; any other result, such as
            // when the object has no more names, ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _channelTitle = StringAdapter.fromJson(reader, customScalarAdapters)
                    // channelNumber, channelDescription and backgroundColor accept JSON null or
                    // may be absent, both giving null.
                    2 -> _channelNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _channelDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _backgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each array element so ImageAsset.fromJson can rewind and
                    // read it a second time for its fragment; an empty array gives an empty list.
                    5 -> _imageAssets = ImageAsset.obj(true).list().fromJson(reader, customScalarAdapters)
                    // nullable() returns null for a JSON null stream before obj(true) is reached,
                    // so the Stream adapter only runs on actual objects.
                    6 -> _stream = Stream.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // ChannelAvailability has no fragment to re-read, so it uses an unbuffered
                    // obj().
                    7 -> _channelAvailability = ChannelAvailability.obj().fromJson(reader, customScalarAdapters)
                    8 -> _isLive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Each badge is read by the enum's own adapter inside list().
                    9 -> _badges = ContentBadge_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
                    10 -> _pageAnalyticsMetadata = PageAnalyticsMetadata.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Required fields use !!, so a response missing any of id, channelTitle, imageAssets,
            // channelAvailability, isLive, badges or pageAnalyticsMetadata throws a
            // NullPointerException here; stream and the three nullable scalars pass through as
            // null.
            return com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule(
                id = _id!!,
                channelTitle = _channelTitle!!,
                channelNumber = _channelNumber,
                channelDescription = _channelDescription,
                backgroundColor = _backgroundColor,
                imageAssets = _imageAssets!!,
                stream = _stream,
                channelAvailability = _channelAvailability!!,
                isLive = _isLive!!,
                badges = _badges!!,
                pageAnalyticsMetadata = _pageAnalyticsMetadata!!
            )
        }

        /**
         * Fields are written in RESPONSE_NAMES order into an object the wrapping adapter has
         * opened; nested objects get their own braces from obj(), and a null stream is written as
         * JSON null by nullable().
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("channelTitle")
            StringAdapter.toJson(writer, customScalarAdapters, value.channelTitle)
            writer.name("channelNumber")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.channelNumber)
            writer.name("channelDescription")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.channelDescription)
            writer.name("backgroundColor")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundColor)
            writer.name("imageAssets")
            ImageAsset.obj(true).list().toJson(writer, customScalarAdapters, value.imageAssets)
            writer.name("stream")
            Stream.obj(true).nullable().toJson(writer, customScalarAdapters, value.stream)
            writer.name("channelAvailability")
            ChannelAvailability.obj().toJson(writer, customScalarAdapters, value.channelAvailability)
            writer.name("isLive")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isLive)
            writer.name("badges")
            ContentBadge_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.badges)
            writer.name("pageAnalyticsMetadata")
            PageAnalyticsMetadata.obj(true).toJson(writer, customScalarAdapters, value.pageAnalyticsMetadata)
        }
    }

    object ImageAsset : Adapter<com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.ImageAsset> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.ImageAsset {
            var ___typename: String? = null

            // Only __typename is in RESPONSE_NAMES, so this loop moves through the whole object
            // keeping just the type name; the fragment's own fields are picked up on the second
            // pass.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinding returns to the first field of this object, letting Fragments see every
            // field the loop passed over.
            reader.rewind()
            // The fragment is parsed whatever __typename says; no type condition is checked.
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // A missing __typename throws on !! even though the fragment parse above already
            // succeeded.
            return com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.ImageAsset(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename and then the fragment's fields into the same object, reversing the
         * split made by fromJson, so an asset comes out as one object with __typename followed by
         * the fields the image fragment adapter writes.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.ImageAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private holder adapter that reads no fields itself and hands the whole object to
         * ImageAssetFragmentImpl_ResponseAdapter.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.ImageAsset.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.ImageAsset.Fragments {
                // Rewinds again so the fragment adapter starts at the object's first field no
                // matter where the reader was left.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.ImageAsset.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.ImageAsset.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Same two-pass scheme as ImageAsset, here handing the buffered object to the video stream
     * fragment adapter; it is only reached for non-null stream values.
     */
    object Stream : Adapter<com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.Stream> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.Stream {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Back to the first field of the stream object before the fragment pass.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.Stream(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename and then the video stream fragment's fields into the stream object
         * opened by obj(true).
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.Stream) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.Stream.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.Stream.Fragments {
                // Makes VideoStreamFragmentImpl_ResponseAdapter read from the start of the object
                // rather than from where an earlier pass stopped.
                reader.rewind()
                val _videoStreamFragment = VideoStreamFragmentImpl_ResponseAdapter.VideoStreamFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.Stream.Fragments(
                    videoStreamFragment = _videoStreamFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.Stream.Fragments) {
                VideoStreamFragmentImpl_ResponseAdapter.VideoStreamFragment.toJson(writer, customScalarAdapters, value.videoStreamFragment)
            }
        }
    }

    /**
     * Plain adapter with no fragments and no rewind, so it works on an unbuffered reader.
     */
    object ChannelAvailability : Adapter<com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.ChannelAvailability> {
        val RESPONSE_NAMES: List<String> = listOf("isBlocked", "reason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.ChannelAvailability {
            var _isBlocked: Boolean? = null
            var _reason: ContentBlockReason? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // reason goes through the enum adapter behind nullable(), so a JSON null gives
                    // null, while isBlocked is required and a missing one throws on !!; e.g.
                    // {"isBlocked":false,"reason":null} becomes ChannelAvailability(false, null).
                    1 -> _reason = ContentBlockReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.ChannelAvailability(
                isBlocked = _isBlocked!!,
                reason = _reason
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.ChannelAvailability) {
            writer.name("isBlocked")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
            writer.name("reason")
            // Writes JSON null when reason is null.
            ContentBlockReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
        }
    }

    /**
     * Third use of the __typename-plus-fragment pattern; the buffered object is parsed a second
     * time as AnalyticsTrackingMetadataFragment, so its keyValues list lands in fragments.
     */
    object PageAnalyticsMetadata : Adapter<com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.PageAnalyticsMetadata> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.PageAnalyticsMetadata {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Required for the fragment pass, which needs the keyValues field that the typename
            // loop has already passed.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.PageAnalyticsMetadata(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * The written object holds __typename and then keyValues side by side, matching what
         * fromJson reads back.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.PageAnalyticsMetadata) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.PageAnalyticsMetadata.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.PageAnalyticsMetadata.Fragments {
                // Ensures the analytics fragment adapter starts at the first field of the object.
                reader.rewind()
                val _analyticsTrackingMetadataFragment = AnalyticsTrackingMetadataFragmentImpl_ResponseAdapter.AnalyticsTrackingMetadataFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.PageAnalyticsMetadata.Fragments(
                    analyticsTrackingMetadataFragment = _analyticsTrackingMetadataFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelFragmentNoSchedule.PageAnalyticsMetadata.Fragments) {
                // The analytics fragment adapter writes its keyValues name and array straight into
                // this object, without braces of its own.
                AnalyticsTrackingMetadataFragmentImpl_ResponseAdapter.AnalyticsTrackingMetadataFragment.toJson(writer, customScalarAdapters, value.analyticsTrackingMetadataFragment)
            }
        }
    }
}

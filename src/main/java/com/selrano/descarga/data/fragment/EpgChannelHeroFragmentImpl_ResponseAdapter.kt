/*
 * Converts between JSON and EpgChannelHeroFragment and its nested types, with one Adapter object
 * per type. Each fromJson reads named fields into nullable locals and then builds the data class,
 * and each toJson writes the same fields back in a fixed order. Nested objects go through obj().
 * Those that carry a fragment go through obj(true), which buffers the object so their fromJson can
 * rewind the reader and hand the same fields to that fragment's own adapter. Schedule dates go
 * through whatever adapter customScalarAdapters holds for DateTime, so reading or writing schedule
 * entries depends on that registration.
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
import com.selrano.descarga.data.type.DateTime
import com.selrano.descarga.data.type.adapter.ContentBadge_ResponseAdapter
import com.selrano.descarga.data.type.adapter.ContentBlockReason_ResponseAdapter
import java.util.Date

object EpgChannelHeroFragmentImpl_ResponseAdapter {
    /**
     * The data class is named in full throughout, because inside this object the short name
     * EpgChannelHeroFragment refers to the adapter object itself.
     */
    object EpgChannelHeroFragment : Adapter<com.selrano.descarga.data.fragment.EpgChannelHeroFragment> {
        /**
         * selectName returns a position in this list, and the when branches in fromJson match on
         * those positions. Adding or moving a name means renumbering the branches. For example,
         * "stream" sits at position 7 and is routed to the Stream adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "channelTitle", "channelNumber", "channelDescription", "backgroundColor", "imageAssets", "upcomingScheduleByHours", "stream", "channelAvailability", "isLive", "badges", "pageAnalyticsMetadata")

        /**
         * Fields may arrive in any order. Each one lands in a nullable local, so a missing field
         * stays null until the constructor call below.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelHeroFragment {
            var _id: String? = null
            var _channelTitle: String? = null
            var _channelNumber: Int? = null
            var _channelDescription: String? = null
            var _backgroundColor: String? = null
            var _imageAssets: List<com.selrano.descarga.data.fragment.EpgChannelHeroFragment.ImageAsset>? = null
            var _upcomingScheduleByHours: List<com.selrano.descarga.data.fragment.EpgChannelHeroFragment.UpcomingScheduleByHour>? = null
            var _stream: com.selrano.descarga.data.fragment.EpgChannelHeroFragment.Stream? = null
            var _channelAvailability: com.selrano.descarga.data.fragment.EpgChannelHeroFragment.ChannelAvailability? = null
            var _isLive: Boolean? = null
            var _badges: List<ContentBadge>? = null
            var _pageAnalyticsMetadata: com.selrano.descarga.data.fragment.EpgChannelHeroFragment.PageAnalyticsMetadata? = null

            // Runs until selectName gives a result with no branch, which ends the read. If a name
            // appears twice, the later value overwrites the earlier one.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _channelTitle = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _channelNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _channelDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _backgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Each image is a buffered object so ImageAsset.fromJson can rewind inside it.
                    // list() reads the JSON array in order, and an empty array gives an empty
                    // list.
                    5 -> _imageAssets = ImageAsset.obj(true).list().fromJson(reader, customScalarAdapters)
                    // Schedule entries use plain obj() because UpcomingScheduleByHour.fromJson
                    // never rewinds.
                    6 -> _upcomingScheduleByHours = UpcomingScheduleByHour.obj().list().fromJson(reader, customScalarAdapters)
                    // nullable() turns a JSON null into a null Stream. A non-null stream is
                    // buffered for the same rewind reason as images.
                    7 -> _stream = Stream.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Plain obj() is enough here, because ChannelAvailability reads its two fields
                    // directly.
                    8 -> _channelAvailability = ChannelAvailability.obj().fromJson(reader, customScalarAdapters)
                    9 -> _isLive = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // Each badge element goes through ContentBadge_ResponseAdapter, and the array
                    // order is kept.
                    10 -> _badges = ContentBadge_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
                    11 -> _pageAnalyticsMetadata = PageAnalyticsMetadata.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Required fields are unwrapped with !!. If id, channelTitle, imageAssets,
            // upcomingScheduleByHours, channelAvailability, isLive, badges or
            // pageAnalyticsMetadata is absent, a NullPointerException is thrown here. Example:
            // input without an "isLive" key leaves _isLive null and the build throws. By contrast,
            // "stream": null and a missing stream key both give stream = null.
            return com.selrano.descarga.data.fragment.EpgChannelHeroFragment(
                id = _id!!,
                channelTitle = _channelTitle!!,
                channelNumber = _channelNumber,
                channelDescription = _channelDescription,
                backgroundColor = _backgroundColor,
                imageAssets = _imageAssets!!,
                upcomingScheduleByHours = _upcomingScheduleByHours!!,
                stream = _stream,
                channelAvailability = _channelAvailability!!,
                isLive = _isLive!!,
                badges = _badges!!,
                pageAnalyticsMetadata = _pageAnalyticsMetadata!!
            )
        }

        /**
         * Writes each field as a name followed by its value, in RESPONSE_NAMES order and with the
         * same adapters fromJson uses, so the output reads back into an equal value. Null optional
         * fields are written as JSON null rather than left out. No braces are written here, so the
         * caller must open and close the object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelHeroFragment) {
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
            writer.name("upcomingScheduleByHours")
            UpcomingScheduleByHour.obj().list().toJson(writer, customScalarAdapters, value.upcomingScheduleByHours)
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

    /**
     * Handles one image entry. It matches only __typename itself and leaves every other field to
     * ImageAssetFragment's adapter. Because it rewinds, it must run over a buffered reader such as
     * obj(true) provides.
     */
    object ImageAsset : Adapter<com.selrano.descarga.data.fragment.EpgChannelHeroFragment.ImageAsset> {
        /**
         * Only position 0 is matched, and any other result from selectName ends the loop below.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelHeroFragment.ImageAsset {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Moves the reader back to the start of this object after the __typename pass, so the
            // fragment adapter sees every field, not only those left after the loop.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is required. A missing one throws here, after the fragment has already
            // been parsed.
            return com.selrano.descarga.data.fragment.EpgChannelHeroFragment.ImageAsset(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelHeroFragment.ImageAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go straight into the same object after __typename, with no key
            // of their own. This mirrors fromJson, which reads them from that same object.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private holder adapter, reached only through ImageAsset's fromJson and toJson.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.EpgChannelHeroFragment.ImageAsset.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelHeroFragment.ImageAsset.Fragments {
                // Rewinds again, so the fragment read starts at the object's first field wherever
                // the caller left the reader.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.EpgChannelHeroFragment.ImageAsset.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelHeroFragment.ImageAsset.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Handles one schedule entry. It reads its fields directly and never rewinds, so callers wrap
     * it in plain obj().
     */
    object UpcomingScheduleByHour : Adapter<com.selrano.descarga.data.fragment.EpgChannelHeroFragment.UpcomingScheduleByHour> {
        val RESPONSE_NAMES: List<String> = listOf("id", "startDate", "endDate", "video", "title", "subtitle", "vodAvailable", "epgAvailability", "trackingMetadata")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelHeroFragment.UpcomingScheduleByHour {
            var _id: String? = null
            var _startDate: Date? = null
            var _endDate: Date? = null
            var _video: com.selrano.descarga.data.fragment.EpgChannelHeroFragment.Video? = null
            var _title: String? = null
            var _subtitle: String? = null
            var _vodAvailable: Boolean? = null
            var _epgAvailability: com.selrano.descarga.data.fragment.EpgChannelHeroFragment.EpgAvailability? = null
            var _trackingMetadata: com.selrano.descarga.data.fragment.EpgChannelHeroFragment.TrackingMetadata? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // startDate and endDate use the Date adapter that customScalarAdapters holds
                    // for DateTime.type, looked up on each call. Both fields depend on that
                    // adapter being registered.
                    1 -> _startDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
                    2 -> _endDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
                    // video is optional and buffered so Video.fromJson can rewind. epgAvailability
                    // below is optional but not buffered, since it never rewinds.
                    3 -> _video = Video.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _vodAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _epgAvailability = EpgAvailability.obj().nullable().fromJson(reader, customScalarAdapters)
                    // trackingMetadata is required and buffered, because its adapter rewinds into
                    // the fragment.
                    8 -> _trackingMetadata = TrackingMetadata.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id, startDate, endDate, vodAvailable and trackingMetadata are unwrapped with !! and
            // throw if absent. video, title, subtitle and epgAvailability stay null when missing.
            return com.selrano.descarga.data.fragment.EpgChannelHeroFragment.UpcomingScheduleByHour(
                id = _id!!,
                startDate = _startDate!!,
                endDate = _endDate!!,
                video = _video,
                title = _title,
                subtitle = _subtitle,
                vodAvailable = _vodAvailable!!,
                epgAvailability = _epgAvailability,
                trackingMetadata = _trackingMetadata!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelHeroFragment.UpcomingScheduleByHour) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("startDate")
            // Dates are written through the same registered adapter used for reading, so the
            // output format is whatever that adapter produces.
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.startDate)
            writer.name("endDate")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.endDate)
            writer.name("video")
            Video.obj(true).nullable().toJson(writer, customScalarAdapters, value.video)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("subtitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
            writer.name("vodAvailable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.vodAvailable)
            writer.name("epgAvailability")
            EpgAvailability.obj().nullable().toJson(writer, customScalarAdapters, value.epgAvailability)
            writer.name("trackingMetadata")
            TrackingMetadata.obj(true).toJson(writer, customScalarAdapters, value.trackingMetadata)
        }
    }

    /**
     * Wraps a schedule entry's video with the same pattern as ImageAsset: read __typename, rewind,
     * then delegate to EpgVideoAssetFragment's adapter.
     */
    object Video : Adapter<com.selrano.descarga.data.fragment.EpgChannelHeroFragment.Video> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelHeroFragment.Video {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The rewind lets the fragment adapter read the whole object from its first field. It
            // depends on the buffered reader that obj(true) supplies at the call site.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.EpgChannelHeroFragment.Video(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelHeroFragment.Video) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Video fields are written flat into the same object, after __typename.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.EpgChannelHeroFragment.Video.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelHeroFragment.Video.Fragments {
                reader.rewind()
                val _epgVideoAssetFragment = EpgVideoAssetFragmentImpl_ResponseAdapter.EpgVideoAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.EpgChannelHeroFragment.Video.Fragments(
                    epgVideoAssetFragment = _epgVideoAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelHeroFragment.Video.Fragments) {
                EpgVideoAssetFragmentImpl_ResponseAdapter.EpgVideoAssetFragment.toJson(writer, customScalarAdapters, value.epgVideoAssetFragment)
            }
        }
    }

    /**
     * Reads a required isBlocked and a nullable reason for one schedule entry. Example:
     * {"isBlocked": true, "reason": null} gives EpgAvailability(true, null), while an object
     * without isBlocked throws at the build.
     */
    object EpgAvailability : Adapter<com.selrano.descarga.data.fragment.EpgChannelHeroFragment.EpgAvailability> {
        val RESPONSE_NAMES: List<String> = listOf("isBlocked", "reason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelHeroFragment.EpgAvailability {
            var _isBlocked: Boolean? = null
            var _reason: ContentBlockReason? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() lets a JSON null reason map to Kotlin null. Non-null values go
                    // through ContentBlockReason_ResponseAdapter.
                    1 -> _reason = ContentBlockReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.EpgChannelHeroFragment.EpgAvailability(
                isBlocked = _isBlocked!!,
                reason = _reason
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelHeroFragment.EpgAvailability) {
            writer.name("isBlocked")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
            writer.name("reason")
            // reason is always written, as JSON null when absent, so the key is present on every
            // output.
            ContentBlockReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
        }
    }

    /**
     * Wraps a schedule entry's tracking data. After a rewind, its fields go to
     * VideoPlaybackTrackingDataFragment's adapter, so it needs the buffered reader from obj(true).
     */
    object TrackingMetadata : Adapter<com.selrano.descarga.data.fragment.EpgChannelHeroFragment.TrackingMetadata> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelHeroFragment.TrackingMetadata {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.EpgChannelHeroFragment.TrackingMetadata(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelHeroFragment.TrackingMetadata) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.EpgChannelHeroFragment.TrackingMetadata.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelHeroFragment.TrackingMetadata.Fragments {
                // Restarts at the first field so the tracking fragment adapter reads the complete
                // object.
                reader.rewind()
                val _videoPlaybackTrackingDataFragment = VideoPlaybackTrackingDataFragmentImpl_ResponseAdapter.VideoPlaybackTrackingDataFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.EpgChannelHeroFragment.TrackingMetadata.Fragments(
                    videoPlaybackTrackingDataFragment = _videoPlaybackTrackingDataFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelHeroFragment.TrackingMetadata.Fragments) {
                VideoPlaybackTrackingDataFragmentImpl_ResponseAdapter.VideoPlaybackTrackingDataFragment.toJson(writer, customScalarAdapters, value.videoPlaybackTrackingDataFragment)
            }
        }
    }

    /**
     * Wraps the channel stream with the same pattern, delegating the fields to
     * VideoStreamFragment's adapter. It is reached only for non-null streams, because nullable()
     * handles JSON null first.
     */
    object Stream : Adapter<com.selrano.descarga.data.fragment.EpgChannelHeroFragment.Stream> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelHeroFragment.Stream {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.EpgChannelHeroFragment.Stream(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelHeroFragment.Stream) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.EpgChannelHeroFragment.Stream.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelHeroFragment.Stream.Fragments {
                // Rewinds so VideoStreamFragment's adapter reads the whole buffered object.
                reader.rewind()
                val _videoStreamFragment = VideoStreamFragmentImpl_ResponseAdapter.VideoStreamFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.EpgChannelHeroFragment.Stream.Fragments(
                    videoStreamFragment = _videoStreamFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelHeroFragment.Stream.Fragments) {
                VideoStreamFragmentImpl_ResponseAdapter.VideoStreamFragment.toJson(writer, customScalarAdapters, value.videoStreamFragment)
            }
        }
    }

    /**
     * Parses the same way as EpgAvailability, but the channel field itself is required, so the
     * top-level adapter uses it without nullable().
     */
    object ChannelAvailability : Adapter<com.selrano.descarga.data.fragment.EpgChannelHeroFragment.ChannelAvailability> {
        val RESPONSE_NAMES: List<String> = listOf("isBlocked", "reason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelHeroFragment.ChannelAvailability {
            var _isBlocked: Boolean? = null
            var _reason: ContentBlockReason? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _reason = ContentBlockReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A missing isBlocked throws at !!, while a missing reason leaves it null.
            return com.selrano.descarga.data.fragment.EpgChannelHeroFragment.ChannelAvailability(
                isBlocked = _isBlocked!!,
                reason = _reason
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelHeroFragment.ChannelAvailability) {
            writer.name("isBlocked")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
            writer.name("reason")
            ContentBlockReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
        }
    }

    /**
     * Wraps page analytics data. Like ImageAsset, it reads __typename, rewinds, and lets
     * AnalyticsTrackingMetadataFragment's adapter read the fields.
     */
    object PageAnalyticsMetadata : Adapter<com.selrano.descarga.data.fragment.EpgChannelHeroFragment.PageAnalyticsMetadata> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelHeroFragment.PageAnalyticsMetadata {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds so the analytics fragment adapter can read from the object's first field.
            // This depends on obj(true) at the call site.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.EpgChannelHeroFragment.PageAnalyticsMetadata(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelHeroFragment.PageAnalyticsMetadata) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The analytics fragment's fields are written into the same object after __typename,
            // matching how fromJson reads them back.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.EpgChannelHeroFragment.PageAnalyticsMetadata.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelHeroFragment.PageAnalyticsMetadata.Fragments {
                // Rewinds so the read does not depend on where the caller left the reader.
                reader.rewind()
                val _analyticsTrackingMetadataFragment = AnalyticsTrackingMetadataFragmentImpl_ResponseAdapter.AnalyticsTrackingMetadataFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.EpgChannelHeroFragment.PageAnalyticsMetadata.Fragments(
                    analyticsTrackingMetadataFragment = _analyticsTrackingMetadataFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelHeroFragment.PageAnalyticsMetadata.Fragments) {
                // Delegates every field to the fragment adapter and writes no key or braces of its
                // own.
                AnalyticsTrackingMetadataFragmentImpl_ResponseAdapter.AnalyticsTrackingMetadataFragment.toJson(writer, customScalarAdapters, value.analyticsTrackingMetadataFragment)
            }
        }
    }
}

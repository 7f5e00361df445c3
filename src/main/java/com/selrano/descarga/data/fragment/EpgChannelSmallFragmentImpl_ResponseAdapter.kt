/*
 * Converts between Apollo JSON readers and writers and the EpgChannelSmallFragment data classes,
 * with one adapter object per class. Reading walks an object's keys with selectName and stores
 * each known field in a nullable local, then builds the data class, where `!!` turns a missing
 * required field into a NullPointerException. The image, video, stream and analytics wrappers read
 * only __typename themselves, rewind the buffered object and hand all of it to the matching
 * fragment adapter from the same package. Writing emits each name and value in RESPONSE_NAMES
 * order, and the wrappers append their fragment's fields after __typename.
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

/**
 * Acts only as a namespace: EpgChannelSmallFragment below is the entry point for a whole channel,
 * and the other adapters are reached through it or through UpcomingScheduleByHour.
 */
object EpgChannelSmallFragmentImpl_ResponseAdapter {
    /**
     * This object shares its simple name with the data class, so inside it the data class has to
     * be spelled out with its full package everywhere.
     */
    object EpgChannelSmallFragment : Adapter<com.selrano.descarga.data.fragment.EpgChannelSmallFragment> {
        /**
         * A name's position in this list is the number the when branches match on, so reordering
         * or inserting names sends values to the wrong field unless the branch numbers change with
         * it.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "channelTitle", "channelNumber", "channelDescription", "backgroundColor", "imageAssets", "upcomingScheduleByHours", "stream", "badges", "pageAnalyticsMetadata")

        /**
         * Keys may arrive in any order because each one is matched by name; for example, an object
         * with only id, channelTitle, imageAssets [], upcomingScheduleByHours [], badges [] and
         * pageAnalyticsMetadata parses, leaving channelNumber, channelDescription, backgroundColor
         * and stream null, while dropping badges makes `_badges!!` throw.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelSmallFragment {
            // Every local starts as null so that an absent key can still be told apart after the
            // loop: nullable fields keep the null, and required ones are checked with `!!`.
            var _id: String? = null
            var _channelTitle: String? = null
            var _channelNumber: Int? = null
            var _channelDescription: String? = null
            var _backgroundColor: String? = null
            var _imageAssets: List<com.selrano.descarga.data.fragment.EpgChannelSmallFragment.ImageAsset>? = null
            var _upcomingScheduleByHours: List<com.selrano.descarga.data.fragment.EpgChannelSmallFragment.UpcomingScheduleByHour>? = null
            var _stream: com.selrano.descarga.data.fragment.EpgChannelSmallFragment.Stream? = null
            var _badges: List<ContentBadge>? = null
            var _pageAnalyticsMetadata: com.selrano.descarga.data.fragment.EpgChannelSmallFragment.PageAnalyticsMetadata? = null

            // selectName skips keys not in RESPONSE_NAMES and returns -1 at the end of the object,
            // which falls to `else` and ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _channelTitle = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _channelNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _channelDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _backgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each image object so that ImageAsset.fromJson can rewind
                    // and read it a second time; list() expects a JSON array, and an empty array
                    // gives an empty list.
                    5 -> _imageAssets = ImageAsset.obj(true).list().fromJson(reader, customScalarAdapters)
                    // Schedule entries are read in one pass without a rewind, so they use the
                    // unbuffered obj().
                    6 -> _upcomingScheduleByHours = UpcomingScheduleByHour.obj().list().fromJson(reader, customScalarAdapters)
                    // nullable() maps a JSON null to a null stream without calling
                    // Stream.fromJson.
                    7 -> _stream = Stream.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Each badge is decoded into a ContentBadge by its response adapter; neither
                    // the list nor its items are wrapped as nullable.
                    8 -> _badges = ContentBadge_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
                    // Buffered like the other typename-plus-fragment wrappers, and not wrapped in
                    // nullable(), because the property is required.
                    9 -> _pageAnalyticsMetadata = PageAnalyticsMetadata.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Required fields are asserted only here, after the whole object has been consumed, so
            // a missing key fails with a NullPointerException at construction rather than at the
            // point where it was absent.
            return com.selrano.descarga.data.fragment.EpgChannelSmallFragment(
                id = _id!!,
                channelTitle = _channelTitle!!,
                channelNumber = _channelNumber,
                channelDescription = _channelDescription,
                backgroundColor = _backgroundColor,
                imageAssets = _imageAssets!!,
                upcomingScheduleByHours = _upcomingScheduleByHours!!,
                stream = _stream,
                badges = _badges!!,
                pageAnalyticsMetadata = _pageAnalyticsMetadata!!
            )
        }

        /**
         * No beginObject or endObject is called here, so the enclosing JSON object has to be
         * opened and closed by the caller; nullable fields are still written, as JSON null, rather
         * than skipped.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelSmallFragment) {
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
            // Uses the same buffered list adapter as the reader, so the written shape matches what
            // fromJson expects.
            ImageAsset.obj(true).list().toJson(writer, customScalarAdapters, value.imageAssets)
            writer.name("upcomingScheduleByHours")
            UpcomingScheduleByHour.obj().list().toJson(writer, customScalarAdapters, value.upcomingScheduleByHours)
            writer.name("stream")
            // A null stream is written as a JSON null under the "stream" name instead of being
            // left out.
            Stream.obj(true).nullable().toJson(writer, customScalarAdapters, value.stream)
            writer.name("badges")
            ContentBadge_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.badges)
            writer.name("pageAnalyticsMetadata")
            PageAnalyticsMetadata.obj(true).toJson(writer, customScalarAdapters, value.pageAnalyticsMetadata)
        }
    }

    /**
     * Reads only __typename directly; every other field of the image object is left for
     * ImageAssetFragmentImpl_ResponseAdapter to pick out after a rewind.
     */
    object ImageAsset : Adapter<com.selrano.descarga.data.fragment.EpgChannelSmallFragment.ImageAsset> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelSmallFragment.ImageAsset {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // After the loop the reader is past the object's last name, and rewind goes back to
            // its start; this needs the buffered reader that the caller's obj(true) supplies.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.EpgChannelSmallFragment.ImageAsset(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * __typename is written first, and then the fragment adapter writes its own fields into
         * the same open object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelSmallFragment.ImageAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private to ImageAsset's adapter, and only ever carries the one fragment.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.EpgChannelSmallFragment.ImageAsset.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelSmallFragment.ImageAsset.Fragments {
                // Rewinds again on its own, so it reads from the object's start no matter where
                // the caller left the reader.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.EpgChannelSmallFragment.ImageAsset.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            /**
             * Writing is handed over entirely; the typename is written by ImageAsset.toJson, not
             * here.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelSmallFragment.ImageAsset.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Schedule entries carry no fragments, so all seven fields are read directly in one pass.
     */
    object UpcomingScheduleByHour : Adapter<com.selrano.descarga.data.fragment.EpgChannelSmallFragment.UpcomingScheduleByHour> {
        val RESPONSE_NAMES: List<String> = listOf("id", "startDate", "endDate", "video", "title", "vodAvailable", "epgAvailability")

        /**
         * For example, an entry with only id, startDate, endDate and vodAvailable false yields
         * null video, title and epgAvailability, while leaving out vodAvailable makes
         * `_vodAvailable!!` throw.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelSmallFragment.UpcomingScheduleByHour {
            var _id: String? = null
            var _startDate: Date? = null
            var _endDate: Date? = null
            var _video: com.selrano.descarga.data.fragment.EpgChannelSmallFragment.Video? = null
            var _title: String? = null
            var _vodAvailable: Boolean? = null
            var _epgAvailability: com.selrano.descarga.data.fragment.EpgChannelSmallFragment.EpgAvailability? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Dates are the DateTime custom scalar and go through whatever adapter
                    // customScalarAdapters holds for that type; endDate and toJson use the same
                    // lookup, so reading and writing share one mapping.
                    1 -> _startDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
                    2 -> _endDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
                    // Video is both nullable and buffered, because Video.fromJson rewinds to pass
                    // the object to the video asset fragment adapter.
                    3 -> _video = Video.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _vodAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // EpgAvailability holds only plain fields and needs no rewind, so it is
                    // unbuffered; a JSON null gives null.
                    6 -> _epgAvailability = EpgAvailability.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.EpgChannelSmallFragment.UpcomingScheduleByHour(
                id = _id!!,
                startDate = _startDate!!,
                endDate = _endDate!!,
                video = _video,
                title = _title,
                vodAvailable = _vodAvailable!!,
                epgAvailability = _epgAvailability
            )
        }

        /**
         * Writes all seven fields in reading order, passing the dates through the same DateTime
         * adapter and writing nulls as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelSmallFragment.UpcomingScheduleByHour) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("startDate")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.startDate)
            writer.name("endDate")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.endDate)
            writer.name("video")
            Video.obj(true).nullable().toJson(writer, customScalarAdapters, value.video)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("vodAvailable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.vodAvailable)
            writer.name("epgAvailability")
            EpgAvailability.obj().nullable().toJson(writer, customScalarAdapters, value.epgAvailability)
        }
    }

    /**
     * Follows the same pattern as ImageAsset, with EpgVideoAssetBasicFragmentImpl_ResponseAdapter
     * reading the rest of the video object.
     */
    object Video : Adapter<com.selrano.descarga.data.fragment.EpgChannelSmallFragment.Video> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelSmallFragment.Video {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Goes back to the start of the buffered video object so that the fragment adapter
            // sees every field, including those before __typename.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.EpgChannelSmallFragment.Video(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelSmallFragment.Video) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private to Video's adapter; it rewinds once more before delegating, so it does not
         * depend on the caller's reader position.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.EpgChannelSmallFragment.Video.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelSmallFragment.Video.Fragments {
                reader.rewind()
                val _epgVideoAssetBasicFragment = EpgVideoAssetBasicFragmentImpl_ResponseAdapter.EpgVideoAssetBasicFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.EpgChannelSmallFragment.Video.Fragments(
                    epgVideoAssetBasicFragment = _epgVideoAssetBasicFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelSmallFragment.Video.Fragments) {
                EpgVideoAssetBasicFragmentImpl_ResponseAdapter.EpgVideoAssetBasicFragment.toJson(writer, customScalarAdapters, value.epgVideoAssetBasicFragment)
            }
        }
    }

    /**
     * isBlocked is required, and reason may be null or absent.
     */
    object EpgAvailability : Adapter<com.selrano.descarga.data.fragment.EpgChannelSmallFragment.EpgAvailability> {
        val RESPONSE_NAMES: List<String> = listOf("isBlocked", "reason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelSmallFragment.EpgAvailability {
            var _isBlocked: Boolean? = null
            var _reason: ContentBlockReason? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // reason is decoded by ContentBlockReason's response adapter, and a JSON null
                    // gives null.
                    1 -> _reason = ContentBlockReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For example, an object with only isBlocked true gives EpgAvailability(true, null),
            // while one with only reason throws at `_isBlocked!!`.
            return com.selrano.descarga.data.fragment.EpgChannelSmallFragment.EpgAvailability(
                isBlocked = _isBlocked!!,
                reason = _reason
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelSmallFragment.EpgAvailability) {
            writer.name("isBlocked")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
            writer.name("reason")
            ContentBlockReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
        }
    }

    /**
     * Same shape as ImageAsset; the rest of the stream object goes to
     * VideoStreamFragmentImpl_ResponseAdapter.
     */
    object Stream : Adapter<com.selrano.descarga.data.fragment.EpgChannelSmallFragment.Stream> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelSmallFragment.Stream {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds after the typename loop, because the stream fragment adapter has to read the
            // object from its first field.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.EpgChannelSmallFragment.Stream(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelSmallFragment.Stream) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private to Stream's adapter, and delegates both directions to the video stream fragment
         * adapter.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.EpgChannelSmallFragment.Stream.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelSmallFragment.Stream.Fragments {
                reader.rewind()
                val _videoStreamFragment = VideoStreamFragmentImpl_ResponseAdapter.VideoStreamFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.EpgChannelSmallFragment.Stream.Fragments(
                    videoStreamFragment = _videoStreamFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelSmallFragment.Stream.Fragments) {
                VideoStreamFragmentImpl_ResponseAdapter.VideoStreamFragment.toJson(writer, customScalarAdapters, value.videoStreamFragment)
            }
        }
    }

    /**
     * Same shape again; the analytics fields are read by
     * AnalyticsTrackingMetadataFragmentImpl_ResponseAdapter from the rewound object.
     */
    object PageAnalyticsMetadata : Adapter<com.selrano.descarga.data.fragment.EpgChannelSmallFragment.PageAnalyticsMetadata> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelSmallFragment.PageAnalyticsMetadata {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without this rewind the analytics fragment adapter would start at the end of the
            // object and find none of its fields.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.EpgChannelSmallFragment.PageAnalyticsMetadata(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelSmallFragment.PageAnalyticsMetadata) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private to PageAnalyticsMetadata's adapter; it rewinds itself before handing the whole
         * object to the analytics fragment adapter.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.EpgChannelSmallFragment.PageAnalyticsMetadata.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgChannelSmallFragment.PageAnalyticsMetadata.Fragments {
                reader.rewind()
                val _analyticsTrackingMetadataFragment = AnalyticsTrackingMetadataFragmentImpl_ResponseAdapter.AnalyticsTrackingMetadataFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.EpgChannelSmallFragment.PageAnalyticsMetadata.Fragments(
                    analyticsTrackingMetadataFragment = _analyticsTrackingMetadataFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgChannelSmallFragment.PageAnalyticsMetadata.Fragments) {
                AnalyticsTrackingMetadataFragmentImpl_ResponseAdapter.AnalyticsTrackingMetadataFragment.toJson(writer, customScalarAdapters, value.analyticsTrackingMetadataFragment)
            }
        }
    }
}

/*
 * Reads and writes the JSON of a ChannelQuery response, with one adapter object per model class,
 * from the root Data down to the leaves. Each fromJson loops over
 * reader.selectName(RESPONSE_NAMES), stores the value whose index matches, then builds the model,
 * asserting required fields with !!. Wrapper objects that list only __typename then rewind the
 * reader and read the same JSON object again through a fragment adapter. That second pass relies
 * on the buffered reader they get when called through obj(true). Each toJson writes the same
 * fields back in RESPONSE_NAMES order.
 */
package com.selrano.descarga.data.queries.adapter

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
import com.selrano.descarga.data.fragment.AnalyticsTrackingMetadataFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.EpgVideoAssetFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.ImageAssetFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.VideoPlaybackTrackingDataFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.VideoStreamFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.ChannelQuery
import com.selrano.descarga.data.type.ContentBlockReason
import com.selrano.descarga.data.type.DateTime
import com.selrano.descarga.data.type.adapter.ContentBlockReason_ResponseAdapter
import java.util.Date

/**
 * None of these adapters calls beginObject or endObject itself; the obj() wrapper used at every
 * nested call site does that. Calling a fromJson directly on a reader positioned before an object
 * would therefore not consume its braces.
 */
object ChannelQuery_ResponseAdapter {
    object Data : Adapter<ChannelQuery.Data> {
        /**
         * Each name's position is the index that selectName returns and the when branches match
         * on. Reordering this list without renumbering the branches would store values in the
         * wrong variables.
         */
        val RESPONSE_NAMES: List<String> = listOf("channelById")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelQuery.Data {
            var _channelById: ChannelQuery.ChannelById? = null

            // selectName skips keys that are not in RESPONSE_NAMES and returns -1 once the object
            // has no more fields, which ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into a null channelById, so {"channelById":
                    // null} gives Data(channelById = null). A present object is read by the
                    // ChannelById adapter inside an obj() wrapper.
                    0 -> _channelById = ChannelById.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ChannelQuery.Data(
                channelById = _channelById
            )
        }

        /**
         * Writes only the field name and value; the enclosing object's braces are left to whoever
         * calls this adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelQuery.Data) {
            writer.name("channelById")
            ChannelById.obj().nullable().toJson(writer, customScalarAdapters, value.channelById)
        }
    }

    object ChannelById : Adapter<ChannelQuery.ChannelById> {
        val RESPONSE_NAMES: List<String> = listOf("id", "title", "channelNumber", "description", "backgroundColor", "imageAssets", "upcomingScheduleByHours", "stream", "channelAvailability", "pageAnalyticsMetadata")

        /**
         * Every local starts as null and is set only if its key appears. If a key appears twice,
         * the later value wins.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelQuery.ChannelById {
            var _id: String? = null
            var _title: String? = null
            var _channelNumber: Int? = null
            var _description: String? = null
            var _backgroundColor: String? = null
            var _imageAssets: List<ChannelQuery.ImageAsset>? = null
            var _upcomingScheduleByHours: List<ChannelQuery.UpcomingScheduleByHour>? = null
            var _stream: ChannelQuery.Stream? = null
            var _channelAvailability: ChannelQuery.ChannelAvailability? = null
            var _pageAnalyticsMetadata: ChannelQuery.PageAnalyticsMetadata? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The nullable adapters accept a JSON null, whereas the plain StringAdapter
                    // used for id and title expects a string value.
                    2 -> _channelNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _backgroundColor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // This is a non-null list of non-null items: an empty array gives an empty
                    // list, while a null element is not accepted. Each element is read through
                    // obj(true) because the ImageAsset adapter rewinds.
                    5 -> _imageAssets = ImageAsset.obj(true).list().fromJson(reader, customScalarAdapters)
                    6 -> _upcomingScheduleByHours = UpcomingScheduleByHour.obj().list().fromJson(reader, customScalarAdapters)
                    // stream may be null; when present it is buffered for the same rewind reason.
                    7 -> _stream = Stream.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    8 -> _channelAvailability = ChannelAvailability.obj().fromJson(reader, customScalarAdapters)
                    // pageAnalyticsMetadata is required and buffered, since its adapter rewinds to
                    // read the analytics fragment.
                    9 -> _pageAnalyticsMetadata = PageAnalyticsMetadata.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Required fields are asserted with !!. If the response lacks title, _title is still
            // null and this throws NullPointerException, failing the whole parse. A missing
            // channelNumber, description, backgroundColor or stream simply stays null.
            return ChannelQuery.ChannelById(
                id = _id!!,
                title = _title!!,
                channelNumber = _channelNumber,
                description = _description,
                backgroundColor = _backgroundColor,
                imageAssets = _imageAssets!!,
                upcomingScheduleByHours = _upcomingScheduleByHours!!,
                stream = _stream,
                channelAvailability = _channelAvailability!!,
                pageAnalyticsMetadata = _pageAnalyticsMetadata!!
            )
        }

        /**
         * Field order follows RESPONSE_NAMES, and each value uses the same wrapper as in fromJson,
         * so the written JSON has the shape fromJson reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelQuery.ChannelById) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("channelNumber")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.channelNumber)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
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
            writer.name("pageAnalyticsMetadata")
            PageAnalyticsMetadata.obj(true).toJson(writer, customScalarAdapters, value.pageAnalyticsMetadata)
        }
    }

    /**
     * The only key read directly is __typename. Every other field of the image is read by
     * ImageAssetFragment in a second pass over the same object.
     */
    object ImageAsset : Adapter<ChannelQuery.ImageAsset> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelQuery.ImageAsset {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // rewind returns the reader to the start of the current object, which depends on the
            // caller having wrapped this adapter with obj(true). The fragment pass then sees all
            // fields, including the ones the loop above skipped.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return ChannelQuery.ImageAsset(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * __typename and the fragment's fields go into the same JSON object, matching the flat
         * shape that fromJson reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelQuery.ImageAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private, so only the enclosing adapter reaches it, and always after that adapter has
         * read __typename.
         */
        private object Fragments : Adapter<ChannelQuery.ImageAsset.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelQuery.ImageAsset.Fragments {
                // Rewinds again so the fragment read starts from the first field, wherever the
                // previous read left the reader.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return ChannelQuery.ImageAsset.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelQuery.ImageAsset.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    object UpcomingScheduleByHour : Adapter<ChannelQuery.UpcomingScheduleByHour> {
        val RESPONSE_NAMES: List<String> = listOf("id", "startDate", "endDate", "video", "title", "vodAvailable", "epgAvailability", "trackingMetadata")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelQuery.UpcomingScheduleByHour {
            var _id: String? = null
            var _startDate: Date? = null
            var _endDate: Date? = null
            var _video: ChannelQuery.Video? = null
            var _title: String? = null
            var _vodAvailable: Boolean? = null
            var _epgAvailability: ChannelQuery.EpgAvailability? = null
            var _trackingMetadata: ChannelQuery.TrackingMetadata? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // DateTime is a custom scalar. Its adapter is looked up in
                    // customScalarAdapters at parse time, so the client must have an adapter
                    // registered for DateTime that yields java.util.Date.
                    1 -> _startDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
                    2 -> _endDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
                    // Buffered like the other rewinding wrappers, and nullable, so a schedule
                    // entry without a video parses with video = null.
                    3 -> _video = Video.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _vodAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _epgAvailability = EpgAvailability.obj().nullable().fromJson(reader, customScalarAdapters)
                    // trackingMetadata is required but still buffered, since its adapter rewinds
                    // to read VideoPlaybackTrackingDataFragment.
                    7 -> _trackingMetadata = TrackingMetadata.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // An entry missing id, either date, vodAvailable or trackingMetadata throws here,
            // while video, title and epgAvailability may stay null.
            return ChannelQuery.UpcomingScheduleByHour(
                id = _id!!,
                startDate = _startDate!!,
                endDate = _endDate!!,
                video = _video,
                title = _title,
                vodAvailable = _vodAvailable!!,
                epgAvailability = _epgAvailability,
                trackingMetadata = _trackingMetadata!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelQuery.UpcomingScheduleByHour) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("startDate")
            // Dates are written through the same registered adapter, so their JSON form is
            // whatever that adapter produces.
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
            writer.name("trackingMetadata")
            TrackingMetadata.obj(true).toJson(writer, customScalarAdapters, value.trackingMetadata)
        }
    }

    /**
     * Follows the same two-pass pattern as ImageAsset: __typename first, then
     * EpgVideoAssetFragment read over the rewound object.
     */
    object Video : Adapter<ChannelQuery.Video> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelQuery.Video {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return ChannelQuery.Video(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelQuery.Video) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<ChannelQuery.Video.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelQuery.Video.Fragments {
                reader.rewind()
                val _epgVideoAssetFragment = EpgVideoAssetFragmentImpl_ResponseAdapter.EpgVideoAssetFragment.fromJson(reader, customScalarAdapters)

                return ChannelQuery.Video.Fragments(
                    epgVideoAssetFragment = _epgVideoAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelQuery.Video.Fragments) {
                EpgVideoAssetFragmentImpl_ResponseAdapter.EpgVideoAssetFragment.toJson(writer, customScalarAdapters, value.epgVideoAssetFragment)
            }
        }
    }

    /**
     * isBlocked is required and reason is optional. reason goes through
     * ContentBlockReason_ResponseAdapter, so its values are ContentBlockReason constants rather
     * than raw strings.
     */
    object EpgAvailability : Adapter<ChannelQuery.EpgAvailability> {
        val RESPONSE_NAMES: List<String> = listOf("isBlocked", "reason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelQuery.EpgAvailability {
            var _isBlocked: Boolean? = null
            var _reason: ContentBlockReason? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _reason = ContentBlockReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ChannelQuery.EpgAvailability(
                isBlocked = _isBlocked!!,
                reason = _reason
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelQuery.EpgAvailability) {
            writer.name("isBlocked")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
            writer.name("reason")
            ContentBlockReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
        }
    }

    /**
     * A wrapper whose fields come from VideoPlaybackTrackingDataFragment. It rewinds, so callers
     * must reach it through obj(true).
     */
    object TrackingMetadata : Adapter<ChannelQuery.TrackingMetadata> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelQuery.TrackingMetadata {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return ChannelQuery.TrackingMetadata(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelQuery.TrackingMetadata) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<ChannelQuery.TrackingMetadata.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelQuery.TrackingMetadata.Fragments {
                reader.rewind()
                val _videoPlaybackTrackingDataFragment = VideoPlaybackTrackingDataFragmentImpl_ResponseAdapter.VideoPlaybackTrackingDataFragment.fromJson(reader, customScalarAdapters)

                return ChannelQuery.TrackingMetadata.Fragments(
                    videoPlaybackTrackingDataFragment = _videoPlaybackTrackingDataFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelQuery.TrackingMetadata.Fragments) {
                VideoPlaybackTrackingDataFragmentImpl_ResponseAdapter.VideoPlaybackTrackingDataFragment.toJson(writer, customScalarAdapters, value.videoPlaybackTrackingDataFragment)
            }
        }
    }

    /**
     * Holds __typename and VideoStreamFragment for the channel's stream, read in two passes like
     * the other wrappers.
     */
    object Stream : Adapter<ChannelQuery.Stream> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelQuery.Stream {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return ChannelQuery.Stream(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelQuery.Stream) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<ChannelQuery.Stream.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelQuery.Stream.Fragments {
                reader.rewind()
                val _videoStreamFragment = VideoStreamFragmentImpl_ResponseAdapter.VideoStreamFragment.fromJson(reader, customScalarAdapters)

                return ChannelQuery.Stream.Fragments(
                    videoStreamFragment = _videoStreamFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelQuery.Stream.Fragments) {
                VideoStreamFragmentImpl_ResponseAdapter.VideoStreamFragment.toJson(writer, customScalarAdapters, value.videoStreamFragment)
            }
        }
    }

    /**
     * Has the same fields and logic as EpgAvailability but is bound to
     * ChannelQuery.ChannelAvailability, so the two adapters are not interchangeable. Unlike
     * epgAvailability, channelAvailability is required in ChannelById.
     */
    object ChannelAvailability : Adapter<ChannelQuery.ChannelAvailability> {
        val RESPONSE_NAMES: List<String> = listOf("isBlocked", "reason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelQuery.ChannelAvailability {
            var _isBlocked: Boolean? = null
            var _reason: ContentBlockReason? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _reason = ContentBlockReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ChannelQuery.ChannelAvailability(
                isBlocked = _isBlocked!!,
                reason = _reason
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelQuery.ChannelAvailability) {
            writer.name("isBlocked")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
            writer.name("reason")
            ContentBlockReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
        }
    }

    /**
     * Reads pageAnalyticsMetadata, whose fields come from AnalyticsTrackingMetadataFragment.
     * ChannelById requires it, so a missing object fails the parse.
     */
    object PageAnalyticsMetadata : Adapter<ChannelQuery.PageAnalyticsMetadata> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelQuery.PageAnalyticsMetadata {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return ChannelQuery.PageAnalyticsMetadata(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelQuery.PageAnalyticsMetadata) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Like the other Fragments holders, it rewinds before delegating, and it writes the
         * fragment's fields without adding a field name of its own.
         */
        private object Fragments : Adapter<ChannelQuery.PageAnalyticsMetadata.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChannelQuery.PageAnalyticsMetadata.Fragments {
                reader.rewind()
                val _analyticsTrackingMetadataFragment = AnalyticsTrackingMetadataFragmentImpl_ResponseAdapter.AnalyticsTrackingMetadataFragment.fromJson(reader, customScalarAdapters)

                return ChannelQuery.PageAnalyticsMetadata.Fragments(
                    analyticsTrackingMetadataFragment = _analyticsTrackingMetadataFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChannelQuery.PageAnalyticsMetadata.Fragments) {
                AnalyticsTrackingMetadataFragmentImpl_ResponseAdapter.AnalyticsTrackingMetadataFragment.toJson(writer, customScalarAdapters, value.analyticsTrackingMetadataFragment)
            }
        }
    }
}

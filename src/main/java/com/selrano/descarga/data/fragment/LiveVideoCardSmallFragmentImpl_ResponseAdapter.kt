/*
 * Converts LiveVideoCardSmallFragment and its nested types between JSON and objects, with one
 * Adapter object per type. Each fromJson loops over selectName with its RESPONSE_NAMES list and
 * stores every matched field in a local variable. It builds the object once the reader reports no
 * further listed name, and required fields are unwrapped with !!, so a missing one throws. The
 * wrapper types read only __typename, then rewind the reader and hand the same JSON object to the
 * adapter of the fragment they wrap, which is why they are wrapped with obj(true). Each toJson
 * writes the fields back in a fixed order, and a wrapped fragment's fields go into the same
 * object.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.type.DateTime
import java.util.Date

object LiveVideoCardSmallFragmentImpl_ResponseAdapter {
    /**
     * Reads and writes the card's fields without opening or closing the JSON object itself. A
     * caller, such as an obj() wrapper, must handle the enclosing braces.
     */
    object LiveVideoCardSmallFragment : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment> {
        /**
         * Each name's position is the index that selectName returns, and the when branches below
         * match on those numbers. Reordering this list without renumbering the branches assigns
         * values to the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("image", "logoImage", "stream", "schedule", "channelId", "channel", "clickTrackingJson")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment {
            // Locals start as null. For nullable fields, a missing key and a JSON null end up the
            // same, and only the !! checks below tell a missing required field apart.
            var _image: com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Image? = null
            var _logoImage: com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.LogoImage? = null
            var _stream: com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Stream? = null
            var _schedule: com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Schedule? = null
            var _channelId: String? = null
            var _channel: com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Channel? = null
            var _clickTrackingJson: Any? = null

            // If a name occurs twice in the object, the later value overwrites the earlier one.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the nested object so the Image adapter can rewind inside
                    // it. nullable() turns a JSON null into null before the object adapter is
                    // reached.
                    0 -> _image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _logoImage = LogoImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> _stream = Stream.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Schedule uses plain obj() because its adapter reads each field once and
                    // never rewinds.
                    3 -> _schedule = Schedule.obj().nullable().fromJson(reader, customScalarAdapters)
                    // channelId is the only field here read with StringAdapter and no nullable()
                    // wrapper, so a JSON null is not accepted as its value.
                    4 -> _channelId = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _channel = Channel.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // NullableAnyAdapter takes any JSON value, including null, without a fixed
                    // shape.
                    6 -> _clickTrackingJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // channelId!! throws a NullPointerException when the key never appeared. Every other
            // card field may stay null.
            return com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment(
                image = _image,
                logoImage = _logoImage,
                stream = _stream,
                schedule = _schedule,
                channelId = _channelId!!,
                channel = _channel,
                clickTrackingJson = _clickTrackingJson
            )
        }

        /**
         * Writes the keys in the fixed order of RESPONSE_NAMES, whatever order they were read in.
         * Null values pass through the nullable() wrappers and are written as JSON null rather
         * than skipped.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment) {
            writer.name("image")
            Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
            writer.name("logoImage")
            LogoImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.logoImage)
            writer.name("stream")
            Stream.obj(true).nullable().toJson(writer, customScalarAdapters, value.stream)
            writer.name("schedule")
            Schedule.obj().nullable().toJson(writer, customScalarAdapters, value.schedule)
            writer.name("channelId")
            StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
            writer.name("channel")
            Channel.obj(true).nullable().toJson(writer, customScalarAdapters, value.channel)
            writer.name("clickTrackingJson")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.clickTrackingJson)
        }
    }

    /**
     * Reads an Image object in two passes: first only __typename, then the whole object again for
     * ImageAssetFragment. The other single-field wrapper adapters below follow the same pattern,
     * each with its own wrapped fragment.
     */
    object Image : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Image> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Image {
            var ___typename: String? = null

            // This loop keeps only __typename. The fragment's own fields are read after the rewind
            // below.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns to the start of this object, which works because the caller buffered it with
            // obj(true). Without that buffering, the fragment adapter would find the object
            // already consumed.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // ___typename!! throws if the object had no __typename key, even when the fragment
            // data parsed.
            return com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Image(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename first, then lets the fragment adapter write its fields into the same
         * object. The output is therefore one flat object, not a nested one.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Image) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private because it expects a reader positioned inside an Image object.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Image.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Image.Fragments {
                // Rewinding here as well means this adapter reads from the object's start even if
                // its caller has not rewound.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Image.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Image.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Uses the same two-pass scheme as Image and also wraps ImageAssetFragment, applied to the
     * logoImage key.
     */
    object LogoImage : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.LogoImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.LogoImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Must come before Fragments reads. The card adapter's obj(true) buffering is what
            // makes this rewind possible.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.LogoImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.LogoImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.LogoImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.LogoImage.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.LogoImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.LogoImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * A two-pass wrapper like Image, except that the second pass parses VideoStreamFragment.
     */
    object Stream : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Stream> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Stream {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Stream(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Stream) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Stream.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Stream.Fragments {
                reader.rewind()
                val _videoStreamFragment = VideoStreamFragmentImpl_ResponseAdapter.VideoStreamFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Stream.Fragments(
                    videoStreamFragment = _videoStreamFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Stream.Fragments) {
                VideoStreamFragmentImpl_ResponseAdapter.VideoStreamFragment.toJson(writer, customScalarAdapters, value.videoStreamFragment)
            }
        }
    }

    /**
     * Unlike the wrapper adapters, Schedule reads all eight fields in a single pass and never
     * rewinds, which is why the card adapter wraps it with plain obj().
     */
    object Schedule : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Schedule> {
        val RESPONSE_NAMES: List<String> = listOf("id", "startDate", "endDate", "video", "imageAssets", "title", "vodAvailable", "trackingMetadata")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Schedule {
            var _id: String? = null
            var _startDate: Date? = null
            var _endDate: Date? = null
            var _video: com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Video? = null
            var _imageAssets: List<com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.ImageAsset>? = null
            var _title: String? = null
            var _vodAvailable: Boolean? = null
            var _trackingMetadata: com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.TrackingMetadata? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // startDate and endDate use whatever adapter customScalarAdapters has
                    // registered for the DateTime scalar. The date format on the wire is therefore
                    // set where those adapters are configured, not here.
                    1 -> _startDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
                    2 -> _endDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
                    // video may be null. When it is, nullable() returns null without calling the
                    // Video adapter.
                    3 -> _video = Video.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array element by element, and an empty array yields an
                    // empty list. A missing key leaves _imageAssets null, which fails at the !!
                    // below.
                    4 -> _imageAssets = ImageAsset.obj(true).list().fromJson(reader, customScalarAdapters)
                    // title is the only nullable scalar in Schedule.
                    5 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _vodAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // trackingMetadata has no nullable() wrapper, so a JSON null is not accepted
                    // as its value.
                    7 -> _trackingMetadata = TrackingMetadata.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Six of the eight fields are unwrapped with !!. For example, a schedule that lacks
            // endDate throws a NullPointerException here, after all the other fields have been
            // read.
            return com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Schedule(
                id = _id!!,
                startDate = _startDate!!,
                endDate = _endDate!!,
                video = _video,
                imageAssets = _imageAssets!!,
                title = _title,
                vodAvailable = _vodAvailable!!,
                trackingMetadata = _trackingMetadata!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Schedule) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("startDate")
            // Dates are written through the same registered DateTime adapter that reads them.
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.startDate)
            writer.name("endDate")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.endDate)
            writer.name("video")
            Video.obj(true).nullable().toJson(writer, customScalarAdapters, value.video)
            writer.name("imageAssets")
            // Each list element is written by the ImageAsset adapter, which writes __typename and
            // then the ImageAssetFragment fields into that element's object.
            ImageAsset.obj(true).list().toJson(writer, customScalarAdapters, value.imageAssets)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("vodAvailable")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.vodAvailable)
            writer.name("trackingMetadata")
            TrackingMetadata.obj(true).toJson(writer, customScalarAdapters, value.trackingMetadata)
        }
    }

    /**
     * A two-pass wrapper for EpgVideoAssetBasicFragment. It is reached only for a non-null
     * Schedule.video.
     */
    object Video : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Video> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Video {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Video(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Video) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Video.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Video.Fragments {
                reader.rewind()
                val _epgVideoAssetBasicFragment = EpgVideoAssetBasicFragmentImpl_ResponseAdapter.EpgVideoAssetBasicFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Video.Fragments(
                    epgVideoAssetBasicFragment = _epgVideoAssetBasicFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Video.Fragments) {
                EpgVideoAssetBasicFragmentImpl_ResponseAdapter.EpgVideoAssetBasicFragment.toJson(writer, customScalarAdapters, value.epgVideoAssetBasicFragment)
            }
        }
    }

    /**
     * Applied to each element of Schedule.imageAssets. Each element is buffered separately, so the
     * rewind returns to the start of that element, not of the array.
     */
    object ImageAsset : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.ImageAsset> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.ImageAsset {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.ImageAsset(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.ImageAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.ImageAsset.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.ImageAsset.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.ImageAsset.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.ImageAsset.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * A two-pass wrapper for VideoPlaybackTrackingDataFragment. It is required in Schedule, so
     * Schedule's toJson calls it for every Schedule it writes.
     */
    object TrackingMetadata : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.TrackingMetadata> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.TrackingMetadata {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.TrackingMetadata(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.TrackingMetadata) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.TrackingMetadata.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.TrackingMetadata.Fragments {
                reader.rewind()
                val _videoPlaybackTrackingDataFragment = VideoPlaybackTrackingDataFragmentImpl_ResponseAdapter.VideoPlaybackTrackingDataFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.TrackingMetadata.Fragments(
                    videoPlaybackTrackingDataFragment = _videoPlaybackTrackingDataFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.TrackingMetadata.Fragments) {
                VideoPlaybackTrackingDataFragmentImpl_ResponseAdapter.VideoPlaybackTrackingDataFragment.toJson(writer, customScalarAdapters, value.videoPlaybackTrackingDataFragment)
            }
        }
    }

    /**
     * A two-pass wrapper for EpgChannelFragmentNoSchedule, used for the card's nullable channel
     * key.
     */
    object Channel : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Channel> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Channel {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // As in the other wrappers, the rewind lets the channel fragment see the keys that the
            // __typename loop has already passed.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Channel(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Channel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Channel.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Channel.Fragments {
                // Rewinds again even though Channel.fromJson has just rewound, so this adapter
                // does not depend on where its caller left the reader.
                reader.rewind()
                val _epgChannelFragmentNoSchedule = EpgChannelFragmentNoScheduleImpl_ResponseAdapter.EpgChannelFragmentNoSchedule.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Channel.Fragments(
                    epgChannelFragmentNoSchedule = _epgChannelFragmentNoSchedule
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardSmallFragment.Channel.Fragments) {
                // Writes no __typename of its own, because Channel.toJson has already written it
                // before calling here.
                EpgChannelFragmentNoScheduleImpl_ResponseAdapter.EpgChannelFragmentNoSchedule.toJson(writer, customScalarAdapters, value.epgChannelFragmentNoSchedule)
            }
        }
    }
}

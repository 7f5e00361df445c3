/*
 * Converts live video card JSON objects to LiveVideoCardFragment values and back through Apollo
 * adapters. The outer adapter reads each key once and hands nested values to sibling adapters.
 * Most of those read __typename, rewind the buffered object and decode it again as a shared
 * fragment such as ImageAssetFragment or VideoStreamFragment. Schedule is the exception: it is
 * read in one streaming pass, converts its two DateTime values through the scalar adapter
 * registered in customScalarAdapters, and delegates video, image assets and tracking metadata to
 * wrapper adapters. Writing follows the same tree, flattening each wrapper's __typename and
 * fragment fields into one JSON object.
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

/**
 * Holds one stateless Adapter object per class in LiveVideoCardFragment. The private Fragments
 * objects inside each wrapper can only be reached through that wrapper.
 */
object LiveVideoCardFragmentImpl_ResponseAdapter {
    /**
     * Works on a reader that is already inside the card object and a writer that is already inside
     * one, since it neither opens nor closes an object itself.
     */
    object LiveVideoCardFragment : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardFragment> {
        /**
         * Positions in this list are the branch numbers in fromJson, so the list and the when must
         * change together.
         */
        val RESPONSE_NAMES: List<String> = listOf("image", "logoImage", "stream", "schedule", "channelId", "channel", "clickTrackingJson")

        /**
         * Only channelId is checked after the loop. Every other local may stay null, so a card
         * with just a channelId key still decodes.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardFragment {
            var _image: com.selrano.descarga.data.fragment.LiveVideoCardFragment.Image? = null
            var _logoImage: com.selrano.descarga.data.fragment.LiveVideoCardFragment.LogoImage? = null
            var _stream: com.selrano.descarga.data.fragment.LiveVideoCardFragment.Stream? = null
            var _schedule: com.selrano.descarga.data.fragment.LiveVideoCardFragment.Schedule? = null
            var _channelId: String? = null
            var _channel: com.selrano.descarga.data.fragment.LiveVideoCardFragment.Channel? = null
            var _clickTrackingJson: Any? = null

            // selectName skips keys absent from RESPONSE_NAMES and returns -1 at the end of the
            // object, which reaches else and stops the loop. Example:
            // {"channelId":"c1","stream":null} gives 4, then 2, then -1, leaving stream and all
            // other optional fields null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) is needed here because Image rewinds its object. nullable() turns
                    // a JSON null into null before Image is ever called.
                    0 -> _image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _logoImage = LogoImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> _stream = Stream.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Schedule uses obj() without buffering because its adapter reads each key
                    // once and never rewinds. Its own nested wrappers are buffered where Schedule
                    // reads them.
                    3 -> _schedule = Schedule.obj().nullable().fromJson(reader, customScalarAdapters)
                    // This is the one required key. StringAdapter rejects a JSON null here, and a
                    // missing key is caught by the !! below.
                    4 -> _channelId = StringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _channel = Channel.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // NullableAnyAdapter keeps any JSON value (object, array or primitive) as an
                    // untyped value, and stores null for a JSON null.
                    6 -> _clickTrackingJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The card is built only after the loop has consumed the whole object. If channelId
            // never appeared, the !! throws a NullPointerException and no card is returned.
            return com.selrano.descarga.data.fragment.LiveVideoCardFragment(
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
         * Writes all seven keys in declaration order, and emits a JSON null for each absent
         * optional value rather than dropping the key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardFragment) {
            writer.name("image")
            Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
            writer.name("logoImage")
            LogoImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.logoImage)
            writer.name("stream")
            Stream.obj(true).nullable().toJson(writer, customScalarAdapters, value.stream)
            writer.name("schedule")
            // As in fromJson, obj() wraps Schedule's output in a JSON object, and nullable()
            // writes null when there is no schedule.
            Schedule.obj().nullable().toJson(writer, customScalarAdapters, value.schedule)
            writer.name("channelId")
            StringAdapter.toJson(writer, customScalarAdapters, value.channelId)
            writer.name("channel")
            Channel.obj(true).nullable().toJson(writer, customScalarAdapters, value.channel)
            writer.name("clickTrackingJson")
            // A clickTrackingJson map or list is written back out as nested JSON by
            // NullableAnyAdapter.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.clickTrackingJson)
        }
    }

    /**
     * Reads the card image wrapper in two passes over one buffered object: __typename first, then
     * the whole object again as an ImageAssetFragment.
     */
    object Image : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardFragment.Image> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardFragment.Image {
            var ___typename: String? = null

            // RESPONSE_NAMES holds only __typename, so this loop skips every image field and ends
            // at the object's close.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // rewind returns to the first key of the buffered object. Dropping it would leave the
            // fragment adapter with nothing to read.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.LiveVideoCardFragment.Image(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * The output object carries __typename followed by the image fragment's fields. Fragments
         * has no key of its own in the JSON.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardFragment.Image) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardFragment.Image.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardFragment.Image.Fragments {
                // Rewinds itself as well, so the fragment always starts at the first key even if
                // the caller had not rewound.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.LiveVideoCardFragment.Image.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardFragment.Image.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Uses the same scheme as Image, for the optional logo image.
     */
    object LogoImage : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardFragment.LogoImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardFragment.LogoImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Has the same rewind requirement as Image: the logo fields are read only in this
            // second pass.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.LiveVideoCardFragment.LogoImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename and then the logo fragment's fields into one JSON object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardFragment.LogoImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardFragment.LogoImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardFragment.LogoImage.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.LiveVideoCardFragment.LogoImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardFragment.LogoImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Wrapper for the optional stream. Its second pass decodes the object as a VideoStreamFragment
     * instead of an image.
     */
    object Stream : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardFragment.Stream> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardFragment.Stream {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinding here lets VideoStreamFragment see every key of the stream object.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.LiveVideoCardFragment.Stream(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * The stream object is written as __typename followed by the VideoStreamFragment fields,
         * with no nested key for fragments.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardFragment.Stream) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardFragment.Stream.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardFragment.Stream.Fragments {
                reader.rewind()
                // The whole buffered stream object, __typename included, is offered to
                // VideoStreamFragmentImpl_ResponseAdapter.
                val _videoStreamFragment = VideoStreamFragmentImpl_ResponseAdapter.VideoStreamFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.LiveVideoCardFragment.Stream.Fragments(
                    videoStreamFragment = _videoStreamFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardFragment.Stream.Fragments) {
                VideoStreamFragmentImpl_ResponseAdapter.VideoStreamFragment.toJson(writer, customScalarAdapters, value.videoStreamFragment)
            }
        }
    }

    /**
     * Decodes the schedule object in a single streaming pass, with no __typename and no rewind,
     * which is why its callers may pass it unbuffered.
     */
    object Schedule : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardFragment.Schedule> {
        /**
         * Eight keys are mapped to branches 0 to 7 in fromJson; keep the order and the branch
         * numbers aligned.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "startDate", "endDate", "video", "imageAssets", "title", "vodAvailable", "trackingMetadata")

        /**
         * Locals start null. id, both dates, imageAssets, vodAvailable and trackingMetadata are
         * required and are checked with !! once the loop ends.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardFragment.Schedule {
            var _id: String? = null
            var _startDate: Date? = null
            var _endDate: Date? = null
            var _video: com.selrano.descarga.data.fragment.LiveVideoCardFragment.Video? = null
            var _imageAssets: List<com.selrano.descarga.data.fragment.LiveVideoCardFragment.ImageAsset>? = null
            var _title: String? = null
            var _vodAvailable: Boolean? = null
            var _trackingMetadata: com.selrano.descarga.data.fragment.LiveVideoCardFragment.TrackingMetadata? = null

            // Example: a schedule object without title or video ends with those two locals null,
            // which is allowed. A schedule without endDate throws at construction.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The Date comes from whatever adapter is registered for DateTime.type in
                    // customScalarAdapters. This code only requests the adapter by type and does
                    // no parsing itself.
                    1 -> _startDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
                    2 -> _endDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
                    // Each video value is buffered by obj(true) because Video rewinds; a JSON null
                    // gives null.
                    3 -> _video = Video.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Every element is buffered separately. An empty array gives an empty list,
                    // which is valid, while a JSON null or a missing key is not.
                    4 -> _imageAssets = ImageAsset.obj(true).list().fromJson(reader, customScalarAdapters)
                    5 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // vodAvailable must be a JSON boolean; there is no nullable fallback for it.
                    6 -> _vodAvailable = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // trackingMetadata is required, so it is buffered but not wrapped in
                    // nullable().
                    7 -> _trackingMetadata = TrackingMetadata.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Any missing required key surfaces here as a NullPointerException from !!, after the
            // whole schedule object has already been read.
            return com.selrano.descarga.data.fragment.LiveVideoCardFragment.Schedule(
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

        /**
         * Writes the keys in declaration order. Both dates go through the same registered DateTime
         * adapter used for reading, so their written form depends on that adapter.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardFragment.Schedule) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("startDate")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.startDate)
            writer.name("endDate")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.endDate)
            writer.name("video")
            Video.obj(true).nullable().toJson(writer, customScalarAdapters, value.video)
            writer.name("imageAssets")
            // An empty imageAssets list is written as []. Each element becomes one flat object
            // with __typename and the image fields.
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
     * Wrapper for a scheduled video, decoded in its second pass as an EpgVideoAssetFragment.
     */
    object Video : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardFragment.Video> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardFragment.Video {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The rewind lets EpgVideoAssetFragment read every key of this object, including the
            // ones the first pass skipped.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.LiveVideoCardFragment.Video(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardFragment.Video) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardFragment.Video.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardFragment.Video.Fragments {
                reader.rewind()
                // The second read starts from the first key of the video object, __typename
                // included.
                val _epgVideoAssetFragment = EpgVideoAssetFragmentImpl_ResponseAdapter.EpgVideoAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.LiveVideoCardFragment.Video.Fragments(
                    epgVideoAssetFragment = _epgVideoAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardFragment.Video.Fragments) {
                EpgVideoAssetFragmentImpl_ResponseAdapter.EpgVideoAssetFragment.toJson(writer, customScalarAdapters, value.epgVideoAssetFragment)
            }
        }
    }

    /**
     * Wrapper for one element of imageAssets. list() calls it once per element, each time on its
     * own buffered object.
     */
    object ImageAsset : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardFragment.ImageAsset> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardFragment.ImageAsset {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            // Fragments reads the element again from its first key, as an ImageAssetFragment.
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.LiveVideoCardFragment.ImageAsset(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardFragment.ImageAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardFragment.ImageAsset.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardFragment.ImageAsset.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.LiveVideoCardFragment.ImageAsset.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardFragment.ImageAsset.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Wrapper for the schedule's required tracking metadata, decoded in its second pass as a
     * VideoPlaybackTrackingDataFragment.
     */
    object TrackingMetadata : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardFragment.TrackingMetadata> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardFragment.TrackingMetadata {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // rewind relies on the buffered reader that Schedule supplies through obj(true).
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.LiveVideoCardFragment.TrackingMetadata(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Tracking metadata is written as one object holding __typename and the playback tracking
         * fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardFragment.TrackingMetadata) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardFragment.TrackingMetadata.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardFragment.TrackingMetadata.Fragments {
                reader.rewind()
                // Hands the whole buffered object to
                // VideoPlaybackTrackingDataFragmentImpl_ResponseAdapter.
                val _videoPlaybackTrackingDataFragment = VideoPlaybackTrackingDataFragmentImpl_ResponseAdapter.VideoPlaybackTrackingDataFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.LiveVideoCardFragment.TrackingMetadata.Fragments(
                    videoPlaybackTrackingDataFragment = _videoPlaybackTrackingDataFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardFragment.TrackingMetadata.Fragments) {
                VideoPlaybackTrackingDataFragmentImpl_ResponseAdapter.VideoPlaybackTrackingDataFragment.toJson(writer, customScalarAdapters, value.videoPlaybackTrackingDataFragment)
            }
        }
    }

    /**
     * Wrapper for the optional channel. Its second pass decodes the object as
     * EpgChannelFragmentNoSchedule.
     */
    object Channel : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardFragment.Channel> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardFragment.Channel {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // This rewind lets the channel fragment see the object from its first key.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.LiveVideoCardFragment.Channel(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename first, then the channel fragment's fields into the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardFragment.Channel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.LiveVideoCardFragment.Channel.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.LiveVideoCardFragment.Channel.Fragments {
                reader.rewind()
                // The channel fragment reads the same buffered object that supplied __typename, so
                // both values describe one JSON object.
                val _epgChannelFragmentNoSchedule = EpgChannelFragmentNoScheduleImpl_ResponseAdapter.EpgChannelFragmentNoSchedule.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.LiveVideoCardFragment.Channel.Fragments(
                    epgChannelFragmentNoSchedule = _epgChannelFragmentNoSchedule
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.LiveVideoCardFragment.Channel.Fragments) {
                // Writes the channel fragment's fields straight after __typename, inside the
                // object that the card's obj(true).nullable() wrapper opened.
                EpgChannelFragmentNoScheduleImpl_ResponseAdapter.EpgChannelFragmentNoSchedule.toJson(writer, customScalarAdapters, value.epgChannelFragmentNoSchedule)
            }
        }
    }
}

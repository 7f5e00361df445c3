/*
 * Converts VideoCarouselSmallFragment between JSON and its data class, with one adapter per nested
 * object. The top adapter reads 20 named fields and delegates dates to the DateTime custom scalar
 * adapter, enums to generated type adapters and nested objects to sibling adapters. Required
 * fields are checked with !! once the object ends. ImageAsset is the only nested adapter that
 * rewinds: it reads __typename, then re-reads the same object through ImageAssetFragment, so it is
 * wrapped with obj(true). Writing emits every field in RESPONSE_NAMES order, nulls included.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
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
import com.selrano.descarga.data.type.VideoType
import com.selrano.descarga.data.type.adapter.ContentBadge_ResponseAdapter
import com.selrano.descarga.data.type.adapter.ContentBlockReason_ResponseAdapter
import com.selrano.descarga.data.type.adapter.VideoType_ResponseAdapter
import java.util.Date

/**
 * As in the carousel adapter, model types are fully qualified because these adapter objects reuse
 * their simple names.
 */
object VideoCarouselSmallFragmentImpl_ResponseAdapter {
    /**
     * When called from the carousel Video.Fragments adapter, the reader has just been rewound to
     * the start of the video object. Because __typename is not listed here, it is skipped.
     */
    object VideoCarouselSmallFragment : Adapter<com.selrano.descarga.data.fragment.VideoCarouselSmallFragment> {
        /**
         * Twenty names. selectName returns a position in this list and the when branches use it;
         * for example "videoType" is 16 and "badges" is 19. The list and the branches must
         * therefore change together.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "title", "headline", "description", "dateModified", "dateReleased", "copyrightYear", "publishWindow", "copyrightOwners", "copyrightNotice", "supplier", "ratings", "keywords", "contentUsage", "genres", "language", "videoType", "vodAvailability", "imageAssets", "badges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselSmallFragment {
            var _id: String? = null
            var _title: String? = null
            var _headline: String? = null
            var _description: String? = null
            var _dateModified: Date? = null
            var _dateReleased: Date? = null
            var _copyrightYear: Int? = null
            var _publishWindow: com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.PublishWindow? = null
            var _copyrightOwners: List<com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.CopyrightOwner>? = null
            var _copyrightNotice: String? = null
            var _supplier: com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.Supplier? = null
            var _ratings: List<com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.Rating>? = null
            var _keywords: List<String>? = null
            var _contentUsage: com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.ContentUsage? = null
            var _genres: List<String>? = null
            var _language: String? = null
            var _videoType: VideoType? = null
            var _vodAvailability: com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.VodAvailability? = null
            var _imageAssets: List<com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.ImageAsset>? = null
            var _badges: List<ContentBadge>? = null

            // Fields may come in any order. Unlisted names are skipped, and -1 at the end of the
            // object breaks the loop; a repeated name overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // title is required here through StringAdapter, whereas the carousel root
                    // reads its own title as nullable.
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Dates go through the adapter registered for the DateTime custom scalar in
                    // customScalarAdapters, looked up on each read. nullable() intercepts JSON
                    // null, so the Date adapter only sees real values.
                    4 -> _dateModified = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    5 -> _dateReleased = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    6 -> _copyrightYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    7 -> _publishWindow = PublishWindow.obj().nullable().fromJson(reader, customScalarAdapters)
                    8 -> _copyrightOwners = CopyrightOwner.obj().list().fromJson(reader, customScalarAdapters)
                    9 -> _copyrightNotice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> _supplier = Supplier.obj().nullable().fromJson(reader, customScalarAdapters)
                    11 -> _ratings = Rating.obj().list().fromJson(reader, customScalarAdapters)
                    // keywords and genres are lists of non-null strings. [] yields an empty list,
                    // while a missing key fails the !! check below.
                    12 -> _keywords = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    13 -> _contentUsage = ContentUsage.obj().nullable().fromJson(reader, customScalarAdapters)
                    14 -> _genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    15 -> _language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // videoType is required and goes through its generated type adapter without
                    // nullable().
                    16 -> _videoType = VideoType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // vodAvailability is a required object, so it has obj() but no nullable().
                    17 -> _vodAvailability = VodAvailability.obj().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each array element separately because ImageAsset.fromJson
                    // rewinds within that element.
                    18 -> _imageAssets = ImageAsset.obj(true).list().fromJson(reader, customScalarAdapters)
                    19 -> _badges = ContentBadge_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.VideoCarouselSmallFragment(
                id = _id!!,
                title = _title!!,
                headline = _headline,
                description = _description,
                dateModified = _dateModified,
                dateReleased = _dateReleased,
                copyrightYear = _copyrightYear,
                publishWindow = _publishWindow,
                copyrightOwners = _copyrightOwners!!,
                copyrightNotice = _copyrightNotice,
                supplier = _supplier,
                ratings = _ratings!!,
                keywords = _keywords!!,
                contentUsage = _contentUsage,
                genres = _genres!!,
                language = _language,
                videoType = _videoType!!,
                vodAvailability = _vodAvailability!!,
                imageAssets = _imageAssets!!,
                badges = _badges!!
            )
        }

        /**
         * Writes all 20 keys in RESPONSE_NAMES order without opening or closing the object;
         * nullable fields are written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselSmallFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("headline")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("dateModified")
            // Writing uses the same DateTime adapter lookup, so the scalar adapter is needed for
            // serialising as well as parsing.
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.dateModified)
            writer.name("dateReleased")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.dateReleased)
            writer.name("copyrightYear")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.copyrightYear)
            writer.name("publishWindow")
            PublishWindow.obj().nullable().toJson(writer, customScalarAdapters, value.publishWindow)
            writer.name("copyrightOwners")
            CopyrightOwner.obj().list().toJson(writer, customScalarAdapters, value.copyrightOwners)
            writer.name("copyrightNotice")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyrightNotice)
            writer.name("supplier")
            Supplier.obj().nullable().toJson(writer, customScalarAdapters, value.supplier)
            writer.name("ratings")
            Rating.obj().list().toJson(writer, customScalarAdapters, value.ratings)
            writer.name("keywords")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.keywords)
            writer.name("contentUsage")
            ContentUsage.obj().nullable().toJson(writer, customScalarAdapters, value.contentUsage)
            writer.name("genres")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
            writer.name("language")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
            writer.name("videoType")
            VideoType_ResponseAdapter.toJson(writer, customScalarAdapters, value.videoType)
            writer.name("vodAvailability")
            VodAvailability.obj().toJson(writer, customScalarAdapters, value.vodAvailability)
            writer.name("imageAssets")
            ImageAsset.obj(true).list().toJson(writer, customScalarAdapters, value.imageAssets)
            writer.name("badges")
            ContentBadge_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.badges)
        }
    }

    /**
     * Both dates are optional, so {} gives a PublishWindow with null endDate and startDate.
     */
    object PublishWindow : Adapter<com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.PublishWindow> {
        val RESPONSE_NAMES: List<String> = listOf("endDate", "startDate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.PublishWindow {
            var _endDate: Date? = null
            var _startDate: Date? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _endDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _startDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.PublishWindow(
                endDate = _endDate,
                startDate = _startDate
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.PublishWindow) {
            writer.name("endDate")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.endDate)
            writer.name("startDate")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.startDate)
        }
    }

    object CopyrightOwner : Adapter<com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.CopyrightOwner> {
        val RESPONSE_NAMES: List<String> = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.CopyrightOwner {
            var _name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.CopyrightOwner(
                name = _name
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.CopyrightOwner) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    object Supplier : Adapter<com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.Supplier> {
        val RESPONSE_NAMES: List<String> = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.Supplier {
            var _name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.Supplier(
                name = _name
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.Supplier) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Only ratingSubValues is required. A rating without that key throws NullPointerException,
     * while [] is accepted.
     */
    object Rating : Adapter<com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.Rating> {
        val RESPONSE_NAMES: List<String> = listOf("ratingValue", "ratingSubValues", "ratingSourceLink")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.Rating {
            var _ratingValue: String? = null
            var _ratingSubValues: List<String>? = null
            var _ratingSourceLink: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _ratingValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _ratingSubValues = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    2 -> _ratingSourceLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.Rating(
                ratingValue = _ratingValue,
                ratingSubValues = _ratingSubValues!!,
                ratingSourceLink = _ratingSourceLink
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.Rating) {
            writer.name("ratingValue")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratingValue)
            writer.name("ratingSubValues")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.ratingSubValues)
            writer.name("ratingSourceLink")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratingSourceLink)
        }
    }

    /**
     * userDownloadable uses NullableBooleanAdapter, so it has three states: true, false, or null
     * when the value is null or the key is omitted.
     */
    object ContentUsage : Adapter<com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.ContentUsage> {
        val RESPONSE_NAMES: List<String> = listOf("userDownloadable")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.ContentUsage {
            var _userDownloadable: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _userDownloadable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.ContentUsage(
                userDownloadable = _userDownloadable
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.ContentUsage) {
            writer.name("userDownloadable")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.userDownloadable)
        }
    }

    /**
     * isBlocked is a required Boolean and reason an optional enum. They are read independently, so
     * a blocked item may still have a null reason.
     */
    object VodAvailability : Adapter<com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.VodAvailability> {
        val RESPONSE_NAMES: List<String> = listOf("isBlocked", "reason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.VodAvailability {
            var _isBlocked: Boolean? = null
            var _reason: ContentBlockReason? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() turns a JSON null reason into null before the enum adapter is
                    // called.
                    1 -> _reason = ContentBlockReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.VodAvailability(
                isBlocked = _isBlocked!!,
                reason = _reason
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.VodAvailability) {
            writer.name("isBlocked")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
            writer.name("reason")
            ContentBlockReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
        }
    }

    /**
     * Reads each image asset in two passes: __typename first, then a rewind so the
     * ImageAssetFragment adapter reads the same object.
     */
    object ImageAsset : Adapter<com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.ImageAsset> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.ImageAsset {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinding relies on the buffered element that obj(true) provides at the call site.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is required: an asset without it throws NullPointerException.
            return com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.ImageAsset(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename, then lets the fragment adapter add its fields to the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.ImageAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Rewinds on entry, so the fragment adapter always starts at the first key of the asset
         * object.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.ImageAsset.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.ImageAsset.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.ImageAsset.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselSmallFragment.ImageAsset.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }
}

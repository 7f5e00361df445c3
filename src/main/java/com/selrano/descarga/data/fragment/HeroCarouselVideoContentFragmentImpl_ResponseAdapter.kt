/*
 * Converts HeroCarouselVideoContentFragment and its nested classes to and from JSON through
 * Apollo's streaming JsonReader and JsonWriter, with one Adapter object per class. The top-level
 * adapter hands each sub-object to its sibling adapter, wrapped by obj(), nullable() and list(),
 * so decoding descends field by field through one shared reader. The adapters that own a
 * RESPONSE_NAMES list gather fields into local nullable variables in whatever order they arrive.
 * They then build the data class and assert the required fields with !!. ImageAsset and
 * DetailPageAnalyticsMetadata read __typename, rewind, and pass the same object to a fragment
 * adapter, which works only because their call sites wrap them with obj(true).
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
import com.selrano.descarga.data.type.ContentVertical
import com.selrano.descarga.data.type.ContributorRole
import com.selrano.descarga.data.type.DateTime
import com.selrano.descarga.data.type.VideoType
import com.selrano.descarga.data.type.adapter.ContentBadge_ResponseAdapter
import com.selrano.descarga.data.type.adapter.ContentBlockReason_ResponseAdapter
import com.selrano.descarga.data.type.adapter.ContentVertical_ResponseAdapter
import com.selrano.descarga.data.type.adapter.ContributorRole_ResponseAdapter
import com.selrano.descarga.data.type.adapter.VideoType_ResponseAdapter
import java.util.Date

/**
 * Groups the adapters so they refer to each other by short names such as VodAvailability. Inside
 * this object those short names mean the adapter objects, which is why the data classes are always
 * spelled out with their full package path.
 */
object HeroCarouselVideoContentFragmentImpl_ResponseAdapter {
    object HeroCarouselVideoContentFragment : Adapter<com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment> {
        /**
         * A name's position in this list is the number its when branch matches on, so
         * "vodAvailability" at index 5 lands in branch 5. Inserting or reordering names without
         * renumbering the branches would store values in the wrong variables.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "dateModified", "dateReleased", "copyrightYear", "withinPublishWindow", "vodAvailability", "publishWindow", "contentUsage", "ratings", "language", "title", "description", "headline", "keywords", "genres", "contributors", "copyrightNotice", "copyrightOwners", "supplier", "imageAssets", "contentVertical", "videoType", "badges", "detailPageAnalyticsMetadata")

        /**
         * Reads the fields of one object without calling beginObject or endObject itself. The
         * sub-adapters in this file are reached through obj(), which opens and closes the braces
         * around the call.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment {
            // Every field starts as null so that absence can be told apart at the end: nullable
            // fields keep null, and required fields fail at their !!.
            var _id: String? = null
            var _dateModified: Date? = null
            var _dateReleased: Date? = null
            var _copyrightYear: Int? = null
            var _withinPublishWindow: Boolean? = null
            var _vodAvailability: com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.VodAvailability? = null
            var _publishWindow: com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.PublishWindow? = null
            var _contentUsage: com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.ContentUsage? = null
            var _ratings: List<com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.Rating>? = null
            var _language: String? = null
            var _title: String? = null
            var _description: String? = null
            var _headline: String? = null
            var _keywords: List<String>? = null
            var _genres: List<String>? = null
            var _contributors: List<com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.Contributor>? = null
            var _copyrightNotice: String? = null
            var _copyrightOwners: List<com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.CopyrightOwner>? = null
            var _supplier: com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.Supplier? = null
            var _imageAssets: List<com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.ImageAsset>? = null
            var _contentVertical: ContentVertical? = null
            var _videoType: VideoType? = null
            var _badges: List<ContentBadge>? = null
            var _detailPageAnalyticsMetadata: com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.DetailPageAnalyticsMetadata? = null

            // The loop runs until selectName returns an index with no branch, and the else branch
            // then ends reading. If a key appears twice, its later value overwrites the earlier
            // one.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The Date comes from whatever adapter customScalarAdapters holds for the
                    // DateTime scalar. nullable() turns a JSON null into null instead of passing
                    // it to that adapter.
                    1 -> _dateModified = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    2 -> _dateReleased = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _copyrightYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // Read without nullable() because withinPublishWindow is a non-null Boolean in
                    // the data class.
                    4 -> _withinPublishWindow = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // obj() opens the nested JSON object, runs the VodAvailability adapter below
                    // inside it, then closes it, so that adapter sees only isBlocked and reason.
                    5 -> _vodAvailability = VodAvailability.obj().fromJson(reader, customScalarAdapters)
                    6 -> _publishWindow = PublishWindow.obj().nullable().fromJson(reader, customScalarAdapters)
                    7 -> _contentUsage = ContentUsage.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Reads an array of rating objects. The elements are not wrapped in
                    // nullable(), so each entry must be an object. An empty array yields an empty
                    // list, which passes the !! check below.
                    8 -> _ratings = Rating.obj().list().fromJson(reader, customScalarAdapters)
                    9 -> _language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    12 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // StringAdapter.list() reads an array of plain strings, with no nullable() on
                    // the elements.
                    13 -> _keywords = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    14 -> _genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    15 -> _contributors = Contributor.obj().list().fromJson(reader, customScalarAdapters)
                    16 -> _copyrightNotice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    17 -> _copyrightOwners = CopyrightOwner.obj().list().fromJson(reader, customScalarAdapters)
                    18 -> _supplier = Supplier.obj().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the whole image object before ImageAsset reads it. That is
                    // what lets ImageAsset call reader.rewind() and read the same keys a second
                    // time for ImageAssetFragment.
                    19 -> _imageAssets = ImageAsset.obj(true).list().fromJson(reader, customScalarAdapters)
                    20 -> _contentVertical = ContentVertical_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    21 -> _videoType = VideoType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    22 -> _badges = ContentBadge_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
                    // Buffered for the same reason as imageAssets: the DetailPageAnalyticsMetadata
                    // adapter also rewinds.
                    23 -> _detailPageAnalyticsMetadata = DetailPageAnalyticsMetadata.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Required fields are unwrapped with !!, so a response missing id, title or any other
            // non-null field throws a NullPointerException here instead of building a partial
            // object. For example, a body with every key except videoType gets through all the
            // earlier arguments and then fails at videoType.
            return com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment(
                id = _id!!,
                dateModified = _dateModified,
                dateReleased = _dateReleased,
                copyrightYear = _copyrightYear,
                withinPublishWindow = _withinPublishWindow!!,
                vodAvailability = _vodAvailability!!,
                publishWindow = _publishWindow,
                contentUsage = _contentUsage,
                ratings = _ratings!!,
                language = _language,
                title = _title!!,
                description = _description,
                headline = _headline,
                keywords = _keywords!!,
                genres = _genres!!,
                contributors = _contributors!!,
                copyrightNotice = _copyrightNotice,
                copyrightOwners = _copyrightOwners!!,
                supplier = _supplier,
                imageAssets = _imageAssets!!,
                contentVertical = _contentVertical,
                videoType = _videoType!!,
                badges = _badges!!,
                detailPageAnalyticsMetadata = _detailPageAnalyticsMetadata!!
            )
        }

        /**
         * Writes the fields in RESPONSE_NAMES order, each name followed by its value, and writes a
         * null nullable field as JSON null rather than leaving it out. It emits no beginObject or
         * endObject, so the caller must already have opened the enclosing object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("dateModified")
            // Uses the same DateTime adapter lookup as fromJson, so a Date written here goes back
            // through the same scalar conversion on reading.
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.dateModified)
            writer.name("dateReleased")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.dateReleased)
            writer.name("copyrightYear")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.copyrightYear)
            writer.name("withinPublishWindow")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.withinPublishWindow)
            writer.name("vodAvailability")
            VodAvailability.obj().toJson(writer, customScalarAdapters, value.vodAvailability)
            writer.name("publishWindow")
            PublishWindow.obj().nullable().toJson(writer, customScalarAdapters, value.publishWindow)
            writer.name("contentUsage")
            ContentUsage.obj().nullable().toJson(writer, customScalarAdapters, value.contentUsage)
            writer.name("ratings")
            Rating.obj().list().toJson(writer, customScalarAdapters, value.ratings)
            writer.name("language")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.language)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("headline")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
            writer.name("keywords")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.keywords)
            writer.name("genres")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
            writer.name("contributors")
            Contributor.obj().list().toJson(writer, customScalarAdapters, value.contributors)
            writer.name("copyrightNotice")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyrightNotice)
            writer.name("copyrightOwners")
            CopyrightOwner.obj().list().toJson(writer, customScalarAdapters, value.copyrightOwners)
            writer.name("supplier")
            Supplier.obj().nullable().toJson(writer, customScalarAdapters, value.supplier)
            writer.name("imageAssets")
            // obj(true) is kept on the writing side as well, matching the wrapping used when
            // reading.
            ImageAsset.obj(true).list().toJson(writer, customScalarAdapters, value.imageAssets)
            writer.name("contentVertical")
            ContentVertical_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.contentVertical)
            writer.name("videoType")
            VideoType_ResponseAdapter.toJson(writer, customScalarAdapters, value.videoType)
            writer.name("badges")
            ContentBadge_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.badges)
            writer.name("detailPageAnalyticsMetadata")
            DetailPageAnalyticsMetadata.obj(true).toJson(writer, customScalarAdapters, value.detailPageAnalyticsMetadata)
        }
    }

    /**
     * Handles the object under vodAvailability, always reached through obj() from the top-level
     * adapter.
     */
    object VodAvailability : Adapter<com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.VodAvailability> {
        val RESPONSE_NAMES: List<String> = listOf("isBlocked", "reason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.VodAvailability {
            var _isBlocked: Boolean? = null
            var _reason: ContentBlockReason? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // reason ends up null both when the key is missing and when it holds JSON
                    // null; the two cases are not distinguished.
                    1 -> _reason = ContentBlockReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For {"isBlocked": true} the result is VodAvailability(isBlocked = true, reason =
            // null). For {"reason": null} alone, isBlocked stays null and the !! throws.
            return com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.VodAvailability(
                isBlocked = _isBlocked!!,
                reason = _reason
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.VodAvailability) {
            writer.name("isBlocked")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
            writer.name("reason")
            // A null reason is written as JSON null, so "reason" is always present in the output.
            ContentBlockReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
        }
    }

    object PublishWindow : Adapter<com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.PublishWindow> {
        val RESPONSE_NAMES: List<String> = listOf("endDate", "startDate")

        /**
         * Both dates are optional and no order between them is checked. {"startDate": null} yields
         * PublishWindow(endDate = null, startDate = null), and so does {}.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.PublishWindow {
            var _endDate: Date? = null
            var _startDate: Date? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _endDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _startDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.PublishWindow(
                endDate = _endDate,
                startDate = _startDate
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.PublishWindow) {
            writer.name("endDate")
            // endDate is written before startDate, following the RESPONSE_NAMES order.
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.endDate)
            writer.name("startDate")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.startDate)
        }
    }

    object ContentUsage : Adapter<com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.ContentUsage> {
        val RESPONSE_NAMES: List<String> = listOf("userDownloadable")

        /**
         * Two levels of null are possible. contentUsage may itself be null in the parent, and a
         * present ContentUsage may still carry userDownloadable = null, so readers of the flag
         * must handle both.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.ContentUsage {
            var _userDownloadable: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _userDownloadable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.ContentUsage(
                userDownloadable = _userDownloadable
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.ContentUsage) {
            writer.name("userDownloadable")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.userDownloadable)
        }
    }

    object Rating : Adapter<com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.Rating> {
        val RESPONSE_NAMES: List<String> = listOf("ratingSourceLink", "ratingSubValues", "ratingValue")

        /**
         * ratingSubValues is the only required field here. An object with just ratingValue set
         * fails at the !! below, while {"ratingSubValues": []} gives a Rating with both strings
         * null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.Rating {
            var _ratingSourceLink: String? = null
            var _ratingSubValues: List<String>? = null
            var _ratingValue: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _ratingSourceLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Each sub-value must be a string, since the element adapter is not wrapped in
                    // nullable().
                    1 -> _ratingSubValues = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    2 -> _ratingValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.Rating(
                ratingSourceLink = _ratingSourceLink,
                ratingSubValues = _ratingSubValues!!,
                ratingValue = _ratingValue
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.Rating) {
            writer.name("ratingSourceLink")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratingSourceLink)
            writer.name("ratingSubValues")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.ratingSubValues)
            writer.name("ratingValue")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratingValue)
        }
    }

    object Contributor : Adapter<com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.Contributor> {
        val RESPONSE_NAMES: List<String> = listOf("name", "roles")

        /**
         * roles must be present but may be an empty array. Each role goes through
         * ContributorRole_ResponseAdapter, and name may be null or absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.Contributor {
            var _name: String? = null
            var _roles: List<ContributorRole>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _roles = ContributorRole_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.Contributor(
                name = _name,
                roles = _roles!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.Contributor) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("roles")
            ContributorRole_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.roles)
        }
    }

    object CopyrightOwner : Adapter<com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.CopyrightOwner> {
        val RESPONSE_NAMES: List<String> = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.CopyrightOwner {
            var _name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.CopyrightOwner(
                name = _name
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.CopyrightOwner) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    object Supplier : Adapter<com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.Supplier> {
        val RESPONSE_NAMES: List<String> = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.Supplier {
            var _name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.Supplier(
                name = _name
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.Supplier) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Decodes one image object in two passes over the same buffered data. The loop picks out
     * __typename, then the reader is rewound so Fragments can decode the ImageAssetFragment fields
     * from the same keys. Without obj(true) at the call site the reader could not go back.
     */
    object ImageAsset : Adapter<com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.ImageAsset> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.ImageAsset {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // __typename is read with the non-null StringAdapter and asserted with !!
                    // below, so an image object without it throws.
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns to the start of the buffered object, which the loop above has moved through,
            // before the fragment pass.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.ImageAsset(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.ImageAsset) {
            // Writes __typename, then lets the fragment adapter write its fields into the same
            // open object with no key of their own. This mirrors how fromJson reads both from one
            // object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private, so it is reached only through ImageAsset's own fromJson and toJson.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.ImageAsset.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.ImageAsset.Fragments {
                // Rewinds on its own so that it reads from the object's start, whatever position
                // the caller left the reader in.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.ImageAsset.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.ImageAsset.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Works the same way as ImageAsset, with AnalyticsTrackingMetadataFragment as the fragment
     * read from the same object after __typename.
     */
    object DetailPageAnalyticsMetadata : Adapter<com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.DetailPageAnalyticsMetadata> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.DetailPageAnalyticsMetadata {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Goes back to the start of the buffered object, which requires the obj(true) wrapping
            // at the top-level call site.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.DetailPageAnalyticsMetadata(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * The fragment's fields follow __typename inside the same object, matching the
         * single-object shape that fromJson reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.DetailPageAnalyticsMetadata) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Like ImageAsset.Fragments: private, rewinds before delegating, and writes the fragment's
         * fields with no enclosing name.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.DetailPageAnalyticsMetadata.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.DetailPageAnalyticsMetadata.Fragments {
                reader.rewind()
                val _analyticsTrackingMetadataFragment = AnalyticsTrackingMetadataFragmentImpl_ResponseAdapter.AnalyticsTrackingMetadataFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.DetailPageAnalyticsMetadata.Fragments(
                    analyticsTrackingMetadataFragment = _analyticsTrackingMetadataFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselVideoContentFragment.DetailPageAnalyticsMetadata.Fragments) {
                AnalyticsTrackingMetadataFragmentImpl_ResponseAdapter.AnalyticsTrackingMetadataFragment.toJson(writer, customScalarAdapters, value.analyticsTrackingMetadataFragment)
            }
        }
    }
}

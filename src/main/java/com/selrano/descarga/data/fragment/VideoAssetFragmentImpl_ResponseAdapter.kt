/*
 * Converts between Apollo JSON readers and writers and the VideoAssetFragment data classes, with
 * one Adapter object for each class. Each fromJson loops over the keys of the current object by
 * calling selectName against that adapter's RESPONSE_NAMES. It keeps each value in a nullable
 * local and then builds the data class, asserting required values with !!. Each toJson writes its
 * keys in a fixed order and never opens or closes the object itself. Objects that carry a
 * __typename are read twice: once for __typename, then after rewind() by a nested Fragments
 * adapter that hands the whole object to another fragment's adapter.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.selrano.descarga.data.type.ContentBadge
import com.selrano.descarga.data.type.ContentBlockReason
import com.selrano.descarga.data.type.DateTime
import com.selrano.descarga.data.type.VideoType
import com.selrano.descarga.data.type.adapter.ContentBadge_ResponseAdapter
import com.selrano.descarga.data.type.adapter.ContentBlockReason_ResponseAdapter
import com.selrano.descarga.data.type.adapter.VideoType_ResponseAdapter
import java.util.Date

/**
 * Each adapter inside has the same simple name as the data class it handles, which is why
 * signatures spell out the fully qualified class name.
 */
object VideoAssetFragmentImpl_ResponseAdapter {
    /**
     * Inside this object the bare name VideoAssetFragment means the adapter object itself, so the
     * data class is always written with its full package path.
     */
    object VideoAssetFragment : Adapter<com.selrano.descarga.data.fragment.VideoAssetFragment> {
        /**
         * The position of each name is the index that selectName returns and the when branch below
         * matches. Inserting, removing or reordering a name therefore means moving the matching
         * branch: for example, "title" sits at index 9 and fills _title.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "dateModified", "dateReleased", "copyrightYear", "publishWindow", "vodAvailability", "contentUsage", "ratings", "language", "title", "description", "headline", "keywords", "copyrightNotice", "copyrightOwners", "supplier", "imageAssets", "videoType", "videoTypeData", "genres", "badges", "detailPageAnalyticsMetadata")

        /**
         * No beginObject or endObject call appears here, so the reader must already be inside the
         * object. Keys may arrive in any order because each is matched by name. A key that repeats
         * overwrites its earlier value, since every branch is a plain assignment.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoAssetFragment {
            // Every local starts as null. After the loop, null in a required field means its key
            // never arrived, while optional fields simply keep null.
            var _id: String? = null
            var _dateModified: Date? = null
            var _dateReleased: Date? = null
            var _copyrightYear: Int? = null
            var _publishWindow: com.selrano.descarga.data.fragment.VideoAssetFragment.PublishWindow? = null
            var _vodAvailability: com.selrano.descarga.data.fragment.VideoAssetFragment.VodAvailability? = null
            var _contentUsage: com.selrano.descarga.data.fragment.VideoAssetFragment.ContentUsage? = null
            var _ratings: List<com.selrano.descarga.data.fragment.VideoAssetFragment.Rating>? = null
            var _language: String? = null
            var _title: String? = null
            var _description: String? = null
            var _headline: String? = null
            var _keywords: List<String>? = null
            var _copyrightNotice: String? = null
            var _copyrightOwners: List<com.selrano.descarga.data.fragment.VideoAssetFragment.CopyrightOwner>? = null
            var _supplier: com.selrano.descarga.data.fragment.VideoAssetFragment.Supplier? = null
            var _imageAssets: List<com.selrano.descarga.data.fragment.VideoAssetFragment.ImageAsset>? = null
            var _videoType: VideoType? = null
            var _videoTypeData: com.selrano.descarga.data.fragment.VideoAssetFragment.VideoTypeData? = null
            var _genres: List<String>? = null
            var _badges: List<ContentBadge>? = null
            var _detailPageAnalyticsMetadata: com.selrano.descarga.data.fragment.VideoAssetFragment.DetailPageAnalyticsMetadata? = null

            // selectName yields the index of the next matching key. Any other result falls to else
            // and ends the loop, after which the locals hold whatever was found.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // DateTime is a custom scalar, so its conversion comes from the adapter
                    // registered for DateTime.type in customScalarAdapters, typed here as
                    // producing java.util.Date. nullable() turns a JSON null into a null Date.
                    1 -> _dateModified = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    2 -> _dateReleased = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _copyrightYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _publishWindow = PublishWindow.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Unlike publishWindow and contentUsage, this has no nullable() wrapper, which
                    // matches the non-null vodAvailability property. A JSON null here cannot
                    // become null.
                    5 -> _vodAvailability = VodAvailability.obj().fromJson(reader, customScalarAdapters)
                    6 -> _contentUsage = ContentUsage.obj().nullable().fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array element by element, using the Rating adapter
                    // inside obj(). An empty array gives an empty list, which passes the later !!
                    // check.
                    7 -> _ratings = Rating.obj().list().fromJson(reader, customScalarAdapters)
                    8 -> _language = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    9 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    10 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    11 -> _headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Keyword elements go through StringAdapter with no nullable wrapper, matching
                    // the non-null items of List<String>.
                    12 -> _keywords = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    13 -> _copyrightNotice = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    14 -> _copyrightOwners = CopyrightOwner.obj().list().fromJson(reader, customScalarAdapters)
                    15 -> _supplier = Supplier.obj().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) requests the buffered object form, which lets ImageAsset.fromJson
                    // call rewind() and read the same element again. obj() without the flag is
                    // used only for the adapters in this file that never rewind.
                    16 -> _imageAssets = ImageAsset.obj(true).list().fromJson(reader, customScalarAdapters)
                    17 -> _videoType = VideoType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // Buffered for the same reason as imageAssets: VideoTypeData.fromJson rewinds
                    // once for each type check that passes.
                    18 -> _videoTypeData = VideoTypeData.obj(true).fromJson(reader, customScalarAdapters)
                    19 -> _genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    // Each badge is an enum value decoded by ContentBadge_ResponseAdapter. With no
                    // nullable wrapper, both the list and its items are required.
                    20 -> _badges = ContentBadge_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
                    // Also buffered, because DetailPageAnalyticsMetadata.fromJson rewinds to hand
                    // the object to its wrapped fragment.
                    21 -> _detailPageAnalyticsMetadata = DetailPageAnalyticsMetadata.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.VideoAssetFragment(
                id = _id!!,
                dateModified = _dateModified,
                dateReleased = _dateReleased,
                copyrightYear = _copyrightYear,
                publishWindow = _publishWindow,
                vodAvailability = _vodAvailability!!,
                contentUsage = _contentUsage,
                ratings = _ratings!!,
                language = _language,
                title = _title!!,
                description = _description,
                headline = _headline,
                keywords = _keywords!!,
                copyrightNotice = _copyrightNotice,
                copyrightOwners = _copyrightOwners!!,
                supplier = _supplier,
                imageAssets = _imageAssets!!,
                videoType = _videoType!!,
                videoTypeData = _videoTypeData!!,
                genres = _genres!!,
                badges = _badges!!,
                detailPageAnalyticsMetadata = _detailPageAnalyticsMetadata!!
            )
        }

        /**
         * Writes all 22 keys in RESPONSE_NAMES order, each as writer.name followed by the value's
         * adapter. Null optional values are still written, as JSON null through the nullable
         * wrappers, so every one of these keys appears in the output.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoAssetFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("dateModified")
            // Uses the same registered DateTime adapter lookup as fromJson, so changing the Date
            // type means changing both directions together.
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.dateModified)
            writer.name("dateReleased")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.dateReleased)
            writer.name("copyrightYear")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.copyrightYear)
            writer.name("publishWindow")
            PublishWindow.obj().nullable().toJson(writer, customScalarAdapters, value.publishWindow)
            writer.name("vodAvailability")
            VodAvailability.obj().toJson(writer, customScalarAdapters, value.vodAvailability)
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
            writer.name("copyrightNotice")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.copyrightNotice)
            writer.name("copyrightOwners")
            CopyrightOwner.obj().list().toJson(writer, customScalarAdapters, value.copyrightOwners)
            writer.name("supplier")
            Supplier.obj().nullable().toJson(writer, customScalarAdapters, value.supplier)
            writer.name("imageAssets")
            // Uses the same obj(true) form as the reading side, so both directions wrap each image
            // element the same way.
            ImageAsset.obj(true).list().toJson(writer, customScalarAdapters, value.imageAssets)
            writer.name("videoType")
            VideoType_ResponseAdapter.toJson(writer, customScalarAdapters, value.videoType)
            writer.name("videoTypeData")
            VideoTypeData.obj(true).toJson(writer, customScalarAdapters, value.videoTypeData)
            writer.name("genres")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
            writer.name("badges")
            ContentBadge_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.badges)
            writer.name("detailPageAnalyticsMetadata")
            DetailPageAnalyticsMetadata.obj(true).toJson(writer, customScalarAdapters, value.detailPageAnalyticsMetadata)
        }
    }

    /**
     * Both dates are optional, so fromJson returns a PublishWindow even for an empty JSON object,
     * with both fields null.
     */
    object PublishWindow : Adapter<com.selrano.descarga.data.fragment.VideoAssetFragment.PublishWindow> {
        val RESPONSE_NAMES: List<String> = listOf("endDate", "startDate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoAssetFragment.PublishWindow {
            var _endDate: Date? = null
            var _startDate: Date? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each date is converted by the registered DateTime adapter, as in the
                    // top-level adapter. A JSON null skips the conversion and gives null.
                    0 -> _endDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _startDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.VideoAssetFragment.PublishWindow(
                endDate = _endDate,
                startDate = _startDate
            )
        }

        /**
         * Both keys are written even when their values are null, so the written object always has
         * endDate and startDate.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoAssetFragment.PublishWindow) {
            writer.name("endDate")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.endDate)
            writer.name("startDate")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.startDate)
        }
    }

    /**
     * isBlocked is required and reason is optional. An object with a reason but no isBlocked fails
     * at the !! below, while isBlocked alone gives reason = null.
     */
    object VodAvailability : Adapter<com.selrano.descarga.data.fragment.VideoAssetFragment.VodAvailability> {
        val RESPONSE_NAMES: List<String> = listOf("isBlocked", "reason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoAssetFragment.VodAvailability {
            var _isBlocked: Boolean? = null
            var _reason: ContentBlockReason? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // The block reason enum is nullable, so a JSON null and an absent key both
                    // leave reason as null.
                    1 -> _reason = ContentBlockReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.VideoAssetFragment.VodAvailability(
                isBlocked = _isBlocked!!,
                reason = _reason
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoAssetFragment.VodAvailability) {
            writer.name("isBlocked")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
            writer.name("reason")
            ContentBlockReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
        }
    }

    /**
     * Wraps a single optional flag. userDownloadable is null both when the key is absent and when
     * it is JSON null, so this value cannot tell those two cases apart.
     */
    object ContentUsage : Adapter<com.selrano.descarga.data.fragment.VideoAssetFragment.ContentUsage> {
        val RESPONSE_NAMES: List<String> = listOf("userDownloadable")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoAssetFragment.ContentUsage {
            var _userDownloadable: Boolean? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableBooleanAdapter maps true, false and JSON null directly onto
                    // Boolean?.
                    0 -> _userDownloadable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.VideoAssetFragment.ContentUsage(
                userDownloadable = _userDownloadable
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoAssetFragment.ContentUsage) {
            writer.name("userDownloadable")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.userDownloadable)
        }
    }

    /**
     * Only ratingSubValues is required; ratingValue and ratingSourceLink may be absent or null.
     */
    object Rating : Adapter<com.selrano.descarga.data.fragment.VideoAssetFragment.Rating> {
        val RESPONSE_NAMES: List<String> = listOf("ratingValue", "ratingSubValues", "ratingSourceLink")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoAssetFragment.Rating {
            var _ratingValue: String? = null
            var _ratingSubValues: List<String>? = null
            var _ratingSourceLink: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _ratingValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Elements use StringAdapter with no nullable wrapper, matching the non-null
                    // items of List<String>. An empty array still satisfies the !! below.
                    1 -> _ratingSubValues = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    2 -> _ratingSourceLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.VideoAssetFragment.Rating(
                ratingValue = _ratingValue,
                ratingSubValues = _ratingSubValues!!,
                ratingSourceLink = _ratingSourceLink
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoAssetFragment.Rating) {
            writer.name("ratingValue")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratingValue)
            writer.name("ratingSubValues")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.ratingSubValues)
            writer.name("ratingSourceLink")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratingSourceLink)
        }
    }

    /**
     * Reads one object with a single optional name key. An empty object yields name = null, and no
     * key here is required.
     */
    object CopyrightOwner : Adapter<com.selrano.descarga.data.fragment.VideoAssetFragment.CopyrightOwner> {
        val RESPONSE_NAMES: List<String> = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoAssetFragment.CopyrightOwner {
            var _name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableStringAdapter accepts JSON null, so a present key holding null and a
                    // missing key give the same result.
                    0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.VideoAssetFragment.CopyrightOwner(
                name = _name
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoAssetFragment.CopyrightOwner) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    object Supplier : Adapter<com.selrano.descarga.data.fragment.VideoAssetFragment.Supplier> {
        val RESPONSE_NAMES: List<String> = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoAssetFragment.Supplier {
            var _name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.VideoAssetFragment.Supplier(
                name = _name
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoAssetFragment.Supplier) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Reads one image element whose fields belong to ImageAssetFragment. Only __typename is read
     * here directly. The rest depends on the caller's obj(true) having supplied a buffered reader
     * that supports rewind().
     */
    object ImageAsset : Adapter<com.selrano.descarga.data.fragment.VideoAssetFragment.ImageAsset> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoAssetFragment.ImageAsset {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // __typename is read with the non-null StringAdapter and asserted with !!
                    // below, so every image element must carry it.
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The loop has already moved through the object. rewind() returns to its start so the
            // fragment adapter can see every field, including keys other than __typename.
            reader.rewind()
            // Fragments is read after __typename so that both come from one JSON object, and the
            // resulting ImageAsset holds both views of it.
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.VideoAssetFragment.ImageAsset(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename, then the fragment's fields into the same object with no key in
         * between. The output is one flat object, like the input.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoAssetFragment.ImageAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private because only ImageAsset uses it. It has no RESPONSE_NAMES, since it never
         * selects keys and delegates the whole object.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.VideoAssetFragment.ImageAsset.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoAssetFragment.ImageAsset.Fragments {
                // Rewinds again on its own, so it reads from the object's start wherever the
                // caller left the reader.
                reader.rewind()
                // ImageAssetFragment's adapter reads the same fields that the enclosing ImageAsset
                // adapter already walked past.
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.VideoAssetFragment.ImageAsset.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            /**
             * No writer.name call comes before the delegate, so the fragment's keys land directly
             * in the enclosing object.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoAssetFragment.ImageAsset.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Reads a value whose concrete type is chosen by __typename, with one optional field for each
     * possible type.
     */
    object VideoTypeData : Adapter<com.selrano.descarga.data.fragment.VideoAssetFragment.VideoTypeData> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * The first pass reads only __typename. Each type check that passes then rewinds and reads
         * the whole object again with that type's adapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoAssetFragment.VideoTypeData {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            var _asVideoTypeExtraData: com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeExtraData? = null
            // Each check names one type, so it passes only when __typename equals that name. With
            // "VideoTypeMovieData", this check and the next two fail and only the movie branch
            // runs.
            if (possibleTypes("VideoTypeExtraData").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                // rewind() is needed because the __typename loop has already moved through the
                // object.
                reader.rewind()
                _asVideoTypeExtraData = AsVideoTypeExtraData.fromJson(reader, customScalarAdapters)
            }

            var _asVideoTypeSeriesData: com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeSeriesData? = null
            // The checks are independent ifs rather than else branches. Because each names a
            // different type, at most one of them can pass.
            if (possibleTypes("VideoTypeSeriesData").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asVideoTypeSeriesData = AsVideoTypeSeriesData.fromJson(reader, customScalarAdapters)
            }

            var _asVideoTypeEpisodeData: com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeEpisodeData? = null
            // Episode branch, using the same pattern of a type check, then rewind, then a full
            // read.
            if (possibleTypes("VideoTypeEpisodeData").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asVideoTypeEpisodeData = AsVideoTypeEpisodeData.fromJson(reader, customScalarAdapters)
            }

            var _asVideoTypeMovieData: com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeMovieData? = null
            // An unrecognised type name passes none of the four checks. Every as* field stays null
            // while __typename still records the name.
            if (possibleTypes("VideoTypeMovieData").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asVideoTypeMovieData = AsVideoTypeMovieData.fromJson(reader, customScalarAdapters)
            }

            // __typename is the only required value here. A missing __typename throws at !! after
            // the four checks have run.
            return com.selrano.descarga.data.fragment.VideoAssetFragment.VideoTypeData(
                __typename = ___typename!!,
                asVideoTypeExtraData = _asVideoTypeExtraData,
                asVideoTypeSeriesData = _asVideoTypeSeriesData,
                asVideoTypeEpisodeData = _asVideoTypeEpisodeData,
                asVideoTypeMovieData = _asVideoTypeMovieData
            )
        }

        /**
         * Writes __typename, then the fields of whichever as* value is present into the same
         * object. Null branches are left out entirely rather than written as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoAssetFragment.VideoTypeData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.asVideoTypeExtraData != null) {
                AsVideoTypeExtraData.toJson(writer, customScalarAdapters, value.asVideoTypeExtraData)
            }
            if (value.asVideoTypeSeriesData != null) {
                AsVideoTypeSeriesData.toJson(writer, customScalarAdapters, value.asVideoTypeSeriesData)
            }
            if (value.asVideoTypeEpisodeData != null) {
                AsVideoTypeEpisodeData.toJson(writer, customScalarAdapters, value.asVideoTypeEpisodeData)
            }
            if (value.asVideoTypeMovieData != null) {
                AsVideoTypeMovieData.toJson(writer, customScalarAdapters, value.asVideoTypeMovieData)
            }
        }
    }

    /**
     * Reached from VideoTypeData only after its check matched VideoTypeExtraData. Keeps __typename
     * plus the VideoTypeExtraFragment read from the same object.
     */
    object AsVideoTypeExtraData : Adapter<com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeExtraData> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeExtraData {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds so the fragment adapter starts at the first key, as in ImageAsset.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeExtraData(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeExtraData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Delegates the whole object to VideoTypeExtraFragment's adapter; it reads and writes no
         * key of its own.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeExtraData.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeExtraData.Fragments {
                reader.rewind()
                val _videoTypeExtraFragment = VideoTypeExtraFragmentImpl_ResponseAdapter.VideoTypeExtraFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeExtraData.Fragments(
                    videoTypeExtraFragment = _videoTypeExtraFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeExtraData.Fragments) {
                VideoTypeExtraFragmentImpl_ResponseAdapter.VideoTypeExtraFragment.toJson(writer, customScalarAdapters, value.videoTypeExtraFragment)
            }
        }
    }

    /**
     * Same two-pass shape as AsVideoTypeExtraData, here wrapping VideoTypeSeriesSmallFragment for
     * the series branch.
     */
    object AsVideoTypeSeriesData : Adapter<com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeSeriesData> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeSeriesData {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            // The Fragments read starts from the object's beginning, after the __typename pass has
            // consumed it.
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeSeriesData(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeSeriesData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeSeriesData.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeSeriesData.Fragments {
                reader.rewind()
                // VideoTypeSeriesSmallFragment's adapter receives the whole series object,
                // including __typename.
                val _videoTypeSeriesSmallFragment = VideoTypeSeriesSmallFragmentImpl_ResponseAdapter.VideoTypeSeriesSmallFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeSeriesData.Fragments(
                    videoTypeSeriesSmallFragment = _videoTypeSeriesSmallFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeSeriesData.Fragments) {
                VideoTypeSeriesSmallFragmentImpl_ResponseAdapter.VideoTypeSeriesSmallFragment.toJson(writer, customScalarAdapters, value.videoTypeSeriesSmallFragment)
            }
        }
    }

    /**
     * Episode branch, with the same shape, wrapping VideoTypeEpisodeFragment.
     */
    object AsVideoTypeEpisodeData : Adapter<com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeEpisodeData> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeEpisodeData {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            // Rewind before the fragment read so the episode fields are visible from the first
            // key.
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeEpisodeData(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeEpisodeData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeEpisodeData.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeEpisodeData.Fragments {
                reader.rewind()
                // The episode fragment is built from the same JSON object already checked to have
                // __typename "VideoTypeEpisodeData".
                val _videoTypeEpisodeFragment = VideoTypeEpisodeFragmentImpl_ResponseAdapter.VideoTypeEpisodeFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeEpisodeData.Fragments(
                    videoTypeEpisodeFragment = _videoTypeEpisodeFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeEpisodeData.Fragments) {
                VideoTypeEpisodeFragmentImpl_ResponseAdapter.VideoTypeEpisodeFragment.toJson(writer, customScalarAdapters, value.videoTypeEpisodeFragment)
            }
        }
    }

    /**
     * Movie branch, with the same shape, wrapping VideoTypeMovieFragment.
     */
    object AsVideoTypeMovieData : Adapter<com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeMovieData> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeMovieData {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            // Rewind before the fragment read, as in the other three branches.
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeMovieData(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeMovieData) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeMovieData.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeMovieData.Fragments {
                reader.rewind()
                // The movie fragment is read from the whole object that passed the
                // "VideoTypeMovieData" check.
                val _videoTypeMovieFragment = VideoTypeMovieFragmentImpl_ResponseAdapter.VideoTypeMovieFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeMovieData.Fragments(
                    videoTypeMovieFragment = _videoTypeMovieFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoAssetFragment.AsVideoTypeMovieData.Fragments) {
                VideoTypeMovieFragmentImpl_ResponseAdapter.VideoTypeMovieFragment.toJson(writer, customScalarAdapters, value.videoTypeMovieFragment)
            }
        }
    }

    /**
     * Uses the same two-pass reading as ImageAsset, but for a single required object: __typename
     * first, then AnalyticsTrackingMetadataFragment from the same fields. There is no type check,
     * so the fragment is read whatever __typename holds.
     */
    object DetailPageAnalyticsMetadata : Adapter<com.selrano.descarga.data.fragment.VideoAssetFragment.DetailPageAnalyticsMetadata> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoAssetFragment.DetailPageAnalyticsMetadata {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns to the object's start; Fragments.fromJson rewinds once more before
            // delegating.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.VideoAssetFragment.DetailPageAnalyticsMetadata(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoAssetFragment.DetailPageAnalyticsMetadata) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Fragments adapter that reads from and writes to the enclosing object's own fields, with
         * no key of its own.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.VideoAssetFragment.DetailPageAnalyticsMetadata.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoAssetFragment.DetailPageAnalyticsMetadata.Fragments {
                reader.rewind()
                // The analytics fragment's adapter is given the full object, so any of its fields
                // may sit alongside __typename.
                val _analyticsTrackingMetadataFragment = AnalyticsTrackingMetadataFragmentImpl_ResponseAdapter.AnalyticsTrackingMetadataFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.VideoAssetFragment.DetailPageAnalyticsMetadata.Fragments(
                    analyticsTrackingMetadataFragment = _analyticsTrackingMetadataFragment
                )
            }

            /**
             * Writes the analytics fragment's fields straight into the enclosing object after
             * __typename. toJson output therefore keeps the flat shape that fromJson reads.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoAssetFragment.DetailPageAnalyticsMetadata.Fragments) {
                AnalyticsTrackingMetadataFragmentImpl_ResponseAdapter.AnalyticsTrackingMetadataFragment.toJson(writer, customScalarAdapters, value.analyticsTrackingMetadataFragment)
            }
        }
    }
}

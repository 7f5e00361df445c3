/*
 * Reads and writes VideoBasicFragment and each of its nested objects as JSON through Apollo's
 * Adapter interface, with one adapter object per nested type. Every fromJson collects fields into
 * nullable locals by looping on reader.selectName over its RESPONSE_NAMES. It then builds the data
 * class and asserts the fields the model declares non-null. Every toJson writes the same names
 * back in a fixed order. The image-asset adapter reads one JSON object twice, first for __typename
 * and then, after a rewind, for the nested ImageAssetFragment; the parent therefore wraps it with
 * obj(true).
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
import com.selrano.descarga.data.type.VideoType
import com.selrano.descarga.data.type.adapter.ContentBadge_ResponseAdapter
import com.selrano.descarga.data.type.adapter.ContentBlockReason_ResponseAdapter
import com.selrano.descarga.data.type.adapter.VideoType_ResponseAdapter
import java.util.Date

/**
 * Groups the adapters; nested fields call them by their short names, such as VodAvailability and
 * Rating, which resolve to the sibling objects here rather than to the data classes.
 */
object VideoBasicFragmentImpl_ResponseAdapter {
    object VideoBasicFragment : Adapter<com.selrano.descarga.data.fragment.VideoBasicFragment> {
        /**
         * The position of each name is the index that selectName returns and that the when
         * branches in fromJson match on. For example, "title" is index 1, so reordering this list
         * without renumbering the branches would put values into the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "title", "description", "dateReleased", "copyrightYear", "vodAvailability", "ratings", "keywords", "copyrightOwners", "imageAssets", "videoType", "genres", "badges")

        /**
         * Each field starts as null so that a field absent from the response can be told apart
         * from one that was read. Nullable fields pass through as they are, and required ones are
         * asserted when the object is built.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoBasicFragment {
            var _id: String? = null
            var _title: String? = null
            var _description: String? = null
            var _dateReleased: Date? = null
            var _copyrightYear: Int? = null
            var _vodAvailability: com.selrano.descarga.data.fragment.VideoBasicFragment.VodAvailability? = null
            var _ratings: List<com.selrano.descarga.data.fragment.VideoBasicFragment.Rating>? = null
            var _keywords: List<String>? = null
            var _copyrightOwners: List<com.selrano.descarga.data.fragment.VideoBasicFragment.CopyrightOwner>? = null
            var _imageAssets: List<com.selrano.descarga.data.fragment.VideoBasicFragment.ImageAsset>? = null
            var _videoType: VideoType? = null
            var _genres: List<String>? = null
            var _badges: List<ContentBadge>? = null

            // Runs until selectName returns an index with no branch, which ends the field loop for
            // this object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // DateTime is a custom scalar, so its Date adapter is looked up in
                    // customScalarAdapters at run time. The nullable() wrapper turns a JSON null
                    // into a null Date.
                    3 -> _dateReleased = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    4 -> _copyrightYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // obj() wraps the adapter so that it consumes the surrounding JSON object as
                    // well as its fields.
                    5 -> _vodAvailability = VodAvailability.obj().fromJson(reader, customScalarAdapters)
                    // list() reads a JSON array and applies the element adapter to each entry, so
                    // every rating is parsed by the Rating adapter below.
                    6 -> _ratings = Rating.obj().list().fromJson(reader, customScalarAdapters)
                    7 -> _keywords = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    8 -> _copyrightOwners = CopyrightOwner.obj().list().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each image object so that ImageAsset.fromJson can rewind
                    // within it and read it a second time for the fragment.
                    9 -> _imageAssets = ImageAsset.obj(true).list().fromJson(reader, customScalarAdapters)
                    10 -> _videoType = VideoType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    11 -> _genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    // Badges are enum values decoded one per array element by the ContentBadge
                    // adapter.
                    12 -> _badges = ContentBadge_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.VideoBasicFragment(
                id = _id!!,
                title = _title!!,
                description = _description,
                dateReleased = _dateReleased,
                copyrightYear = _copyrightYear,
                vodAvailability = _vodAvailability!!,
                ratings = _ratings!!,
                keywords = _keywords!!,
                copyrightOwners = _copyrightOwners!!,
                imageAssets = _imageAssets!!,
                videoType = _videoType!!,
                genres = _genres!!,
                badges = _badges!!
            )
        }

        /**
         * Writes every field, including nulls through the nullable adapters, in the same order as
         * RESPONSE_NAMES, so that the output can be read back by fromJson above.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoBasicFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("dateReleased")
            // Uses the same custom-scalar lookup as fromJson, so the Date is written in whatever
            // form the registered DateTime adapter produces.
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.dateReleased)
            writer.name("copyrightYear")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.copyrightYear)
            writer.name("vodAvailability")
            VodAvailability.obj().toJson(writer, customScalarAdapters, value.vodAvailability)
            writer.name("ratings")
            Rating.obj().list().toJson(writer, customScalarAdapters, value.ratings)
            writer.name("keywords")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.keywords)
            writer.name("copyrightOwners")
            CopyrightOwner.obj().list().toJson(writer, customScalarAdapters, value.copyrightOwners)
            writer.name("imageAssets")
            // Keeps the same obj(true) wrapping as the read path for image assets.
            ImageAsset.obj(true).list().toJson(writer, customScalarAdapters, value.imageAssets)
            writer.name("videoType")
            VideoType_ResponseAdapter.toJson(writer, customScalarAdapters, value.videoType)
            writer.name("genres")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
            writer.name("badges")
            ContentBadge_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.badges)
        }
    }

    /**
     * Reads and writes the availability object, where isBlocked is required and reason is an
     * optional enum.
     */
    object VodAvailability : Adapter<com.selrano.descarga.data.fragment.VideoBasicFragment.VodAvailability> {
        val RESPONSE_NAMES: List<String> = listOf("isBlocked", "reason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoBasicFragment.VodAvailability {
            var _isBlocked: Boolean? = null
            var _reason: ContentBlockReason? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() lets an explicit JSON null for reason decode to null instead of
                    // reaching the enum adapter.
                    1 -> _reason = ContentBlockReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A response without isBlocked throws here, while a missing reason leaves the block
            // reason null.
            return com.selrano.descarga.data.fragment.VideoBasicFragment.VodAvailability(
                isBlocked = _isBlocked!!,
                reason = _reason
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoBasicFragment.VodAvailability) {
            writer.name("isBlocked")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
            writer.name("reason")
            ContentBlockReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
        }
    }

    /**
     * Reads and writes one rating entry, in which only the sub-value list is required.
     */
    object Rating : Adapter<com.selrano.descarga.data.fragment.VideoBasicFragment.Rating> {
        val RESPONSE_NAMES: List<String> = listOf("ratingValue", "ratingSubValues", "ratingSourceLink")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoBasicFragment.Rating {
            var _ratingValue: String? = null
            var _ratingSubValues: List<String>? = null
            var _ratingSourceLink: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _ratingValue = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The list itself and each of its strings must be non-null, because
                    // StringAdapter is not wrapped in nullable().
                    1 -> _ratingSubValues = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    2 -> _ratingSourceLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.VideoBasicFragment.Rating(
                ratingValue = _ratingValue,
                ratingSubValues = _ratingSubValues!!,
                ratingSourceLink = _ratingSourceLink
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoBasicFragment.Rating) {
            writer.name("ratingValue")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratingValue)
            writer.name("ratingSubValues")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.ratingSubValues)
            writer.name("ratingSourceLink")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratingSourceLink)
        }
    }

    object CopyrightOwner : Adapter<com.selrano.descarga.data.fragment.VideoBasicFragment.CopyrightOwner> {
        val RESPONSE_NAMES: List<String> = listOf("name")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoBasicFragment.CopyrightOwner {
            var _name: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.VideoBasicFragment.CopyrightOwner(
                name = _name
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoBasicFragment.CopyrightOwner) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        }
    }

    /**
     * Reads only __typename itself and leaves every other field of the object to the
     * ImageAssetFragment adapter.
     */
    object ImageAsset : Adapter<com.selrano.descarga.data.fragment.VideoBasicFragment.ImageAsset> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoBasicFragment.ImageAsset {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Moves the reader back to the start of the current object so the fragment sees all of
            // its fields, including those skipped by the loop above. This depends on the buffered
            // reader supplied by obj(true) in the parent.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.VideoBasicFragment.ImageAsset(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename and then the fragment's fields into the same JSON object, so the
         * fragment adds no nested key of its own.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoBasicFragment.ImageAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Exists only to produce the Fragments holder and is used just by ImageAsset.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.VideoBasicFragment.ImageAsset.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoBasicFragment.ImageAsset.Fragments {
                // Rewinds again so the fragment adapter starts at the first field of the object,
                // whatever the caller has read before.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.VideoBasicFragment.ImageAsset.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            /**
             * Writes no field name, so the fragment's fields are merged directly into the
             * enclosing image object.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoBasicFragment.ImageAsset.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }
}

/*
 * Converts EpgVideoAssetFragment and its nested VodAvailability and Rating values between JSON and
 * Kotlin objects. Each adapter's fromJson walks the fields of an object the caller has already
 * opened and keeps each known field in a local variable. It then builds the data class, failing
 * when a required field is missing. Each toJson writes the same field names in a fixed order into
 * an object the caller has opened. The top adapter reaches the nested adapters through obj(),
 * which opens and closes their objects, and through list(), which handles the arrays.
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
import com.selrano.descarga.data.type.ContentBlockReason
import com.selrano.descarga.data.type.VideoType
import com.selrano.descarga.data.type.adapter.ContentBlockReason_ResponseAdapter
import com.selrano.descarga.data.type.adapter.VideoType_ResponseAdapter

object EpgVideoAssetFragmentImpl_ResponseAdapter {
    object EpgVideoAssetFragment : Adapter<com.selrano.descarga.data.fragment.EpgVideoAssetFragment> {
        /**
         * A name's index in this list is its branch number in fromJson, so reordering the names
         * without renumbering the when branches puts values into the wrong fields; for example,
         * "videoType" is index 6.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "title", "description", "copyrightYear", "vodAvailability", "ratings", "videoType", "genres")

        /**
         * Field order in the JSON does not matter, because each name is matched wherever it
         * appears, and a name seen twice keeps its last value. A required field missing from the
         * input leaves its variable null, so the `!!` below throws NullPointerException. Missing
         * nullable fields such as description simply stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgVideoAssetFragment {
            var _id: String? = null
            var _title: String? = null
            var _description: String? = null
            var _copyrightYear: Int? = null
            var _vodAvailability: com.selrano.descarga.data.fragment.EpgVideoAssetFragment.VodAvailability? = null
            var _ratings: List<com.selrano.descarga.data.fragment.EpgVideoAssetFragment.Rating>? = null
            var _videoType: VideoType? = null
            var _genres: List<String>? = null

            while (true) {
                // selectName gives the position of the current name in RESPONSE_NAMES; any result
                // without a branch, as at the end of the object, leaves the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _copyrightYear = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // obj() opens and closes the nested object around VodAvailability's own field
                    // loop.
                    4 -> _vodAvailability = VodAvailability.obj().fromJson(reader, customScalarAdapters)
                    // Reads an array whose elements must each be a non-null rating object; an
                    // empty array gives an empty list.
                    5 -> _ratings = Rating.obj().list().fromJson(reader, customScalarAdapters)
                    6 -> _videoType = VideoType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // Genres must be present as an array of non-null strings.
                    7 -> _genres = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.EpgVideoAssetFragment(
                id = _id!!,
                title = _title!!,
                description = _description,
                copyrightYear = _copyrightYear,
                vodAvailability = _vodAvailability!!,
                ratings = _ratings!!,
                videoType = _videoType!!,
                genres = _genres!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgVideoAssetFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            StringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
            writer.name("copyrightYear")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.copyrightYear)
            writer.name("vodAvailability")
            VodAvailability.obj().toJson(writer, customScalarAdapters, value.vodAvailability)
            writer.name("ratings")
            Rating.obj().list().toJson(writer, customScalarAdapters, value.ratings)
            writer.name("videoType")
            VideoType_ResponseAdapter.toJson(writer, customScalarAdapters, value.videoType)
            writer.name("genres")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.genres)
        }
    }

    /**
     * Reads and writes the availability object, where isBlocked is required and reason is
     * optional.
     */
    object VodAvailability : Adapter<com.selrano.descarga.data.fragment.EpgVideoAssetFragment.VodAvailability> {
        val RESPONSE_NAMES: List<String> = listOf("isBlocked", "reason")

        /**
         * Example: {"isBlocked": true, "reason": null} and {"isBlocked": true} both give isBlocked
         * = true with reason = null, while an object without isBlocked throws at the `!!`.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgVideoAssetFragment.VodAvailability {
            var _isBlocked: Boolean? = null
            var _reason: ContentBlockReason? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() lets a JSON null reason through as null before the enum adapter
                    // sees it.
                    1 -> _reason = ContentBlockReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.EpgVideoAssetFragment.VodAvailability(
                isBlocked = _isBlocked!!,
                reason = _reason
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgVideoAssetFragment.VodAvailability) {
            writer.name("isBlocked")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
            writer.name("reason")
            ContentBlockReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
        }
    }

    /**
     * Reads and writes one rating entry; only ratingSubValues is required, and it must be an array
     * of non-null strings, which may be empty.
     */
    object Rating : Adapter<com.selrano.descarga.data.fragment.EpgVideoAssetFragment.Rating> {
        val RESPONSE_NAMES: List<String> = listOf("ratingValue", "ratingSubValues", "ratingSourceLink")

        /**
         * Example: {"ratingSubValues": []} yields Rating(null, emptyList(), null), but
         * {"ratingValue": "x"} on its own throws because ratingSubValues stays null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.EpgVideoAssetFragment.Rating {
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

            return com.selrano.descarga.data.fragment.EpgVideoAssetFragment.Rating(
                ratingValue = _ratingValue,
                ratingSubValues = _ratingSubValues!!,
                ratingSourceLink = _ratingSourceLink
            )
        }

        /**
         * Always writes all three names, emitting null for a missing ratingValue or
         * ratingSourceLink rather than leaving the key out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.EpgVideoAssetFragment.Rating) {
            writer.name("ratingValue")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratingValue)
            writer.name("ratingSubValues")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.ratingSubValues)
            writer.name("ratingSourceLink")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ratingSourceLink)
        }
    }
}

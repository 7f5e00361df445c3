/*
 * Converts a SportsEventContentSmallFragment between Apollo's JsonReader/JsonWriter and its data
 * classes. It follows the same scheme as the full sports event content adapter but covers ten
 * top-level keys, without pageAnalyticsMetadata, and its PlaybackData has no stream. The root
 * adapter loops over keys with selectName, passes each value to a nested adapter and checks the
 * required ones when constructing the result. Image and team wrappers read __typename, then rewind
 * their buffered object and pass it whole to the shared image and team fragment adapters. The two
 * adapter sets are independent, so a field added to one has no effect on the other.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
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
import com.selrano.descarga.data.type.SportsEventPublishState
import com.selrano.descarga.data.type.adapter.ContentBadge_ResponseAdapter
import com.selrano.descarga.data.type.adapter.ContentBlockReason_ResponseAdapter
import com.selrano.descarga.data.type.adapter.SportsEventPublishState_ResponseAdapter
import java.util.Date

/**
 * As in the full adapter, names such as ImageAsset and Tournament inside this object resolve to
 * the adapter objects below. The data classes are therefore written with their full package paths.
 */
object SportsEventContentSmallFragmentImpl_ResponseAdapter {
    /**
     * Reads and writes only the keys of an object the caller has already opened. There is no
     * beginObject or endObject in either method.
     */
    object SportsEventContentSmallFragment : Adapter<com.selrano.descarga.data.fragment.SportsEventContentSmallFragment> {
        /**
         * The when branches use these positions, 0 through 9. Because pageAnalyticsMetadata is
         * absent, "badges" at index 9 is the last branch; adding a key means extending the list
         * and the branches together.
         */
        val RESPONSE_NAMES: List<String> = listOf("imageAssets", "id", "name", "tournament", "playbackData", "localTeam", "awayTeam", "publishState", "videoContentStreamAvailability", "badges")

        /**
         * Keys may come in any order and a repeated key keeps its last value. Unknown keys,
         * including a pageAnalyticsMetadata sent by the server, are skipped by selectName, and the
         * loop ends when it returns -1 at the end of the object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentSmallFragment {
            var _imageAssets: List<com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.ImageAsset>? = null
            var _id: String? = null
            var _name: String? = null
            var _tournament: com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.Tournament? = null
            var _playbackData: com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.PlaybackData? = null
            var _localTeam: com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.LocalTeam? = null
            var _awayTeam: com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.AwayTeam? = null
            var _publishState: SportsEventPublishState? = null
            var _videoContentStreamAvailability: com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.VideoContentStreamAvailability? = null
            var _badges: List<ContentBadge>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each image element is buffered with obj(true) so ImageAsset.fromJson can
                    // rewind within it. The list itself is not nullable.
                    0 -> _imageAssets = ImageAsset.obj(true).list().fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Tournament and PlaybackData never rewind, so they use unbuffered obj(). Both
                    // are nullable, so JSON null leaves the property null.
                    3 -> _tournament = Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> _playbackData = PlaybackData.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Team objects are buffered because their adapters rewind before calling the
                    // team fragment adapter. They are nullable, like tournament.
                    5 -> _localTeam = LocalTeam.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    6 -> _awayTeam = AwayTeam.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    7 -> _publishState = SportsEventPublishState_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // Required and not nullable, so a JSON object is expected under this key; an
                    // absent key fails at the !! below.
                    8 -> _videoContentStreamAvailability = VideoContentStreamAvailability.obj().fromJson(reader, customScalarAdapters)
                    9 -> _badges = ContentBadge_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Five properties use !!: imageAssets, id, name, videoContentStreamAvailability and
            // badges. If any of them never appeared, construction throws NullPointerException. For
            // example, {"id":"e1","name":"Final"} alone fails on imageAssets first, since named
            // arguments are evaluated in the order written. The remaining five properties stay
            // null when absent.
            return com.selrano.descarga.data.fragment.SportsEventContentSmallFragment(
                imageAssets = _imageAssets!!,
                id = _id!!,
                name = _name!!,
                tournament = _tournament,
                playbackData = _playbackData,
                localTeam = _localTeam,
                awayTeam = _awayTeam,
                publishState = _publishState,
                videoContentStreamAvailability = _videoContentStreamAvailability!!,
                badges = _badges!!
            )
        }

        /**
         * Writes the ten keys in RESPONSE_NAMES order and emits JSON null for empty optional
         * values, so the output reads back through fromJson unchanged.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentSmallFragment) {
            writer.name("imageAssets")
            ImageAsset.obj(true).list().toJson(writer, customScalarAdapters, value.imageAssets)
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("tournament")
            Tournament.obj().nullable().toJson(writer, customScalarAdapters, value.tournament)
            writer.name("playbackData")
            PlaybackData.obj().nullable().toJson(writer, customScalarAdapters, value.playbackData)
            writer.name("localTeam")
            LocalTeam.obj(true).nullable().toJson(writer, customScalarAdapters, value.localTeam)
            writer.name("awayTeam")
            AwayTeam.obj(true).nullable().toJson(writer, customScalarAdapters, value.awayTeam)
            writer.name("publishState")
            SportsEventPublishState_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.publishState)
            writer.name("videoContentStreamAvailability")
            VideoContentStreamAvailability.obj().toJson(writer, customScalarAdapters, value.videoContentStreamAvailability)
            writer.name("badges")
            ContentBadge_ResponseAdapter.list().toJson(writer, customScalarAdapters, value.badges)
        }
    }

    /**
     * Handles one element of the top-level image list. It keeps __typename and passes the whole
     * object on to the image fragment adapter.
     */
    object ImageAsset : Adapter<com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.ImageAsset> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.ImageAsset {
            var ___typename: String? = null

            while (true) {
                // Only __typename is taken in this pass. All other keys are skipped now and read
                // by the fragment adapter after the rewind.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns to the first key of the buffered object. Without obj(true) at the call site,
            // this rewind would have no buffered copy to go back to.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.ImageAsset(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.ImageAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Rewinds again before delegating, so it reads the full object no matter where the caller
         * stopped. toJson writes the fragment's keys beside __typename.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.ImageAsset.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.ImageAsset.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.ImageAsset.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.ImageAsset.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * The tournament has only plain fields and is read in one pass with no rewind, which is why
     * callers use unbuffered obj().
     */
    object Tournament : Adapter<com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.Tournament> {
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "tournamentType", "imageAssets")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.Tournament {
            var _id: String? = null
            var _name: String? = null
            var _tournamentType: String? = null
            var _imageAssets: List<com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.ImageAsset1>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // tournamentType is the one optional field and stays null when it is absent or
                    // JSON null. id, name and imageAssets are checked with !! below.
                    2 -> _tournamentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Tournament images use the ImageAsset1 adapter and type, which are kept
                    // separate from the top-level ImageAsset even though the JSON shape is the
                    // same.
                    3 -> _imageAssets = ImageAsset1.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.Tournament(
                id = _id!!,
                name = _name!!,
                tournamentType = _tournamentType,
                imageAssets = _imageAssets!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.Tournament) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("tournamentType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.tournamentType)
            writer.name("imageAssets")
            ImageAsset1.obj(true).list().toJson(writer, customScalarAdapters, value.imageAssets)
        }
    }

    /**
     * Same sequence as ImageAsset, producing the ImageAsset1 type held by Tournament.
     */
    object ImageAsset1 : Adapter<com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.ImageAsset1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.ImageAsset1 {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds the buffered tournament image object so the image fragment adapter can read
            // every key.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.ImageAsset1(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.ImageAsset1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Delegates to the same image fragment adapter that ImageAsset.Fragments uses, so both
         * image types parse identical data.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.ImageAsset1.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.ImageAsset1.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.ImageAsset1.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.ImageAsset1.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Lists only the three timestamps. A "stream" key in the response is skipped here; for
     * example, {"kickoffDate":null,"stream":{}} yields all three values null and no stream.
     */
    object PlaybackData : Adapter<com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.PlaybackData> {
        val RESPONSE_NAMES: List<String> = listOf("scheduledStartTime", "scheduledEndTime", "kickoffDate")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.PlaybackData {
            var _scheduledStartTime: Date? = null
            var _scheduledEndTime: Date? = null
            var _kickoffDate: Date? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Looks up the adapter registered for the DateTime scalar in
                    // customScalarAdapters each time. The nullable wrapper maps JSON null to null
                    // before that adapter is involved.
                    0 -> _scheduledStartTime = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _scheduledEndTime = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    2 -> _kickoffDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All three values are optional, so an empty or partial object never throws here.
            return com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.PlaybackData(
                scheduledStartTime = _scheduledStartTime,
                scheduledEndTime = _scheduledEndTime,
                kickoffDate = _kickoffDate
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.PlaybackData) {
            writer.name("scheduledStartTime")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.scheduledStartTime)
            writer.name("scheduledEndTime")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.scheduledEndTime)
            writer.name("kickoffDate")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.kickoffDate)
        }
    }

    /**
     * The local team wrapper. It keeps __typename and passes the buffered object to the team
     * fragment adapter.
     */
    object LocalTeam : Adapter<com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.LocalTeam> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.LocalTeam {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds to the first key so the team fragment adapter reads the whole object; the
            // root adapter's obj(true) provides the buffer.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.LocalTeam(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.LocalTeam) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Delegates to the team fragment adapter. The same adapter serves AwayTeam, so both teams
         * parse identically.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.LocalTeam.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.LocalTeam.Fragments {
                reader.rewind()
                val _sportsTeamFragment = SportsTeamFragmentImpl_ResponseAdapter.SportsTeamFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.LocalTeam.Fragments(
                    sportsTeamFragment = _sportsTeamFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.LocalTeam.Fragments) {
                SportsTeamFragmentImpl_ResponseAdapter.SportsTeamFragment.toJson(writer, customScalarAdapters, value.sportsTeamFragment)
            }
        }
    }

    /**
     * Builds the AwayTeam type with the same steps as LocalTeam, keeping the two teams as distinct
     * types.
     */
    object AwayTeam : Adapter<com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.AwayTeam> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.AwayTeam {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds the buffered away-team object before the team fragment adapter reads it.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.AwayTeam(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.AwayTeam) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.AwayTeam.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.AwayTeam.Fragments {
                reader.rewind()
                val _sportsTeamFragment = SportsTeamFragmentImpl_ResponseAdapter.SportsTeamFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.AwayTeam.Fragments(
                    sportsTeamFragment = _sportsTeamFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.AwayTeam.Fragments) {
                SportsTeamFragmentImpl_ResponseAdapter.SportsTeamFragment.toJson(writer, customScalarAdapters, value.sportsTeamFragment)
            }
        }
    }

    /**
     * Reads isBlocked and an optional reason in one pass, with no rewind, so the root adapter
     * wraps it in plain obj().
     */
    object VideoContentStreamAvailability : Adapter<com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.VideoContentStreamAvailability> {
        val RESPONSE_NAMES: List<String> = listOf("isBlocked", "reason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.VideoContentStreamAvailability {
            var _isBlocked: Boolean? = null
            var _reason: ContentBlockReason? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _reason = ContentBlockReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // isBlocked must be present. For example, {"reason":null} throws NullPointerException
            // here, while {"isBlocked":true} gives a blocked value with a null reason.
            return com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.VideoContentStreamAvailability(
                isBlocked = _isBlocked!!,
                reason = _reason
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentSmallFragment.VideoContentStreamAvailability) {
            writer.name("isBlocked")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
            writer.name("reason")
            ContentBlockReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
        }
    }
}

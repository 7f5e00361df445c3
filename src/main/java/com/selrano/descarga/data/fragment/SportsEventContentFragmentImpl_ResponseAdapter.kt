/*
 * Converts a sports event content object between Apollo's JsonReader/JsonWriter and the
 * SportsEventContentFragment data classes, with one adapter object for each nested selection. The
 * root adapter's fromJson walks the object's keys with selectName. It hands each value to a child
 * adapter, wrapped in obj, list and nullable to match that field's shape, and builds the result
 * once no keys remain. toJson writes the same keys in the same order. The wrappers for images,
 * teams, stream and analytics metadata read only __typename, then rewind the reader so a shared
 * fragment adapter can parse the same JSON object from its start. In this file they are always
 * wrapped with obj(true), which reads the object into memory first so that rewinding is possible.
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
 * Inside this object the unqualified names ImageAsset, Tournament, Stream and the rest refer to
 * the sibling adapter objects below, not to the data classes. That is why every data class is
 * written with its full package path; shortening one of those paths would make it resolve to the
 * adapter instead.
 */
object SportsEventContentFragmentImpl_ResponseAdapter {
    /**
     * The root adapter never calls beginObject or endObject, so the caller must already have
     * entered the JSON object before fromJson and must close it after toJson. Only the nested
     * adapters below are wrapped in obj, which adds the braces for them.
     */
    object SportsEventContentFragment : Adapter<com.selrano.descarga.data.fragment.SportsEventContentFragment> {
        /**
         * selectName returns a key's position in this list, so the when branches in fromJson are
         * tied to this order. For example, "badges" is index 9 and "pageAnalyticsMetadata" is
         * index 10. Inserting or reordering a name means renumbering every branch after it.
         */
        val RESPONSE_NAMES: List<String> = listOf("imageAssets", "id", "name", "tournament", "playbackData", "localTeam", "awayTeam", "publishState", "videoContentStreamAvailability", "badges", "pageAnalyticsMetadata")

        /**
         * Every local starts as null and is filled whenever its key appears, so keys may arrive in
         * any order. If a key repeats, the later value overwrites the earlier one. selectName
         * skips keys not in RESPONSE_NAMES and returns -1 once the object has no keys left, which
         * reaches the else branch and ends the loop.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentFragment {
            var _imageAssets: List<com.selrano.descarga.data.fragment.SportsEventContentFragment.ImageAsset>? = null
            var _id: String? = null
            var _name: String? = null
            var _tournament: com.selrano.descarga.data.fragment.SportsEventContentFragment.Tournament? = null
            var _playbackData: com.selrano.descarga.data.fragment.SportsEventContentFragment.PlaybackData? = null
            var _localTeam: com.selrano.descarga.data.fragment.SportsEventContentFragment.LocalTeam? = null
            var _awayTeam: com.selrano.descarga.data.fragment.SportsEventContentFragment.AwayTeam? = null
            var _publishState: SportsEventPublishState? = null
            var _videoContentStreamAvailability: com.selrano.descarga.data.fragment.SportsEventContentFragment.VideoContentStreamAvailability? = null
            var _badges: List<ContentBadge>? = null
            var _pageAnalyticsMetadata: com.selrano.descarga.data.fragment.SportsEventContentFragment.PageAnalyticsMetadata? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each element is read through obj(true), so it is buffered and
                    // ImageAsset.fromJson can rewind within it. The list itself has no nullable
                    // wrapper, unlike tournament, so the value is expected to be a JSON array.
                    0 -> _imageAssets = ImageAsset.obj(true).list().fromJson(reader, customScalarAdapters)
                    1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Tournament never rewinds, so plain obj() without buffering is enough here.
                    // The nullable wrapper turns a JSON null into a null Tournament instead of
                    // trying to read an object.
                    3 -> _tournament = Tournament.obj().nullable().fromJson(reader, customScalarAdapters)
                    4 -> _playbackData = PlaybackData.obj().nullable().fromJson(reader, customScalarAdapters)
                    // The team is buffered because LocalTeam.fromJson rewinds to pass the whole
                    // object to the team fragment adapter. It is nullable, so "localTeam": null
                    // simply leaves the property null. AwayTeam below follows the same rule.
                    5 -> _localTeam = LocalTeam.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    6 -> _awayTeam = AwayTeam.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // publishState goes through the enum's own response adapter. The nullable
                    // wrapper accepts JSON null, and an absent key also leaves the value null.
                    7 -> _publishState = SportsEventPublishState_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // This field has no nullable wrapper, so the key must hold an object; its
                    // absence is caught by the !! in the constructor call below.
                    8 -> _videoContentStreamAvailability = VideoContentStreamAvailability.obj().fromJson(reader, customScalarAdapters)
                    9 -> _badges = ContentBadge_ResponseAdapter.list().fromJson(reader, customScalarAdapters)
                    // Buffered like the other __typename-plus-fragment wrappers, because
                    // PageAnalyticsMetadata.fromJson rewinds. It is also required, with no
                    // nullable wrapper.
                    10 -> _pageAnalyticsMetadata = PageAnalyticsMetadata.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Six properties use !!: imageAssets, id, name, videoContentStreamAvailability, badges
            // and pageAnalyticsMetadata. If any of these keys never appeared, its local is still
            // null and construction throws NullPointerException. For example, a response without
            // "badges" fails here even when everything else parsed. The other five properties
            // accept null whether the key was absent or held JSON null.
            return com.selrano.descarga.data.fragment.SportsEventContentFragment(
                imageAssets = _imageAssets!!,
                id = _id!!,
                name = _name!!,
                tournament = _tournament,
                playbackData = _playbackData,
                localTeam = _localTeam,
                awayTeam = _awayTeam,
                publishState = _publishState,
                videoContentStreamAvailability = _videoContentStreamAvailability!!,
                badges = _badges!!,
                pageAnalyticsMetadata = _pageAnalyticsMetadata!!
            )
        }

        /**
         * Writes all eleven keys in the same order as RESPONSE_NAMES. Null optional values are
         * written through their nullable wrappers rather than omitted, so fromJson can read the
         * output back into an equal object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentFragment) {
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
            writer.name("pageAnalyticsMetadata")
            PageAnalyticsMetadata.obj(true).toJson(writer, customScalarAdapters, value.pageAnalyticsMetadata)
        }
    }

    /**
     * Handles one element of the top-level imageAssets list. It keeps __typename and hands the
     * rest of the same JSON object to the image asset fragment adapter.
     */
    object ImageAsset : Adapter<com.selrano.descarga.data.fragment.SportsEventContentFragment.ImageAsset> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentFragment.ImageAsset {
            var ___typename: String? = null

            // The loop only recognises __typename. Every other key is skipped, because those keys
            // are read later by the fragment adapter from the rewound object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Moves the reader back to the first key of this object so the fragment adapter sees
            // all of its fields, including the ones the loop skipped. This works only on a
            // buffered reader, which is why callers wrap ImageAsset in obj(true).
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is required. An object without it throws NullPointerException here, after
            // the fragment has already been parsed.
            return com.selrano.descarga.data.fragment.SportsEventContentFragment.ImageAsset(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename and then lets the fragment adapter add its own keys into the same JSON
         * object. The output is therefore one flat object, matching the single object that
         * fromJson reads twice.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentFragment.ImageAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Rewinds again on its own, so it does not depend on where the caller left the reader, and
         * then delegates the whole object to ImageAssetFragmentImpl_ResponseAdapter.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.SportsEventContentFragment.ImageAsset.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentFragment.ImageAsset.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.SportsEventContentFragment.ImageAsset.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentFragment.ImageAsset.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * The tournament has only plain fields and no fragment, so it reads the object in one pass and
     * never rewinds.
     */
    object Tournament : Adapter<com.selrano.descarga.data.fragment.SportsEventContentFragment.Tournament> {
        val RESPONSE_NAMES: List<String> = listOf("id", "name", "tournamentType", "imageAssets")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentFragment.Tournament {
            var _id: String? = null
            var _name: String? = null
            var _tournamentType: String? = null
            var _imageAssets: List<com.selrano.descarga.data.fragment.SportsEventContentFragment.ImageAsset1>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
                    // tournamentType is the only optional field here and is read with
                    // NullableStringAdapter. id and name use StringAdapter and are enforced with
                    // !! below.
                    2 -> _tournamentType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Tournament images use ImageAsset1, a separate type with the same shape as
                    // ImageAsset. The top-level image list and the tournament's image list
                    // therefore hold different element types.
                    3 -> _imageAssets = ImageAsset1.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id, name and imageAssets must all be present. For example,
            // {"id":"t1","name":"Cup","imageAssets":[]} succeeds with tournamentType null, while
            // omitting "imageAssets" throws NullPointerException.
            return com.selrano.descarga.data.fragment.SportsEventContentFragment.Tournament(
                id = _id!!,
                name = _name!!,
                tournamentType = _tournamentType,
                imageAssets = _imageAssets!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentFragment.Tournament) {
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
     * Mirrors ImageAsset but builds the ImageAsset1 type used inside Tournament. It uses the same
     * read-__typename, rewind, then delegate sequence.
     */
    object ImageAsset1 : Adapter<com.selrano.descarga.data.fragment.SportsEventContentFragment.ImageAsset1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentFragment.ImageAsset1 {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds the buffered object so the image fragment adapter can read every key;
            // Tournament wraps this adapter with obj(true) for that reason.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.SportsEventContentFragment.ImageAsset1(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentFragment.ImageAsset1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.SportsEventContentFragment.ImageAsset1.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentFragment.ImageAsset1.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.SportsEventContentFragment.ImageAsset1.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentFragment.ImageAsset1.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Holds three optional timestamps and an optional stream. None of them uses !!, so an empty
     * object {} yields a PlaybackData with all four values null.
     */
    object PlaybackData : Adapter<com.selrano.descarga.data.fragment.SportsEventContentFragment.PlaybackData> {
        val RESPONSE_NAMES: List<String> = listOf("scheduledStartTime", "scheduledEndTime", "kickoffDate", "stream")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentFragment.PlaybackData {
            var _scheduledStartTime: Date? = null
            var _scheduledEndTime: Date? = null
            var _kickoffDate: Date? = null
            var _stream: com.selrano.descarga.data.fragment.SportsEventContentFragment.Stream? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // responseAdapterFor looks up, on each call, the adapter registered in
                    // customScalarAdapters for the DateTime scalar. How the JSON value becomes a
                    // Date depends entirely on that registration. The nullable wrapper returns
                    // null for JSON null without consulting the registered adapter.
                    0 -> _scheduledStartTime = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _scheduledEndTime = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    2 -> _kickoffDate = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                    // The stream object is buffered because Stream.fromJson rewinds to hand it to
                    // the video stream fragment adapter. A JSON null leaves stream null.
                    3 -> _stream = Stream.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.SportsEventContentFragment.PlaybackData(
                scheduledStartTime = _scheduledStartTime,
                scheduledEndTime = _scheduledEndTime,
                kickoffDate = _kickoffDate,
                stream = _stream
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentFragment.PlaybackData) {
            writer.name("scheduledStartTime")
            // Each timestamp is written back through the same registered DateTime adapter, so the
            // written format matches whatever that adapter produces.
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.scheduledStartTime)
            writer.name("scheduledEndTime")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.scheduledEndTime)
            writer.name("kickoffDate")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.kickoffDate)
            writer.name("stream")
            Stream.obj(true).nullable().toJson(writer, customScalarAdapters, value.stream)
        }
    }

    /**
     * Wraps the playback stream. It keeps __typename and delegates the rest of the same object to
     * the video stream fragment adapter.
     */
    object Stream : Adapter<com.selrano.descarga.data.fragment.SportsEventContentFragment.Stream> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentFragment.Stream {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds to the stream object's first key so VideoStreamFragmentImpl_ResponseAdapter
            // reads the whole object, not just what follows __typename.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.SportsEventContentFragment.Stream(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentFragment.Stream) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Rewinds the reader itself and delegates to the video stream fragment adapter. toJson
         * lets that adapter write its keys beside __typename in the same object.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.SportsEventContentFragment.Stream.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentFragment.Stream.Fragments {
                reader.rewind()
                val _videoStreamFragment = VideoStreamFragmentImpl_ResponseAdapter.VideoStreamFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.SportsEventContentFragment.Stream.Fragments(
                    videoStreamFragment = _videoStreamFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentFragment.Stream.Fragments) {
                VideoStreamFragmentImpl_ResponseAdapter.VideoStreamFragment.toJson(writer, customScalarAdapters, value.videoStreamFragment)
            }
        }
    }

    /**
     * The local team wrapper. Its fields come entirely from the shared team fragment adapter,
     * parsed from the same buffered object after __typename.
     */
    object LocalTeam : Adapter<com.selrano.descarga.data.fragment.SportsEventContentFragment.LocalTeam> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentFragment.LocalTeam {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Needs the reader buffered by obj(true) at the call site; otherwise the team fragment
            // could not re-read the object's keys.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.SportsEventContentFragment.LocalTeam(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentFragment.LocalTeam) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Delegates to the team fragment adapter. AwayTeam.Fragments calls the same adapter, so
         * both teams are parsed and written identically.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.SportsEventContentFragment.LocalTeam.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentFragment.LocalTeam.Fragments {
                reader.rewind()
                val _sportsTeamFragment = SportsTeamFragmentImpl_ResponseAdapter.SportsTeamFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.SportsEventContentFragment.LocalTeam.Fragments(
                    sportsTeamFragment = _sportsTeamFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentFragment.LocalTeam.Fragments) {
                SportsTeamFragmentImpl_ResponseAdapter.SportsTeamFragment.toJson(writer, customScalarAdapters, value.sportsTeamFragment)
            }
        }
    }

    /**
     * Same sequence as LocalTeam, producing the AwayTeam type. Keeping them as separate types
     * means a local team value cannot be passed where an away team is expected.
     */
    object AwayTeam : Adapter<com.selrano.descarga.data.fragment.SportsEventContentFragment.AwayTeam> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentFragment.AwayTeam {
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

            return com.selrano.descarga.data.fragment.SportsEventContentFragment.AwayTeam(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentFragment.AwayTeam) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.SportsEventContentFragment.AwayTeam.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentFragment.AwayTeam.Fragments {
                reader.rewind()
                val _sportsTeamFragment = SportsTeamFragmentImpl_ResponseAdapter.SportsTeamFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.SportsEventContentFragment.AwayTeam.Fragments(
                    sportsTeamFragment = _sportsTeamFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentFragment.AwayTeam.Fragments) {
                SportsTeamFragmentImpl_ResponseAdapter.SportsTeamFragment.toJson(writer, customScalarAdapters, value.sportsTeamFragment)
            }
        }
    }

    /**
     * Reads the blocking status of the video stream in a single pass, with no fragment and no
     * rewind, so the root adapter wraps it in plain obj().
     */
    object VideoContentStreamAvailability : Adapter<com.selrano.descarga.data.fragment.SportsEventContentFragment.VideoContentStreamAvailability> {
        val RESPONSE_NAMES: List<String> = listOf("isBlocked", "reason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentFragment.VideoContentStreamAvailability {
            var _isBlocked: Boolean? = null
            var _reason: ContentBlockReason? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _reason = ContentBlockReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // isBlocked is required and reason is optional. For example,
            // {"isBlocked":false,"reason":null} gives isBlocked=false and reason=null, while an
            // object without "isBlocked" throws NullPointerException.
            return com.selrano.descarga.data.fragment.SportsEventContentFragment.VideoContentStreamAvailability(
                isBlocked = _isBlocked!!,
                reason = _reason
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentFragment.VideoContentStreamAvailability) {
            writer.name("isBlocked")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
            writer.name("reason")
            ContentBlockReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
        }
    }

    /**
     * Wraps the page analytics data. It keeps __typename and delegates the rest of the object to
     * the analytics tracking metadata fragment adapter.
     */
    object PageAnalyticsMetadata : Adapter<com.selrano.descarga.data.fragment.SportsEventContentFragment.PageAnalyticsMetadata> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentFragment.PageAnalyticsMetadata {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds the object buffered by obj(true) in the root adapter so the analytics
            // fragment adapter sees all of its keys.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.SportsEventContentFragment.PageAnalyticsMetadata(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentFragment.PageAnalyticsMetadata) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Rewinds again and delegates both reading and writing to
         * AnalyticsTrackingMetadataFragmentImpl_ResponseAdapter, whose keys share the JSON object
         * with __typename.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.SportsEventContentFragment.PageAnalyticsMetadata.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventContentFragment.PageAnalyticsMetadata.Fragments {
                reader.rewind()
                val _analyticsTrackingMetadataFragment = AnalyticsTrackingMetadataFragmentImpl_ResponseAdapter.AnalyticsTrackingMetadataFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.SportsEventContentFragment.PageAnalyticsMetadata.Fragments(
                    analyticsTrackingMetadataFragment = _analyticsTrackingMetadataFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventContentFragment.PageAnalyticsMetadata.Fragments) {
                AnalyticsTrackingMetadataFragmentImpl_ResponseAdapter.AnalyticsTrackingMetadataFragment.toJson(writer, customScalarAdapters, value.analyticsTrackingMetadataFragment)
            }
        }
    }
}

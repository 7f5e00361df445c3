/*
 * Converts between Apollo's streaming JSON and the carousel fragment's data classes, with one
 * adapter object per nested type. Reading starts at the top adapter, which hands contents to
 * Contents, each edge to Edge and each node to Node. Each __typename-bearing wrapper goes to an
 * adapter that reads __typename, rewinds the reader, and lets another fragment's adapter read the
 * same object again. Those rewinding adapters are only reached through obj(true), which buffers
 * the object so it can be re-read, while Contents, Edge and Node use plain obj(). Writing mirrors
 * reading, emitting keys in RESPONSE_NAMES order.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Serves only as a namespace. Its adapters hold no mutable state, just fixed name lists, so each
 * one is a single shared instance.
 */
object SportsEventCarouselFragmentImpl_ResponseAdapter {
    /**
     * Top-level adapter. It reads the fields of an object the caller has already entered and never
     * calls beginObject or endObject itself.
     */
    object SportsEventCarouselFragment : Adapter<com.selrano.descarga.data.fragment.SportsEventCarouselFragment> {
        /**
         * A name's index in this list is the branch number used in fromJson. Reordering or
         * inserting a name without renumbering the when branches would store values in the wrong
         * fields. For example, "isLive" is index 2 and goes to NullableBooleanAdapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "title", "isLive", "trackingId", "contents")

        /**
         * Each local starts null and is filled when its key appears, so keys may arrive in any
         * order. A key that appears twice keeps the later value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventCarouselFragment {
            var _id: String? = null
            var _title: String? = null
            var _isLive: Boolean? = null
            var _trackingId: String? = null
            var _contents: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.Contents? = null

            // selectName gives the index of the next listed key. Any result outside 0..4 hits
            // break, which is how the loop ends.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter is the non-null variant, so id is expected to be a JSON
                    // string. A missing id key instead surfaces as the !! failure when the object
                    // is built.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _isLive = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _trackingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj() opens and closes the nested object around Contents.fromJson, and
                    // nullable() turns a JSON null into a null contents without entering that
                    // adapter.
                    4 -> _contents = Contents.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // id!! throws a NullPointerException when the response had no id key. Nullable fields
            // simply stay null when their keys are absent.
            return com.selrano.descarga.data.fragment.SportsEventCarouselFragment(
                id = _id!!,
                title = _title,
                isLive = _isLive,
                trackingId = _trackingId,
                contents = _contents
            )
        }

        /**
         * Writes keys in the same order as RESPONSE_NAMES, inside an object the caller has opened.
         * Null optional values are written as explicit JSON nulls, not omitted.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventCarouselFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("isLive")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLive)
            writer.name("trackingId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingId)
            writer.name("contents")
            // A null contents is written as JSON null. Otherwise obj() wraps the nested keys in
            // their own object.
            Contents.obj().nullable().toJson(writer, customScalarAdapters, value.contents)
        }
    }

    /**
     * Reads the edges and pageInfo of the carousel's contents. Both are required, so a contents
     * object lacking either key throws when it is built.
     */
    object Contents : Adapter<com.selrano.descarga.data.fragment.SportsEventCarouselFragment.Contents> {
        val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventCarouselFragment.Contents {
            var _edges: List<com.selrano.descarga.data.fragment.SportsEventCarouselFragment.Edge>? = null
            var _pageInfo: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.PageInfo? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Expects a JSON array whose elements are all objects. The element adapter has
                    // no nullable(), so the list holds non-null Edge values, and an empty array
                    // yields an empty list.
                    0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    // Uses obj(true) because the PageInfo adapter rewinds the reader so the page
                    // info fragment can read the same object again. An unbuffered reader could not
                    // go back.
                    1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both !! checks throw a NullPointerException if their key was missing; for example,
            // {"edges":[]} alone fails on pageInfo.
            return com.selrano.descarga.data.fragment.SportsEventCarouselFragment.Contents(
                edges = _edges!!,
                pageInfo = _pageInfo!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.Contents) {
            writer.name("edges")
            // Edges are written as a JSON array in list order, each inside its own object.
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Edge : Adapter<com.selrano.descarga.data.fragment.SportsEventCarouselFragment.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

        /**
         * cursor must be present. node may be JSON null or missing, and both cases give a null
         * node.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventCarouselFragment.Edge {
            var _cursor: String? = null
            var _node: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.SportsEventCarouselFragment.Edge(
                cursor = _cursor!!,
                node = _node
            )
        }

        /**
         * A null node is written as an explicit JSON null under the node key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.Edge) {
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.name("node")
            Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<com.selrano.descarga.data.fragment.SportsEventCarouselFragment.Node> {
        /**
         * Nine names indexed 0..8, matching the when branches. For example, "compositeImageLink"
         * is index 7 and is read by NullableStringAdapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("sportsEventId", "sportsEvent", "tournamentLogo", "localTeamLogo", "awayTeamLogo", "tournamentSplashBackground", "tournamentCardBackground", "compositeImageLink", "clickTrackingJson")

        /**
         * Uses the same fill-then-build approach as the top adapter, with nine locals. The reader
         * stays inside the node object that the caller's obj() wrapper opened.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventCarouselFragment.Node {
            var _sportsEventId: String? = null
            var _sportsEvent: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.SportsEvent? = null
            var _tournamentLogo: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentLogo? = null
            var _localTeamLogo: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.LocalTeamLogo? = null
            var _awayTeamLogo: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.AwayTeamLogo? = null
            var _tournamentSplashBackground: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentSplashBackground? = null
            var _tournamentCardBackground: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentCardBackground? = null
            var _compositeImageLink: String? = null
            var _clickTrackingJson: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _sportsEventId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Branches 1..6 all go through obj(true), because each wrapper adapter rewinds
                    // to re-read the object for its delegated fragment. They also go through
                    // nullable(), so a JSON null skips that adapter and stores null.
                    1 -> _sportsEvent = SportsEvent.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> _tournamentLogo = TournamentLogo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _localTeamLogo = LocalTeamLogo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> _awayTeamLogo = AwayTeamLogo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> _tournamentSplashBackground = TournamentSplashBackground.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    6 -> _tournamentCardBackground = TournamentCardBackground.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    7 -> _compositeImageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableAnyAdapter keeps clickTrackingJson as whatever generic value the
                    // reader produces, so callers have to check its runtime type before using it.
                    8 -> _clickTrackingJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only sportsEventId is checked with !!. Every other field may be missing and then
            // becomes null.
            return com.selrano.descarga.data.fragment.SportsEventCarouselFragment.Node(
                sportsEventId = _sportsEventId!!,
                sportsEvent = _sportsEvent,
                tournamentLogo = _tournamentLogo,
                localTeamLogo = _localTeamLogo,
                awayTeamLogo = _awayTeamLogo,
                tournamentSplashBackground = _tournamentSplashBackground,
                tournamentCardBackground = _tournamentCardBackground,
                compositeImageLink = _compositeImageLink,
                clickTrackingJson = _clickTrackingJson
            )
        }

        /**
         * Writes all nine keys in RESPONSE_NAMES order. It uses the same wrapper choices as
         * fromJson, so output read back by fromJson takes the same branches.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.Node) {
            writer.name("sportsEventId")
            StringAdapter.toJson(writer, customScalarAdapters, value.sportsEventId)
            writer.name("sportsEvent")
            SportsEvent.obj(true).nullable().toJson(writer, customScalarAdapters, value.sportsEvent)
            writer.name("tournamentLogo")
            TournamentLogo.obj(true).nullable().toJson(writer, customScalarAdapters, value.tournamentLogo)
            writer.name("localTeamLogo")
            LocalTeamLogo.obj(true).nullable().toJson(writer, customScalarAdapters, value.localTeamLogo)
            writer.name("awayTeamLogo")
            AwayTeamLogo.obj(true).nullable().toJson(writer, customScalarAdapters, value.awayTeamLogo)
            writer.name("tournamentSplashBackground")
            TournamentSplashBackground.obj(true).nullable().toJson(writer, customScalarAdapters, value.tournamentSplashBackground)
            writer.name("tournamentCardBackground")
            TournamentCardBackground.obj(true).nullable().toJson(writer, customScalarAdapters, value.tournamentCardBackground)
            writer.name("compositeImageLink")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.compositeImageLink)
            writer.name("clickTrackingJson")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.clickTrackingJson)
        }
    }

    /**
     * Reads a node's sportsEvent object in two passes. The first pass reads __typename; then,
     * after a rewind, the whole object is read again through the small content fragment's adapter.
     */
    object SportsEvent : Adapter<com.selrano.descarga.data.fragment.SportsEventCarouselFragment.SportsEvent> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventCarouselFragment.SportsEvent {
            var ___typename: String? = null

            // This loop fills only __typename. Any other key is left for the fragment adapter,
            // which reads it after the rewind.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // rewind moves the reader back to the start of this object. It works only because
            // obj(true) buffered the object; otherwise the fragment adapter would find the object
            // already consumed.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename!! throws if the key was absent, even when the fragment pass succeeded.
            return com.selrano.descarga.data.fragment.SportsEventCarouselFragment.SportsEvent(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename and then the fragment's fields into the same open object. The output
         * is one flat object, matching the single object the two read passes shared.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.SportsEvent) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private holder adapter. It adds no keys of its own and only forwards to the delegated
         * fragment adapter on the same reader or writer.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.SportsEventCarouselFragment.SportsEvent.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventCarouselFragment.SportsEvent.Fragments {
                // Rewinds again so the delegated adapter starts from the object's first key,
                // whatever position the reader was left in.
                reader.rewind()
                // The small content fragment adapter reads its fields straight from this object,
                // since no new object is opened here.
                val _sportsEventContentSmallFragment = SportsEventContentSmallFragmentImpl_ResponseAdapter.SportsEventContentSmallFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.SportsEventCarouselFragment.SportsEvent.Fragments(
                    sportsEventContentSmallFragment = _sportsEventContentSmallFragment
                )
            }

            /**
             * No writer.name call comes before this, so the fragment's keys land directly in the
             * parent object next to __typename.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.SportsEvent.Fragments) {
                SportsEventContentSmallFragmentImpl_ResponseAdapter.SportsEventContentSmallFragment.toJson(writer, customScalarAdapters, value.sportsEventContentSmallFragment)
            }
        }
    }

    /**
     * Follows the same two-pass pattern as SportsEvent, with the image asset fragment as the
     * delegate. The tournament logo, both team logos and both tournament backgrounds each have
     * their own adapter of identical shape, so a change to the pattern has to be repeated in all
     * five.
     */
    object TournamentLogo : Adapter<com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentLogo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentLogo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The rewind is needed for the same reason as in SportsEvent: the image asset fragment
            // adapter reads the object from its first key.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentLogo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentLogo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentLogo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentLogo.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentLogo.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentLogo.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Identical to TournamentLogo except for the result type. It decodes the local team logo
     * wrapper.
     */
    object LocalTeamLogo : Adapter<com.selrano.descarga.data.fragment.SportsEventCarouselFragment.LocalTeamLogo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventCarouselFragment.LocalTeamLogo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.SportsEventCarouselFragment.LocalTeamLogo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.LocalTeamLogo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.SportsEventCarouselFragment.LocalTeamLogo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventCarouselFragment.LocalTeamLogo.Fragments {
                reader.rewind()
                // Both this method and its caller rewind. The second rewind returns to the same
                // starting point, so the parsed result is unchanged.
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.SportsEventCarouselFragment.LocalTeamLogo.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.LocalTeamLogo.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Identical to LocalTeamLogo, decoding the away team logo wrapper into its own type.
     */
    object AwayTeamLogo : Adapter<com.selrano.descarga.data.fragment.SportsEventCarouselFragment.AwayTeamLogo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventCarouselFragment.AwayTeamLogo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is required here, as in every wrapper. A JSON null wrapper never reaches
            // this point because nullable() handles it first.
            return com.selrano.descarga.data.fragment.SportsEventCarouselFragment.AwayTeamLogo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.AwayTeamLogo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.SportsEventCarouselFragment.AwayTeamLogo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventCarouselFragment.AwayTeamLogo.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.SportsEventCarouselFragment.AwayTeamLogo.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.AwayTeamLogo.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Follows the same pattern for the tournament splash background image.
     */
    object TournamentSplashBackground : Adapter<com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentSplashBackground> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentSplashBackground {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentSplashBackground(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentSplashBackground) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentSplashBackground.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentSplashBackground.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentSplashBackground.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentSplashBackground.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Follows the same pattern for the tournament card background image. Its output keys come from
     * the image asset fragment adapter.
     */
    object TournamentCardBackground : Adapter<com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentCardBackground> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentCardBackground {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentCardBackground(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentCardBackground) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentCardBackground.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentCardBackground.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentCardBackground.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.TournamentCardBackground.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Follows the same two-pass pattern with the page info fragment as the delegate. Contents
     * reaches it through obj(true) without nullable(), so a JSON null pageInfo is not accepted.
     */
    object PageInfo : Adapter<com.selrano.descarga.data.fragment.SportsEventCarouselFragment.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventCarouselFragment.PageInfo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds so the page info fragment adapter can read the keys the typename loop did
            // not fill.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.SportsEventCarouselFragment.PageInfo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.SportsEventCarouselFragment.PageInfo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.SportsEventCarouselFragment.PageInfo.Fragments {
                reader.rewind()
                val _pageInfoFragment = PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.SportsEventCarouselFragment.PageInfo.Fragments(
                    pageInfoFragment = _pageInfoFragment
                )
            }

            /**
             * Writes the page info fragment's keys into the pageInfo object after __typename, with
             * no separate nested object.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.SportsEventCarouselFragment.PageInfo.Fragments) {
                PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
            }
        }
    }
}

/*
 * Decodes the sports carousel query's JSON into SportsCarouselContentsQuery models and encodes
 * them back. The path runs from Data to an optional carousel connection, through its edges to
 * optional nodes, and from each node to one sports event and five image slots. Those six nested
 * objects, and page info too, read only "__typename" from a buffered object, rewind it and hand it
 * to a shared fragment adapter: the event goes to the sports event content fragment and the five
 * images go to the image asset fragment. Unlike the EPG queries, most fields here may be null:
 * only the edges, page info, each edge's cursor, the node's sportsEventId and each nested
 * __typename are required.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.ImageAssetFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.PageInfoFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.SportsEventContentSmallFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.SportsCarouselContentsQuery

object SportsCarouselContentsQuery_ResponseAdapter {
    object Data : Adapter<SportsCarouselContentsQuery.Data> {
        /**
         * The only key at the top level, and it maps to index 0.
         */
        val RESPONSE_NAMES: List<String> = listOf("sportsEventsCarouselContents")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsCarouselContentsQuery.Data {
            var _sportsEventsCarouselContents: SportsCarouselContentsQuery.SportsEventsCarouselContents? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() lets a JSON null through as Kotlin null, so the query can succeed
                    // with no carousel at all.
                    0 -> _sportsEventsCarouselContents = SportsEventsCarouselContents.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // No !! here: a missing key leaves the variable null and also yields a Data with no
            // carousel, instead of an error.
            return SportsCarouselContentsQuery.Data(
                sportsEventsCarouselContents = _sportsEventsCarouselContents
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsCarouselContentsQuery.Data) {
            writer.name("sportsEventsCarouselContents")
            // A null carousel is written out as JSON null under the same key, not dropped.
            SportsEventsCarouselContents.obj().nullable().toJson(writer, customScalarAdapters, value.sportsEventsCarouselContents)
        }
    }

    /**
     * The carousel connection, which keeps its edges in response order together with the page
     * metadata.
     */
    object SportsEventsCarouselContents : Adapter<SportsCarouselContentsQuery.SportsEventsCarouselContents> {
        val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsCarouselContentsQuery.SportsEventsCarouselContents {
            var _edges: List<SportsCarouselContentsQuery.Edge>? = null
            var _pageInfo: SportsCarouselContentsQuery.PageInfo? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each element is a separate object; an empty array gives an empty list.
                    0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    // Buffered with obj(true) because PageInfo rewinds the object for its fragment
                    // pass.
                    1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The connection itself may be null, but once present it must carry both "edges" and
            // "pageInfo", or the !! throws.
            return SportsCarouselContentsQuery.SportsEventsCarouselContents(
                edges = _edges!!,
                pageInfo = _pageInfo!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsCarouselContentsQuery.SportsEventsCarouselContents) {
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    /**
     * Decodes one carousel entry: a required cursor and a node that may be null.
     */
    object Edge : Adapter<SportsCarouselContentsQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsCarouselContentsQuery.Edge {
            var _cursor: String? = null
            var _node: SportsCarouselContentsQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A JSON null node still produces an edge, which keeps its cursor and has node
                    // set to null.
                    1 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only the cursor is forced: an edge like {"cursor": "c1", "node": null} decodes
            // without error.
            return SportsCarouselContentsQuery.Edge(
                cursor = _cursor!!,
                node = _node
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsCarouselContentsQuery.Edge) {
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.name("node")
            Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<SportsCarouselContentsQuery.Node> {
        /**
         * Each name's position is its branch number below; for example, "tournamentCardBackground"
         * is 6 and "clickTrackingJson" is 8.
         */
        val RESPONSE_NAMES: List<String> = listOf("sportsEventId", "sportsEvent", "tournamentLogo", "localTeamLogo", "awayTeamLogo", "tournamentSplashBackground", "tournamentCardBackground", "compositeImageLink", "clickTrackingJson")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsCarouselContentsQuery.Node {
            var _sportsEventId: String? = null
            var _sportsEvent: SportsCarouselContentsQuery.SportsEvent? = null
            var _tournamentLogo: SportsCarouselContentsQuery.TournamentLogo? = null
            var _localTeamLogo: SportsCarouselContentsQuery.LocalTeamLogo? = null
            var _awayTeamLogo: SportsCarouselContentsQuery.AwayTeamLogo? = null
            var _tournamentSplashBackground: SportsCarouselContentsQuery.TournamentSplashBackground? = null
            var _tournamentCardBackground: SportsCarouselContentsQuery.TournamentCardBackground? = null
            var _compositeImageLink: String? = null
            // Typed Any? because this value is read as untyped JSON, with no model behind it.
            var _clickTrackingJson: Any? = null

            // Keys can come in any order, and keys missing from the response leave their variable
            // null.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The only field read with the non-null string adapter, and the only one
                    // forced with !! when the node is built.
                    0 -> _sportsEventId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() sits outside obj(true), so a JSON null is skipped before any
                    // buffering and only real objects are buffered for the rewind in SportsEvent.
                    1 -> _sportsEvent = SportsEvent.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // The five image slots all follow this pattern: a buffered object for the
                    // rewind in their own adapter, or null.
                    2 -> _tournamentLogo = TournamentLogo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _localTeamLogo = LocalTeamLogo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> _awayTeamLogo = AwayTeamLogo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> _tournamentSplashBackground = TournamentSplashBackground.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    6 -> _tournamentCardBackground = TournamentCardBackground.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Returns null for a JSON null instead of failing the way StringAdapter would.
                    7 -> _compositeImageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Reads the whole value, whatever its shape, as an untyped Kotlin value, or
                    // null.
                    8 -> _clickTrackingJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For example, a node holding only {"sportsEventId": "e1"} decodes with all eight
            // other properties null, while a node without sportsEventId throws.
            return SportsCarouselContentsQuery.Node(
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
         * Writes all nine keys in a fixed order. Null properties are written as JSON null, not
         * left out, so every key is always present.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsCarouselContentsQuery.Node) {
            writer.name("sportsEventId")
            StringAdapter.toJson(writer, customScalarAdapters, value.sportsEventId)
            writer.name("sportsEvent")
            // Uses the same buffered, nullable wrapper as the read path.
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
            // Writes whatever value was read, with no check of its shape.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.clickTrackingJson)
        }
    }

    /**
     * Reads the sports event in two passes: __typename first, then the whole buffered object again
     * through the sports event content fragment adapter.
     */
    object SportsEvent : Adapter<SportsCarouselContentsQuery.SportsEvent> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsCarouselContentsQuery.SportsEvent {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only possible because Node wrapped this adapter in obj(true); the fragment pass must
            // start at the object's first key.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is required even though the whole sportsEvent may be null one level up.
            return SportsCarouselContentsQuery.SportsEvent(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsCarouselContentsQuery.SportsEvent) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields are written into the same object after __typename, so the
            // output is one flat object.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<SportsCarouselContentsQuery.SportsEvent.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsCarouselContentsQuery.SportsEvent.Fragments {
                // Rewinds again so the fragment read starts at the beginning, wherever the caller
                // left the reader.
                reader.rewind()
                val _sportsEventContentSmallFragment = SportsEventContentSmallFragmentImpl_ResponseAdapter.SportsEventContentSmallFragment.fromJson(reader, customScalarAdapters)

                return SportsCarouselContentsQuery.SportsEvent.Fragments(
                    sportsEventContentSmallFragment = _sportsEventContentSmallFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsCarouselContentsQuery.SportsEvent.Fragments) {
                SportsEventContentSmallFragmentImpl_ResponseAdapter.SportsEventContentSmallFragment.toJson(writer, customScalarAdapters, value.sportsEventContentSmallFragment)
            }
        }
    }

    /**
     * One of five image slots that share the image asset fragment; this one reads the tournament
     * logo in two passes over a buffered object.
     */
    object TournamentLogo : Adapter<SportsCarouselContentsQuery.TournamentLogo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsCarouselContentsQuery.TournamentLogo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns to the object's start so the image asset fragment adapter sees every key,
            // including those before and after __typename.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SportsCarouselContentsQuery.TournamentLogo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsCarouselContentsQuery.TournamentLogo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes the fragment fields flat after __typename, matching how they were read.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<SportsCarouselContentsQuery.TournamentLogo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsCarouselContentsQuery.TournamentLogo.Fragments {
                // Repositions to the start of the logo object before delegating.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return SportsCarouselContentsQuery.TournamentLogo.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsCarouselContentsQuery.TournamentLogo.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Same two-pass reading as TournamentLogo, applied to the local team's logo.
     */
    object LocalTeamLogo : Adapter<SportsCarouselContentsQuery.LocalTeamLogo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsCarouselContentsQuery.LocalTeamLogo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The buffering from Node's obj(true) is what makes this rewind possible.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SportsCarouselContentsQuery.LocalTeamLogo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsCarouselContentsQuery.LocalTeamLogo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<SportsCarouselContentsQuery.LocalTeamLogo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsCarouselContentsQuery.LocalTeamLogo.Fragments {
                // The fragment adapter reads from the start of the buffered object.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return SportsCarouselContentsQuery.LocalTeamLogo.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsCarouselContentsQuery.LocalTeamLogo.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Same two-pass reading again, for the away team's logo.
     */
    object AwayTeamLogo : Adapter<SportsCarouselContentsQuery.AwayTeamLogo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsCarouselContentsQuery.AwayTeamLogo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds so the image asset fragment reads the full away logo object.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SportsCarouselContentsQuery.AwayTeamLogo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsCarouselContentsQuery.AwayTeamLogo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<SportsCarouselContentsQuery.AwayTeamLogo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsCarouselContentsQuery.AwayTeamLogo.Fragments {
                // Starts the fragment pass at the first key of the buffered object.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return SportsCarouselContentsQuery.AwayTeamLogo.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsCarouselContentsQuery.AwayTeamLogo.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Reads the tournament splash background through the same image asset fragment as the logos.
     */
    object TournamentSplashBackground : Adapter<SportsCarouselContentsQuery.TournamentSplashBackground> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsCarouselContentsQuery.TournamentSplashBackground {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Moves back to the start of the buffered background object before the fragment pass.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SportsCarouselContentsQuery.TournamentSplashBackground(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsCarouselContentsQuery.TournamentSplashBackground) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<SportsCarouselContentsQuery.TournamentSplashBackground.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsCarouselContentsQuery.TournamentSplashBackground.Fragments {
                // The fragment read starts at the object's beginning, wherever the caller stopped.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return SportsCarouselContentsQuery.TournamentSplashBackground.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsCarouselContentsQuery.TournamentSplashBackground.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Reads the tournament card background, the last of the five image slots, with the same
     * two-pass pattern.
     */
    object TournamentCardBackground : Adapter<SportsCarouselContentsQuery.TournamentCardBackground> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsCarouselContentsQuery.TournamentCardBackground {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Depends on obj(true) buffering at the call site in Node.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SportsCarouselContentsQuery.TournamentCardBackground(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsCarouselContentsQuery.TournamentCardBackground) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<SportsCarouselContentsQuery.TournamentCardBackground.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsCarouselContentsQuery.TournamentCardBackground.Fragments {
                // Rewinds before delegating to the image asset fragment adapter.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return SportsCarouselContentsQuery.TournamentCardBackground.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsCarouselContentsQuery.TournamentCardBackground.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Decodes the required page metadata of the carousel connection through the page info
     * fragment, not the image fragment.
     */
    object PageInfo : Adapter<SportsCarouselContentsQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsCarouselContentsQuery.PageInfo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Needs the obj(true) buffering applied by SportsEventsCarouselContents; the fragment
            // pass starts from the object's first key.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SportsCarouselContentsQuery.PageInfo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsCarouselContentsQuery.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Fragment fields follow __typename in the same flat object.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<SportsCarouselContentsQuery.PageInfo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SportsCarouselContentsQuery.PageInfo.Fragments {
                // Rewinds again so the page info fragment read never depends on the caller's
                // position.
                reader.rewind()
                val _pageInfoFragment = PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.fromJson(reader, customScalarAdapters)

                return SportsCarouselContentsQuery.PageInfo.Fragments(
                    pageInfoFragment = _pageInfoFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SportsCarouselContentsQuery.PageInfo.Fragments) {
                PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
            }
        }
    }
}

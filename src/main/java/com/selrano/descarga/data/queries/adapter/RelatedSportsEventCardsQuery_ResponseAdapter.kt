/*
 * Parses and writes the response of RelatedSportsEventCardsQuery, a paged connection of sports
 * event cards. Data reads one "relatedSportsEventCards" object, which holds a total count, a list
 * of Edge entries and a PageInfo. Each Edge holds a cursor and an optional Node, and each Node
 * holds an id, optional event and logo sub-objects, and untyped tracking data. SportsEvent, the
 * three logo adapters and PageInfo share one pattern: read __typename, rewind the buffered object,
 * then hand it whole to a fragment adapter. Writing walks the same tree in the same key order.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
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
import com.selrano.descarga.data.queries.RelatedSportsEventCardsQuery

object RelatedSportsEventCardsQuery_ResponseAdapter {
    /**
     * Root adapter for the query's data object; it reads a single field and treats its absence as
     * an error.
     */
    object Data : Adapter<RelatedSportsEventCardsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("relatedSportsEventCards")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedSportsEventCardsQuery.Data {
            var _relatedSportsEventCards: RelatedSportsEventCardsQuery.RelatedSportsEventCards? = null

            // selectName returns the position of a known key in RESPONSE_NAMES; any other result
            // breaks the loop, which is how the end of the object is detected.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Plain obj() without buffering is enough here, because the connection adapter
                    // reads its keys in one pass and never rewinds.
                    0 -> _relatedSportsEventCards = RelatedSportsEventCards.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If "relatedSportsEventCards" never appeared or was null, !! throws
            // NullPointerException instead of building a Data without its connection.
            return RelatedSportsEventCardsQuery.Data(
                relatedSportsEventCards = _relatedSportsEventCards!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedSportsEventCardsQuery.Data) {
            writer.name("relatedSportsEventCards")
            RelatedSportsEventCards.obj().toJson(writer, customScalarAdapters, value.relatedSportsEventCards)
        }
    }

    /**
     * Adapter for the connection object; all three of its fields are required.
     */
    object RelatedSportsEventCards : Adapter<RelatedSportsEventCardsQuery.RelatedSportsEventCards> {
        /**
         * Order matters: "totalCount" is index 0, "edges" is 1 and "pageInfo" is 2, matching the
         * when branches below, so inserting a name here shifts every branch.
         */
        val RESPONSE_NAMES: List<String> = listOf("totalCount", "edges", "pageInfo")

        /**
         * Each local starts null so it can show whether its key was seen; the !! checks at the end
         * turn a missing key into an error.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedSportsEventCardsQuery.RelatedSportsEventCards {
            var _totalCount: Int? = null
            var _edges: List<RelatedSportsEventCardsQuery.Edge>? = null
            var _pageInfo: RelatedSportsEventCardsQuery.PageInfo? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // The element adapter for edges has no nullable() wrapper, unlike the node
                    // field inside Edge.
                    1 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    // PageInfo is read with obj(true) so that its object is buffered in memory,
                    // which its rewind-based parsing requires.
                    2 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Any required field that was absent or null trips its !!. For example, a payload with
            // totalCount 3 and an edges array but no pageInfo fails on pageInfo.
            return RelatedSportsEventCardsQuery.RelatedSportsEventCards(
                totalCount = _totalCount!!,
                edges = _edges!!,
                pageInfo = _pageInfo!!
            )
        }

        /**
         * Writes the keys in the same order as RESPONSE_NAMES, using the same buffered and
         * unbuffered wrappers as fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedSportsEventCardsQuery.RelatedSportsEventCards) {
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    /**
     * Adapter for one edge of the connection: a required cursor string and a node that may be
     * null.
     */
    object Edge : Adapter<RelatedSportsEventCardsQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedSportsEventCardsQuery.Edge {
            var _cursor: String? = null
            var _node: RelatedSportsEventCardsQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    // nullable() makes a JSON null node yield a null Node; a missing "node" key
                    // also leaves _node null, since nothing checks it.
                    1 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only cursor is forced with !!, so an edge that has a cursor and no node is accepted.
            return RelatedSportsEventCardsQuery.Edge(
                cursor = _cursor!!,
                node = _node
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedSportsEventCardsQuery.Edge) {
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.name("node")
            // A null node is written back as an explicit JSON null rather than being left out.
            Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Adapter for a card's content; only sportsEventId is required, and every other field may be
     * null or missing.
     */
    object Node : Adapter<RelatedSportsEventCardsQuery.Node> {
        /**
         * Indices 0 to 6 map one-to-one to the when branches below; for example, "localTeamLogo"
         * at index 3 feeds _localTeamLogo.
         */
        val RESPONSE_NAMES: List<String> = listOf("sportsEventId", "sportsEvent", "tournamentLogo", "localTeamLogo", "awayTeamLogo", "compositeImageLink", "clickTrackingJson")

        /**
         * The seven locals collect fields in whatever order the keys arrive, since selectName
         * matches keys by name, not by their position in the stream.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedSportsEventCardsQuery.Node {
            var _sportsEventId: String? = null
            var _sportsEvent: RelatedSportsEventCardsQuery.SportsEvent? = null
            var _tournamentLogo: RelatedSportsEventCardsQuery.TournamentLogo? = null
            var _localTeamLogo: RelatedSportsEventCardsQuery.LocalTeamLogo? = null
            var _awayTeamLogo: RelatedSportsEventCardsQuery.AwayTeamLogo? = null
            var _compositeImageLink: String? = null
            var _clickTrackingJson: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _sportsEventId = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The four object fields use obj(true) because their own adapters rewind to
                    // parse fragments, and nullable() so that a JSON null gives a null property.
                    1 -> _sportsEvent = SportsEvent.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> _tournamentLogo = TournamentLogo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _localTeamLogo = LocalTeamLogo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> _awayTeamLogo = AwayTeamLogo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> _compositeImageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // clickTrackingJson has no fixed shape; NullableAnyAdapter reads whatever JSON
                    // value is present into Kotlin maps, lists or primitives, or null.
                    6 -> _clickTrackingJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Worked case: {"sportsEventId":"e1","tournamentLogo":null} yields a Node with id "e1"
            // and every other property null, while leaving out "sportsEventId" makes !! throw.
            return RelatedSportsEventCardsQuery.Node(
                sportsEventId = _sportsEventId!!,
                sportsEvent = _sportsEvent,
                tournamentLogo = _tournamentLogo,
                localTeamLogo = _localTeamLogo,
                awayTeamLogo = _awayTeamLogo,
                compositeImageLink = _compositeImageLink,
                clickTrackingJson = _clickTrackingJson
            )
        }

        /**
         * Every key is written even when its value is null, so a round trip turns a missing key
         * into an explicit null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedSportsEventCardsQuery.Node) {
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
            writer.name("compositeImageLink")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.compositeImageLink)
            writer.name("clickTrackingJson")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.clickTrackingJson)
        }
    }

    /**
     * Adapter for the card's event; its content lives in a fragment, so only __typename is read
     * directly here.
     */
    object SportsEvent : Adapter<RelatedSportsEventCardsQuery.SportsEvent> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedSportsEventCardsQuery.SportsEvent {
            var ___typename: String? = null

            // The loop keeps only __typename; selectName passes over other keys, and the fragment
            // adapter reads them later.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinding to the start of the buffered object lets the fragment adapter see every
            // field, including __typename; this needs the caller to have used obj(true).
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return RelatedSportsEventCardsQuery.SportsEvent(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedSportsEventCardsQuery.SportsEvent) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's fields go into the same JSON object after __typename, not under a
            // nested key.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private because it is only reached through SportsEvent; it rewinds once more so that its
         * parse always begins at the object's first field.
         */
        private object Fragments : Adapter<RelatedSportsEventCardsQuery.SportsEvent.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedSportsEventCardsQuery.SportsEvent.Fragments {
                reader.rewind()
                val _sportsEventContentSmallFragment = SportsEventContentSmallFragmentImpl_ResponseAdapter.SportsEventContentSmallFragment.fromJson(reader, customScalarAdapters)

                return RelatedSportsEventCardsQuery.SportsEvent.Fragments(
                    sportsEventContentSmallFragment = _sportsEventContentSmallFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedSportsEventCardsQuery.SportsEvent.Fragments) {
                SportsEventContentSmallFragmentImpl_ResponseAdapter.SportsEventContentSmallFragment.toJson(writer, customScalarAdapters, value.sportsEventContentSmallFragment)
            }
        }
    }

    /**
     * Follows the same __typename-then-rewind pattern as SportsEvent, but the whole object is
     * parsed as an image asset fragment.
     */
    object TournamentLogo : Adapter<RelatedSportsEventCardsQuery.TournamentLogo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedSportsEventCardsQuery.TournamentLogo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // This rewind depends on Node reading this field with obj(true); an unbuffered reader
            // could not go back.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return RelatedSportsEventCardsQuery.TournamentLogo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writing reverses the read: __typename first, then the image asset fragment's fields in
         * the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedSportsEventCardsQuery.TournamentLogo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<RelatedSportsEventCardsQuery.TournamentLogo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedSportsEventCardsQuery.TournamentLogo.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return RelatedSportsEventCardsQuery.TournamentLogo.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedSportsEventCardsQuery.TournamentLogo.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Same shape as TournamentLogo and reuses the same image asset fragment adapter; only the
     * generated model type differs.
     */
    object LocalTeamLogo : Adapter<RelatedSportsEventCardsQuery.LocalTeamLogo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedSportsEventCardsQuery.LocalTeamLogo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return RelatedSportsEventCardsQuery.LocalTeamLogo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedSportsEventCardsQuery.LocalTeamLogo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Each logo keeps its own Fragments object because each one wraps a different model type,
         * even though all three delegate to ImageAssetFragment.
         */
        private object Fragments : Adapter<RelatedSportsEventCardsQuery.LocalTeamLogo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedSportsEventCardsQuery.LocalTeamLogo.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return RelatedSportsEventCardsQuery.LocalTeamLogo.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedSportsEventCardsQuery.LocalTeamLogo.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Third logo adapter, parsed and written exactly like LocalTeamLogo through the image asset
     * fragment.
     */
    object AwayTeamLogo : Adapter<RelatedSportsEventCardsQuery.AwayTeamLogo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedSportsEventCardsQuery.AwayTeamLogo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The __typename read above is kept on the model, while the fragment re-reads the
            // object from its start.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return RelatedSportsEventCardsQuery.AwayTeamLogo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedSportsEventCardsQuery.AwayTeamLogo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<RelatedSportsEventCardsQuery.AwayTeamLogo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedSportsEventCardsQuery.AwayTeamLogo.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return RelatedSportsEventCardsQuery.AwayTeamLogo.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedSportsEventCardsQuery.AwayTeamLogo.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Paging metadata for the connection, parsed through the page info fragment once __typename is
     * taken; RelatedSportsEventCards reads it buffered for that reason.
     */
    object PageInfo : Adapter<RelatedSportsEventCardsQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedSportsEventCardsQuery.PageInfo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return RelatedSportsEventCardsQuery.PageInfo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename first, then lets the page info fragment add its fields to the same
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedSportsEventCardsQuery.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<RelatedSportsEventCardsQuery.PageInfo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RelatedSportsEventCardsQuery.PageInfo.Fragments {
                // Rewinds here too, so this nested adapter never depends on how far the outer loop
                // moved the reader.
                reader.rewind()
                val _pageInfoFragment = PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.fromJson(reader, customScalarAdapters)

                return RelatedSportsEventCardsQuery.PageInfo.Fragments(
                    pageInfoFragment = _pageInfoFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RelatedSportsEventCardsQuery.PageInfo.Fragments) {
                PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
            }
        }
    }
}

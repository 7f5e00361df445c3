/*
 * Converts the JSON response of UiPageQuery into its Kotlin model and back. There is one adapter
 * object per level: Data, UiPage, PageAnalyticsMetadata, PageContentAvailability, UiModules,
 * PageInfo, Edge and Node, plus one inline-fragment adapter for each module type a node can be.
 * Reading goes from Data through uiPage and uiModules down to the edges list. Each node object is
 * buffered: its __typename is read first, then the object is rewound and reread by each
 * inline-fragment adapter whose type matches. Those adapters read their own keys, rewind again and
 * hand the whole object to a fragment adapter from the fragment package. Writing mirrors this and
 * puts fragment fields into the enclosing object rather than nested ones.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.selrano.descarga.data.fragment.AccountSuccessFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.AnalyticsTrackingMetadataFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.ContinueWatchingCarouselFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.CopyFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.HeroCarouselFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.InlinePageFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.InlinePromoFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.LiveVideoCarouselFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.PageCarouselFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.PageInfoFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.PlaybackPaywallFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.RecommendedForYouCarouselFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.SportsEventCarouselFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.TrendingNowCarouselFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.UiProfileFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.VideoCarouselFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.UiPageQuery
import com.selrano.descarga.data.type.PageBlockReason
import com.selrano.descarga.data.type.adapter.PageBlockReason_ResponseAdapter

object UiPageQuery_ResponseAdapter {
    object Data : Adapter<UiPageQuery.Data> {
        /**
         * uiPage is the only key at the top of the response data; since it is nullable, a missing
         * key and a JSON null both give Data(uiPage = null).
         */
        val RESPONSE_NAMES: List<String> = listOf("uiPage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.Data {
            var _uiPage: UiPageQuery.UiPage? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() returns null for a JSON null without calling UiPage; otherwise
                    // obj() opens the page object, lets UiPage read it and closes it.
                    0 -> _uiPage = UiPage.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return UiPageQuery.Data(
                uiPage = _uiPage
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.Data) {
            writer.name("uiPage")
            UiPage.obj().nullable().toJson(writer, customScalarAdapters, value.uiPage)
        }
    }

    object UiPage : Adapter<UiPageQuery.UiPage> {
        /**
         * The positions in this list drive the when below, so reordering it without renumbering
         * the branches would send values to the wrong fields; for example, a pageName key selects
         * index 1.
         */
        val RESPONSE_NAMES: List<String> = listOf("urlPath", "pageName", "pageAnalyticsMetadata", "pageContentAvailability", "uiModules")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.UiPage {
            var _urlPath: String? = null
            var _pageName: String? = null
            var _pageAnalyticsMetadata: UiPageQuery.PageAnalyticsMetadata? = null
            var _pageContentAvailability: UiPageQuery.PageContentAvailability? = null
            var _uiModules: UiPageQuery.UiModules? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _urlPath = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _pageName = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Buffered with obj(true) because PageAnalyticsMetadata rewinds its object to
                    // reread it for the fragment; PageContentAvailability never rewinds, so a
                    // plain obj() is enough for it.
                    2 -> _pageAnalyticsMetadata = PageAnalyticsMetadata.obj(true).fromJson(reader, customScalarAdapters)
                    3 -> _pageContentAvailability = PageContentAvailability.obj().fromJson(reader, customScalarAdapters)
                    4 -> _uiModules = UiModules.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Four fields are required, and each throws NullPointerException through !! if its key
            // never appeared; only uiModules may stay null. A page object holding urlPath,
            // pageName and pageAnalyticsMetadata but no pageContentAvailability therefore fails
            // here.
            return UiPageQuery.UiPage(
                urlPath = _urlPath!!,
                pageName = _pageName!!,
                pageAnalyticsMetadata = _pageAnalyticsMetadata!!,
                pageContentAvailability = _pageContentAvailability!!,
                uiModules = _uiModules
            )
        }

        /**
         * Always writes all five keys in the same order as RESPONSE_NAMES; a null uiModules comes
         * out as an explicit JSON null, not as a missing key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.UiPage) {
            writer.name("urlPath")
            StringAdapter.toJson(writer, customScalarAdapters, value.urlPath)
            writer.name("pageName")
            StringAdapter.toJson(writer, customScalarAdapters, value.pageName)
            writer.name("pageAnalyticsMetadata")
            PageAnalyticsMetadata.obj(true).toJson(writer, customScalarAdapters, value.pageAnalyticsMetadata)
            writer.name("pageContentAvailability")
            PageContentAvailability.obj().toJson(writer, customScalarAdapters, value.pageContentAvailability)
            writer.name("uiModules")
            UiModules.obj().nullable().toJson(writer, customScalarAdapters, value.uiModules)
        }
    }

    /**
     * Reads no field of its own besides __typename; the rest of the object is parsed by
     * AnalyticsTrackingMetadataFragment through Fragments, which is why UiPage buffers it.
     */
    object PageAnalyticsMetadata : Adapter<UiPageQuery.PageAnalyticsMetadata> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.PageAnalyticsMetadata {
            var ___typename: String? = null

            // Only __typename is matched here; the other keys of the analytics object fill nothing
            // at this level and are left for the fragment pass.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without this rewind the reader would be at the end of the object, and the fragment
            // adapter would see no fields.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return UiPageQuery.PageAnalyticsMetadata(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.PageAnalyticsMetadata) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * The Kotlin model nests AnalyticsTrackingMetadataFragment under fragments, although in
         * JSON its fields sit beside __typename.
         */
        private object Fragments : Adapter<UiPageQuery.PageAnalyticsMetadata.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.PageAnalyticsMetadata.Fragments {
                reader.rewind()
                val _analyticsTrackingMetadataFragment = AnalyticsTrackingMetadataFragmentImpl_ResponseAdapter.AnalyticsTrackingMetadataFragment.fromJson(reader, customScalarAdapters)

                return UiPageQuery.PageAnalyticsMetadata.Fragments(
                    analyticsTrackingMetadataFragment = _analyticsTrackingMetadataFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.PageAnalyticsMetadata.Fragments) {
                // No object is opened, so the fragment's keys follow __typename inside the same
                // analytics object.
                AnalyticsTrackingMetadataFragmentImpl_ResponseAdapter.AnalyticsTrackingMetadataFragment.toJson(writer, customScalarAdapters, value.analyticsTrackingMetadataFragment)
            }
        }
    }

    object PageContentAvailability : Adapter<UiPageQuery.PageContentAvailability> {
        /**
         * isBlocked is index 0 and reason is index 1; this object needs no buffering because no
         * fragment rereads it.
         */
        val RESPONSE_NAMES: List<String> = listOf("isBlocked", "reason")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.PageContentAvailability {
            var _isBlocked: Boolean? = null
            var _reason: PageBlockReason? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    // An absent reason and a JSON null both give a null PageBlockReason; any other
                    // value is mapped to the enum by PageBlockReason_ResponseAdapter.
                    1 -> _reason = PageBlockReason_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // isBlocked must be present: an object holding only isBlocked set to true gives
            // isBlocked = true with reason null, while an object without isBlocked throws
            // NullPointerException.
            return UiPageQuery.PageContentAvailability(
                isBlocked = _isBlocked!!,
                reason = _reason
            )
        }

        /**
         * reason is written as a JSON null when unset, so the key is present in every output.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.PageContentAvailability) {
            writer.name("isBlocked")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
            writer.name("reason")
            PageBlockReason_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)
        }
    }

    object UiModules : Adapter<UiPageQuery.UiModules> {
        /**
         * Indices 0, 1 and 2 map to totalCount, pageInfo and edges in the when below.
         */
        val RESPONSE_NAMES: List<String> = listOf("totalCount", "pageInfo", "edges")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.UiModules {
            var _totalCount: Int? = null
            var _pageInfo: UiPageQuery.PageInfo? = null
            var _edges: List<UiPageQuery.Edge?>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // pageInfo is buffered because PageInfo rewinds its object so that
                    // PageInfoFragment can reread it.
                    1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    // Elements of the array may be null; non-null elements are Edge objects, each
                    // with a cursor and an optional node.
                    2 -> _edges = Edge.obj().nullable().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All three fields are required, but no check ties totalCount to the size of edges;
            // for example, an edges array of one edge followed by a null becomes a two-element
            // list whose second entry is null.
            return UiPageQuery.UiModules(
                totalCount = _totalCount!!,
                pageInfo = _pageInfo!!,
                edges = _edges!!
            )
        }

        /**
         * Writes the three keys in reading order, wraps PageInfo with obj(true) as on the reading
         * side, and writes each null edge as a JSON null inside the array.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.UiModules) {
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
            writer.name("edges")
            Edge.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
        }
    }

    /**
     * Like PageAnalyticsMetadata, keeps only __typename itself and leaves every other paging field
     * to PageInfoFragment.
     */
    object PageInfo : Adapter<UiPageQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.PageInfo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Goes back to the first key of the buffered pageInfo object, so the fragment pass
            // starts from the beginning.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return UiPageQuery.PageInfo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Used only by PageInfo; it needs the buffered reader that PageInfo was given, because it
         * rewinds it.
         */
        private object Fragments : Adapter<UiPageQuery.PageInfo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.PageInfo.Fragments {
                reader.rewind()
                val _pageInfoFragment = PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.fromJson(reader, customScalarAdapters)

                return UiPageQuery.PageInfo.Fragments(
                    pageInfoFragment = _pageInfoFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.PageInfo.Fragments) {
                // Writes PageInfoFragment's keys straight after __typename in the open pageInfo
                // object.
                PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
            }
        }
    }

    object Edge : Adapter<UiPageQuery.Edge> {
        /**
         * cursor is index 0 and node is index 1; the cursor is kept as a plain string.
         */
        val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.Edge {
            var _cursor: String? = null
            var _node: UiPageQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The node is buffered because Node reads its object more than once: once for
                    // __typename and once more for each matching inline fragment.
                    1 -> _node = Node.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // cursor is required even when node is null: an edge with a cursor and a null node
            // parses to Edge(cursor, null), but an edge without a cursor throws
            // NullPointerException.
            return UiPageQuery.Edge(
                cursor = _cursor!!,
                node = _node
            )
        }

        /**
         * cursor is written before node, and a null node is written as a JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.Edge) {
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.name("node")
            Node.obj(true).nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * A module node whose only direct key is __typename; everything else comes from whichever
     * inline-fragment adapter matches that typename.
     */
    object Node : Adapter<UiPageQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.Node {
            var ___typename: String? = null

            // This first pass over the buffered node picks out __typename and leaves the reader at
            // the end of the object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Fourteen separate checks follow, one per module type, each against the same
            // __typename; a node typed UiHeroCarousel, for example, fills only asUiHeroCarousel,
            // and the other thirteen stay null.
            var _asUiVideoCarousel: UiPageQuery.AsUiVideoCarousel? = null
            // evaluate receives the query variables and the adapter context from
            // customScalarAdapters, plus the typename just read; with one name in possibleTypes it
            // is true only when the typename is exactly that name.
            if (possibleTypes("UiVideoCarousel").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                // Each matching branch rewinds before reading, because the previous pass left the
                // reader at the end of the node object.
                reader.rewind()
                _asUiVideoCarousel = AsUiVideoCarousel.fromJson(reader, customScalarAdapters)
            }

            var _asUiPageCarousel: UiPageQuery.AsUiPageCarousel? = null
            // A page carousel node goes to AsUiPageCarousel, which takes trackingMetadataJson
            // itself and leaves the rest to PageCarouselFragment.
            if (possibleTypes("UiPageCarousel").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asUiPageCarousel = AsUiPageCarousel.fromJson(reader, customScalarAdapters)
            }

            var _asUiHeroCarousel: UiPageQuery.AsUiHeroCarousel? = null
            // Hero carousels follow the same rewind-then-read steps; their type-specific fields
            // come from HeroCarouselFragment.
            if (possibleTypes("UiHeroCarousel").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asUiHeroCarousel = AsUiHeroCarousel.fromJson(reader, customScalarAdapters)
            }

            var _asUiSportsEventCarousel: UiPageQuery.AsUiSportsEventCarousel? = null
            // A UiSportsEventCarousel node is read by AsUiSportsEventCarousel, which later passes
            // the rewound object to SportsEventCarouselFragment.
            if (possibleTypes("UiSportsEventCarousel").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asUiSportsEventCarousel = AsUiSportsEventCarousel.fromJson(reader, customScalarAdapters)
            }

            var _asUiCopy: UiPageQuery.AsUiCopy? = null
            // Copy modules carry the same trackingMetadataJson key as the carousels; their
            // remaining fields come from CopyFragment.
            if (possibleTypes("UiCopy").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asUiCopy = AsUiCopy.fromJson(reader, customScalarAdapters)
            }

            var _asUiLiveVideoCarousel: UiPageQuery.AsUiLiveVideoCarousel? = null
            // Live video carousels are parsed by AsUiLiveVideoCarousel, whose fragment pass uses
            // LiveVideoCarouselFragment.
            if (possibleTypes("UiLiveVideoCarousel").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asUiLiveVideoCarousel = AsUiLiveVideoCarousel.fromJson(reader, customScalarAdapters)
            }

            var _asUiAccountSuccess: UiPageQuery.AsUiAccountSuccess? = null
            // UiAccountSuccess nodes get no trackingMetadataJson, because AsUiAccountSuccess
            // matches only __typename before its fragment.
            if (possibleTypes("UiAccountSuccess").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asUiAccountSuccess = AsUiAccountSuccess.fromJson(reader, customScalarAdapters)
            }

            var _asUiPlaybackPaywall: UiPageQuery.AsUiPlaybackPaywall? = null
            // UiPlaybackPaywall is the other type here whose adapter reads no
            // trackingMetadataJson.
            if (possibleTypes("UiPlaybackPaywall").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asUiPlaybackPaywall = AsUiPlaybackPaywall.fromJson(reader, customScalarAdapters)
            }

            var _asUiContinueWatchingCarousel: UiPageQuery.AsUiContinueWatchingCarousel? = null
            // Continue-watching carousels are handled by AsUiContinueWatchingCarousel and
            // ContinueWatchingCarouselFragment.
            if (possibleTypes("UiContinueWatchingCarousel").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asUiContinueWatchingCarousel = AsUiContinueWatchingCarousel.fromJson(reader, customScalarAdapters)
            }

            var _asUiRecommendedForYouCarousel: UiPageQuery.AsUiRecommendedForYouCarousel? = null
            // A UiRecommendedForYouCarousel typename routes the rewound node to
            // AsUiRecommendedForYouCarousel.
            if (possibleTypes("UiRecommendedForYouCarousel").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asUiRecommendedForYouCarousel = AsUiRecommendedForYouCarousel.fromJson(reader, customScalarAdapters)
            }

            var _asUiTrendingNowCarousel: UiPageQuery.AsUiTrendingNowCarousel? = null
            // Trending-now carousels are read by AsUiTrendingNowCarousel, which delegates the
            // carousel body to TrendingNowCarouselFragment.
            if (possibleTypes("UiTrendingNowCarousel").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asUiTrendingNowCarousel = AsUiTrendingNowCarousel.fromJson(reader, customScalarAdapters)
            }

            var _asUiInlinePromo: UiPageQuery.AsUiInlinePromo? = null
            // Inline promos go to AsUiInlinePromo and then to InlinePromoFragment.
            if (possibleTypes("UiInlinePromo").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asUiInlinePromo = AsUiInlinePromo.fromJson(reader, customScalarAdapters)
            }

            var _asUiInlinePage: UiPageQuery.AsUiInlinePage? = null
            // Inline pages go to AsUiInlinePage and then to InlinePageFragment.
            if (possibleTypes("UiInlinePage").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asUiInlinePage = AsUiInlinePage.fromJson(reader, customScalarAdapters)
            }

            var _asUiProfile: UiPageQuery.AsUiProfile? = null
            // This is the last check; since each check names a different single type, at most one
            // branch matches a given typename, so their order decides only when that one branch
            // runs.
            if (possibleTypes("UiProfile").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asUiProfile = AsUiProfile.fromJson(reader, customScalarAdapters)
            }

            // __typename is mandatory, but a typename that matches none of the fourteen types
            // still parses: the node keeps its typename, and every inline fragment is null.
            return UiPageQuery.Node(
                __typename = ___typename!!,
                asUiVideoCarousel = _asUiVideoCarousel,
                asUiPageCarousel = _asUiPageCarousel,
                asUiHeroCarousel = _asUiHeroCarousel,
                asUiSportsEventCarousel = _asUiSportsEventCarousel,
                asUiCopy = _asUiCopy,
                asUiLiveVideoCarousel = _asUiLiveVideoCarousel,
                asUiAccountSuccess = _asUiAccountSuccess,
                asUiPlaybackPaywall = _asUiPlaybackPaywall,
                asUiContinueWatchingCarousel = _asUiContinueWatchingCarousel,
                asUiRecommendedForYouCarousel = _asUiRecommendedForYouCarousel,
                asUiTrendingNowCarousel = _asUiTrendingNowCarousel,
                asUiInlinePromo = _asUiInlinePromo,
                asUiInlinePage = _asUiInlinePage,
                asUiProfile = _asUiProfile
            )
        }

        /**
         * Writes __typename, then lets each non-null inline fragment add its keys to the same node
         * object, in the same order as the checks run when reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A null branch writes nothing, so normally only the fragment matching the typename
            // adds keys.
            if (value.asUiVideoCarousel != null) {
                AsUiVideoCarousel.toJson(writer, customScalarAdapters, value.asUiVideoCarousel)
            }
            if (value.asUiPageCarousel != null) {
                AsUiPageCarousel.toJson(writer, customScalarAdapters, value.asUiPageCarousel)
            }
            if (value.asUiHeroCarousel != null) {
                AsUiHeroCarousel.toJson(writer, customScalarAdapters, value.asUiHeroCarousel)
            }
            if (value.asUiSportsEventCarousel != null) {
                AsUiSportsEventCarousel.toJson(writer, customScalarAdapters, value.asUiSportsEventCarousel)
            }
            if (value.asUiCopy != null) {
                AsUiCopy.toJson(writer, customScalarAdapters, value.asUiCopy)
            }
            if (value.asUiLiveVideoCarousel != null) {
                AsUiLiveVideoCarousel.toJson(writer, customScalarAdapters, value.asUiLiveVideoCarousel)
            }
            if (value.asUiAccountSuccess != null) {
                AsUiAccountSuccess.toJson(writer, customScalarAdapters, value.asUiAccountSuccess)
            }
            if (value.asUiPlaybackPaywall != null) {
                AsUiPlaybackPaywall.toJson(writer, customScalarAdapters, value.asUiPlaybackPaywall)
            }
            if (value.asUiContinueWatchingCarousel != null) {
                AsUiContinueWatchingCarousel.toJson(writer, customScalarAdapters, value.asUiContinueWatchingCarousel)
            }
            if (value.asUiRecommendedForYouCarousel != null) {
                AsUiRecommendedForYouCarousel.toJson(writer, customScalarAdapters, value.asUiRecommendedForYouCarousel)
            }
            if (value.asUiTrendingNowCarousel != null) {
                AsUiTrendingNowCarousel.toJson(writer, customScalarAdapters, value.asUiTrendingNowCarousel)
            }
            if (value.asUiInlinePromo != null) {
                AsUiInlinePromo.toJson(writer, customScalarAdapters, value.asUiInlinePromo)
            }
            if (value.asUiInlinePage != null) {
                AsUiInlinePage.toJson(writer, customScalarAdapters, value.asUiInlinePage)
            }
            if (value.asUiProfile != null) {
                AsUiProfile.toJson(writer, customScalarAdapters, value.asUiProfile)
            }
        }
    }

    /**
     * Reads a node whose typename is UiVideoCarousel: __typename and trackingMetadataJson
     * directly, and the carousel's other fields through VideoCarouselFragment.
     */
    object AsUiVideoCarousel : Adapter<UiPageQuery.AsUiVideoCarousel> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "trackingMetadataJson")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiVideoCarousel {
            var ___typename: String? = null
            var _trackingMetadataJson: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableAnyAdapter keeps the value as untyped Kotlin data (maps, lists,
                    // strings, numbers, booleans or null), so trackingMetadataJson is not checked
                    // against any shape.
                    1 -> _trackingMetadataJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Goes back to the start so that Fragments sees the whole node and not only what
            // follows trackingMetadataJson.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // Only __typename is required here; trackingMetadataJson stays null when its key is
            // absent or holds a JSON null.
            return UiPageQuery.AsUiVideoCarousel(
                __typename = ___typename!!,
                trackingMetadataJson = _trackingMetadataJson,
                fragments = _fragments
            )
        }

        /**
         * trackingMetadataJson is written even when null, as an explicit JSON null, and the
         * fragment's keys follow it.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiVideoCarousel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("trackingMetadataJson")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.trackingMetadataJson)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Holds the VideoCarouselFragment spread and depends on the buffered node reader passed
         * down from Node, because it rewinds that reader.
         */
        private object Fragments : Adapter<UiPageQuery.AsUiVideoCarousel.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiVideoCarousel.Fragments {
                // This second rewind makes the fragment read independent of where the caller
                // stopped.
                reader.rewind()
                val _videoCarouselFragment = VideoCarouselFragmentImpl_ResponseAdapter.VideoCarouselFragment.fromJson(reader, customScalarAdapters)

                return UiPageQuery.AsUiVideoCarousel.Fragments(
                    videoCarouselFragment = _videoCarouselFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiVideoCarousel.Fragments) {
                // The fragment writes its keys without a wrapping object, so they join __typename
                // and trackingMetadataJson in the node.
                VideoCarouselFragmentImpl_ResponseAdapter.VideoCarouselFragment.toJson(writer, customScalarAdapters, value.videoCarouselFragment)
            }
        }
    }

    /**
     * Has the same two direct keys as the video carousel; page carousels get their remaining
     * fields from PageCarouselFragment.
     */
    object AsUiPageCarousel : Adapter<UiPageQuery.AsUiPageCarousel> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "trackingMetadataJson")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiPageCarousel {
            var ___typename: String? = null
            var _trackingMetadataJson: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _trackingMetadataJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The loop ends at the end of the node, so rewinding lets PageCarouselFragment read
            // from the first key.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // This pass reads __typename again, so a missing typename throws NullPointerException
            // here as well as in Node.
            return UiPageQuery.AsUiPageCarousel(
                __typename = ___typename!!,
                trackingMetadataJson = _trackingMetadataJson,
                fragments = _fragments
            )
        }

        /**
         * Writes the two direct keys first, then the page carousel fragment's keys flat in the
         * same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiPageCarousel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("trackingMetadataJson")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.trackingMetadataJson)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Used only by AsUiPageCarousel; in Kotlin the fragment model sits under fragments, while
         * in JSON its fields are siblings of __typename.
         */
        private object Fragments : Adapter<UiPageQuery.AsUiPageCarousel.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiPageCarousel.Fragments {
                reader.rewind()
                val _pageCarouselFragment = PageCarouselFragmentImpl_ResponseAdapter.PageCarouselFragment.fromJson(reader, customScalarAdapters)

                return UiPageQuery.AsUiPageCarousel.Fragments(
                    pageCarouselFragment = _pageCarouselFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiPageCarousel.Fragments) {
                PageCarouselFragmentImpl_ResponseAdapter.PageCarouselFragment.toJson(writer, customScalarAdapters, value.pageCarouselFragment)
            }
        }
    }

    /**
     * The hero carousel form of the node: __typename and trackingMetadataJson are read here, and
     * the rest comes from HeroCarouselFragment.
     */
    object AsUiHeroCarousel : Adapter<UiPageQuery.AsUiHeroCarousel> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "trackingMetadataJson")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiHeroCarousel {
            var ___typename: String? = null
            var _trackingMetadataJson: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Whatever JSON value is under trackingMetadataJson is stored unchanged as
                    // Any?.
                    1 -> _trackingMetadataJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds the buffered node so that HeroCarouselFragment reads it from the top.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return UiPageQuery.AsUiHeroCarousel(
                __typename = ___typename!!,
                trackingMetadataJson = _trackingMetadataJson,
                fragments = _fragments
            )
        }

        /**
         * Output keeps the flat shape of the response: the direct keys, then the hero fragment's
         * keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiHeroCarousel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("trackingMetadataJson")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.trackingMetadataJson)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Its rewind only works on the buffered reader that Node received through obj(true).
         */
        private object Fragments : Adapter<UiPageQuery.AsUiHeroCarousel.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiHeroCarousel.Fragments {
                reader.rewind()
                val _heroCarouselFragment = HeroCarouselFragmentImpl_ResponseAdapter.HeroCarouselFragment.fromJson(reader, customScalarAdapters)

                return UiPageQuery.AsUiHeroCarousel.Fragments(
                    heroCarouselFragment = _heroCarouselFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiHeroCarousel.Fragments) {
                // Writes HeroCarouselFragment's fields without opening a new object.
                HeroCarouselFragmentImpl_ResponseAdapter.HeroCarouselFragment.toJson(writer, customScalarAdapters, value.heroCarouselFragment)
            }
        }
    }

    /**
     * Sports event carousel form of the node; the sports-specific fields are read by
     * SportsEventCarouselFragment, not here.
     */
    object AsUiSportsEventCarousel : Adapter<UiPageQuery.AsUiSportsEventCarousel> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "trackingMetadataJson")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiSportsEventCarousel {
            var ___typename: String? = null
            var _trackingMetadataJson: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _trackingMetadataJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinding here lets SportsEventCarouselFragment see keys that appear before
            // trackingMetadataJson in the object.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return UiPageQuery.AsUiSportsEventCarousel(
                __typename = ___typename!!,
                trackingMetadataJson = _trackingMetadataJson,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename, then trackingMetadataJson (null included), then the sports event
         * fragment's keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiSportsEventCarousel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("trackingMetadataJson")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.trackingMetadataJson)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Used only by AsUiSportsEventCarousel to build the fragments holder from the same
         * buffered object.
         */
        private object Fragments : Adapter<UiPageQuery.AsUiSportsEventCarousel.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiSportsEventCarousel.Fragments {
                reader.rewind()
                val _sportsEventCarouselFragment = SportsEventCarouselFragmentImpl_ResponseAdapter.SportsEventCarouselFragment.fromJson(reader, customScalarAdapters)

                return UiPageQuery.AsUiSportsEventCarousel.Fragments(
                    sportsEventCarouselFragment = _sportsEventCarouselFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiSportsEventCarousel.Fragments) {
                // The fragment's keys are added to the node's open object.
                SportsEventCarouselFragmentImpl_ResponseAdapter.SportsEventCarouselFragment.toJson(writer, customScalarAdapters, value.sportsEventCarouselFragment)
            }
        }
    }

    /**
     * Copy module form of the node; despite not being a carousel it selects trackingMetadataJson
     * like the carousels, and CopyFragment supplies the rest.
     */
    object AsUiCopy : Adapter<UiPageQuery.AsUiCopy> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "trackingMetadataJson")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiCopy {
            var ___typename: String? = null
            var _trackingMetadataJson: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _trackingMetadataJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // CopyFragment needs the object from its first key, so the reader is sent back there.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return UiPageQuery.AsUiCopy(
                __typename = ___typename!!,
                trackingMetadataJson = _trackingMetadataJson,
                fragments = _fragments
            )
        }

        /**
         * Writes the same two direct keys as the carousel adapters, followed by the copy
         * fragment's keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiCopy) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("trackingMetadataJson")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.trackingMetadataJson)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Used only by AsUiCopy; it rewinds again before handing the reader to CopyFragment.
         */
        private object Fragments : Adapter<UiPageQuery.AsUiCopy.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiCopy.Fragments {
                reader.rewind()
                val _copyFragment = CopyFragmentImpl_ResponseAdapter.CopyFragment.fromJson(reader, customScalarAdapters)

                return UiPageQuery.AsUiCopy.Fragments(
                    copyFragment = _copyFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiCopy.Fragments) {
                // No new object is opened, so the copy fields stay beside __typename.
                CopyFragmentImpl_ResponseAdapter.CopyFragment.toJson(writer, customScalarAdapters, value.copyFragment)
            }
        }
    }

    /**
     * Live video carousel form of the node, with trackingMetadataJson read directly and the
     * carousel body read by LiveVideoCarouselFragment.
     */
    object AsUiLiveVideoCarousel : Adapter<UiPageQuery.AsUiLiveVideoCarousel> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "trackingMetadataJson")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiLiveVideoCarousel {
            var ___typename: String? = null
            var _trackingMetadataJson: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _trackingMetadataJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The typename loop has consumed the object, so a rewind is needed before the fragment
            // pass.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return UiPageQuery.AsUiLiveVideoCarousel(
                __typename = ___typename!!,
                trackingMetadataJson = _trackingMetadataJson,
                fragments = _fragments
            )
        }

        /**
         * trackingMetadataJson is written as a JSON null when absent, so the key is always
         * present.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiLiveVideoCarousel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("trackingMetadataJson")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.trackingMetadataJson)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Builds the fragments holder from LiveVideoCarouselFragment, read from the start of the
         * buffered node.
         */
        private object Fragments : Adapter<UiPageQuery.AsUiLiveVideoCarousel.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiLiveVideoCarousel.Fragments {
                reader.rewind()
                val _liveVideoCarouselFragment = LiveVideoCarouselFragmentImpl_ResponseAdapter.LiveVideoCarouselFragment.fromJson(reader, customScalarAdapters)

                return UiPageQuery.AsUiLiveVideoCarousel.Fragments(
                    liveVideoCarouselFragment = _liveVideoCarouselFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiLiveVideoCarousel.Fragments) {
                LiveVideoCarouselFragmentImpl_ResponseAdapter.LiveVideoCarouselFragment.toJson(writer, customScalarAdapters, value.liveVideoCarouselFragment)
            }
        }
    }

    /**
     * Unlike the carousel adapters, matches only __typename; every other account-success field
     * comes from AccountSuccessFragment, the same fragment adapter that
     * UIAccountSuccessQuery_ResponseAdapter uses.
     */
    object AsUiAccountSuccess : Adapter<UiPageQuery.AsUiAccountSuccess> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiAccountSuccess {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds so AccountSuccessFragment reads the full node object.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return UiPageQuery.AsUiAccountSuccess(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes only __typename directly, since no trackingMetadataJson is selected for this
         * type.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiAccountSuccess) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Used only by AsUiAccountSuccess; it depends on the node reader being buffered.
         */
        private object Fragments : Adapter<UiPageQuery.AsUiAccountSuccess.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiAccountSuccess.Fragments {
                reader.rewind()
                val _accountSuccessFragment = AccountSuccessFragmentImpl_ResponseAdapter.AccountSuccessFragment.fromJson(reader, customScalarAdapters)

                return UiPageQuery.AsUiAccountSuccess.Fragments(
                    accountSuccessFragment = _accountSuccessFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiAccountSuccess.Fragments) {
                AccountSuccessFragmentImpl_ResponseAdapter.AccountSuccessFragment.toJson(writer, customScalarAdapters, value.accountSuccessFragment)
            }
        }
    }

    /**
     * Paywall form of the node; like AsUiAccountSuccess it reads only __typename, and
     * PlaybackPaywallFragment supplies everything else.
     */
    object AsUiPlaybackPaywall : Adapter<UiPageQuery.AsUiPlaybackPaywall> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiPlaybackPaywall {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The paywall fragment needs the object from its start, hence the rewind.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return UiPageQuery.AsUiPlaybackPaywall(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename, then the paywall fragment's keys in the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiPlaybackPaywall) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Wraps PlaybackPaywallFragment as the single spread of this inline fragment.
         */
        private object Fragments : Adapter<UiPageQuery.AsUiPlaybackPaywall.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiPlaybackPaywall.Fragments {
                reader.rewind()
                val _playbackPaywallFragment = PlaybackPaywallFragmentImpl_ResponseAdapter.PlaybackPaywallFragment.fromJson(reader, customScalarAdapters)

                return UiPageQuery.AsUiPlaybackPaywall.Fragments(
                    playbackPaywallFragment = _playbackPaywallFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiPlaybackPaywall.Fragments) {
                PlaybackPaywallFragmentImpl_ResponseAdapter.PlaybackPaywallFragment.toJson(writer, customScalarAdapters, value.playbackPaywallFragment)
            }
        }
    }

    /**
     * Continue-watching carousel form of the node, with the usual __typename and
     * trackingMetadataJson and a body read by ContinueWatchingCarouselFragment.
     */
    object AsUiContinueWatchingCarousel : Adapter<UiPageQuery.AsUiContinueWatchingCarousel> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "trackingMetadataJson")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiContinueWatchingCarousel {
            var ___typename: String? = null
            var _trackingMetadataJson: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _trackingMetadataJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinding lets ContinueWatchingCarouselFragment start at the first key of the node.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return UiPageQuery.AsUiContinueWatchingCarousel(
                __typename = ___typename!!,
                trackingMetadataJson = _trackingMetadataJson,
                fragments = _fragments
            )
        }

        /**
         * The fragment's keys follow the two direct keys in the same open object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiContinueWatchingCarousel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("trackingMetadataJson")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.trackingMetadataJson)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Rewinds again and reads ContinueWatchingCarouselFragment from the buffered node.
         */
        private object Fragments : Adapter<UiPageQuery.AsUiContinueWatchingCarousel.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiContinueWatchingCarousel.Fragments {
                reader.rewind()
                val _continueWatchingCarouselFragment = ContinueWatchingCarouselFragmentImpl_ResponseAdapter.ContinueWatchingCarouselFragment.fromJson(reader, customScalarAdapters)

                return UiPageQuery.AsUiContinueWatchingCarousel.Fragments(
                    continueWatchingCarouselFragment = _continueWatchingCarouselFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiContinueWatchingCarousel.Fragments) {
                ContinueWatchingCarouselFragmentImpl_ResponseAdapter.ContinueWatchingCarouselFragment.toJson(writer, customScalarAdapters, value.continueWatchingCarouselFragment)
            }
        }
    }

    /**
     * Recommended-for-you carousel form of the node; besides its two direct keys, the fields come
     * from RecommendedForYouCarouselFragment.
     */
    object AsUiRecommendedForYouCarousel : Adapter<UiPageQuery.AsUiRecommendedForYouCarousel> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "trackingMetadataJson")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiRecommendedForYouCarousel {
            var ___typename: String? = null
            var _trackingMetadataJson: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _trackingMetadataJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The reader is back at the node's first key before the recommended carousel fragment
            // reads it.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return UiPageQuery.AsUiRecommendedForYouCarousel(
                __typename = ___typename!!,
                trackingMetadataJson = _trackingMetadataJson,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiRecommendedForYouCarousel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("trackingMetadataJson")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.trackingMetadataJson)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Builds the fragments holder from RecommendedForYouCarouselFragment, after its own
         * rewind.
         */
        private object Fragments : Adapter<UiPageQuery.AsUiRecommendedForYouCarousel.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiRecommendedForYouCarousel.Fragments {
                reader.rewind()
                val _recommendedForYouCarouselFragment = RecommendedForYouCarouselFragmentImpl_ResponseAdapter.RecommendedForYouCarouselFragment.fromJson(reader, customScalarAdapters)

                return UiPageQuery.AsUiRecommendedForYouCarousel.Fragments(
                    recommendedForYouCarouselFragment = _recommendedForYouCarouselFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiRecommendedForYouCarousel.Fragments) {
                RecommendedForYouCarouselFragmentImpl_ResponseAdapter.RecommendedForYouCarouselFragment.toJson(writer, customScalarAdapters, value.recommendedForYouCarouselFragment)
            }
        }
    }

    /**
     * Trending-now carousel form of the node, with a body read by TrendingNowCarouselFragment.
     */
    object AsUiTrendingNowCarousel : Adapter<UiPageQuery.AsUiTrendingNowCarousel> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "trackingMetadataJson")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiTrendingNowCarousel {
            var ___typename: String? = null
            var _trackingMetadataJson: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _trackingMetadataJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Goes back to the first key so TrendingNowCarouselFragment can read the whole node.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return UiPageQuery.AsUiTrendingNowCarousel(
                __typename = ___typename!!,
                trackingMetadataJson = _trackingMetadataJson,
                fragments = _fragments
            )
        }

        /**
         * As with the other carousels, trackingMetadataJson is written even when null, before the
         * fragment's keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiTrendingNowCarousel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("trackingMetadataJson")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.trackingMetadataJson)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Wraps TrendingNowCarouselFragment; its rewind depends on the reader Node buffered.
         */
        private object Fragments : Adapter<UiPageQuery.AsUiTrendingNowCarousel.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiTrendingNowCarousel.Fragments {
                reader.rewind()
                val _trendingNowCarouselFragment = TrendingNowCarouselFragmentImpl_ResponseAdapter.TrendingNowCarouselFragment.fromJson(reader, customScalarAdapters)

                return UiPageQuery.AsUiTrendingNowCarousel.Fragments(
                    trendingNowCarouselFragment = _trendingNowCarouselFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiTrendingNowCarousel.Fragments) {
                TrendingNowCarouselFragmentImpl_ResponseAdapter.TrendingNowCarouselFragment.toJson(writer, customScalarAdapters, value.trendingNowCarouselFragment)
            }
        }
    }

    /**
     * Inline promo form of the node: trackingMetadataJson is read directly and the promo content
     * comes from InlinePromoFragment.
     */
    object AsUiInlinePromo : Adapter<UiPageQuery.AsUiInlinePromo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "trackingMetadataJson")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiInlinePromo {
            var ___typename: String? = null
            var _trackingMetadataJson: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _trackingMetadataJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds so InlinePromoFragment covers the whole node object.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return UiPageQuery.AsUiInlinePromo(
                __typename = ___typename!!,
                trackingMetadataJson = _trackingMetadataJson,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiInlinePromo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("trackingMetadataJson")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.trackingMetadataJson)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Rewinds again and builds the holder from InlinePromoFragment.
         */
        private object Fragments : Adapter<UiPageQuery.AsUiInlinePromo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiInlinePromo.Fragments {
                reader.rewind()
                val _inlinePromoFragment = InlinePromoFragmentImpl_ResponseAdapter.InlinePromoFragment.fromJson(reader, customScalarAdapters)

                return UiPageQuery.AsUiInlinePromo.Fragments(
                    inlinePromoFragment = _inlinePromoFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiInlinePromo.Fragments) {
                InlinePromoFragmentImpl_ResponseAdapter.InlinePromoFragment.toJson(writer, customScalarAdapters, value.inlinePromoFragment)
            }
        }
    }

    /**
     * Inline page form of the node: __typename and trackingMetadataJson are read here, and the
     * page-specific fields are read by InlinePageFragment.
     */
    object AsUiInlinePage : Adapter<UiPageQuery.AsUiInlinePage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "trackingMetadataJson")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiInlinePage {
            var ___typename: String? = null
            var _trackingMetadataJson: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _trackingMetadataJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The loop left the reader at the end of the node, so it is rewound for
            // InlinePageFragment.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return UiPageQuery.AsUiInlinePage(
                __typename = ___typename!!,
                trackingMetadataJson = _trackingMetadataJson,
                fragments = _fragments
            )
        }

        /**
         * Writes the two direct keys, then InlinePageFragment's keys flat in the node.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiInlinePage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("trackingMetadataJson")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.trackingMetadataJson)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Used only by AsUiInlinePage to read InlinePageFragment from the buffered node.
         */
        private object Fragments : Adapter<UiPageQuery.AsUiInlinePage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiInlinePage.Fragments {
                reader.rewind()
                val _inlinePageFragment = InlinePageFragmentImpl_ResponseAdapter.InlinePageFragment.fromJson(reader, customScalarAdapters)

                return UiPageQuery.AsUiInlinePage.Fragments(
                    inlinePageFragment = _inlinePageFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiInlinePage.Fragments) {
                InlinePageFragmentImpl_ResponseAdapter.InlinePageFragment.toJson(writer, customScalarAdapters, value.inlinePageFragment)
            }
        }
    }

    /**
     * Profile form of the node and the last inline-fragment adapter; it reads __typename and
     * trackingMetadataJson, and UiProfileFragment reads the profile fields.
     */
    object AsUiProfile : Adapter<UiPageQuery.AsUiProfile> {
        val RESPONSE_NAMES: List<String> = listOf("__typename", "trackingMetadataJson")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiProfile {
            var ___typename: String? = null
            var _trackingMetadataJson: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _trackingMetadataJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds so UiProfileFragment sees every key of the node.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is required here as well; trackingMetadataJson may be null.
            return UiPageQuery.AsUiProfile(
                __typename = ___typename!!,
                trackingMetadataJson = _trackingMetadataJson,
                fragments = _fragments
            )
        }

        /**
         * Writes the two direct keys, then delegates the profile fields to Fragments.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiProfile) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("trackingMetadataJson")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.trackingMetadataJson)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Holds the UiProfileFragment spread, read after a rewind of the buffered node.
         */
        private object Fragments : Adapter<UiPageQuery.AsUiProfile.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UiPageQuery.AsUiProfile.Fragments {
                reader.rewind()
                val _uiProfileFragment = UiProfileFragmentImpl_ResponseAdapter.UiProfileFragment.fromJson(reader, customScalarAdapters)

                return UiPageQuery.AsUiProfile.Fragments(
                    uiProfileFragment = _uiProfileFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UiPageQuery.AsUiProfile.Fragments) {
                // The profile fragment's keys go into the node's open object, without nesting.
                UiProfileFragmentImpl_ResponseAdapter.UiProfileFragment.toJson(writer, customScalarAdapters, value.uiProfileFragment)
            }
        }
    }
}

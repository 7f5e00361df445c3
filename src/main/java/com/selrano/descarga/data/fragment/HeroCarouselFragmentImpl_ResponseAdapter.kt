/*
 * Converts a HeroCarouselFragment tree between JSON and objects, with one adapter object per
 * nested type. Plain adapters loop over the fields of an already opened object with selectName and
 * build their data class. Polymorphic and fragment-backed adapters read only __typename, call
 * rewind(), and decode the whole object again through a nested Fragments adapter that hands off to
 * a shared fragment adapter. Rewinding needs a buffered reader, so every parent reaches such a
 * type through obj(true). Writing mirrors reading: each toJson emits its field names in a fixed
 * order into the object its caller opened, and wrapper adapters append the fragment's fields to
 * that object.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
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

object HeroCarouselFragmentImpl_ResponseAdapter {
    /**
     * Top-level adapter whose methods neither open nor close the object, so the caller must begin
     * it before fromJson and must wrap toJson in an object.
     */
    object HeroCarouselFragment : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment> {
        /**
         * A name's index here is its when-branch in fromJson; "contents" at index 4 is the only
         * nested field.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "title", "trackingId", "scrollingTimeSeconds", "contents")

        /**
         * Only id is required and throws at `!!` when missing; title, trackingId,
         * scrollingTimeSeconds and contents stay null when absent or null. Example: {"id": "a",
         * "scrollingTimeSeconds": 5} yields id = "a", scrollingTimeSeconds = 5 and every other
         * field null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment {
            var _id: String? = null
            var _title: String? = null
            var _trackingId: String? = null
            var _scrollingTimeSeconds: Int? = null
            var _contents: com.selrano.descarga.data.fragment.HeroCarouselFragment.Contents? = null

            while (true) {
                // selectName returns the index of the current name in RESPONSE_NAMES. Any result
                // without a branch, as at the end of the object, leaves the loop, and a repeated
                // name keeps its last value.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _trackingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _scrollingTimeSeconds = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    // A JSON null contents gives null without entering the Contents adapter;
                    // otherwise obj() opens the nested object for it.
                    4 -> _contents = Contents.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.HeroCarouselFragment(
                id = _id!!,
                title = _title,
                trackingId = _trackingId,
                scrollingTimeSeconds = _scrollingTimeSeconds,
                contents = _contents
            )
        }

        /**
         * Every key is written even when its value is null, since the nullable adapters emit an
         * explicit null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("trackingId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingId)
            writer.name("scrollingTimeSeconds")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.scrollingTimeSeconds)
            writer.name("contents")
            Contents.obj().nullable().toJson(writer, customScalarAdapters, value.contents)
        }
    }

    /**
     * Reads and writes the carousel's edge list and paging data, both of which are required once
     * contents itself is present.
     */
    object Contents : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.Contents> {
        val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

        /**
         * An empty edges array gives an empty list, but a missing edges or pageInfo key throws at
         * the `!!` below.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.Contents {
            var _edges: List<com.selrano.descarga.data.fragment.HeroCarouselFragment.Edge>? = null
            var _pageInfo: com.selrano.descarga.data.fragment.HeroCarouselFragment.PageInfo? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    // pageInfo goes through obj(true) because the PageInfo adapter rewinds the
                    // reader to re-read its object for PageInfoFragment, and that rewind needs the
                    // object buffered.
                    1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.HeroCarouselFragment.Contents(
                edges = _edges!!,
                pageInfo = _pageInfo!!
            )
        }

        /**
         * Writes edges as an array even when it is empty, followed by pageInfo in the same
         * buffered wrapping used for reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.Contents) {
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    /**
     * Reads and writes one edge, where cursor is required and node may be null.
     */
    object Edge : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

        /**
         * Example: {"cursor": "c1", "node": null} gives Edge("c1", null), while an edge without
         * cursor throws at `!!`.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.Edge {
            var _cursor: String? = null
            var _node: com.selrano.descarga.data.fragment.HeroCarouselFragment.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Plain obj() suffices here because Node's own loop never rewinds; its
                    // polymorphic children buffer themselves through obj(true).
                    1 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.HeroCarouselFragment.Edge(
                cursor = _cursor!!,
                node = _node
            )
        }

        /**
         * Writes cursor, then node, using an explicit null when the edge has no node.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.Edge) {
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.name("node")
            Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * Reads and writes one carousel item; all nine fields are optional, so an empty object yields
     * a Node with every field null.
     */
    object Node : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.Node> {
        /**
         * Indices 0 to 5 are the fields that need a buffered reader and are decoded with
         * obj(true); indices 6 to 8 are a string, untyped JSON and a plain object.
         */
        val RESPONSE_NAMES: List<String> = listOf("heroTarget", "portraitFillImage", "landscapeFillImage", "mobileFillImage", "ctvFillImage", "logoImage", "textTitle", "clickTrackingJson", "sponsorMetadata")

        /**
         * Any of the nine keys may be absent, and missing ones stay null. No `!!` applies at this
         * level, so a missing key never fails here.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.Node {
            var _heroTarget: com.selrano.descarga.data.fragment.HeroCarouselFragment.HeroTarget? = null
            var _portraitFillImage: com.selrano.descarga.data.fragment.HeroCarouselFragment.PortraitFillImage? = null
            var _landscapeFillImage: com.selrano.descarga.data.fragment.HeroCarouselFragment.LandscapeFillImage? = null
            var _mobileFillImage: com.selrano.descarga.data.fragment.HeroCarouselFragment.MobileFillImage? = null
            var _ctvFillImage: com.selrano.descarga.data.fragment.HeroCarouselFragment.CtvFillImage? = null
            var _logoImage: com.selrano.descarga.data.fragment.HeroCarouselFragment.LogoImage? = null
            var _textTitle: String? = null
            var _clickTrackingJson: Any? = null
            var _sponsorMetadata: com.selrano.descarga.data.fragment.HeroCarouselFragment.SponsorMetadata? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // HeroTarget rewinds its object once per matching type check, so the target
                    // object is buffered with obj(true) before HeroTarget reads it.
                    0 -> _heroTarget = HeroTarget.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Each image wrapper rewinds to decode ImageAssetFragment, which is why all
                    // five image fields use obj(true).
                    1 -> _portraitFillImage = PortraitFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> _landscapeFillImage = LandscapeFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _mobileFillImage = MobileFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> _ctvFillImage = CtvFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> _logoImage = LogoImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    6 -> _textTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Accepts any JSON value here and keeps it untyped, as NullableAnyAdapter
                    // builds it.
                    7 -> _clickTrackingJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // Plain obj() suffices because SponsorMetadata reads its single logoImage
                    // field without rewinding; the nested logo buffers itself through obj(true).
                    8 -> _sponsorMetadata = SponsorMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.HeroCarouselFragment.Node(
                heroTarget = _heroTarget,
                portraitFillImage = _portraitFillImage,
                landscapeFillImage = _landscapeFillImage,
                mobileFillImage = _mobileFillImage,
                ctvFillImage = _ctvFillImage,
                logoImage = _logoImage,
                textTitle = _textTitle,
                clickTrackingJson = _clickTrackingJson,
                sponsorMetadata = _sponsorMetadata
            )
        }

        /**
         * Writes all nine keys in RESPONSE_NAMES order, with explicit nulls for absent values.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.Node) {
            writer.name("heroTarget")
            HeroTarget.obj(true).nullable().toJson(writer, customScalarAdapters, value.heroTarget)
            writer.name("portraitFillImage")
            PortraitFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.portraitFillImage)
            writer.name("landscapeFillImage")
            LandscapeFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.landscapeFillImage)
            writer.name("mobileFillImage")
            MobileFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.mobileFillImage)
            writer.name("ctvFillImage")
            CtvFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.ctvFillImage)
            writer.name("logoImage")
            LogoImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.logoImage)
            writer.name("textTitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.textTitle)
            writer.name("clickTrackingJson")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.clickTrackingJson)
            writer.name("sponsorMetadata")
            SponsorMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.sponsorMetadata)
        }
    }

    /**
     * Decodes the polymorphic target by its __typename and fills the matching As* wrapper. The
     * reader must be buffered, as Node ensures with obj(true), because every matching branch
     * rewinds it.
     */
    object HeroTarget : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.HeroTarget> {
        /**
         * Only __typename is selected in the first pass; the target's other fields are left for
         * the fragment adapters, which re-read the object after a rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * __typename is required: without it, the `!!` in the return throws.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.HeroTarget {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Each check names a different single type, so at most one of the five branches
            // matches. For example, __typename "UiHeroPage" sets only _asUiHeroPage, built from
            // the same object, while an unlisted type leaves all five null but keeps __typename.
            var _asVideoContent: com.selrano.descarga.data.fragment.HeroCarouselFragment.AsVideoContent? = null
            if (possibleTypes("VideoContent").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                // The loop above consumed the object up to its end, so rewind() returns to its
                // first field before the wrapper adapter reads it again.
                reader.rewind()
                _asVideoContent = AsVideoContent.fromJson(reader, customScalarAdapters)
            }

            // Same rewind-and-decode step for EpgChannel targets, handled by AsEpgChannel.
            var _asEpgChannel: com.selrano.descarga.data.fragment.HeroCarouselFragment.AsEpgChannel? = null
            if (possibleTypes("EpgChannel").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asEpgChannel = AsEpgChannel.fromJson(reader, customScalarAdapters)
            }

            // Same step for SportsEvent targets, handled by AsSportsEvent.
            var _asSportsEvent: com.selrano.descarga.data.fragment.HeroCarouselFragment.AsSportsEvent? = null
            if (possibleTypes("SportsEvent").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asSportsEvent = AsSportsEvent.fromJson(reader, customScalarAdapters)
            }

            // Same step for UiHeroPromo targets, handled by AsUiHeroPromo.
            var _asUiHeroPromo: com.selrano.descarga.data.fragment.HeroCarouselFragment.AsUiHeroPromo? = null
            if (possibleTypes("UiHeroPromo").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asUiHeroPromo = AsUiHeroPromo.fromJson(reader, customScalarAdapters)
            }

            // Same step for UiHeroPage targets, handled by AsUiHeroPage.
            var _asUiHeroPage: com.selrano.descarga.data.fragment.HeroCarouselFragment.AsUiHeroPage? = null
            if (possibleTypes("UiHeroPage").evaluate(customScalarAdapters.adapterContext.variables(), ___typename, customScalarAdapters.adapterContext, null)) {
                reader.rewind()
                _asUiHeroPage = AsUiHeroPage.fromJson(reader, customScalarAdapters)
            }

            // __typename is required, and all five wrappers are null except the one whose type
            // matched.
            return com.selrano.descarga.data.fragment.HeroCarouselFragment.HeroTarget(
                __typename = ___typename!!,
                asVideoContent = _asVideoContent,
                asEpgChannel = _asEpgChannel,
                asSportsEvent = _asSportsEvent,
                asUiHeroPromo = _asUiHeroPromo,
                asUiHeroPage = _asUiHeroPage
            )
        }

        /**
         * Writes __typename, then lets each non-null wrapper append its own fields to the same
         * object; when no type matched, only __typename is written.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.HeroTarget) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Only non-null wrappers are written. In data produced by fromJson at most one is set,
            // so at most one fragment's fields follow __typename.
            if (value.asVideoContent != null) {
                AsVideoContent.toJson(writer, customScalarAdapters, value.asVideoContent)
            }
            if (value.asEpgChannel != null) {
                AsEpgChannel.toJson(writer, customScalarAdapters, value.asEpgChannel)
            }
            if (value.asSportsEvent != null) {
                AsSportsEvent.toJson(writer, customScalarAdapters, value.asSportsEvent)
            }
            if (value.asUiHeroPromo != null) {
                AsUiHeroPromo.toJson(writer, customScalarAdapters, value.asUiHeroPromo)
            }
            if (value.asUiHeroPage != null) {
                AsUiHeroPage.toJson(writer, customScalarAdapters, value.asUiHeroPage)
            }
        }
    }

    /**
     * Wraps a VideoContent target, keeping its __typename and decoding the same object again as
     * HeroCarouselVideoContentFragment.
     */
    object AsVideoContent : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.AsVideoContent> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Called by HeroTarget after a rewind, so the reader is at the first field of a buffered
         * object; like the other wrappers, it throws at `!!` if __typename is absent.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.AsVideoContent {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The name loop ran to the end of the object, so rewind() is needed before the
            // fragment adapter can read all of its fields from the start.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.HeroCarouselFragment.AsVideoContent(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename and then the fragment's fields into the object the caller opened,
         * without opening an object of its own.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.AsVideoContent) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private holder adapter that owns no JSON keys and only forwards the whole object to the
         * fragment adapter.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.AsVideoContent.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.AsVideoContent.Fragments {
                // Rewinds again so the fragment adapter starts at the first field, regardless of
                // where the caller left the reader.
                reader.rewind()
                // The fragment adapter reads the full object, including __typename and any fields
                // the wrapper's loop did not select.
                val _heroCarouselVideoContentFragment = HeroCarouselVideoContentFragmentImpl_ResponseAdapter.HeroCarouselVideoContentFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.HeroCarouselFragment.AsVideoContent.Fragments(
                    heroCarouselVideoContentFragment = _heroCarouselVideoContentFragment
                )
            }

            /**
             * Writes the fragment's fields directly into the enclosing object, with no key or
             * nesting for the Fragments holder.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.AsVideoContent.Fragments) {
                HeroCarouselVideoContentFragmentImpl_ResponseAdapter.HeroCarouselVideoContentFragment.toJson(writer, customScalarAdapters, value.heroCarouselVideoContentFragment)
            }
        }
    }

    /**
     * Same two-pass pattern as AsVideoContent, for EpgChannel targets: __typename first, then the
     * whole object again as EpgChannelHeroFragment.
     */
    object AsEpgChannel : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.AsEpgChannel> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.AsEpgChannel {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Required before Fragments reads, because the name loop left the reader at the end of
            // the object.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.HeroCarouselFragment.AsEpgChannel(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.AsEpgChannel) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Forwards the rewound object to EpgChannelHeroFragment, and its toJson likewise writes
         * that fragment's fields inline.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.AsEpgChannel.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.AsEpgChannel.Fragments {
                reader.rewind()
                val _epgChannelHeroFragment = EpgChannelHeroFragmentImpl_ResponseAdapter.EpgChannelHeroFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.HeroCarouselFragment.AsEpgChannel.Fragments(
                    epgChannelHeroFragment = _epgChannelHeroFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.AsEpgChannel.Fragments) {
                EpgChannelHeroFragmentImpl_ResponseAdapter.EpgChannelHeroFragment.toJson(writer, customScalarAdapters, value.epgChannelHeroFragment)
            }
        }
    }

    /**
     * Wraps a SportsEvent target and decodes its object as SportsEventContentFragment after
     * reading __typename.
     */
    object AsSportsEvent : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.AsSportsEvent> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.AsSportsEvent {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The reader is rewound here and again inside Fragments; both return to the start of
            // the same buffered object.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.HeroCarouselFragment.AsSportsEvent(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.AsSportsEvent) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Forwards to SportsEventContentFragment in both directions without adding keys.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.AsSportsEvent.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.AsSportsEvent.Fragments {
                reader.rewind()
                val _sportsEventContentFragment = SportsEventContentFragmentImpl_ResponseAdapter.SportsEventContentFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.HeroCarouselFragment.AsSportsEvent.Fragments(
                    sportsEventContentFragment = _sportsEventContentFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.AsSportsEvent.Fragments) {
                SportsEventContentFragmentImpl_ResponseAdapter.SportsEventContentFragment.toJson(writer, customScalarAdapters, value.sportsEventContentFragment)
            }
        }
    }

    /**
     * Wraps a UiHeroPromo target, decoding the object a second time as HeroPromoFragment.
     */
    object AsUiHeroPromo : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.AsUiHeroPromo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.AsUiHeroPromo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.HeroCarouselFragment.AsUiHeroPromo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.AsUiHeroPromo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Forwards to HeroPromoFragment; the Fragments holder contributes no keys of its own.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.AsUiHeroPromo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.AsUiHeroPromo.Fragments {
                reader.rewind()
                val _heroPromoFragment = HeroPromoFragmentImpl_ResponseAdapter.HeroPromoFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.HeroCarouselFragment.AsUiHeroPromo.Fragments(
                    heroPromoFragment = _heroPromoFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.AsUiHeroPromo.Fragments) {
                HeroPromoFragmentImpl_ResponseAdapter.HeroPromoFragment.toJson(writer, customScalarAdapters, value.heroPromoFragment)
            }
        }
    }

    /**
     * Wraps a UiHeroPage target and decodes its object as HeroPageFragment after reading
     * __typename.
     */
    object AsUiHeroPage : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.AsUiHeroPage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.AsUiHeroPage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.HeroCarouselFragment.AsUiHeroPage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.AsUiHeroPage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Forwards the rewound object to HeroPageFragment and writes that fragment's fields inline
         * on output.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.AsUiHeroPage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.AsUiHeroPage.Fragments {
                reader.rewind()
                val _heroPageFragment = HeroPageFragmentImpl_ResponseAdapter.HeroPageFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.HeroCarouselFragment.AsUiHeroPage.Fragments(
                    heroPageFragment = _heroPageFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.AsUiHeroPage.Fragments) {
                HeroPageFragmentImpl_ResponseAdapter.HeroPageFragment.toJson(writer, customScalarAdapters, value.heroPageFragment)
            }
        }
    }

    /**
     * Decodes the portrait image slot of a Node: __typename first, then the whole object as
     * ImageAssetFragment; Node passes it a buffered reader through obj(true).
     */
    object PortraitFillImage : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.PortraitFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.PortraitFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // This rewind is why Node reads every image slot with obj(true).
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.HeroCarouselFragment.PortraitFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.PortraitFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Forwards the rewound object to ImageAssetFragment and writes that fragment's fields
         * inline; every image slot follows this pattern.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.PortraitFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.PortraitFillImage.Fragments {
                reader.rewind()
                // Uses the same ImageAssetFragment adapter as all the other image slots, so a
                // change to that fragment affects every slot.
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.HeroCarouselFragment.PortraitFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.PortraitFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Landscape image slot, handled exactly like PortraitFillImage but producing the
     * LandscapeFillImage wrapper type.
     */
    object LandscapeFillImage : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.LandscapeFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.LandscapeFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.HeroCarouselFragment.LandscapeFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.LandscapeFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Hands off to the same ImageAssetFragment adapter as the other image slots.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.LandscapeFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.LandscapeFillImage.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.HeroCarouselFragment.LandscapeFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.LandscapeFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Mobile image slot, decoded in the same two passes into a MobileFillImage wrapper.
     */
    object MobileFillImage : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.MobileFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.MobileFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.HeroCarouselFragment.MobileFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.MobileFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.MobileFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.MobileFillImage.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.HeroCarouselFragment.MobileFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.MobileFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * CtvFillImage slot, decoded in the same two passes into its own wrapper type.
     */
    object CtvFillImage : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.CtvFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.CtvFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.HeroCarouselFragment.CtvFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.CtvFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.CtvFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.CtvFillImage.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.HeroCarouselFragment.CtvFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.CtvFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Node's logoImage slot, kept distinct from LogoImage1 (which serves SponsorMetadata),
     * although both decode an ImageAssetFragment.
     */
    object LogoImage : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.LogoImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.LogoImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.HeroCarouselFragment.LogoImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.LogoImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.LogoImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.LogoImage.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.HeroCarouselFragment.LogoImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.LogoImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Reads and writes the sponsor object, whose only field, logoImage, is required.
     */
    object SponsorMetadata : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.SponsorMetadata> {
        val RESPONSE_NAMES: List<String> = listOf("logoImage")

        /**
         * An object without logoImage leaves _logoImage null and throws at `!!`; the sponsor field
         * is optional only at the Node level.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.SponsorMetadata {
            var _logoImage: com.selrano.descarga.data.fragment.HeroCarouselFragment.LogoImage1? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Buffered with obj(true) because LogoImage1 rewinds to re-read the logo
                    // object as ImageAssetFragment.
                    0 -> _logoImage = LogoImage1.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.HeroCarouselFragment.SponsorMetadata(
                logoImage = _logoImage!!
            )
        }

        /**
         * Uses the same obj(true) wrapping for writing as for reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.SponsorMetadata) {
            writer.name("logoImage")
            LogoImage1.obj(true).toJson(writer, customScalarAdapters, value.logoImage)
        }
    }

    /**
     * Adapter for the sponsor logo wrapper, using the same two-pass decoding as LogoImage.
     */
    object LogoImage1 : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.LogoImage1> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.LogoImage1 {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds to the first field of the buffered logo object before the fragment pass.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.HeroCarouselFragment.LogoImage1(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.LogoImage1) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.LogoImage1.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.LogoImage1.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.HeroCarouselFragment.LogoImage1.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.LogoImage1.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Decodes the carousel's pageInfo: __typename first, then the whole object as
     * PageInfoFragment; Contents supplies a buffered reader through obj(true).
     */
    object PageInfo : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.PageInfo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The rewind here is why Contents reads pageInfo with obj(true).
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.HeroCarouselFragment.PageInfo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Forwards to PageInfoFragment in both directions and, like every Fragments holder here,
         * adds no keys.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.HeroCarouselFragment.PageInfo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroCarouselFragment.PageInfo.Fragments {
                reader.rewind()
                val _pageInfoFragment = PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.HeroCarouselFragment.PageInfo.Fragments(
                    pageInfoFragment = _pageInfoFragment
                )
            }

            /**
             * Writes PageInfoFragment's fields straight into the pageInfo object after __typename.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroCarouselFragment.PageInfo.Fragments) {
                PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
            }
        }
    }
}

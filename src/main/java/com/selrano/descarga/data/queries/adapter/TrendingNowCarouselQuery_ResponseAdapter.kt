/*
 * Converts the TrendingNowCarouselQuery response between JSON and its Kotlin model, with one
 * adapter object per level. Data holds the carousel contents, the contents hold a list of edges,
 * each edge has an optional node, and each node has up to four optional media objects. The media
 * objects and PageInfo read __typename, then rewind their buffered JSON and pass the whole object
 * to a fragment adapter (ImageAssetFragment, VideoAssetFragment or PageInfoFragment), which is why
 * their callers use obj(true). Required fields are checked with !! after each read loop, so a
 * missing one throws NullPointerException, while nullable fields simply stay null. Each toJson
 * writes the same keys its fromJson reads.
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
import com.selrano.descarga.data.fragment.VideoAssetFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.TrendingNowCarouselQuery
import com.selrano.descarga.data.type.RecommendationEngine
import com.selrano.descarga.data.type.adapter.RecommendationEngine_ResponseAdapter

object TrendingNowCarouselQuery_ResponseAdapter {
    object Data : Adapter<TrendingNowCarouselQuery.Data> {
        /**
         * Index 0 is the only key matched, standing for trendingNowCarouselContents.
         */
        val RESPONSE_NAMES: List<String> = listOf("trendingNowCarouselContents")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrendingNowCarouselQuery.Data {
            var _trendingNowCarouselContents: TrendingNowCarouselQuery.TrendingNowCarouselContents? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() without buffering is enough here, because TrendingNowCarouselContents
                    // reads its fields once and never rewinds.
                    0 -> _trendingNowCarouselContents = TrendingNowCarouselContents.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! makes the contents mandatory: a data object without
            // trendingNowCarouselContents throws NullPointerException here.
            return TrendingNowCarouselQuery.Data(
                trendingNowCarouselContents = _trendingNowCarouselContents!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrendingNowCarouselQuery.Data) {
            writer.name("trendingNowCarouselContents")
            TrendingNowCarouselContents.obj().toJson(writer, customScalarAdapters, value.trendingNowCarouselContents)
        }
    }

    object TrendingNowCarouselContents : Adapter<TrendingNowCarouselQuery.TrendingNowCarouselContents> {
        /**
         * The index of each name drives the when below: 0 is edgesId, 1 totalCount, 2 edges, 3
         * recommendationEngine and 4 pageInfo. Reordering this list without also reordering the
         * branches would store values in the wrong variables.
         */
        val RESPONSE_NAMES: List<String> = listOf("edgesId", "totalCount", "edges", "recommendationEngine", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrendingNowCarouselQuery.TrendingNowCarouselContents {
            var _edgesId: String? = null
            var _totalCount: Int? = null
            var _edges: List<TrendingNowCarouselQuery.Edge>? = null
            var _recommendationEngine: RecommendationEngine? = null
            var _pageInfo: TrendingNowCarouselQuery.PageInfo? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _edgesId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // Each array element goes through Edge. An empty array yields an empty list,
                    // which still passes the later !! check because only null fails it.
                    2 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    // The enum adapter wrapped in nullable() maps a JSON null to null. This is the
                    // only one of the five fields whose absence does not throw after the loop.
                    3 -> _recommendationEngine = RecommendationEngine_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the page info object, because PageInfo rewinds so its
                    // fragment adapter can read it a second time.
                    4 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For example, a response with edgesId, totalCount 3, an edges array and pageInfo, but
            // no recommendationEngine, builds contents with recommendationEngine = null. Leaving
            // out totalCount instead throws NullPointerException on its !!.
            return TrendingNowCarouselQuery.TrendingNowCarouselContents(
                edgesId = _edgesId!!,
                totalCount = _totalCount!!,
                edges = _edges!!,
                recommendationEngine = _recommendationEngine,
                pageInfo = _pageInfo!!
            )
        }

        /**
         * Writes all five keys. nullable() writes recommendationEngine as an explicit JSON null
         * when it is null, so a round trip turns an absent key into a null value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrendingNowCarouselQuery.TrendingNowCarouselContents) {
            writer.name("edgesId")
            StringAdapter.toJson(writer, customScalarAdapters, value.edgesId)
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("recommendationEngine")
            RecommendationEngine_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.recommendationEngine)
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Edge : Adapter<TrendingNowCarouselQuery.Edge> {
        /**
         * cursor is required and node is optional, as the !! checks below enforce.
         */
        val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrendingNowCarouselQuery.Edge {
            var _cursor: String? = null
            var _node: TrendingNowCarouselQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Node is read unbuffered because it never rewinds. Its media children, which
                    // do rewind, are buffered separately with obj(true).
                    1 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For example, {"cursor":"c1","node":null} gives Edge(cursor = "c1", node = null). An
            // edge without cursor throws on the !!.
            return TrendingNowCarouselQuery.Edge(
                cursor = _cursor!!,
                node = _node
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrendingNowCarouselQuery.Edge) {
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.name("node")
            Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<TrendingNowCarouselQuery.Node> {
        /**
         * Every field of a node is optional, so even {} yields a Node with all values null. A
         * media object that is present still needs its own __typename.
         */
        val RESPONSE_NAMES: List<String> = listOf("clickTrackingJson", "title", "heroImage", "logoImage", "video", "image")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrendingNowCarouselQuery.Node {
            var _clickTrackingJson: Any? = null
            var _title: String? = null
            var _heroImage: TrendingNowCarouselQuery.HeroImage? = null
            var _logoImage: TrendingNowCarouselQuery.LogoImage? = null
            var _video: TrendingNowCarouselQuery.Video? = null
            var _image: TrendingNowCarouselQuery.Image? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableAnyAdapter takes whatever JSON value is present, with no schema
                    // type, and keeps it as a generic Kotlin value, or as null.
                    0 -> _clickTrackingJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Each media object is buffered with obj(true) so its adapter can rewind, and
                    // wrapped in nullable() so a JSON null stays null.
                    2 -> _heroImage = HeroImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _logoImage = LogoImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> _video = Video.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> _image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return TrendingNowCarouselQuery.Node(
                clickTrackingJson = _clickTrackingJson,
                title = _title,
                heroImage = _heroImage,
                logoImage = _logoImage,
                video = _video,
                image = _image
            )
        }

        /**
         * Writes all six keys, emitting JSON null for absent values, so the output always carries
         * the full set of keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrendingNowCarouselQuery.Node) {
            writer.name("clickTrackingJson")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.clickTrackingJson)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("heroImage")
            HeroImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.heroImage)
            writer.name("logoImage")
            LogoImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.logoImage)
            writer.name("video")
            Video.obj(true).nullable().toJson(writer, customScalarAdapters, value.video)
            writer.name("image")
            Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
        }
    }

    /**
     * HeroImage and the three media adapters after it share one pattern: read __typename, rewind,
     * then parse the same object again through a fragment adapter.
     */
    object HeroImage : Adapter<TrendingNowCarouselQuery.HeroImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrendingNowCarouselQuery.HeroImage {
            var ___typename: String? = null

            // Only __typename is matched in this loop. The remaining keys are read by the fragment
            // adapter after the rewind.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The rewind relies on the buffered reader that obj(true) in Node supplies for this
            // object.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // The !! makes __typename mandatory: a hero image object without it throws
            // NullPointerException.
            return TrendingNowCarouselQuery.HeroImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrendingNowCarouselQuery.HeroImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment adapter writes its fields straight after __typename with no key of
            // their own, so they share one JSON object.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<TrendingNowCarouselQuery.HeroImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrendingNowCarouselQuery.HeroImage.Fragments {
                // Rewinds again so the fragment adapter starts at the object's first field,
                // whatever position the caller left the reader in.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return TrendingNowCarouselQuery.HeroImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrendingNowCarouselQuery.HeroImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Same read path as HeroImage and the same ImageAssetFragment adapter, but it fills the
     * LogoImage model that Node reads from the logoImage key.
     */
    object LogoImage : Adapter<TrendingNowCarouselQuery.LogoImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrendingNowCarouselQuery.LogoImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The rewind relies on Node having buffered this object with obj(true).
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // Throws NullPointerException if the logo object has no __typename.
            return TrendingNowCarouselQuery.LogoImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrendingNowCarouselQuery.LogoImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<TrendingNowCarouselQuery.LogoImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrendingNowCarouselQuery.LogoImage.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return TrendingNowCarouselQuery.LogoImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrendingNowCarouselQuery.LogoImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Follows the HeroImage pattern but parses the object through VideoAssetFragment instead of
     * ImageAssetFragment.
     */
    object Video : Adapter<TrendingNowCarouselQuery.Video> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrendingNowCarouselQuery.Video {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds the buffered video object so the fragment adapter can read every field from
            // the start.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return TrendingNowCarouselQuery.Video(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrendingNowCarouselQuery.Video) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<TrendingNowCarouselQuery.Video.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrendingNowCarouselQuery.Video.Fragments {
                // Restarts at the first field before the video fragment reads, independent of
                // where the caller stopped.
                reader.rewind()
                val _videoAssetFragment = VideoAssetFragmentImpl_ResponseAdapter.VideoAssetFragment.fromJson(reader, customScalarAdapters)

                return TrendingNowCarouselQuery.Video.Fragments(
                    videoAssetFragment = _videoAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrendingNowCarouselQuery.Video.Fragments) {
                VideoAssetFragmentImpl_ResponseAdapter.VideoAssetFragment.toJson(writer, customScalarAdapters, value.videoAssetFragment)
            }
        }
    }

    /**
     * Same as HeroImage with ImageAssetFragment, filling the Image model that Node reads from the
     * image key.
     */
    object Image : Adapter<TrendingNowCarouselQuery.Image> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrendingNowCarouselQuery.Image {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds the buffered image object before the fragment adapter reads it.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return TrendingNowCarouselQuery.Image(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrendingNowCarouselQuery.Image) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<TrendingNowCarouselQuery.Image.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrendingNowCarouselQuery.Image.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return TrendingNowCarouselQuery.Image.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrendingNowCarouselQuery.Image.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Uses the same typename-then-fragment pattern, reading pagination data through
     * PageInfoFragment. TrendingNowCarouselContents requires page info, so unlike the media
     * objects it is not wrapped in nullable().
     */
    object PageInfo : Adapter<TrendingNowCarouselQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrendingNowCarouselQuery.PageInfo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The rewind relies on the obj(true) buffering that TrendingNowCarouselContents
            // applies to pageInfo.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // The !! throws NullPointerException when the page info object has no __typename.
            return TrendingNowCarouselQuery.PageInfo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrendingNowCarouselQuery.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<TrendingNowCarouselQuery.PageInfo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TrendingNowCarouselQuery.PageInfo.Fragments {
                // Restarts at the first field so PageInfoFragment reads the whole object.
                reader.rewind()
                val _pageInfoFragment = PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.fromJson(reader, customScalarAdapters)

                return TrendingNowCarouselQuery.PageInfo.Fragments(
                    pageInfoFragment = _pageInfoFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TrendingNowCarouselQuery.PageInfo.Fragments) {
                // The page info fields are written into the same object as __typename, without a
                // key of their own.
                PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
            }
        }
    }
}

/*
 * Turns the recommended-for-you carousel response into Kotlin objects and writes them back to
 * JSON. Data reads one required contents object. RecommendedForYouCarouselContents reads an edges
 * id, a count, the edge list, an optional recommendation engine value and a required page info,
 * and each Edge holds a cursor and an optional Node. Node reads a tracking value of any JSON
 * shape, an optional title and four optional nested objects. HeroImage, LogoImage, Video, Image
 * and PageInfo share one pattern: read __typename, rewind the buffered object, and let a fragment
 * adapter read the rest of the same object.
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
import com.selrano.descarga.data.queries.RecommendedForYouCarouselQuery
import com.selrano.descarga.data.type.RecommendationEngine
import com.selrano.descarga.data.type.adapter.RecommendationEngine_ResponseAdapter

object RecommendedForYouCarouselQuery_ResponseAdapter {
    object Data : Adapter<RecommendedForYouCarouselQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("recommendedForYouCarouselContents")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedForYouCarouselQuery.Data {
            var _recommendedForYouCarouselContents: RecommendedForYouCarouselQuery.RecommendedForYouCarouselContents? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The contents adapter is not wrapped in nullable(), so the object must be
                    // present and non-null.
                    0 -> _recommendedForYouCarouselContents = RecommendedForYouCarouselContents.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the server omits recommendedForYouCarouselContents, !! throws
            // NullPointerException and no Data is built.
            return RecommendedForYouCarouselQuery.Data(
                recommendedForYouCarouselContents = _recommendedForYouCarouselContents!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedForYouCarouselQuery.Data) {
            writer.name("recommendedForYouCarouselContents")
            RecommendedForYouCarouselContents.obj().toJson(writer, customScalarAdapters, value.recommendedForYouCarouselContents)
        }
    }

    object RecommendedForYouCarouselContents : Adapter<RecommendedForYouCarouselQuery.RecommendedForYouCarouselContents> {
        /**
         * The branches below index into this list, so 3 is recommendationEngine and 4 is pageInfo.
         */
        val RESPONSE_NAMES: List<String> = listOf("edgesId", "totalCount", "edges", "recommendationEngine", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedForYouCarouselQuery.RecommendedForYouCarouselContents {
            var _edgesId: String? = null
            var _totalCount: Int? = null
            var _edges: List<RecommendedForYouCarouselQuery.Edge>? = null
            var _recommendationEngine: RecommendationEngine? = null
            var _pageInfo: RecommendedForYouCarouselQuery.PageInfo? = null

            // Keys may arrive in any order. Any key outside RESPONSE_NAMES is skipped along the
            // way, and selectName returns -1 once the object has no more names.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _edgesId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    // edges is a non-null list of non-null Edge objects, and only the node inside
                    // each edge may be null.
                    2 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    // The enum adapter is wrapped in nullable(), so a JSON null leaves
                    // recommendationEngine null. How the value itself is mapped is left to
                    // RecommendationEngine_ResponseAdapter.
                    3 -> _recommendationEngine = RecommendationEngine_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    // pageInfo is buffered with obj(true) because PageInfo.fromJson rewinds the
                    // reader to let the page info fragment adapter read the same object.
                    4 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // edgesId, totalCount, edges and pageInfo are required, while a missing
            // recommendationEngine is allowed and stays null.
            return RecommendedForYouCarouselQuery.RecommendedForYouCarouselContents(
                edgesId = _edgesId!!,
                totalCount = _totalCount!!,
                edges = _edges!!,
                recommendationEngine = _recommendationEngine,
                pageInfo = _pageInfo!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedForYouCarouselQuery.RecommendedForYouCarouselContents) {
            writer.name("edgesId")
            StringAdapter.toJson(writer, customScalarAdapters, value.edgesId)
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("recommendationEngine")
            // A null recommendationEngine is written as JSON null rather than omitted.
            RecommendationEngine_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.recommendationEngine)
            writer.name("pageInfo")
            // pageInfo is written without nullable(), matching how fromJson treats it as required.
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Edge : Adapter<RecommendedForYouCarouselQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedForYouCarouselQuery.Edge {
            var _cursor: String? = null
            var _node: RecommendedForYouCarouselQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Node is not buffered here because Node itself never rewinds. The image and
                    // video objects inside it are buffered separately.
                    1 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return RecommendedForYouCarouselQuery.Edge(
                cursor = _cursor!!,
                node = _node
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedForYouCarouselQuery.Edge) {
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.name("node")
            Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<RecommendedForYouCarouselQuery.Node> {
        /**
         * All six fields are optional, so a node object with none of these keys yields a Node with
         * every property null.
         */
        val RESPONSE_NAMES: List<String> = listOf("clickTrackingJson", "title", "heroImage", "logoImage", "video", "image")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedForYouCarouselQuery.Node {
            var _clickTrackingJson: Any? = null
            var _title: String? = null
            var _heroImage: RecommendedForYouCarouselQuery.HeroImage? = null
            var _logoImage: RecommendedForYouCarouselQuery.LogoImage? = null
            var _video: RecommendedForYouCarouselQuery.Video? = null
            var _image: RecommendedForYouCarouselQuery.Image? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // NullableAnyAdapter turns any JSON value into plain Kotlin values such as
                    // maps, lists, strings, numbers or booleans, and JSON null into null.
                    0 -> _clickTrackingJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Each nested object below uses obj(true) so its own adapter can rewind the
                    // buffered copy, and nullable() lets the server send null for any of them.
                    2 -> _heroImage = HeroImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _logoImage = LogoImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> _video = Video.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> _image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example: {"title":"X","video":null} gives a Node with title "X" and every other
            // property null, including video.
            return RecommendedForYouCarouselQuery.Node(
                clickTrackingJson = _clickTrackingJson,
                title = _title,
                heroImage = _heroImage,
                logoImage = _logoImage,
                video = _video,
                image = _image
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedForYouCarouselQuery.Node) {
            writer.name("clickTrackingJson")
            // toJson writes every key, null ones included, so a node read from {} is written back
            // with six explicit nulls.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.clickTrackingJson)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("heroImage")
            // Each nested object is written with obj(true), the same wrapper used to read it.
            HeroImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.heroImage)
            writer.name("logoImage")
            LogoImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.logoImage)
            writer.name("video")
            Video.obj(true).nullable().toJson(writer, customScalarAdapters, value.video)
            writer.name("image")
            Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
        }
    }

    object HeroImage : Adapter<RecommendedForYouCarouselQuery.HeroImage> {
        /**
         * HeroImage selects only __typename and skips every other key in the first pass.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedForYouCarouselQuery.HeroImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // rewind() returns to the first field of the buffered hero image object so the
            // fragment pass sees every field again. It relies on the obj(true) in Node.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return RecommendedForYouCarouselQuery.HeroImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedForYouCarouselQuery.HeroImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The image asset fragment's fields are appended to this same object after __typename,
            // not nested under a key.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Reads the same hero image object a second time as an image asset fragment.
         */
        private object Fragments : Adapter<RecommendedForYouCarouselQuery.HeroImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedForYouCarouselQuery.HeroImage.Fragments {
                // Rewinding here as well means the fragment adapter starts at the first field
                // whatever the reader's position on entry.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return RecommendedForYouCarouselQuery.HeroImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedForYouCarouselQuery.HeroImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    object LogoImage : Adapter<RecommendedForYouCarouselQuery.LogoImage> {
        /**
         * Built exactly like HeroImage, with the same image asset fragment, but produces the
         * separate LogoImage type.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedForYouCarouselQuery.LogoImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The logo object must have been buffered with obj(true) in Node for this rewind to
            // succeed.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is required. A logo object lacking it throws NullPointerException at !!,
            // after the fragment has already been read.
            return RecommendedForYouCarouselQuery.LogoImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedForYouCarouselQuery.LogoImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Reuses ImageAssetFragmentImpl_ResponseAdapter, so a change to that fragment adapter
         * affects hero, logo and plain images alike.
         */
        private object Fragments : Adapter<RecommendedForYouCarouselQuery.LogoImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedForYouCarouselQuery.LogoImage.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return RecommendedForYouCarouselQuery.LogoImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedForYouCarouselQuery.LogoImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    object Video : Adapter<RecommendedForYouCarouselQuery.Video> {
        /**
         * Video differs from the three image adapters only in its fragment, which the video asset
         * fragment adapter reads.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedForYouCarouselQuery.Video {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Goes back to the start of the buffered video object, so the video asset fragment
            // reads from its first field.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return RecommendedForYouCarouselQuery.Video(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedForYouCarouselQuery.Video) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // __typename is written first, then the video asset fragment's fields, all inside the
            // object that obj(true) opened in Node.toJson.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Holds the video asset fragment read from the video object, and toJson puts its fields
         * back inline.
         */
        private object Fragments : Adapter<RecommendedForYouCarouselQuery.Video.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedForYouCarouselQuery.Video.Fragments {
                // The fragment adapter gets a reader at the first field and reads what it needs
                // from the whole object.
                reader.rewind()
                val _videoAssetFragment = VideoAssetFragmentImpl_ResponseAdapter.VideoAssetFragment.fromJson(reader, customScalarAdapters)

                return RecommendedForYouCarouselQuery.Video.Fragments(
                    videoAssetFragment = _videoAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedForYouCarouselQuery.Video.Fragments) {
                VideoAssetFragmentImpl_ResponseAdapter.VideoAssetFragment.toJson(writer, customScalarAdapters, value.videoAssetFragment)
            }
        }
    }

    object Image : Adapter<RecommendedForYouCarouselQuery.Image> {
        /**
         * Image is the fourth optional node field and parses like HeroImage.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedForYouCarouselQuery.Image {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without this rewind, the fragment adapter would start at the end of the object
            // instead of its first field.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return RecommendedForYouCarouselQuery.Image(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedForYouCarouselQuery.Image) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Like HeroImage's fragments, reads the image asset fragment from the rewound image
         * object.
         */
        private object Fragments : Adapter<RecommendedForYouCarouselQuery.Image.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedForYouCarouselQuery.Image.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return RecommendedForYouCarouselQuery.Image.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedForYouCarouselQuery.Image.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    object PageInfo : Adapter<RecommendedForYouCarouselQuery.PageInfo> {
        /**
         * PageInfo is the only typename-plus-fragment object in this file that is required,
         * because its parent reads it without nullable().
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedForYouCarouselQuery.PageInfo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // This rewind depends on the obj(true) used for pageInfo in
            // RecommendedForYouCarouselContents.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename must have been read in the first pass, or !! throws after the fragment
            // has already been parsed.
            return RecommendedForYouCarouselQuery.PageInfo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedForYouCarouselQuery.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes __typename followed by the page info fragment's fields in one flat object,
            // the shape fromJson expects.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Holds the page info fragment read from the same pageInfo object.
         */
        private object Fragments : Adapter<RecommendedForYouCarouselQuery.PageInfo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecommendedForYouCarouselQuery.PageInfo.Fragments {
                // Rewinds again before delegating, so the page info fragment adapter starts from
                // the first field.
                reader.rewind()
                val _pageInfoFragment = PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.fromJson(reader, customScalarAdapters)

                return RecommendedForYouCarouselQuery.PageInfo.Fragments(
                    pageInfoFragment = _pageInfoFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecommendedForYouCarouselQuery.PageInfo.Fragments) {
                // Only the fragment's own fields are written here, and the enclosing object and
                // __typename come from PageInfo.toJson.
                PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
            }
        }
    }
}

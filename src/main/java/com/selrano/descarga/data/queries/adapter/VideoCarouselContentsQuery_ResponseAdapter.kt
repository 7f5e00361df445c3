/*
 * Turns the JSON response of VideoCarouselContentsQuery into its Kotlin model and back, with one
 * adapter object per level. Data holds an optional connection of Edge entries plus PageInfo, and
 * each Edge holds a cursor and an optional Node. Each fromJson hands nested values to child
 * adapters wrapped by obj(), list() or nullable(). Video, Image, LogoImage, HeroImage and PageInfo
 * read only __typename, then rewind and let a fragment adapter reparse the same object, so callers
 * wrap them with obj(true) to get a rewindable buffered reader.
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
import com.selrano.descarga.data.fragment.VideoAssetFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.VideoCarouselContentsQuery

/**
 * Holder for the per-level adapters; it has no state of its own, and every nested object is a
 * stateless singleton, so each can be shared across parses.
 */
object VideoCarouselContentsQuery_ResponseAdapter {
    object Data : Adapter<VideoCarouselContentsQuery.Data> {
        /**
         * The position of each name here is the index that selectName returns, so the when
         * branches below must keep the same order as this list.
         */
        val RESPONSE_NAMES: List<String> = listOf("videoCarouselContents")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCarouselContentsQuery.Data {
            var _videoCarouselContents: VideoCarouselContentsQuery.VideoCarouselContents? = null

            // selectName returns the index of the next listed name it meets in the current object,
            // or -1 once no listed name remains, which falls to else and ends the loop; keys may
            // arrive in any order.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // nullable() turns a JSON null into Kotlin null, and obj() opens and closes
                    // the nested object around VideoCarouselContents.fromJson.
                    0 -> _videoCarouselContents = VideoCarouselContents.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If the key is absent or null the result simply carries null; unlike the deeper
            // levels, nothing here throws for a missing value.
            return VideoCarouselContentsQuery.Data(
                videoCarouselContents = _videoCarouselContents
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoCarouselContentsQuery.Data) {
            writer.name("videoCarouselContents")
            // The key is always written, and a null value comes out as JSON null rather than the
            // key being dropped.
            VideoCarouselContents.obj().nullable().toJson(writer, customScalarAdapters, value.videoCarouselContents)
        }
    }

    object VideoCarouselContents : Adapter<VideoCarouselContentsQuery.VideoCarouselContents> {
        /**
         * Index 0 maps to edges and index 1 to pageInfo in the when below.
         */
        val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCarouselContentsQuery.VideoCarouselContents {
            var _edges: List<VideoCarouselContentsQuery.Edge>? = null
            var _pageInfo: VideoCarouselContentsQuery.PageInfo? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() reads a JSON array, and each element is parsed as a full object by
                    // Edge; the list itself is not wrapped by nullable(), so a null edges value is
                    // not accepted here.
                    0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    // Buffered with obj(true) because PageInfo.fromJson reads __typename and then
                    // calls reader.rewind(), which needs the object held in memory; a plain obj()
                    // would not let it go back to the start.
                    1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both fields are required: if edges or pageInfo never appeared, the matching local
            // stays null and the !! throws a NullPointerException, failing the whole parse.
            return VideoCarouselContentsQuery.VideoCarouselContents(
                edges = _edges!!,
                pageInfo = _pageInfo!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoCarouselContentsQuery.VideoCarouselContents) {
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            // Written with the same obj(true) wrapper used in fromJson, so the write path mirrors
            // the read path.
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Edge : Adapter<VideoCarouselContentsQuery.Edge> {
        /**
         * cursor is index 0 and node is index 1 for the when below.
         */
        val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCarouselContentsQuery.Edge {
            var _cursor: String? = null
            var _node: VideoCarouselContentsQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter is non-null, so the cursor must be a JSON string.
                    0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    // node may be null or absent; either way Edge.node ends up null.
                    1 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Example: {"cursor": "c1", "node": null} gives Edge("c1", null), while {"node": {}}
            // with no cursor makes _cursor!! throw.
            return VideoCarouselContentsQuery.Edge(
                cursor = _cursor!!,
                node = _node
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoCarouselContentsQuery.Edge) {
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.name("node")
            Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<VideoCarouselContentsQuery.Node> {
        /**
         * The four asset keys use buffered adapters because each of them rewinds; title and
         * clickTrackingJson are read directly.
         */
        val RESPONSE_NAMES: List<String> = listOf("video", "image", "logoImage", "heroImage", "title", "clickTrackingJson")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCarouselContentsQuery.Node {
            var _video: VideoCarouselContentsQuery.Video? = null
            var _image: VideoCarouselContentsQuery.Image? = null
            var _logoImage: VideoCarouselContentsQuery.LogoImage? = null
            var _heroImage: VideoCarouselContentsQuery.HeroImage? = null
            var _title: String? = null
            var _clickTrackingJson: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the video object, so Video can rewind and hand the same
                    // fields to its fragment adapter; nullable() lets a null video through without
                    // building the buffer.
                    0 -> _video = Video.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> _logoImage = LogoImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _heroImage = HeroImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableAnyAdapter accepts any JSON value, such as an object, array, string,
                    // number, boolean or null, and returns it as the matching Kotlin map, list or
                    // primitive.
                    5 -> _clickTrackingJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Every Node field is optional; for {"title": "A"} the result has title "A" and the
            // other five fields null.
            return VideoCarouselContentsQuery.Node(
                video = _video,
                image = _image,
                logoImage = _logoImage,
                heroImage = _heroImage,
                title = _title,
                clickTrackingJson = _clickTrackingJson
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoCarouselContentsQuery.Node) {
            writer.name("video")
            Video.obj(true).nullable().toJson(writer, customScalarAdapters, value.video)
            writer.name("image")
            Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
            writer.name("logoImage")
            LogoImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.logoImage)
            writer.name("heroImage")
            HeroImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.heroImage)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("clickTrackingJson")
            // clickTrackingJson is written back through NullableAnyAdapter, so whatever JSON shape
            // was read out is emitted again.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.clickTrackingJson)
        }
    }

    /**
     * Reads the video object in two passes over the same buffered data: first for __typename, then
     * again for the VideoAssetFragment fields.
     */
    object Video : Adapter<VideoCarouselContentsQuery.Video> {
        /**
         * Only __typename is listed, so the loop below picks out that one key and passes over the
         * rest of the object, which is left for the fragment pass.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCarouselContentsQuery.Video {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The loop has moved past the object's fields; rewind returns the buffered reader to
            // its start so the fragment adapter sees every field, including ones that came before
            // __typename.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is required; if the object lacks it, !! throws after the fragment has
            // already been parsed.
            return VideoCarouselContentsQuery.Video(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * No new object is opened for the fragment: its fields are written into the same object
         * right after __typename, reproducing the flat shape that fromJson reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoCarouselContentsQuery.Video) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private because it is only valid on a reader that has already been buffered by the
         * enclosing adapter's caller.
         */
        private object Fragments : Adapter<VideoCarouselContentsQuery.Video.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCarouselContentsQuery.Video.Fragments {
                // Rewinds again so the fragment parse starts at the first field no matter where
                // the reader was left.
                reader.rewind()
                val _videoAssetFragment = VideoAssetFragmentImpl_ResponseAdapter.VideoAssetFragment.fromJson(reader, customScalarAdapters)

                return VideoCarouselContentsQuery.Video.Fragments(
                    videoAssetFragment = _videoAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoCarouselContentsQuery.Video.Fragments) {
                VideoAssetFragmentImpl_ResponseAdapter.VideoAssetFragment.toJson(writer, customScalarAdapters, value.videoAssetFragment)
            }
        }
    }

    /**
     * Same two-pass pattern as Video, with ImageAssetFragment parsing the fields after __typename
     * is read.
     */
    object Image : Adapter<VideoCarouselContentsQuery.Image> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCarouselContentsQuery.Image {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Needed for the same reason as in Video: without it the fragment adapter would start
            // at the end of the object and see no fields.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return VideoCarouselContentsQuery.Image(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoCarouselContentsQuery.Image) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<VideoCarouselContentsQuery.Image.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCarouselContentsQuery.Image.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return VideoCarouselContentsQuery.Image.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoCarouselContentsQuery.Image.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Identical to Image in structure and uses the same ImageAssetFragment adapter; only the model
     * types differ.
     */
    object LogoImage : Adapter<VideoCarouselContentsQuery.LogoImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCarouselContentsQuery.LogoImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return VideoCarouselContentsQuery.LogoImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoCarouselContentsQuery.LogoImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<VideoCarouselContentsQuery.LogoImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCarouselContentsQuery.LogoImage.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return VideoCarouselContentsQuery.LogoImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoCarouselContentsQuery.LogoImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Identical to Image and LogoImage apart from the model types it builds.
     */
    object HeroImage : Adapter<VideoCarouselContentsQuery.HeroImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCarouselContentsQuery.HeroImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename stays required here too, so a hero image object without it fails with a
            // NullPointerException.
            return VideoCarouselContentsQuery.HeroImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoCarouselContentsQuery.HeroImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<VideoCarouselContentsQuery.HeroImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCarouselContentsQuery.HeroImage.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return VideoCarouselContentsQuery.HeroImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoCarouselContentsQuery.HeroImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * pageInfo is modelled only as __typename plus PageInfoFragment, so all pagination fields come
     * from the fragment pass after the rewind.
     */
    object PageInfo : Adapter<VideoCarouselContentsQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCarouselContentsQuery.PageInfo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            // This second pass depends on the obj(true) wrapper that VideoCarouselContents applies
            // to PageInfo.
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return VideoCarouselContentsQuery.PageInfo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoCarouselContentsQuery.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Like the other Fragments objects, it expects a reader that can rewind.
         */
        private object Fragments : Adapter<VideoCarouselContentsQuery.PageInfo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoCarouselContentsQuery.PageInfo.Fragments {
                reader.rewind()
                val _pageInfoFragment = PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.fromJson(reader, customScalarAdapters)

                return VideoCarouselContentsQuery.PageInfo.Fragments(
                    pageInfoFragment = _pageInfoFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoCarouselContentsQuery.PageInfo.Fragments) {
                // The fragment's fields are written inline into the pageInfo object after
                // __typename, matching how fromJson reads them.
                PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
            }
        }
    }
}

/*
 * Converts the VideoCarouselFragment selection between Apollo JSON and its Kotlin model, with one
 * stateless adapter object per nested selection. Reading runs top-down: the root adapter reads its
 * fields by name and delegates to Contents, whose Edge list leads to Node and its four media
 * objects, and to PageInfo. Each nested type that carries only __typename plus a fragment works in
 * two passes. It reads __typename, rewinds to the start of the same object and passes the reader
 * to that fragment's adapter, so callers wrap those adapters in obj(true) to buffer the object.
 * Writing mirrors reading: each adapter writes every name in RESPONSE_NAMES order, and fragment
 * fields land in the same JSON object after __typename.
 */
package com.selrano.descarga.data.fragment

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
import com.selrano.descarga.data.type.UiCarouselTreatment
import com.selrano.descarga.data.type.adapter.UiCarouselTreatment_ResponseAdapter

/**
 * Model classes are always written fully qualified because these adapter objects share their
 * simple names. Inside this object, an unqualified LandscapeFillImage, Contents or Edge means the
 * sibling adapter, not the model.
 */
object VideoCarouselFragmentImpl_ResponseAdapter {
    /**
     * Adapter for the fragment root. It expects the reader to be inside the object already, since
     * it never calls beginObject or endObject; the caller or an obj() wrapper opens and closes it.
     */
    object VideoCarouselFragment : Adapter<com.selrano.descarga.data.fragment.VideoCarouselFragment> {
        /**
         * selectName returns a position in this list, and the when branches in fromJson are keyed
         * by those positions. Inserting or reordering a name therefore means renumbering the
         * branches; for example "treatment" is 2 and lands in branch 2.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "title", "treatment", "landscapeFillImage", "portraitFillImage", "trackingId", "contents")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselFragment {
            // Every field starts as null so that a field missing from the JSON can be detected at
            // construction, where the required ones are checked with !!.
            var _id: String? = null
            var _title: String? = null
            var _treatment: UiCarouselTreatment? = null
            var _landscapeFillImage: com.selrano.descarga.data.fragment.VideoCarouselFragment.LandscapeFillImage? = null
            var _portraitFillImage: com.selrano.descarga.data.fragment.VideoCarouselFragment.PortraitFillImage? = null
            var _trackingId: String? = null
            var _contents: com.selrano.descarga.data.fragment.VideoCarouselFragment.Contents? = null

            // Fields may arrive in any order. selectName skips names not in RESPONSE_NAMES and
            // returns -1 once the object has no more, which hits the else branch and ends the
            // loop. A name seen twice simply overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // treatment is required: it is read without nullable() and asserted with !!
                    // below.
                    2 -> _treatment = UiCarouselTreatment_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the image object because LandscapeFillImage.fromJson
                    // rewinds the reader. The outer nullable() turns a JSON null into null before
                    // any object is opened.
                    3 -> _landscapeFillImage = LandscapeFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> _portraitFillImage = PortraitFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> _trackingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Contents never rewinds, so plain obj() streams it without buffering.
                    6 -> _contents = Contents.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only id and treatment are asserted. If either key was absent, !! throws
            // NullPointerException here; for example {"title":"Top picks"} fails on id. Every
            // other property may stay null.
            return com.selrano.descarga.data.fragment.VideoCarouselFragment(
                id = _id!!,
                title = _title,
                treatment = _treatment!!,
                landscapeFillImage = _landscapeFillImage,
                portraitFillImage = _portraitFillImage,
                trackingId = _trackingId,
                contents = _contents
            )
        }

        /**
         * Writes only names and values and leaves beginObject and endObject to the caller or the
         * obj() wrapper. All seven keys are always written in RESPONSE_NAMES order, with nullable
         * ones written as JSON null, so the output shape does not depend on which values are set.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("treatment")
            UiCarouselTreatment_ResponseAdapter.toJson(writer, customScalarAdapters, value.treatment)
            writer.name("landscapeFillImage")
            LandscapeFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.landscapeFillImage)
            writer.name("portraitFillImage")
            PortraitFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.portraitFillImage)
            writer.name("trackingId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingId)
            writer.name("contents")
            Contents.obj().nullable().toJson(writer, customScalarAdapters, value.contents)
        }
    }

    /**
     * Reads one image object in two passes. The first pass pulls out only __typename and skips the
     * rest; the second rewinds and lets the ImageAssetFragment adapter read its own fields from
     * the same object.
     */
    object LandscapeFillImage : Adapter<com.selrano.descarga.data.fragment.VideoCarouselFragment.LandscapeFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselFragment.LandscapeFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // __typename is the only listed name, so every other key is skipped here and
                    // read again after the rewind.
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns to the start of the current object. Only a buffered reader supports this,
            // which is why callers wrap this adapter with obj(true). Without the rewind, the
            // fragment adapter would start past the last key and find nothing.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is required: an object lacking it throws NullPointerException here, even
            // if the fragment read above succeeded.
            return com.selrano.descarga.data.fragment.VideoCarouselFragment.LandscapeFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * __typename is written first, then the fragment adapter adds its fields to the same open
         * object. The output is therefore one flat object rather than a nested fragments key.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselFragment.LandscapeFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Rewinds again on entry, so it reads from the start of the object no matter where the
         * caller left the reader.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.VideoCarouselFragment.LandscapeFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselFragment.LandscapeFillImage.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.VideoCarouselFragment.LandscapeFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            /**
             * Delegates writing entirely; the owning adapter has already written __typename before
             * calling this.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselFragment.LandscapeFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Same two-pass read as LandscapeFillImage; the two adapters are identical apart from the
     * model type they build.
     */
    object PortraitFillImage : Adapter<com.selrano.descarga.data.fragment.VideoCarouselFragment.PortraitFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselFragment.PortraitFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.VideoCarouselFragment.PortraitFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselFragment.PortraitFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Same as LandscapeFillImage.Fragments: it rewinds, then reads the whole object as an
         * ImageAssetFragment.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.VideoCarouselFragment.PortraitFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselFragment.PortraitFillImage.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.VideoCarouselFragment.PortraitFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselFragment.PortraitFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Reads the connection object. Both edges and pageInfo are required whenever contents is
     * present, while contents itself may be null in the root adapter.
     */
    object Contents : Adapter<com.selrano.descarga.data.fragment.VideoCarouselFragment.Contents> {
        val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselFragment.Contents {
            var _edges: List<com.selrano.descarga.data.fragment.VideoCarouselFragment.Edge>? = null
            var _pageInfo: com.selrano.descarga.data.fragment.VideoCarouselFragment.PageInfo? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // list() walks the JSON array and Edge.obj() opens each element. An empty
                    // array yields an empty list, and the elements are not nullable.
                    0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    // PageInfo rewinds, so it is buffered with obj(true). It has no nullable()
                    // wrapper, so pageInfo must be a JSON object.
                    1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A contents object missing either edges or pageInfo throws NullPointerException here.
            return com.selrano.descarga.data.fragment.VideoCarouselFragment.Contents(
                edges = _edges!!,
                pageInfo = _pageInfo!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselFragment.Contents) {
            writer.name("edges")
            // Writes the edges array, one object per Edge; an empty list writes [].
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    /**
     * One connection edge: cursor is required, while node may be null.
     */
    object Edge : Adapter<com.selrano.descarga.data.fragment.VideoCarouselFragment.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselFragment.Edge {
            var _cursor: String? = null
            var _node: com.selrano.descarga.data.fragment.VideoCarouselFragment.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    // node is nullable, so an edge can carry a cursor with no item. Node never
                    // rewinds, so plain obj() is enough.
                    1 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.VideoCarouselFragment.Edge(
                cursor = _cursor!!,
                node = _node
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselFragment.Edge) {
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.name("node")
            Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    /**
     * One carousel item. Every property is nullable and none is asserted, so an empty object {}
     * yields a Node with all six properties null.
     */
    object Node : Adapter<com.selrano.descarga.data.fragment.VideoCarouselFragment.Node> {
        val RESPONSE_NAMES: List<String> = listOf("video", "image", "logoImage", "heroImage", "title", "clickTrackingJson")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselFragment.Node {
            var _video: com.selrano.descarga.data.fragment.VideoCarouselFragment.Video? = null
            var _image: com.selrano.descarga.data.fragment.VideoCarouselFragment.Image? = null
            var _logoImage: com.selrano.descarga.data.fragment.VideoCarouselFragment.LogoImage? = null
            var _heroImage: com.selrano.descarga.data.fragment.VideoCarouselFragment.HeroImage? = null
            var _title: String? = null
            var _clickTrackingJson: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Each media field is buffered with obj(true) because its adapter rewinds to
                    // read a fragment.
                    0 -> _video = Video.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    2 -> _logoImage = LogoImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _heroImage = HeroImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    4 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // NullableAnyAdapter keeps any JSON value as plain maps, lists and primitives
                    // rather than a typed model, and toJson writes it back the same way.
                    5 -> _clickTrackingJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return com.selrano.descarga.data.fragment.VideoCarouselFragment.Node(
                video = _video,
                image = _image,
                logoImage = _logoImage,
                heroImage = _heroImage,
                title = _title,
                clickTrackingJson = _clickTrackingJson
            )
        }

        /**
         * Writes all six keys, including null ones, in RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselFragment.Node) {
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
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.clickTrackingJson)
        }
    }

    /**
     * Same two-pass shape as the image adapters, but the fragment here is
     * VideoCarouselSmallFragment, so a video node yields the full small-fragment record.
     */
    object Video : Adapter<com.selrano.descarga.data.fragment.VideoCarouselFragment.Video> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselFragment.Video {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.VideoCarouselFragment.Video(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselFragment.Video) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.VideoCarouselFragment.Video.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselFragment.Video.Fragments {
                reader.rewind()
                // Hands the whole video object to the VideoCarouselSmallFragment adapter. Its
                // field list does not contain __typename, so that key is skipped there.
                val _videoCarouselSmallFragment = VideoCarouselSmallFragmentImpl_ResponseAdapter.VideoCarouselSmallFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.VideoCarouselFragment.Video.Fragments(
                    videoCarouselSmallFragment = _videoCarouselSmallFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselFragment.Video.Fragments) {
                VideoCarouselSmallFragmentImpl_ResponseAdapter.VideoCarouselSmallFragment.toJson(writer, customScalarAdapters, value.videoCarouselSmallFragment)
            }
        }
    }

    /**
     * Image, LogoImage and HeroImage repeat the LandscapeFillImage two-pass read, and each
     * resolves to an ImageAssetFragment.
     */
    object Image : Adapter<com.selrano.descarga.data.fragment.VideoCarouselFragment.Image> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselFragment.Image {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.VideoCarouselFragment.Image(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselFragment.Image) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.VideoCarouselFragment.Image.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselFragment.Image.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.VideoCarouselFragment.Image.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselFragment.Image.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Identical to Image apart from the model type it builds.
     */
    object LogoImage : Adapter<com.selrano.descarga.data.fragment.VideoCarouselFragment.LogoImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselFragment.LogoImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.VideoCarouselFragment.LogoImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselFragment.LogoImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.VideoCarouselFragment.LogoImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselFragment.LogoImage.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.VideoCarouselFragment.LogoImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselFragment.LogoImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Identical to Image apart from the model type it builds.
     */
    object HeroImage : Adapter<com.selrano.descarga.data.fragment.VideoCarouselFragment.HeroImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselFragment.HeroImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.VideoCarouselFragment.HeroImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselFragment.HeroImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.VideoCarouselFragment.HeroImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselFragment.HeroImage.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.VideoCarouselFragment.HeroImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselFragment.HeroImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * PageInfo uses the same two-pass read, with PageInfoFragment as the fragment.
     */
    object PageInfo : Adapter<com.selrano.descarga.data.fragment.VideoCarouselFragment.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselFragment.PageInfo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.VideoCarouselFragment.PageInfo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselFragment.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.VideoCarouselFragment.PageInfo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.VideoCarouselFragment.PageInfo.Fragments {
                reader.rewind()
                // After the rewind, the PageInfoFragment adapter sees the whole pageInfo object,
                // __typename included.
                val _pageInfoFragment = PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.VideoCarouselFragment.PageInfo.Fragments(
                    pageInfoFragment = _pageInfoFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.VideoCarouselFragment.PageInfo.Fragments) {
                PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
            }
        }
    }
}

/*
 * Converts PageCarouselFragment values to and from Apollo JSON, with one adapter object for each
 * nested type. Reading goes from the carousel to its contents, then to the edge list, each node
 * and the node's image, matching fields by name. The image and page-info adapters rewind their
 * buffered JSON object and pass it to the image-asset and page-info fragment adapters, so each
 * fragment is parsed from the same object as its typename. The node has no fragment, so it is read
 * in a single pass without buffering. Writing mirrors reading in a fixed field order, and the
 * fragment adapters append their fields to the open object.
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

object PageCarouselFragmentImpl_ResponseAdapter {
    object PageCarouselFragment : Adapter<com.selrano.descarga.data.fragment.PageCarouselFragment> {
        /**
         * selectName returns a position in this list, and the when below switches on it, so the
         * list order and the branch numbers must match.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "pageCarouselTreatment", "title", "trackingId", "contents")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PageCarouselFragment {
            // Each field starts as null and is set when its key is met. A repeated key overwrites
            // the earlier value.
            var _id: String? = null
            var _pageCarouselTreatment: UiCarouselTreatment? = null
            var _title: String? = null
            var _trackingId: String? = null
            var _contents: com.selrano.descarga.data.fragment.PageCarouselFragment.Contents? = null

            // Key order in the JSON does not matter. The loop exits on the first selectName result
            // outside 0–4, which Apollo readers return once no keys remain; unlisted keys are
            // skipped.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The treatment is decoded by the enum's own response adapter. It is required,
                    // so a missing key fails at construction below.
                    1 -> _pageCarouselTreatment = UiCarouselTreatment_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _trackingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // A JSON null for contents gives a null Contents. An object is opened and read
                    // by the Contents adapter.
                    4 -> _contents = Contents.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Two fields are required here. For example, JSON that has only "id" still throws at
            // _pageCarouselTreatment!!, even though id was read. The other three fields stay null
            // when absent.
            return com.selrano.descarga.data.fragment.PageCarouselFragment(
                id = _id!!,
                pageCarouselTreatment = _pageCarouselTreatment!!,
                title = _title,
                trackingId = _trackingId,
                contents = _contents
            )
        }

        /**
         * The caller's obj() wrapper opens and closes the object. This writes all five keys in a
         * fixed order and writes null optional values as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PageCarouselFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("pageCarouselTreatment")
            UiCarouselTreatment_ResponseAdapter.toJson(writer, customScalarAdapters, value.pageCarouselTreatment)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("trackingId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingId)
            writer.name("contents")
            Contents.obj().nullable().toJson(writer, customScalarAdapters, value.contents)
        }
    }

    object Contents : Adapter<com.selrano.descarga.data.fragment.PageCarouselFragment.Contents> {
        /**
         * The when branches in fromJson are numbered by the position of each name in this list.
         */
        val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PageCarouselFragment.Contents {
            var _edges: List<com.selrano.descarga.data.fragment.PageCarouselFragment.Edge>? = null
            var _pageInfo: com.selrano.descarga.data.fragment.PageCarouselFragment.PageInfo? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Edge never rewinds, so each element needs only an unbuffered obj(). An empty
                    // array gives an empty list.
                    0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    // The page-info object must be buffered, because PageInfo.fromJson rewinds it
                    // to read the page-info fragment.
                    1 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both are non-null in the model, so a contents object without "edges" or "pageInfo"
            // throws here.
            return com.selrano.descarga.data.fragment.PageCarouselFragment.Contents(
                edges = _edges!!,
                pageInfo = _pageInfo!!
            )
        }

        /**
         * These use the same adapter chains as fromJson, so the written JSON reads back into an
         * equal value.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PageCarouselFragment.Contents) {
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Edge : Adapter<com.selrano.descarga.data.fragment.PageCarouselFragment.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PageCarouselFragment.Edge {
            var _cursor: String? = null
            var _node: com.selrano.descarga.data.fragment.PageCarouselFragment.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // An edge without "cursor" fails at _cursor!! below.
                    0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Node here never rewinds, so it is read through a plain obj() with no
                    // buffering. A JSON null gives an edge without a node.
                    1 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // For example, {"cursor":"x1","node":null} gives Edge("x1", null).
            return com.selrano.descarga.data.fragment.PageCarouselFragment.Edge(
                cursor = _cursor!!,
                node = _node
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PageCarouselFragment.Edge) {
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.name("node")
            Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<com.selrano.descarga.data.fragment.PageCarouselFragment.Node> {
        /**
         * All four node fields are optional, so an empty object {} gives Node(null, null, null,
         * null).
         */
        val RESPONSE_NAMES: List<String> = listOf("name", "urlPath", "image", "clickTrackingJson")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PageCarouselFragment.Node {
            var _name: String? = null
            var _urlPath: String? = null
            var _image: com.selrano.descarga.data.fragment.PageCarouselFragment.Image? = null
            var _clickTrackingJson: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _urlPath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // The image is buffered with obj(true) because Image.fromJson rewinds it to
                    // read the image-asset fragment. nullable() maps a JSON null to a null image.
                    2 -> _image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    3 -> _clickTrackingJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // There is no !! here: the node has no required field, so any absent key stays null.
            return com.selrano.descarga.data.fragment.PageCarouselFragment.Node(
                name = _name,
                urlPath = _urlPath,
                image = _image,
                clickTrackingJson = _clickTrackingJson
            )
        }

        /**
         * All four keys are always written, in this order. clickTrackingJson goes through
         * NullableAnyAdapter, which writes whatever maps, lists or primitives it holds, or null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PageCarouselFragment.Node) {
            writer.name("name")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
            writer.name("urlPath")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.urlPath)
            writer.name("image")
            Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
            writer.name("clickTrackingJson")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.clickTrackingJson)
        }
    }

    object Image : Adapter<com.selrano.descarga.data.fragment.PageCarouselFragment.Image> {
        /**
         * Only __typename is read in the first pass. The remaining image keys are skipped and left
         * for the image-asset fragment.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PageCarouselFragment.Image {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // This returns to the first field of the image object, which works because Node read
            // it with obj(true). The fragment adapter can then read every key, including those
            // just skipped.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is required, so an image object without it throws here after its fragment
            // has already been parsed.
            return com.selrano.descarga.data.fragment.PageCarouselFragment.Image(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PageCarouselFragment.Image) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The image-asset fragment's fields are written into the same image object, after
            // __typename and without a key of their own.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * This private helper has no field list of its own and passes the whole image object to
         * the image-asset fragment adapter.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.PageCarouselFragment.Image.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PageCarouselFragment.Image.Fragments {
                // It rewinds itself so the image-asset adapter starts at the first field, whatever
                // the caller did before.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.PageCarouselFragment.Image.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PageCarouselFragment.Image.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    object PageInfo : Adapter<com.selrano.descarga.data.fragment.PageCarouselFragment.PageInfo> {
        /**
         * Only __typename is matched directly. The other page-info keys are read by the page-info
         * fragment after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PageCarouselFragment.PageInfo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The rewind relies on Contents having read pageInfo through obj(true).
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // A page-info object without __typename throws here.
            return com.selrano.descarga.data.fragment.PageCarouselFragment.PageInfo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PageCarouselFragment.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The page-info fragment writes its fields into the page-info object already open,
            // with no extra key.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.PageCarouselFragment.PageInfo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PageCarouselFragment.PageInfo.Fragments {
                // This rewinds to the first field of the page-info object so the page-info
                // fragment adapter sees all of its keys.
                reader.rewind()
                val _pageInfoFragment = PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.PageCarouselFragment.PageInfo.Fragments(
                    pageInfoFragment = _pageInfoFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PageCarouselFragment.PageInfo.Fragments) {
                PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
            }
        }
    }
}

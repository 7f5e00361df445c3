/*
 * Maps the continue-watching carousel response between JSON and ContinueWatchingQuery models. Data
 * holds an optional connection whose totalCount, edges and pageInfo are read by
 * ContinueWatchingCarouselContents; each Edge carries a cursor and an optional Node with image,
 * progress, video and raw tracking JSON. Image, Video and PageInfo read their own __typename,
 * rewind the reader, and hand the same object to a fragment adapter, so each is reached through
 * obj(true), which buffers the object so it can be replayed. toJson writes fields in the same
 * order the readers expect.
 */
package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.selrano.descarga.data.fragment.ImageAssetFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.PageInfoFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.VideoContentFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.ContinueWatchingQuery

object ContinueWatchingQuery_ResponseAdapter {
    object Data : Adapter<ContinueWatchingQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("continueWatchingCarouselContents")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContinueWatchingQuery.Data {
            var _continueWatchingCarouselContents: ContinueWatchingQuery.ContinueWatchingCarouselContents? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The whole connection is nullable: a JSON null stores null, and a missing key
                    // also leaves the local null, so Data is built without it instead of throwing.
                    0 -> _continueWatchingCarouselContents = ContinueWatchingCarouselContents.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ContinueWatchingQuery.Data(
                continueWatchingCarouselContents = _continueWatchingCarouselContents
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContinueWatchingQuery.Data) {
            writer.name("continueWatchingCarouselContents")
            ContinueWatchingCarouselContents.obj().nullable().toJson(writer, customScalarAdapters, value.continueWatchingCarouselContents)
        }
    }

    object ContinueWatchingCarouselContents : Adapter<ContinueWatchingQuery.ContinueWatchingCarouselContents> {
        /**
         * Positions here match branches 0, 1 and 2 in fromJson; inserting a key in the middle
         * would send values to the wrong locals.
         */
        val RESPONSE_NAMES: List<String> = listOf("totalCount", "edges", "pageInfo")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContinueWatchingQuery.ContinueWatchingCarouselContents {
            var _totalCount: Int? = null
            var _edges: List<ContinueWatchingQuery.Edge>? = null
            var _pageInfo: ContinueWatchingQuery.PageInfo? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _totalCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
                    // pageInfo is read with obj(true) so the object is buffered in memory;
                    // PageInfo.fromJson rewinds it after reading __typename, which only works on a
                    // buffered reader.
                    2 -> _pageInfo = PageInfo.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // totalCount, edges and pageInfo are all required; a missing one leaves its local null
            // and the matching !! throws.
            return ContinueWatchingQuery.ContinueWatchingCarouselContents(
                totalCount = _totalCount!!,
                edges = _edges!!,
                pageInfo = _pageInfo!!
            )
        }

        /**
         * Writes the three keys in RESPONSE_NAMES order; edges go through list(), so an empty list
         * becomes an empty JSON array.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContinueWatchingQuery.ContinueWatchingCarouselContents) {
            writer.name("totalCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
            writer.name("edges")
            Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
            writer.name("pageInfo")
            PageInfo.obj(true).toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    object Edge : Adapter<ContinueWatchingQuery.Edge> {
        val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContinueWatchingQuery.Edge {
            var _cursor: String? = null
            var _node: ContinueWatchingQuery.Node? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A node may be null even when the edge exists: {"cursor":"c1","node":null}
                    // gives Edge(cursor = "c1", node = null), whereas the cursor is required.
                    1 -> _node = Node.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return ContinueWatchingQuery.Edge(
                cursor = _cursor!!,
                node = _node
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContinueWatchingQuery.Edge) {
            writer.name("cursor")
            StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
            writer.name("node")
            Node.obj().nullable().toJson(writer, customScalarAdapters, value.node)
        }
    }

    object Node : Adapter<ContinueWatchingQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf("image", "progressPercentage", "video", "clickTrackingJson")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContinueWatchingQuery.Node {
            var _image: ContinueWatchingQuery.Image? = null
            var _progressPercentage: Int? = null
            var _video: ContinueWatchingQuery.Video? = null
            var _clickTrackingJson: Any? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Image and Video are buffered with obj(true) and then made nullable, so a
                    // JSON null returns null before any buffering, while an object is captured
                    // whole for the rewind in their fromJson.
                    0 -> _image = Image.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    1 -> _progressPercentage = IntAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _video = Video.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // clickTrackingJson is read as an untyped value, so any JSON shape under this
                    // key is kept as the generic maps, lists and scalars that NullableAnyAdapter
                    // produces.
                    3 -> _clickTrackingJson = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only progressPercentage is required here; image, video and clickTrackingJson stay
            // null when absent. For example {"progressPercentage":40} yields Node(image = null,
            // progressPercentage = 40, video = null, clickTrackingJson = null).
            return ContinueWatchingQuery.Node(
                image = _image,
                progressPercentage = _progressPercentage!!,
                video = _video,
                clickTrackingJson = _clickTrackingJson
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContinueWatchingQuery.Node) {
            writer.name("image")
            Image.obj(true).nullable().toJson(writer, customScalarAdapters, value.image)
            writer.name("progressPercentage")
            IntAdapter.toJson(writer, customScalarAdapters, value.progressPercentage)
            writer.name("video")
            Video.obj(true).nullable().toJson(writer, customScalarAdapters, value.video)
            writer.name("clickTrackingJson")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.clickTrackingJson)
        }
    }

    object Image : Adapter<ContinueWatchingQuery.Image> {
        /**
         * Only __typename is selected directly; every other field of the image is left for the
         * fragment adapter to read after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContinueWatchingQuery.Image {
            var ___typename: String? = null

            // selectName skips keys that are not listed, so this loop just scans the buffered
            // object for __typename and stops at its end.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewind returns the buffered reader to the start of this object so the fragment
            // adapter sees the image fields from the top; without the buffering from obj(true) at
            // the call sites, the reader could not go back.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return ContinueWatchingQuery.Image(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContinueWatchingQuery.Image) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No separate key is written for the fragment: its fields go straight into the same
            // JSON object after __typename, mirroring how they were read from it.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<ContinueWatchingQuery.Image.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContinueWatchingQuery.Image.Fragments {
                // Rewinds once more so the fragment read starts at the beginning of the object,
                // wherever the reader was left.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return ContinueWatchingQuery.Image.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContinueWatchingQuery.Image.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Follows the same pattern as Image: read __typename, rewind, then delegate the object's
     * fields to VideoContentFragment.
     */
    object Video : Adapter<ContinueWatchingQuery.Video> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContinueWatchingQuery.Video {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return ContinueWatchingQuery.Video(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContinueWatchingQuery.Video) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<ContinueWatchingQuery.Video.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContinueWatchingQuery.Video.Fragments {
                reader.rewind()
                val _videoContentFragment = VideoContentFragmentImpl_ResponseAdapter.VideoContentFragment.fromJson(reader, customScalarAdapters)

                return ContinueWatchingQuery.Video.Fragments(
                    videoContentFragment = _videoContentFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContinueWatchingQuery.Video.Fragments) {
                VideoContentFragmentImpl_ResponseAdapter.VideoContentFragment.toJson(writer, customScalarAdapters, value.videoContentFragment)
            }
        }
    }

    /**
     * PageInfo follows the same pattern again; it is required in the connection, so unlike Image
     * and Video it is not wrapped in nullable().
     */
    object PageInfo : Adapter<ContinueWatchingQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContinueWatchingQuery.PageInfo {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is required here as for Image and Video; a buffered object without it
            // fails at the !! after the fragment has already been read.
            return ContinueWatchingQuery.PageInfo(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContinueWatchingQuery.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<ContinueWatchingQuery.PageInfo.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContinueWatchingQuery.PageInfo.Fragments {
                reader.rewind()
                val _pageInfoFragment = PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.fromJson(reader, customScalarAdapters)

                return ContinueWatchingQuery.PageInfo.Fragments(
                    pageInfoFragment = _pageInfoFragment
                )
            }

            /**
             * Writes only the fragment's fields; the __typename key has already been written by
             * PageInfo.toJson just before this call.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContinueWatchingQuery.PageInfo.Fragments) {
                PageInfoFragmentImpl_ResponseAdapter.PageInfoFragment.toJson(writer, customScalarAdapters, value.pageInfoFragment)
            }
        }
    }
}

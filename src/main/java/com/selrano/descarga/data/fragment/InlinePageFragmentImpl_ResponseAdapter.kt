/*
 * Reads and writes InlinePageFragment JSON. The top-level adapter matches nine keys by name in any
 * order: id through StringAdapter, the three optional strings through NullableStringAdapter, each
 * image slot through obj(true) with nullable() on the two optional slots, and header through
 * obj(true).list(). Every image slot and header element is read in two passes over one buffered
 * object. Its adapter takes __typename, rewinds, and passes the same object to a private Fragments
 * adapter, which rewinds again and delegates to ImageAssetFragmentImpl_ResponseAdapter or
 * TextPartFragmentImpl_ResponseAdapter. Writing emits __typename and then the fragment's fields
 * into the object that obj(true) opened.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InlinePageFragmentImpl_ResponseAdapter {
    object InlinePageFragment : Adapter<com.selrano.descarga.data.fragment.InlinePageFragment> {
        /**
         * selectName returns a position in this list, and the when branches rely on it. For
         * example, the key "pageLandscapeFillImage" is at position 4 and so lands in branch 4.
         * Adding a key means adding it here and adding a branch with the same index.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "trackingId", "ctaText", "ctaUrlPath", "pageLandscapeFillImage", "pagePortraitFillImage", "ctvFillImage", "mobileFillImage", "header")

        /**
         * Called with the reader already inside the object. Apollo's selectName skips keys not in
         * RESPONSE_NAMES and returns -1 when the object ends, which reaches the else branch and
         * stops the loop.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.InlinePageFragment {
            var _id: String? = null
            var _trackingId: String? = null
            var _ctaText: String? = null
            var _ctaUrlPath: String? = null
            var _pageLandscapeFillImage: com.selrano.descarga.data.fragment.InlinePageFragment.PageLandscapeFillImage? = null
            var _pagePortraitFillImage: com.selrano.descarga.data.fragment.InlinePageFragment.PagePortraitFillImage? = null
            var _ctvFillImage: com.selrano.descarga.data.fragment.InlinePageFragment.CtvFillImage? = null
            var _mobileFillImage: com.selrano.descarga.data.fragment.InlinePageFragment.MobileFillImage? = null
            var _header: List<com.selrano.descarga.data.fragment.InlinePageFragment.Header>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // A JSON null and an absent key both leave this variable null, so the model
                    // cannot tell them apart; the same holds for ctaText and ctaUrlPath.
                    1 -> _trackingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _ctaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _ctaUrlPath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the image object so PageLandscapeFillImage.fromJson can
                    // rewind it. Unlike the ctv and mobile slots, there is no nullable() wrapper
                    // here, and the field must be present at the !! check below.
                    4 -> _pageLandscapeFillImage = PageLandscapeFillImage.obj(true).fromJson(reader, customScalarAdapters)
                    5 -> _pagePortraitFillImage = PagePortraitFillImage.obj(true).fromJson(reader, customScalarAdapters)
                    // nullable() wraps obj(true), so a JSON null returns null before any object is
                    // opened. A present object is buffered and read like the required slots.
                    6 -> _ctvFillImage = CtvFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    7 -> _mobileFillImage = MobileFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Each header element is buffered on its own. An empty array gives an empty
                    // list, which passes the !! check, while a missing key does not.
                    8 -> _header = Header.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Only id, the two page images and header are forced with !!. For example, a response
            // without "ctvFillImage" builds fine with ctvFillImage = null, but one without
            // "pagePortraitFillImage" throws NullPointerException here.
            return com.selrano.descarga.data.fragment.InlinePageFragment(
                id = _id!!,
                trackingId = _trackingId,
                ctaText = _ctaText,
                ctaUrlPath = _ctaUrlPath,
                pageLandscapeFillImage = _pageLandscapeFillImage!!,
                pagePortraitFillImage = _pagePortraitFillImage!!,
                ctvFillImage = _ctvFillImage,
                mobileFillImage = _mobileFillImage,
                header = _header!!
            )
        }

        /**
         * Writes all nine keys in RESPONSE_NAMES order as name/value pairs into an object the
         * caller has opened. Null optional values are written as explicit JSON nulls by the
         * nullable adapters, not omitted.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.InlinePageFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("trackingId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingId)
            writer.name("ctaText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaText)
            writer.name("ctaUrlPath")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaUrlPath)
            writer.name("pageLandscapeFillImage")
            // obj(true) wraps PageLandscapeFillImage.toJson in its own JSON object, which that
            // adapter fills with __typename and the image fields.
            PageLandscapeFillImage.obj(true).toJson(writer, customScalarAdapters, value.pageLandscapeFillImage)
            writer.name("pagePortraitFillImage")
            PagePortraitFillImage.obj(true).toJson(writer, customScalarAdapters, value.pagePortraitFillImage)
            writer.name("ctvFillImage")
            CtvFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.ctvFillImage)
            writer.name("mobileFillImage")
            MobileFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.mobileFillImage)
            writer.name("header")
            // Each header element gets its own object, which Header.toJson fills with __typename
            // followed by the text-part fields.
            Header.obj(true).list().toJson(writer, customScalarAdapters, value.header)
        }
    }

    /**
     * Reads one image slot from a buffered object in two passes; PagePortraitFillImage,
     * CtvFillImage and MobileFillImage repeat the same steps with their own types.
     */
    object PageLandscapeFillImage : Adapter<com.selrano.descarga.data.fragment.InlinePageFragment.PageLandscapeFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.InlinePageFragment.PageLandscapeFillImage {
            var ___typename: String? = null

            // The first pass keeps only __typename; link, imageRole and any other keys are skipped
            // here.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Goes back to the first key of this object so the image fields skipped above can be
            // read. This needs the buffered reader that obj(true) supplies at the call site.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is required, so an image object without it throws NullPointerException
            // even after its link and role were read.
            return com.selrano.descarga.data.fragment.InlinePageFragment.PageLandscapeFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * __typename goes first, then Fragments appends link and imageRole to the same open
         * object, giving the flat shape that fromJson expects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.InlinePageFragment.PageLandscapeFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Has no keys of its own and only works on a reader positioned inside a buffered image
         * object.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.InlinePageFragment.PageLandscapeFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.InlinePageFragment.PageLandscapeFillImage.Fragments {
                // Rewinds again so the image adapter starts at the first key no matter where the
                // previous pass stopped.
                reader.rewind()
                // Reads link and imageRole from the same object; __typename is skipped there
                // because it is not among that adapter's names.
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.InlinePageFragment.PageLandscapeFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.InlinePageFragment.PageLandscapeFillImage.Fragments) {
                // There is no name() call: the image fields go straight into the object that
                // PageLandscapeFillImage.toJson is filling.
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Uses the same two-pass read as PageLandscapeFillImage, for the required portrait image.
     */
    object PagePortraitFillImage : Adapter<com.selrano.descarga.data.fragment.InlinePageFragment.PagePortraitFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.InlinePageFragment.PagePortraitFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds before Fragments so the image keys skipped in the __typename pass can be
            // read.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.InlinePageFragment.PagePortraitFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.InlinePageFragment.PagePortraitFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.InlinePageFragment.PagePortraitFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.InlinePageFragment.PagePortraitFillImage.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.InlinePageFragment.PagePortraitFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.InlinePageFragment.PagePortraitFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Uses the same two-pass read for the ctv image. A JSON null never reaches this adapter,
     * because the caller's nullable() wrapper handles it first.
     */
    object CtvFillImage : Adapter<com.selrano.descarga.data.fragment.InlinePageFragment.CtvFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.InlinePageFragment.CtvFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Uses the same rewind as the other slots, because the image keys were skipped during
            // the first pass.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.InlinePageFragment.CtvFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.InlinePageFragment.CtvFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.InlinePageFragment.CtvFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.InlinePageFragment.CtvFillImage.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.InlinePageFragment.CtvFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.InlinePageFragment.CtvFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Uses the same two-pass read for the mobile image. Like CtvFillImage, it is only called for a
     * non-null value because of nullable() at the call site.
     */
    object MobileFillImage : Adapter<com.selrano.descarga.data.fragment.InlinePageFragment.MobileFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.InlinePageFragment.MobileFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Needed so the ImageAssetFragment adapter sees the keys that the first pass skipped.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.InlinePageFragment.MobileFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.InlinePageFragment.MobileFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.InlinePageFragment.MobileFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.InlinePageFragment.MobileFillImage.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.InlinePageFragment.MobileFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.InlinePageFragment.MobileFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Reads one header element with the same two passes, but its Fragments adapter delegates to
     * TextPartFragmentImpl_ResponseAdapter instead of the image adapter.
     */
    object Header : Adapter<com.selrano.descarga.data.fragment.InlinePageFragment.Header> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.InlinePageFragment.Header {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds so the text-part keys skipped while looking for __typename can be read.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.InlinePageFragment.Header(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.InlinePageFragment.Header) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The text-part fields follow __typename in the same element object that obj(true)
            // opened.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.InlinePageFragment.Header.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.InlinePageFragment.Header.Fragments {
                // This second rewind puts the reader at the first key before TextPartFragment's
                // adapter starts.
                reader.rewind()
                val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.InlinePageFragment.Header.Fragments(
                    textPartFragment = _textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.InlinePageFragment.Header.Fragments) {
                // Writes the text part's fields without a name, into the header element object
                // that is already open.
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }
}

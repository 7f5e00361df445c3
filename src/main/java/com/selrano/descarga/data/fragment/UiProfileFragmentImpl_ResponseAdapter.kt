/*
 * Converts UiProfileFragment to and from GraphQL response JSON. The top-level adapter reads four
 * optional call-to-action strings, a required list of benefit strings, required header and
 * subHeader lists, three optional images and two required images. It hands each nested value to
 * one of the sibling adapters. Every sibling uses the same two-pass read: it scans its object for
 * __typename, rewinds, and then a private Fragments adapter rereads the whole object as a
 * TextPartFragment (header, subHeader) or an ImageAssetFragment (the five images). The rewind
 * works because every sibling is reached through obj(true), which buffers the object first.
 * Writing walks the same tree in a fixed key order.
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

object UiProfileFragmentImpl_ResponseAdapter {
    object UiProfileFragment : Adapter<com.selrano.descarga.data.fragment.UiProfileFragment> {
        /**
         * There are twelve keys, and a key's position here is its branch index in fromJson.
         * Reordering this list without renumbering the when branches would route values into the
         * wrong locals.
         */
        val RESPONSE_NAMES: List<String> = listOf("subscribeCtaText", "signUpCtaText", "signInCtaText", "reactivateCtaText", "benefit", "header", "subHeader", "mobileFillImage", "tabletFillImage", "ctvFillImage", "uiProfileLandscapeFillImage", "uiProfilePortraitFillImage")

        /**
         * Reads inside an object the caller has already begun and does not end it. Keys not in
         * RESPONSE_NAMES never match a branch.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiProfileFragment {
            // Every local starts as null. For the optional fields, an absent key and an explicit
            // JSON null therefore produce the same result.
            var _subscribeCtaText: String? = null
            var _signUpCtaText: String? = null
            var _signInCtaText: String? = null
            var _reactivateCtaText: String? = null
            var _benefit: List<String>? = null
            var _header: List<com.selrano.descarga.data.fragment.UiProfileFragment.Header>? = null
            var _subHeader: List<com.selrano.descarga.data.fragment.UiProfileFragment.SubHeader>? = null
            var _mobileFillImage: com.selrano.descarga.data.fragment.UiProfileFragment.MobileFillImage? = null
            var _tabletFillImage: com.selrano.descarga.data.fragment.UiProfileFragment.TabletFillImage? = null
            var _ctvFillImage: com.selrano.descarga.data.fragment.UiProfileFragment.CtvFillImage? = null
            var _uiProfileLandscapeFillImage: com.selrano.descarga.data.fragment.UiProfileFragment.UiProfileLandscapeFillImage? = null
            var _uiProfilePortraitFillImage: com.selrano.descarga.data.fragment.UiProfileFragment.UiProfilePortraitFillImage? = null

            // Ends when selectName returns an index with no branch, such as -1 after the last
            // field. If a key appears twice, the later value wins.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _subscribeCtaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _signUpCtaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _signInCtaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _reactivateCtaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // benefit must be an array of non-null strings; a null element makes the
                    // string adapter fail for that element.
                    4 -> _benefit = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    // Each header and subHeader element goes through obj(true), so the element
                    // object is buffered before its adapter runs, and that adapter's rewind relies
                    // on this.
                    5 -> _header = Header.obj(true).list().fromJson(reader, customScalarAdapters)
                    6 -> _subHeader = SubHeader.obj(true).list().fromJson(reader, customScalarAdapters)
                    // The three device images accept a missing key or a JSON null and yield null.
                    // nullable() sits outside the object adapter, so a null token is consumed
                    // before any buffering is attempted.
                    7 -> _mobileFillImage = MobileFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    8 -> _tabletFillImage = TabletFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    9 -> _ctvFillImage = CtvFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // The landscape and portrait images have no nullable() wrapper. A JSON null
                    // here therefore makes the object adapter fail, and an absent key fails later
                    // at the !!.
                    10 -> _uiProfileLandscapeFillImage = UiProfileLandscapeFillImage.obj(true).fromJson(reader, customScalarAdapters)
                    11 -> _uiProfilePortraitFillImage = UiProfilePortraitFillImage.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Worked case: a response with no benefit key leaves _benefit null and the !! throws
            // NullPointerException. An empty benefit array gives an empty list and succeeds.
            return com.selrano.descarga.data.fragment.UiProfileFragment(
                subscribeCtaText = _subscribeCtaText,
                signUpCtaText = _signUpCtaText,
                signInCtaText = _signInCtaText,
                reactivateCtaText = _reactivateCtaText,
                benefit = _benefit!!,
                header = _header!!,
                subHeader = _subHeader!!,
                mobileFillImage = _mobileFillImage,
                tabletFillImage = _tabletFillImage,
                ctvFillImage = _ctvFillImage,
                uiProfileLandscapeFillImage = _uiProfileLandscapeFillImage!!,
                uiProfilePortraitFillImage = _uiProfilePortraitFillImage!!
            )
        }

        /**
         * Writes all twelve keys in RESPONSE_NAMES order into an object the caller has opened. The
         * four strings and three device images are written as explicit nulls when they are absent.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiProfileFragment) {
            writer.name("subscribeCtaText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscribeCtaText)
            writer.name("signUpCtaText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.signUpCtaText)
            writer.name("signInCtaText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.signInCtaText)
            writer.name("reactivateCtaText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.reactivateCtaText)
            writer.name("benefit")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.benefit)
            writer.name("header")
            // The obj wrapper opens an object for each element, and Header fills it.
            Header.obj(true).list().toJson(writer, customScalarAdapters, value.header)
            writer.name("subHeader")
            SubHeader.obj(true).list().toJson(writer, customScalarAdapters, value.subHeader)
            writer.name("mobileFillImage")
            // nullable() writes a JSON null itself when the value is null, so MobileFillImage is
            // only called with a present image.
            MobileFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.mobileFillImage)
            writer.name("tabletFillImage")
            TabletFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.tabletFillImage)
            writer.name("ctvFillImage")
            CtvFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.ctvFillImage)
            writer.name("uiProfileLandscapeFillImage")
            // Written without nullable(), matching the required read of this key in fromJson.
            UiProfileLandscapeFillImage.obj(true).toJson(writer, customScalarAdapters, value.uiProfileLandscapeFillImage)
            writer.name("uiProfilePortraitFillImage")
            UiProfilePortraitFillImage.obj(true).toJson(writer, customScalarAdapters, value.uiProfilePortraitFillImage)
        }
    }

    /**
     * Reads one header element: first __typename from the buffered object, then the whole object
     * again as a TextPartFragment.
     */
    object Header : Adapter<com.selrano.descarga.data.fragment.UiProfileFragment.Header> {
        /**
         * Only __typename is matched here. Every other key in the element is passed over by this
         * loop and read later by the fragment adapter.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiProfileFragment.Header {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Moves back to the first field of the buffered element. Without it the fragment
            // adapter would start past the last field, its required text would be missing, and its
            // !! would throw.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // A header element without __typename throws NullPointerException at the !!.
            return com.selrano.descarga.data.fragment.UiProfileFragment.Header(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * __typename is written first, and the TextPartFragment's fields follow in the same
         * object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiProfileFragment.Header) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Carries the TextPartFragment parsed from the same JSON object as the header element.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.UiProfileFragment.Header.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiProfileFragment.Header.Fragments {
                // Rewinds again so this read starts from the first field, whatever position the
                // caller left the reader in.
                reader.rewind()
                val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.UiProfileFragment.Header.Fragments(
                    textPartFragment = _textPartFragment
                )
            }

            /**
             * Adds the text part's fields to the object currently being written; it writes no
             * braces of its own.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiProfileFragment.Header.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Uses the same two-pass read as Header, applied to each subHeader element, and also produces
     * a TextPartFragment.
     */
    object SubHeader : Adapter<com.selrano.descarga.data.fragment.UiProfileFragment.SubHeader> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiProfileFragment.SubHeader {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Works only on a buffered reader, which the obj(true) wrapper around the subHeader
            // list elements supplies.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.UiProfileFragment.SubHeader(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiProfileFragment.SubHeader) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The TextPartFragment's keys land beside __typename, so the element comes out as one
            // flat object.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.UiProfileFragment.SubHeader.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiProfileFragment.SubHeader.Fragments {
                // Starting over here keeps the fragment read independent of where the __typename
                // loop stopped.
                reader.rewind()
                val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.UiProfileFragment.SubHeader.Fragments(
                    textPartFragment = _textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiProfileFragment.SubHeader.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Reads the mobile image: first __typename, then the same object again as an
     * ImageAssetFragment. It only runs for a non-null value, because nullable() sits outside it.
     */
    object MobileFillImage : Adapter<com.selrano.descarga.data.fragment.UiProfileFragment.MobileFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiProfileFragment.MobileFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns to the start of the element so the image fragment adapter can read every
            // field of the object.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // The typename is required even though the surrounding field is optional, so a present
            // object without it throws at the !!.
            return com.selrano.descarga.data.fragment.UiProfileFragment.MobileFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiProfileFragment.MobileFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Carries the ImageAssetFragment parsed from the same object as the mobile image.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.UiProfileFragment.MobileFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiProfileFragment.MobileFillImage.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.UiProfileFragment.MobileFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            /**
             * Writes the image fragment's fields into the object that already holds __typename.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiProfileFragment.MobileFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Reads the optional tablet image with the same two-pass pattern as MobileFillImage.
     */
    object TabletFillImage : Adapter<com.selrano.descarga.data.fragment.UiProfileFragment.TabletFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiProfileFragment.TabletFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The same rewind requirement applies: the object must already have been buffered by
            // obj(true).
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.UiProfileFragment.TabletFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiProfileFragment.TabletFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.UiProfileFragment.TabletFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiProfileFragment.TabletFillImage.Fragments {
                // This second rewind makes the fragment read independent of where the outer loop
                // stopped.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.UiProfileFragment.TabletFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiProfileFragment.TabletFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Reads the optional ctv image with the same pattern. A JSON null for that field is handled by
     * nullable() and never reaches this adapter.
     */
    object CtvFillImage : Adapter<com.selrano.descarga.data.fragment.UiProfileFragment.CtvFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiProfileFragment.CtvFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without this rewind the fragment adapter would begin after the last field and see an
            // empty remainder of the object.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.UiProfileFragment.CtvFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Only called for a non-null image, because nullable() writes the null case itself.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiProfileFragment.CtvFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.UiProfileFragment.CtvFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiProfileFragment.CtvFillImage.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.UiProfileFragment.CtvFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiProfileFragment.CtvFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Reads the required landscape image. It is not behind nullable(), so it only ever runs on an
     * object, because a null fails earlier in the buffering step.
     */
    object UiProfileLandscapeFillImage : Adapter<com.selrano.descarga.data.fragment.UiProfileFragment.UiProfileLandscapeFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiProfileFragment.UiProfileLandscapeFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Replays the buffered object from its first field for the image fragment read.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // A landscape object without __typename throws at this !!; a missing
            // uiProfileLandscapeFillImage key instead throws at the parent's !!.
            return com.selrano.descarga.data.fragment.UiProfileFragment.UiProfileLandscapeFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiProfileFragment.UiProfileLandscapeFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.UiProfileFragment.UiProfileLandscapeFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiProfileFragment.UiProfileLandscapeFillImage.Fragments {
                // Rewinds independently of the caller so the ImageAssetFragment adapter always
                // starts at the first field.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.UiProfileFragment.UiProfileLandscapeFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiProfileFragment.UiProfileLandscapeFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Reads the required portrait image in the same way as the landscape adapter.
     */
    object UiProfilePortraitFillImage : Adapter<com.selrano.descarga.data.fragment.UiProfileFragment.UiProfilePortraitFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiProfileFragment.UiProfilePortraitFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The fragment read below depends on this rewind to see the fields already passed by
            // the __typename loop.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // A missing __typename here and a missing uiProfilePortraitFillImage key both end in
            // NullPointerException, at this !! and at the parent's !! respectively.
            return com.selrano.descarga.data.fragment.UiProfileFragment.UiProfilePortraitFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiProfileFragment.UiProfilePortraitFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.UiProfileFragment.UiProfilePortraitFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiProfileFragment.UiProfilePortraitFillImage.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.UiProfileFragment.UiProfilePortraitFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            /**
             * Delegates the write entirely to the ImageAssetFragment adapter, so any change to
             * that fragment's fields changes this output too.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiProfileFragment.UiProfilePortraitFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }
}

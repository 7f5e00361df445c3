/*
 * Converts between JSON and UiRegistrationWallFragment for Apollo Kotlin, with one Adapter object
 * per type. The top adapter reads keys in any order into locals and then builds the data class;
 * nested objects go to the Header and image adapters wrapped in obj(true), which buffers each
 * nested object so it can be read twice. Each nested adapter first picks out __typename, then
 * rewinds and lets its private Fragments adapter read the same object again through the
 * TextPartFragment or ImageAssetFragment adapter. Writing goes the other way, key by key in a
 * fixed order, with each fragment's fields merged into the enclosing object.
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

object UiRegistrationWallFragmentImpl_ResponseAdapter {
    /**
     * Adapter for the whole registration-wall object; it holds no state between calls, so the
     * single object instance serves every read and write.
     */
    object UiRegistrationWallFragment : Adapter<com.selrano.descarga.data.fragment.UiRegistrationWallFragment> {
        /**
         * Order matters here: selectName returns a position in this list and the when branches in
         * fromJson are keyed on those positions, so adding or reordering a name means renumbering
         * the branches; for example "mobileFillImage" sits at position 6 and is handled by branch
         * 6.
         */
        val RESPONSE_NAMES: List<String> = listOf("header", "signInCtaText", "registerCtaText", "valuePropositions", "uiRegistrationWallPortraitFillImage", "uiRegistrationWallLandscapeFillImage", "mobileFillImage", "tabletFillImage", "ctvFillImage")

        /**
         * Reads one JSON object whose keys may arrive in any order. A key absent from the input
         * leaves its local null; header and valuePropositions then fail at the `!!` in the
         * constructor call, while the other seven fields simply stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiRegistrationWallFragment {
            // Every local starts null so a key that never appeared can be told apart from one that
            // was read.
            var _header: List<com.selrano.descarga.data.fragment.UiRegistrationWallFragment.Header>? = null
            var _signInCtaText: String? = null
            var _registerCtaText: String? = null
            var _valuePropositions: List<String>? = null
            var _uiRegistrationWallPortraitFillImage: com.selrano.descarga.data.fragment.UiRegistrationWallFragment.UiRegistrationWallPortraitFillImage? = null
            var _uiRegistrationWallLandscapeFillImage: com.selrano.descarga.data.fragment.UiRegistrationWallFragment.UiRegistrationWallLandscapeFillImage? = null
            var _mobileFillImage: com.selrano.descarga.data.fragment.UiRegistrationWallFragment.MobileFillImage? = null
            var _tabletFillImage: com.selrano.descarga.data.fragment.UiRegistrationWallFragment.TabletFillImage? = null
            var _ctvFillImage: com.selrano.descarga.data.fragment.UiRegistrationWallFragment.CtvFillImage? = null

            // Each turn consumes one recognised key and its value; any result from selectName
            // outside 0..8 ends the loop, and the object is built from whatever has been collected
            // by then.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers each list element so Header's adapter can rewind within
                    // it; there is no nullable() wrapper, so the value must be a JSON array and a
                    // JSON null is not turned into a Kotlin null.
                    0 -> _header = Header.obj(true).list().fromJson(reader, customScalarAdapters)
                    // Both a string and a JSON null are accepted here; null is kept as null.
                    1 -> _signInCtaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _registerCtaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Neither the list nor its elements go through nullable(), so a null array or
                    // a null element is not accepted.
                    3 -> _valuePropositions = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    // nullable() turns a JSON null into a Kotlin null before the object adapter
                    // runs; otherwise obj(true) buffers the object so the rewind in
                    // UiRegistrationWallPortraitFillImage.fromJson has something to return to.
                    4 -> _uiRegistrationWallPortraitFillImage = UiRegistrationWallPortraitFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    5 -> _uiRegistrationWallLandscapeFillImage = UiRegistrationWallLandscapeFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Branches 6 to 8 follow branch 4 exactly, each with its own nested adapter,
                    // so a null at one of these keys leaves only that image null.
                    6 -> _mobileFillImage = MobileFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    7 -> _tabletFillImage = TabletFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    8 -> _ctvFillImage = CtvFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Worked case: an input holding only header: [] and valuePropositions: [] yields a
            // fragment with two empty lists and null for the seven remaining fields.
            return com.selrano.descarga.data.fragment.UiRegistrationWallFragment(
                header = _header!!,
                signInCtaText = _signInCtaText,
                registerCtaText = _registerCtaText,
                valuePropositions = _valuePropositions!!,
                uiRegistrationWallPortraitFillImage = _uiRegistrationWallPortraitFillImage,
                uiRegistrationWallLandscapeFillImage = _uiRegistrationWallLandscapeFillImage,
                mobileFillImage = _mobileFillImage,
                tabletFillImage = _tabletFillImage,
                ctvFillImage = _ctvFillImage
            )
        }

        /**
         * Writes only name/value pairs and opens no object itself, so the caller must already be
         * inside a JSON object. Keys go out in RESPONSE_NAMES order, and null fields are still
         * written, as JSON null, by the nullable adapters.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiRegistrationWallFragment) {
            writer.name("header")
            // obj(true) puts each Header in its own JSON object and list() writes them as one
            // array in list order.
            Header.obj(true).list().toJson(writer, customScalarAdapters, value.header)
            writer.name("signInCtaText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.signInCtaText)
            writer.name("registerCtaText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.registerCtaText)
            writer.name("valuePropositions")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.valuePropositions)
            writer.name("uiRegistrationWallPortraitFillImage")
            UiRegistrationWallPortraitFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.uiRegistrationWallPortraitFillImage)
            writer.name("uiRegistrationWallLandscapeFillImage")
            UiRegistrationWallLandscapeFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.uiRegistrationWallLandscapeFillImage)
            writer.name("mobileFillImage")
            MobileFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.mobileFillImage)
            writer.name("tabletFillImage")
            TabletFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.tabletFillImage)
            writer.name("ctvFillImage")
            CtvFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.ctvFillImage)
        }
    }

    /**
     * Reads and writes one element of the header array.
     */
    object Header : Adapter<com.selrano.descarga.data.fragment.UiRegistrationWallFragment.Header> {
        /**
         * Only __typename is matched by name; the text fragment's keys are read in the second pass
         * after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Reads the same buffered object in two passes. The first collects __typename; the second,
         * after rewind, hands the whole object to TextPartFragment's adapter. The rewind depends
         * on the caller having wrapped this adapter in obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiRegistrationWallFragment.Header {
            var ___typename: String? = null

            // The loop ends on any result other than 0, keeping whatever __typename was read by
            // then.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Moves the reader back to the start of this object, so the fragment adapter sees
            // every key, including those the loop above already passed.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is required: if the loop never read it, `!!` throws NullPointerException
            // and the whole header list fails.
            return com.selrano.descarga.data.fragment.UiRegistrationWallFragment.Header(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename first and then lets the fragment add its keys, matching the two read
         * passes.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiRegistrationWallFragment.Header) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No writer.name call comes before this, so TextPartFragment's fields land beside
            // __typename in the same object rather than under a key of their own.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private, so it is reached only through Header's fromJson and toJson, after __typename
         * has been handled.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.UiRegistrationWallFragment.Header.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiRegistrationWallFragment.Header.Fragments {
                // Rewinds again, so reading starts at the object's first key wherever the caller
                // left the reader.
                reader.rewind()
                // The fragment adapter reads from the same buffered object, and its result becomes
                // the only field of Fragments.
                val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.UiRegistrationWallFragment.Header.Fragments(
                    textPartFragment = _textPartFragment
                )
            }

            /**
             * Delegates entirely, writing into the object the caller has already opened.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiRegistrationWallFragment.Header.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Works like Header, but its second pass goes to ImageAssetFragment's adapter; it is reached
     * from branch 4 of the outer fromJson and from the matching key in its toJson.
     */
    object UiRegistrationWallPortraitFillImage : Adapter<com.selrano.descarga.data.fragment.UiRegistrationWallFragment.UiRegistrationWallPortraitFillImage> {
        /**
         * Matching only __typename lets the type name be kept apart from the image fields read
         * later.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiRegistrationWallFragment.UiRegistrationWallPortraitFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Lets ImageAssetFragment's adapter start from the first key; reading on from here
            // would skip whatever the loop already consumed.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // `!!` throws if the object lacks __typename, even though the enclosing field is
            // nullable: only a JSON null at the parent key produces a null image.
            return com.selrano.descarga.data.fragment.UiRegistrationWallFragment.UiRegistrationWallPortraitFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename and then the image fields into one object, the layout fromJson expects
         * for its two passes.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiRegistrationWallFragment.UiRegistrationWallPortraitFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Builds the holder for the single ImageAssetFragment read from the same object as
         * __typename.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.UiRegistrationWallFragment.UiRegistrationWallPortraitFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiRegistrationWallFragment.UiRegistrationWallPortraitFillImage.Fragments {
                // Rewinds independently of the caller, so this adapter reads the full object even
                // when called after a partial read.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.UiRegistrationWallFragment.UiRegistrationWallPortraitFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            /**
             * Delegates to the image fragment adapter without naming a key, so its fields merge
             * into the portrait image's object.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiRegistrationWallFragment.UiRegistrationWallPortraitFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Reached from branch 5 of the outer fromJson; the same two-pass read as the portrait adapter,
     * feeding ImageAssetFragment's adapter.
     */
    object UiRegistrationWallLandscapeFillImage : Adapter<com.selrano.descarga.data.fragment.UiRegistrationWallFragment.UiRegistrationWallLandscapeFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiRegistrationWallFragment.UiRegistrationWallLandscapeFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Needed for the same reason as in the portrait adapter: without it the image fragment
            // would begin after __typename.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // A missing __typename throws here, so a malformed landscape image fails the whole
            // outer read rather than becoming null.
            return com.selrano.descarga.data.fragment.UiRegistrationWallFragment.UiRegistrationWallLandscapeFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Keeps the same write order, __typename then image fields, in the object opened by the
         * outer obj(true) wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiRegistrationWallFragment.UiRegistrationWallLandscapeFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private holder adapter for the landscape image's fragment data.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.UiRegistrationWallFragment.UiRegistrationWallLandscapeFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiRegistrationWallFragment.UiRegistrationWallLandscapeFillImage.Fragments {
                // Starts the second pass from the object's first key.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.UiRegistrationWallFragment.UiRegistrationWallLandscapeFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiRegistrationWallFragment.UiRegistrationWallLandscapeFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Reached from branch 6 of the outer fromJson; same two-pass read, second pass through
     * ImageAssetFragment's adapter.
     */
    object MobileFillImage : Adapter<com.selrano.descarga.data.fragment.UiRegistrationWallFragment.MobileFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiRegistrationWallFragment.MobileFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns to the object's start so the image fragment reads every key, not only those
            // after __typename.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // Fails with NullPointerException when __typename was not read; a JSON null at the
            // parent key never reaches this point, because nullable() intercepts it first.
            return com.selrano.descarga.data.fragment.UiRegistrationWallFragment.MobileFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * The outer toJson calls this only for a non-null mobile image; nullable() writes JSON
         * null for the rest.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiRegistrationWallFragment.MobileFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private holder adapter for the mobile image's fragment data.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.UiRegistrationWallFragment.MobileFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiRegistrationWallFragment.MobileFillImage.Fragments {
                // Starts the second pass from the object's first key.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.UiRegistrationWallFragment.MobileFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiRegistrationWallFragment.MobileFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Reached from branch 7 of the outer fromJson; same two-pass read through ImageAssetFragment's
     * adapter.
     */
    object TabletFillImage : Adapter<com.selrano.descarga.data.fragment.UiRegistrationWallFragment.TabletFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiRegistrationWallFragment.TabletFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds within the buffered tablet object so the fragment sees all of its keys.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // Missing __typename throws here, just as it does for the other image wrappers.
            return com.selrano.descarga.data.fragment.UiRegistrationWallFragment.TabletFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename followed by the image fields into the already opened object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiRegistrationWallFragment.TabletFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private holder adapter for the tablet image's fragment data.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.UiRegistrationWallFragment.TabletFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiRegistrationWallFragment.TabletFillImage.Fragments {
                // Starts the second pass from the object's first key.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.UiRegistrationWallFragment.TabletFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiRegistrationWallFragment.TabletFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Reached from branch 8, the last name in RESPONSE_NAMES; same two-pass read through
     * ImageAssetFragment's adapter.
     */
    object CtvFillImage : Adapter<com.selrano.descarga.data.fragment.UiRegistrationWallFragment.CtvFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiRegistrationWallFragment.CtvFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds within the buffered object so the image fragment reads from its first key.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // A missing __typename throws here; a JSON null at the ctvFillImage key instead gives
            // a null field upstream.
            return com.selrano.descarga.data.fragment.UiRegistrationWallFragment.CtvFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Last key written by the outer toJson; writes __typename and then the image fields into
         * the object opened by obj(true).
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiRegistrationWallFragment.CtvFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private holder adapter for the ctv image's fragment data.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.UiRegistrationWallFragment.CtvFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.UiRegistrationWallFragment.CtvFillImage.Fragments {
                // Starts the second pass from the object's first key.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.UiRegistrationWallFragment.CtvFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            /**
             * Delegates to the image fragment adapter with no key name, so its fields join
             * __typename in one object.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.UiRegistrationWallFragment.CtvFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }
}

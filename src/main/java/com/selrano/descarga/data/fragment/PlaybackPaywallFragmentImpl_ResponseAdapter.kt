/*
 * Converts PlaybackPaywallFragment to and from Apollo JSON, with one adapter per nested type. The
 * top-level adapter maps thirteen keys by their index in RESPONSE_NAMES, reads scalars directly
 * and passes header, subheader and image objects to the nested adapters. Each nested adapter reads
 * __typename, rewinds to the start of its object and hands the whole object to the
 * TextPartFragment or ImageAssetFragment adapter. For that reason every nested object is wrapped
 * with obj(true), which gives a rewindable buffered reader. Writing follows the same structure:
 * fragment adapters write their fields into the object already opened for __typename.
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

object PlaybackPaywallFragmentImpl_ResponseAdapter {
    /**
     * Reads and writes only the paywall's own keys. It neither opens nor closes the surrounding
     * JSON object, which is left to the caller.
     */
    object PlaybackPaywallFragment : Adapter<com.selrano.descarga.data.fragment.PlaybackPaywallFragment> {
        /**
         * Thirteen names whose positions are the branch numbers 0 to 12 below, so any reorder must
         * be applied in both places.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "trackingId", "header", "subHeader", "subscribeCtaText", "signInCtaText", "dismissCtaText", "valuePropositions", "landscapeFillImage", "portraitFillImage", "mobileFillImage", "tabletFillImage", "ctvFillImage")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PlaybackPaywallFragment {
            // Every local starts null. For a required field, that null survives only if its key
            // never appears, and the build step then fails.
            var _id: String? = null
            var _trackingId: String? = null
            var _header: List<com.selrano.descarga.data.fragment.PlaybackPaywallFragment.Header>? = null
            var _subHeader: List<com.selrano.descarga.data.fragment.PlaybackPaywallFragment.SubHeader>? = null
            var _subscribeCtaText: String? = null
            var _signInCtaText: String? = null
            var _dismissCtaText: String? = null
            var _valuePropositions: List<String>? = null
            var _landscapeFillImage: com.selrano.descarga.data.fragment.PlaybackPaywallFragment.LandscapeFillImage? = null
            var _portraitFillImage: com.selrano.descarga.data.fragment.PlaybackPaywallFragment.PortraitFillImage? = null
            var _mobileFillImage: com.selrano.descarga.data.fragment.PlaybackPaywallFragment.MobileFillImage? = null
            var _tabletFillImage: com.selrano.descarga.data.fragment.PlaybackPaywallFragment.TabletFillImage? = null
            var _ctvFillImage: com.selrano.descarga.data.fragment.PlaybackPaywallFragment.CtvFillImage? = null

            // Keys may come in any order. A key matched twice replaces the earlier value, and the
            // loop stops at the first index with no branch.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Required scalars use StringAdapter and optional ones use
                    // NullableStringAdapter, matching the String and String? fields of the model.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _trackingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // Each header element is buffered by obj(true) because the Header adapter
                    // rewinds it. list() then reads the JSON array into a List in element order,
                    // and an empty array gives an empty list.
                    2 -> _header = Header.obj(true).list().fromJson(reader, customScalarAdapters)
                    // Works the same way as header, through the SubHeader adapter. The list itself
                    // is not wrapped in nullable().
                    3 -> _subHeader = SubHeader.obj(true).list().fromJson(reader, customScalarAdapters)
                    4 -> _subscribeCtaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _signInCtaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _dismissCtaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // A plain list of strings: for example, ["a","b"] becomes listOf("a", "b").
                    // Elements use the non-null StringAdapter, matching List<String>.
                    7 -> _valuePropositions = StringAdapter.list().fromJson(reader, customScalarAdapters)
                    // Each fill image is buffered for its adapter's rewind and also wrapped in
                    // nullable(), so a JSON null leaves the field null without entering the object
                    // adapter.
                    8 -> _landscapeFillImage = LandscapeFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    9 -> _portraitFillImage = PortraitFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    10 -> _mobileFillImage = MobileFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    11 -> _tabletFillImage = TabletFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // All five image fields follow the same pattern, so a missing key and a JSON
                    // null both end as null.
                    12 -> _ctvFillImage = CtvFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Four fields are required: id, header, subHeader and valuePropositions. Each is
            // checked with !!, which throws NullPointerException when its key never appeared. For
            // example, a response holding only id and header passes the first two checks and fails
            // on subHeader.
            return com.selrano.descarga.data.fragment.PlaybackPaywallFragment(
                id = _id!!,
                trackingId = _trackingId,
                header = _header!!,
                subHeader = _subHeader!!,
                subscribeCtaText = _subscribeCtaText,
                signInCtaText = _signInCtaText,
                dismissCtaText = _dismissCtaText,
                valuePropositions = _valuePropositions!!,
                landscapeFillImage = _landscapeFillImage,
                portraitFillImage = _portraitFillImage,
                mobileFillImage = _mobileFillImage,
                tabletFillImage = _tabletFillImage,
                ctvFillImage = _ctvFillImage
            )
        }

        /**
         * Writes all thirteen keys in RESPONSE_NAMES order through the same adapter chains as
         * fromJson. Null optional fields are written as JSON null and empty lists as empty arrays.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PlaybackPaywallFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("trackingId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingId)
            writer.name("header")
            // The obj(true) wrapper opens and closes each element object around Header.toJson,
            // which writes only the inner keys.
            Header.obj(true).list().toJson(writer, customScalarAdapters, value.header)
            writer.name("subHeader")
            SubHeader.obj(true).list().toJson(writer, customScalarAdapters, value.subHeader)
            writer.name("subscribeCtaText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscribeCtaText)
            writer.name("signInCtaText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.signInCtaText)
            writer.name("dismissCtaText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.dismissCtaText)
            writer.name("valuePropositions")
            StringAdapter.list().toJson(writer, customScalarAdapters, value.valuePropositions)
            writer.name("landscapeFillImage")
            // For a null image, nullable() writes JSON null and the image adapter is not called.
            LandscapeFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.landscapeFillImage)
            writer.name("portraitFillImage")
            PortraitFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.portraitFillImage)
            writer.name("mobileFillImage")
            MobileFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.mobileFillImage)
            writer.name("tabletFillImage")
            TabletFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.tabletFillImage)
            writer.name("ctvFillImage")
            CtvFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.ctvFillImage)
        }
    }

    /**
     * Turns one header element into its __typename plus a TextPartFragment parsed from the same
     * object. The list adapter calls it once per element.
     */
    object Header : Adapter<com.selrano.descarga.data.fragment.PlaybackPaywallFragment.Header> {
        /**
         * Only __typename is taken in this first pass. The text part's own keys are read after the
         * rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PlaybackPaywallFragment.Header {
            var ___typename: String? = null

            // The loop leaves the reader wherever the last read stopped, which is why the rewind
            // below is needed before the fragment read.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without this rewind, the fragment adapter would miss any keys placed before
            // __typename. The rewind works only because obj(true) buffered the element.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is required, so a header element without it throws NullPointerException.
            return com.selrano.descarga.data.fragment.PlaybackPaywallFragment.Header(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename, then the text part's fields, into the same element object opened by
         * the obj(true) wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PlaybackPaywallFragment.Header) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private helper that reads the whole element as a TextPartFragment.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.PlaybackPaywallFragment.Header.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PlaybackPaywallFragment.Header.Fragments {
                // Also rewinds on its own, so it reads from the element's first key even when the
                // reader has already moved.
                reader.rewind()
                val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.PlaybackPaywallFragment.Header.Fragments(
                    textPartFragment = _textPartFragment
                )
            }

            /**
             * Writes only the fragment's fields, with no __typename and no object delimiters.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PlaybackPaywallFragment.Header.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Uses the same two-pass shape as Header, for subheader elements. Header and SubHeader are
     * separate adapters because they are different model types, even though both wrap a
     * TextPartFragment.
     */
    object SubHeader : Adapter<com.selrano.descarga.data.fragment.PlaybackPaywallFragment.SubHeader> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PlaybackPaywallFragment.SubHeader {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Restarts the buffered element so the text part adapter sees every key, including any
            // before __typename.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // A subheader element without __typename throws NullPointerException, which aborts the
            // whole paywall read.
            return com.selrano.descarga.data.fragment.PlaybackPaywallFragment.SubHeader(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Within the element, __typename is always written first and the fragment's fields after
         * it, whatever order they were read in.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PlaybackPaywallFragment.SubHeader) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.PlaybackPaywallFragment.SubHeader.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PlaybackPaywallFragment.SubHeader.Fragments {
                // This extra rewind makes the helper independent of where SubHeader.fromJson left
                // the reader.
                reader.rewind()
                // The entire subheader element is parsed as a TextPartFragment, so that adapter's
                // rules decide whether the element is accepted.
                val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.PlaybackPaywallFragment.SubHeader.Fragments(
                    textPartFragment = _textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PlaybackPaywallFragment.SubHeader.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Reads a landscape fill image object as __typename plus an ImageAssetFragment. It is reached
     * only for non-null values, because the field adapter is wrapped in nullable().
     */
    object LandscapeFillImage : Adapter<com.selrano.descarga.data.fragment.PlaybackPaywallFragment.LandscapeFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PlaybackPaywallFragment.LandscapeFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds to the object's start, which is possible because obj(true) in the paywall
            // adapter buffered the object.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // The image field itself is optional, but once the image object is present its
            // __typename must be too.
            return com.selrano.descarga.data.fragment.PlaybackPaywallFragment.LandscapeFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename, then the image asset's fields, into the same object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PlaybackPaywallFragment.LandscapeFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.PlaybackPaywallFragment.LandscapeFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PlaybackPaywallFragment.LandscapeFillImage.Fragments {
                // Rewinds so ImageAssetFragment reads the image object from its first key.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.PlaybackPaywallFragment.LandscapeFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PlaybackPaywallFragment.LandscapeFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Follows the same flow as LandscapeFillImage, for the portrait image. Keep the two in step
     * when changing how the image fragment is handled.
     */
    object PortraitFillImage : Adapter<com.selrano.descarga.data.fragment.PlaybackPaywallFragment.PortraitFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PlaybackPaywallFragment.PortraitFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Needed before the fragment read, because after the __typename loop the reader is no
            // longer at the object's first key.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is required: a present portrait image without it makes !! throw.
            return com.selrano.descarga.data.fragment.PlaybackPaywallFragment.PortraitFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PlaybackPaywallFragment.PortraitFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.PlaybackPaywallFragment.PortraitFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PlaybackPaywallFragment.PortraitFillImage.Fragments {
                // This rewind makes reading start from the object's first key, not from where the
                // caller stopped.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.PlaybackPaywallFragment.PortraitFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            /**
             * Only the image asset's fields are written here. __typename was written by
             * PortraitFillImage.toJson.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PlaybackPaywallFragment.PortraitFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Adapter for the mobile fill image, using the same two-pass read as the other image adapters.
     */
    object MobileFillImage : Adapter<com.selrano.descarga.data.fragment.PlaybackPaywallFragment.MobileFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PlaybackPaywallFragment.MobileFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Both reads work on one buffered object: first for __typename, then, after this
            // rewind, for the image asset.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // For example, an object holding only the image asset's keys, with no __typename,
            // fails here with NullPointerException.
            return com.selrano.descarga.data.fragment.PlaybackPaywallFragment.MobileFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PlaybackPaywallFragment.MobileFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.PlaybackPaywallFragment.MobileFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PlaybackPaywallFragment.MobileFillImage.Fragments {
                reader.rewind()
                // The whole mobile image object is parsed by the shared ImageAssetFragment
                // adapter.
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.PlaybackPaywallFragment.MobileFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PlaybackPaywallFragment.MobileFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Adapter for the tablet fill image. Apart from the model type, it matches the other four
     * image adapters.
     */
    object TabletFillImage : Adapter<com.selrano.descarga.data.fragment.PlaybackPaywallFragment.TabletFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PlaybackPaywallFragment.TabletFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // This rewind relies on the buffering that obj(true) adds at the tabletFillImage key.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // A present tablet image without __typename throws NullPointerException and aborts the
            // paywall read.
            return com.selrano.descarga.data.fragment.PlaybackPaywallFragment.TabletFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * __typename is written before the fragment's fields, inside the object opened by the
         * caller's obj(true) wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PlaybackPaywallFragment.TabletFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.PlaybackPaywallFragment.TabletFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PlaybackPaywallFragment.TabletFillImage.Fragments {
                // Its own rewind keeps this helper correct whatever position the caller left the
                // reader in.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.PlaybackPaywallFragment.TabletFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PlaybackPaywallFragment.TabletFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Adapter for the ctv fill image, the last of the five image fields, built the same way as the
     * others.
     */
    object CtvFillImage : Adapter<com.selrano.descarga.data.fragment.PlaybackPaywallFragment.CtvFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PlaybackPaywallFragment.CtvFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Restarts the buffered object before the image asset read, so keys ahead of
            // __typename are not lost.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is mandatory once the object is present, so its absence throws
            // NullPointerException.
            return com.selrano.descarga.data.fragment.PlaybackPaywallFragment.CtvFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename and then the image asset's fields, matching what fromJson reads back.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PlaybackPaywallFragment.CtvFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.PlaybackPaywallFragment.CtvFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.PlaybackPaywallFragment.CtvFillImage.Fragments {
                // Rewinds so the image asset adapter reads the object from its first key.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.PlaybackPaywallFragment.CtvFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            /**
             * Delegates all writing to the shared ImageAssetFragment adapter and adds nothing of
             * its own.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.PlaybackPaywallFragment.CtvFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }
}

/*
 * Converts inline promo JSON objects to InlinePromoFragment values and back, using Apollo's
 * Adapter interface. The outer adapter walks the object's keys once and hands each nested value to
 * a sibling adapter. Each sibling first reads __typename, then rewinds the same buffered object so
 * that a private Fragments adapter can decode it again as an ImageAssetFragment or
 * TextPartFragment. That rewind works because every nested value is read through obj(true), which
 * buffers the object before decoding. Writing mirrors reading: each nested value becomes one flat
 * JSON object holding __typename followed by the shared fragment's own fields.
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

/**
 * Groups one Adapter object per class in InlinePromoFragment, each named after the class it
 * handles. They hold no state, so one instance serves every call.
 */
object InlinePromoFragmentImpl_ResponseAdapter {
    /**
     * Decodes and encodes the top-level promo object. The reader must already be inside that
     * object, because fromJson reads keys without opening it, and toJson writes names without
     * opening one.
     */
    object InlinePromoFragment : Adapter<com.selrano.descarga.data.fragment.InlinePromoFragment> {
        /**
         * The index in this list is the branch number in fromJson's when, so entries must stay in
         * step with those branches. Reordering or inserting a name without renumbering sends
         * values into the wrong field.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "trackingId", "ctaText", "ctaUrlPath", "promoLandscapeFillImage", "promoPortraitFillImage", "ctvFillImage", "mobileFillImage", "priceText")

        /**
         * Each local starts null and is filled when its key turns up, so keys may arrive in any
         * order. A key that is absent leaves its local null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.InlinePromoFragment {
            var _id: String? = null
            var _trackingId: String? = null
            var _ctaText: String? = null
            var _ctaUrlPath: String? = null
            var _promoLandscapeFillImage: com.selrano.descarga.data.fragment.InlinePromoFragment.PromoLandscapeFillImage? = null
            var _promoPortraitFillImage: com.selrano.descarga.data.fragment.InlinePromoFragment.PromoPortraitFillImage? = null
            var _ctvFillImage: com.selrano.descarga.data.fragment.InlinePromoFragment.CtvFillImage? = null
            var _mobileFillImage: com.selrano.descarga.data.fragment.InlinePromoFragment.MobileFillImage? = null
            var _priceText: List<com.selrano.descarga.data.fragment.InlinePromoFragment.PriceText>? = null

            // selectName skips keys not listed in RESPONSE_NAMES and returns -1 once the object
            // has no keys left, which lands in else and ends the loop. Example: keys priceText,
            // id, promoLandscapeFillImage and promoPortraitFillImage give indexes 8, 0, 4, 5, then
            // -1.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter requires a JSON string here. The next three branches use
                    // NullableStringAdapter, so a JSON null there simply stores null.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _trackingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _ctaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _ctaUrlPath = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers this whole nested object before PromoLandscapeFillImage
                    // reads it, which lets that adapter rewind and read it a second time.
                    4 -> _promoLandscapeFillImage = PromoLandscapeFillImage.obj(true).fromJson(reader, customScalarAdapters)
                    5 -> _promoPortraitFillImage = PromoPortraitFillImage.obj(true).fromJson(reader, customScalarAdapters)
                    // nullable() returns null for a JSON null without calling CtvFillImage at all.
                    // It only unwraps the object when one is present.
                    6 -> _ctvFillImage = CtvFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    7 -> _mobileFillImage = MobileFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // Each array element is read as its own buffered object. So [a, b] yields two
                    // PriceText values in order, and [] yields an empty list, not null.
                    8 -> _priceText = PriceText.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The !! checks turn a missing required key into a NullPointerException at this point,
            // after the whole object has been consumed. A missing optional key and an explicit
            // JSON null both end up as null.
            return com.selrano.descarga.data.fragment.InlinePromoFragment(
                id = _id!!,
                trackingId = _trackingId,
                ctaText = _ctaText,
                ctaUrlPath = _ctaUrlPath,
                promoLandscapeFillImage = _promoLandscapeFillImage!!,
                promoPortraitFillImage = _promoPortraitFillImage!!,
                ctvFillImage = _ctvFillImage,
                mobileFillImage = _mobileFillImage,
                priceText = _priceText!!
            )
        }

        /**
         * Writes every key in a fixed order, regardless of the order the keys were read in.
         * Optional fields are written as explicit JSON nulls rather than left out.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.InlinePromoFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("trackingId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingId)
            writer.name("ctaText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaText)
            writer.name("ctaUrlPath")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ctaUrlPath)
            writer.name("promoLandscapeFillImage")
            // obj(true) opens and closes the nested JSON object around what
            // PromoLandscapeFillImage.toJson writes, so that adapter only emits names and values.
            PromoLandscapeFillImage.obj(true).toJson(writer, customScalarAdapters, value.promoLandscapeFillImage)
            writer.name("promoPortraitFillImage")
            PromoPortraitFillImage.obj(true).toJson(writer, customScalarAdapters, value.promoPortraitFillImage)
            writer.name("ctvFillImage")
            CtvFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.ctvFillImage)
            writer.name("mobileFillImage")
            MobileFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.mobileFillImage)
            writer.name("priceText")
            // An empty priceText list is written as an empty JSON array.
            PriceText.obj(true).list().toJson(writer, customScalarAdapters, value.priceText)
        }
    }

    /**
     * Handles the landscape image wrapper: __typename is read here, and the image fields are left
     * to ImageAssetFragment through the private Fragments adapter.
     */
    object PromoLandscapeFillImage : Adapter<com.selrano.descarga.data.fragment.InlinePromoFragment.PromoLandscapeFillImage> {
        /**
         * Only __typename is selected in the first pass. selectName skips every other key, since
         * those keys belong to the fragment that is read after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.InlinePromoFragment.PromoLandscapeFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // rewind moves the reader back to the start of this object and needs the buffered
            // reader that obj(true) supplies. Without it, the fragment would find no keys left to
            // read.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is required: if the key was absent, the !! throws here, even though the
            // fragment has already been decoded.
            return com.selrano.descarga.data.fragment.InlinePromoFragment.PromoLandscapeFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename first, then lets the fragment append its fields into the same object,
         * so the output has no separate key for fragments.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.InlinePromoFragment.PromoLandscapeFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * It is private because it is only reached through PromoLandscapeFillImage. It decodes the
         * fragment from the same JSON object, not from a child key.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.InlinePromoFragment.PromoLandscapeFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.InlinePromoFragment.PromoLandscapeFillImage.Fragments {
                // Rewinds again on its own, so the fragment always starts from the first key
                // whatever the caller did with the reader.
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.InlinePromoFragment.PromoLandscapeFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            /**
             * Writes only the fragment's names and values; the enclosing object is opened by the
             * caller's obj wrapper.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.InlinePromoFragment.PromoLandscapeFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Uses the same two-pass scheme as PromoLandscapeFillImage, for the portrait image. Its result
     * is required in the parent, so it is never wrapped in nullable().
     */
    object PromoPortraitFillImage : Adapter<com.selrano.descarga.data.fragment.InlinePromoFragment.PromoPortraitFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.InlinePromoFragment.PromoPortraitFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // As above, the rewind must come before Fragments reads, or ImageAssetFragment would
            // find the object already exhausted.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.InlinePromoFragment.PromoPortraitFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.InlinePromoFragment.PromoPortraitFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.InlinePromoFragment.PromoPortraitFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.InlinePromoFragment.PromoPortraitFillImage.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.InlinePromoFragment.PromoPortraitFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.InlinePromoFragment.PromoPortraitFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Uses the same scheme for the CTV image. The parent reads it through nullable(), so this
     * adapter only runs when the JSON value is an object.
     */
    object CtvFillImage : Adapter<com.selrano.descarga.data.fragment.InlinePromoFragment.CtvFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.InlinePromoFragment.CtvFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.InlinePromoFragment.CtvFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.InlinePromoFragment.CtvFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.InlinePromoFragment.CtvFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.InlinePromoFragment.CtvFillImage.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.InlinePromoFragment.CtvFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.InlinePromoFragment.CtvFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Uses the same scheme for the mobile image. It is also optional in the parent, and it is also
     * decoded by ImageAssetFragment after a rewind.
     */
    object MobileFillImage : Adapter<com.selrano.descarga.data.fragment.InlinePromoFragment.MobileFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.InlinePromoFragment.MobileFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.InlinePromoFragment.MobileFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.InlinePromoFragment.MobileFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.InlinePromoFragment.MobileFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.InlinePromoFragment.MobileFillImage.Fragments {
                reader.rewind()
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.InlinePromoFragment.MobileFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.InlinePromoFragment.MobileFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Decodes one element of the priceText array. The parent's list() calls it once per element,
     * each time on its own buffered object.
     */
    object PriceText : Adapter<com.selrano.descarga.data.fragment.InlinePromoFragment.PriceText> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.InlinePromoFragment.PriceText {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // After the rewind, the same element is read as a TextPartFragment, so one JSON
            // element supplies both __typename and the text part fields.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.InlinePromoFragment.PriceText(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.InlinePromoFragment.PriceText) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.InlinePromoFragment.PriceText.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.InlinePromoFragment.PriceText.Fragments {
                // Unlike the image wrappers, this one delegates to
                // TextPartFragmentImpl_ResponseAdapter; the rewind rule is the same.
                reader.rewind()
                val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.InlinePromoFragment.PriceText.Fragments(
                    textPartFragment = _textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.InlinePromoFragment.PriceText.Fragments) {
                // The output for each priceText element is __typename followed by the text part's
                // fields, in one JSON object.
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }
}

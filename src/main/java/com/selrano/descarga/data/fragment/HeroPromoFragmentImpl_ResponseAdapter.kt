/*
 * Reads and writes HeroPromoFragment JSON with Apollo adapters. The top-level adapter picks the
 * five fields by name: it reads the strings directly and each array through obj(true).list(),
 * which buffers every element object so its element adapter can rewind it. PromoTitle,
 * PromoDescription and PriceText each make two passes over one buffered element. The first pass
 * takes __typename; the adapter then rewinds and hands the same object to its private Fragments
 * adapter, which rewinds again and lets TextPartFragmentImpl_ResponseAdapter read it. Writing
 * reverses this, putting __typename and then the text-part fields into the single object that obj
 * opened.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object HeroPromoFragmentImpl_ResponseAdapter {
    object HeroPromoFragment : Adapter<com.selrano.descarga.data.fragment.HeroPromoFragment> {
        /**
         * selectName returns the position of a matched name in this list, so branches 0 to 4 below
         * follow this exact order. Reordering the list without changing the branches would put
         * values into the wrong variables.
         */
        val RESPONSE_NAMES: List<String> = listOf("ctaText", "ctaUrlPath", "promoTitle", "promoDescription", "priceText")

        /**
         * Expects the reader to be inside the fragment's object already, with keys in any order.
         * Apollo's selectName skips keys that are not listed and returns -1 when the object ends,
         * which reaches the else branch and stops the loop.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroPromoFragment {
            var _ctaText: String? = null
            var _ctaUrlPath: String? = null
            var _promoTitle: List<com.selrano.descarga.data.fragment.HeroPromoFragment.PromoTitle>? = null
            var _promoDescription: List<com.selrano.descarga.data.fragment.HeroPromoFragment.PromoDescription>? = null
            var _priceText: List<com.selrano.descarga.data.fragment.HeroPromoFragment.PriceText>? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _ctaText = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _ctaUrlPath = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each array element so PromoTitle.fromJson can rewind it,
                    // and list() reads the JSON array. An empty array gives an empty list, which
                    // still passes the !! check below.
                    2 -> _promoTitle = PromoTitle.obj(true).list().fromJson(reader, customScalarAdapters)
                    3 -> _promoDescription = PromoDescription.obj(true).list().fromJson(reader, customScalarAdapters)
                    4 -> _priceText = PriceText.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Every field is non-null in the model. If any of the five keys never appeared, its
            // variable is still null and !! throws NullPointerException, which aborts the whole
            // parse.
            return com.selrano.descarga.data.fragment.HeroPromoFragment(
                ctaText = _ctaText!!,
                ctaUrlPath = _ctaUrlPath!!,
                promoTitle = _promoTitle!!,
                promoDescription = _promoDescription!!,
                priceText = _priceText!!
            )
        }

        /**
         * Writes name/value pairs only, with no beginObject, so the caller must already have
         * opened the enclosing object; fields come out in RESPONSE_NAMES order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroPromoFragment) {
            writer.name("ctaText")
            StringAdapter.toJson(writer, customScalarAdapters, value.ctaText)
            writer.name("ctaUrlPath")
            StringAdapter.toJson(writer, customScalarAdapters, value.ctaUrlPath)
            writer.name("promoTitle")
            // Each element goes through obj(true), which wraps PromoTitle.toJson in its own JSON
            // object, so the element's __typename and text-part fields land in one flat object.
            PromoTitle.obj(true).list().toJson(writer, customScalarAdapters, value.promoTitle)
            writer.name("promoDescription")
            PromoDescription.obj(true).list().toJson(writer, customScalarAdapters, value.promoDescription)
            writer.name("priceText")
            PriceText.obj(true).list().toJson(writer, customScalarAdapters, value.priceText)
        }
    }

    /**
     * Reads one promoTitle element from a buffered object in two passes; PromoDescription and
     * PriceText repeat the same steps.
     */
    object PromoTitle : Adapter<com.selrano.descarga.data.fragment.HeroPromoFragment.PromoTitle> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroPromoFragment.PromoTitle {
            var ___typename: String? = null

            // The first pass keeps only __typename; the text-part keys are skipped here and read
            // in the second pass.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Moves back to the first key of this object so the keys skipped above can be read.
            // This depends on the caller wrapping this adapter in obj(true), which buffers the
            // object so it can be replayed.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is required, so an element without it throws NullPointerException here
            // even though its text part was already read.
            return com.selrano.descarga.data.fragment.HeroPromoFragment.PromoTitle(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename first, then lets Fragments append the text-part fields to the same
         * open object, mirroring the two read passes.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroPromoFragment.PromoTitle) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Has no keys of its own and only works on a reader positioned inside a buffered element
         * object.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.HeroPromoFragment.PromoTitle.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroPromoFragment.PromoTitle.Fragments {
                // This second rewind puts the reader at the first key no matter where the previous
                // pass stopped, so TextPartFragment's adapter starts from the beginning.
                reader.rewind()
                val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.HeroPromoFragment.PromoTitle.Fragments(
                    textPartFragment = _textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroPromoFragment.PromoTitle.Fragments) {
                // There is no name() call here: the text-part fields go straight into the element
                // object that PromoTitle.toJson is filling.
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Uses the same two-pass read as PromoTitle, applied to promoDescription elements.
     */
    object PromoDescription : Adapter<com.selrano.descarga.data.fragment.HeroPromoFragment.PromoDescription> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroPromoFragment.PromoDescription {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds for the same reason as in PromoTitle: the text-part keys were skipped while
            // looking for __typename.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.HeroPromoFragment.PromoDescription(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroPromoFragment.PromoDescription) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.HeroPromoFragment.PromoDescription.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroPromoFragment.PromoDescription.Fragments {
                reader.rewind()
                val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.HeroPromoFragment.PromoDescription.Fragments(
                    textPartFragment = _textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroPromoFragment.PromoDescription.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Uses the same two-pass read as PromoTitle, applied to priceText elements, and its Fragments
     * adapter also delegates to TextPartFragmentImpl_ResponseAdapter.
     */
    object PriceText : Adapter<com.selrano.descarga.data.fragment.HeroPromoFragment.PriceText> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroPromoFragment.PriceText {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.HeroPromoFragment.PriceText(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroPromoFragment.PriceText) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.HeroPromoFragment.PriceText.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.HeroPromoFragment.PriceText.Fragments {
                reader.rewind()
                val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.HeroPromoFragment.PriceText.Fragments(
                    textPartFragment = _textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.HeroPromoFragment.PriceText.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }
}

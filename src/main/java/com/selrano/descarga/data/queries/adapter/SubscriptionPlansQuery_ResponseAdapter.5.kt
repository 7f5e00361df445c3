package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.fragment.TextPartFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.SubscriptionPlansQuery

// Response adapters for the subscription plans query, with their response field names.
object SubscriptionPlansQuery_ResponseAdapter {

    object PlanTileTitle : Adapter<SubscriptionPlansQuery.PlanTileTitle> {

		val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PlanTileTitle {
            var __typename: String? = null
            while (true) {
                // selectName returns the field's index in RESPONSE_NAMES, and any other result
                // ends the loop. Reordering the list changes which branch a field takes.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The loop above consumed fields up to the first one not in RESPONSE_NAMES, so the
            // reader is rewound to the object's start before the fragment adapter reads the same
            // object again.
            reader.rewind()
            val fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SubscriptionPlansQuery.PlanTileTitle(
                __typename = __typename!!,
                fragments = fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PlanTileTitle) {
            // Only the field name is written here. The caller opens and closes the enclosing
            // object, and the fragment's fields are then written into that same object, keeping
            // the object flat.
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }


        /**
         * The fragment is parsed from the same JSON object as its parent, not from a nested field,
         * so parent and fragment share one set of keys.
         */
        private object Fragments : Adapter<SubscriptionPlansQuery.PlanTileTitle.Fragments> {
			override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PlanTileTitle.Fragments {
                // Rewinds again so this adapter starts at the object's first field even when
                // called on its own. After the outer rewind this second rewind changes nothing.
                reader.rewind()
                val textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)

                return SubscriptionPlansQuery.PlanTileTitle.Fragments(
                    textPartFragment = textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PlanTileTitle.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    object PlanTileDescription : Adapter<SubscriptionPlansQuery.PlanTileDescription> {

		val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PlanTileDescription {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // As in PlanTileTitle, rewinding lets the fragment adapter see every field, including
            // __typename, from the start of the object.
            reader.rewind()
            val fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SubscriptionPlansQuery.PlanTileDescription(
                __typename = __typename!!,
                fragments = fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PlanTileDescription) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }


        private object Fragments : Adapter<SubscriptionPlansQuery.PlanTileDescription.Fragments> {
			override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PlanTileDescription.Fragments {
                reader.rewind()
                val textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)

                return SubscriptionPlansQuery.PlanTileDescription.Fragments(
                    textPartFragment = textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PlanTileDescription.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    object PlanTilePrice : Adapter<SubscriptionPlansQuery.PlanTilePrice> {

		val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PlanTilePrice {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // As in PlanTileTitle, rewinding lets the fragment adapter see every field, including
            // __typename, from the start of the object.
            reader.rewind()
            val fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SubscriptionPlansQuery.PlanTilePrice(
                __typename = __typename!!,
                fragments = fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PlanTilePrice) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }


        private object Fragments : Adapter<SubscriptionPlansQuery.PlanTilePrice.Fragments> {
			override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PlanTilePrice.Fragments {
                reader.rewind()
                val textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)

                return SubscriptionPlansQuery.PlanTilePrice.Fragments(
                    textPartFragment = textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PlanTilePrice.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    object Config : Adapter<SubscriptionPlansQuery.Config> {

		val RESPONSE_NAMES = listOf("isDefault")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.Config {
            var _isDefault: Boolean? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _isDefault = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Throws if isDefault was missing or null in the response. There is no fallback value.
            return SubscriptionPlansQuery.Config(
                _isDefault!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.Config) {
            writer.name("isDefault")
            Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isDefault)
        }
    }

    object OneBrandMarketingCopy : Adapter<SubscriptionPlansQuery.OneBrandMarketingCopy> {

		/**
		 * The position of each name is the index selectName returns. Any code matching on these
		 * indices depends on this exact order, so a new field must be appended rather than
		 * inserted.
		 */
		val RESPONSE_NAMES = listOf("landscapeFillImage", "portraitFillImage", "mobileFillImage", "ctvFillImage", "tabletFillImage", "desktopFillImage", "popupHeader", "popupSubheader", "popupText", "popupCtaText", "popupValuePropositions", "popupLegalDisclosure", "popupAnonSignInCtaText", "popupAuthSignInCtaText", "fullHeader", "fullSubheader", "fullText", "fullCtaText", "fullValuePropositions", "fullLegalDisclosure", "fullAnonSignInCtaText", "fullAuthSignInCtaText", "priceText", "planPickerHeader", "planTileTitle", "planTileDescription", "planTilePrice", "planTileBadge", "planPickerValuePropositions", "planPickerLegalDisclosure", "planPickerFreeAccountCtaText", "planTileIsHighlighted", "config", "planPickerSubheader", "planPickerValuePropositionHeader")
    }

}

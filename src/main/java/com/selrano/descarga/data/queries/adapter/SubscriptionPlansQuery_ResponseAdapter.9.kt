package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.fragment.TextPartFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.SubscriptionPlansQuery

// Response adapters for the text-based nested types of the subscription plans query.
class SubscriptionPlansQuery_ResponseAdapter {

    /**
     * Reads a FullText object whose only own field is __typename; all its other content comes from
     * the TextPartFragment fields of the same JSON object.
     */
    object FullText : Adapter<SubscriptionPlansQuery.FullText> {
        /**
         * Index 0 here is the `0 ->` branch in fromJson, so this list and the `when` must change
         * together.
         */
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.FullText {
            var __typename: String? = null
            // The loop ends as soon as selectName returns anything but 0, meaning a name outside
            // RESPONSE_NAMES or the end of the object.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Moves the reader back to the object's first field so the fragment adapter can read
            // the same fields, including any the loop stopped at.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)
            // Throws NullPointerException when the JSON object has no __typename field.
            return SubscriptionPlansQuery.FullText(__typename!!, _fragments)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.FullText) {
            // Writes a field name without opening an object, so the caller must already have begun
            // the enclosing JSON object and must close it afterwards.
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment's fields go into the same JSON object as __typename rather than a
            // nested one, mirroring how fromJson reads them.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Groups the fragments spread on FullText; for this type that is TextPartFragment alone.
         */
        private object Fragments : Adapter<SubscriptionPlansQuery.FullText.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.FullText.Fragments {
                // Rewinds itself so it reads from the object's first field wherever the caller
                // left the reader.
                reader.rewind()
                val textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
                return SubscriptionPlansQuery.FullText.Fragments(
                    textPartFragment = textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.FullText.Fragments) {
                // Emits only the fragment's fields; __typename is written by the enclosing
                // adapter.
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Same shape as FullText: __typename plus TextPartFragment fields read from one JSON object.
     */
    object FullLegalDisclosure : Adapter<SubscriptionPlansQuery.FullLegalDisclosure> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.FullLegalDisclosure {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without this rewind the fragment adapter would begin where the __typename loop
            // stopped and see only the remaining fields.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)
            // A missing __typename ends parsing here with NullPointerException.
            return SubscriptionPlansQuery.FullLegalDisclosure(__typename!!, _fragments)
        }

        /**
         * Expects an object already opened by the caller, like FullText.toJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.FullLegalDisclosure) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<SubscriptionPlansQuery.FullLegalDisclosure.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.FullLegalDisclosure.Fragments {
                reader.rewind()
                val textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
                return SubscriptionPlansQuery.FullLegalDisclosure.Fragments(
                    textPartFragment = textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.FullLegalDisclosure.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Same shape as FullText: __typename plus TextPartFragment fields read from one JSON object.
     */
    object PriceText : Adapter<SubscriptionPlansQuery.PriceText> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PriceText {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding lets the fragment adapter re-read the fields already consumed while
            // looking for __typename.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)
            // A missing __typename ends parsing here with NullPointerException.
            return SubscriptionPlansQuery.PriceText(__typename!!, _fragments)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PriceText) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<SubscriptionPlansQuery.PriceText.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PriceText.Fragments {
                reader.rewind()
                val textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
                return SubscriptionPlansQuery.PriceText.Fragments(
                    textPartFragment = textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PriceText.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Same shape as FullText: __typename plus TextPartFragment fields read from one JSON object.
     */
    object PlanPickerHeader1 : Adapter<SubscriptionPlansQuery.PlanPickerHeader1> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PlanPickerHeader1 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding lets the fragment adapter re-read the fields already consumed while
            // looking for __typename.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)
            // A missing __typename ends parsing here with NullPointerException.
            return SubscriptionPlansQuery.PlanPickerHeader1(__typename!!, _fragments)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PlanPickerHeader1) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<SubscriptionPlansQuery.PlanPickerHeader1.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PlanPickerHeader1.Fragments {
                reader.rewind()
                val textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
                return SubscriptionPlansQuery.PlanPickerHeader1.Fragments(
                    textPartFragment = textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PlanPickerHeader1.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Same shape as FullText: __typename plus TextPartFragment fields read from one JSON object.
     */
    object PlanTileTitle1 : Adapter<SubscriptionPlansQuery.PlanTileTitle1> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PlanTileTitle1 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding lets the fragment adapter re-read the fields already consumed while
            // looking for __typename.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)
            // A missing __typename ends parsing here with NullPointerException.
            return SubscriptionPlansQuery.PlanTileTitle1(__typename!!, _fragments)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PlanTileTitle1) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<SubscriptionPlansQuery.PlanTileTitle1.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PlanTileTitle1.Fragments {
                reader.rewind()
                val textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
                return SubscriptionPlansQuery.PlanTileTitle1.Fragments(
                    textPartFragment = textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PlanTileTitle1.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Same shape as FullText: __typename plus TextPartFragment fields read from one JSON object.
     */
    object PlanTileDescription1 : Adapter<SubscriptionPlansQuery.PlanTileDescription1> {
        val RESPONSE_NAMES = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PlanTileDescription1 {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinding lets the fragment adapter re-read the fields already consumed while
            // looking for __typename.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)
            // A missing __typename ends parsing here with NullPointerException.
            return SubscriptionPlansQuery.PlanTileDescription1(__typename!!, _fragments)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PlanTileDescription1) {
            writer.name("__typename")
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<SubscriptionPlansQuery.PlanTileDescription1.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionPlansQuery.PlanTileDescription1.Fragments {
                reader.rewind()
                val textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)
                return SubscriptionPlansQuery.PlanTileDescription1.Fragments(
                    textPartFragment = textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionPlansQuery.PlanTileDescription1.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }
}

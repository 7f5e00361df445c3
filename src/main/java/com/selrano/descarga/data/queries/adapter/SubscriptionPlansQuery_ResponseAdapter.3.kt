package com.selrano.descarga.data.queries.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.selrano.descarga.data.fragment.ImageAssetFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.fragment.TextPartFragmentImpl_ResponseAdapter
import com.selrano.descarga.data.queries.SubscriptionPlansQuery

// Response adapters for the subscription plans query: the upsell image assets and the
// upsell headers, subheaders and leads, each with its own nested fragments adapter.
object SubscriptionPlansQuery_ResponseAdapter {
    /**
     * Reads the whole image object twice: once for __typename, and once more, after a rewind, for
     * the image asset fragment. The reader must therefore support rewinding to the start of the
     * current object.
     */
    object LandscapeUpsellImageAsset : Adapter<SubscriptionPlansQuery.LandscapeUpsellImageAsset> {
        /**
         * Index 0 of this list is the only name handled by the loop below. Inserting a name before
         * it would shift the index the loop branch relies on.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Parses the current object into the landscape image asset. The reader must already be
         * inside the object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubscriptionPlansQuery.LandscapeUpsellImageAsset {
            var __typename: String? = null
            // selectName returns 0 only for "__typename", so any other result ends the loop. If
            // "__typename" appears twice, the later value wins.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The rewind is required because the loop above has already consumed the object up to
            // its end. Without it the fragment adapter would start past every field and read
            // nothing.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // The !! check runs only after the fragments have been read, so a response without
            // __typename fails here with a NullPointerException. If the fragment adapter hits a
            // bad field first, its error is raised instead.
            return SubscriptionPlansQuery.LandscapeUpsellImageAsset(
                    __typename = __typename!!,
                    fragments = _fragments
            )
        }

        /**
         * Writes __typename first, then the fragment's fields. The reading side does not depend on
         * this order because it rewinds.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                            value: SubscriptionPlansQuery.LandscapeUpsellImageAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // No writer.name precedes this call, so the fragment's fields are written into the
            // same object as __typename rather than under a nested key. The caller must already
            // have opened that object.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private because it only works on a reader that has already been positioned inside the
         * image object by the adapter above.
         */
        private object Fragments :
                Adapter<SubscriptionPlansQuery.LandscapeUpsellImageAsset.Fragments> {

            /**
             * This rewinds on its own instead of relying on the caller's rewind. That keeps it
             * correct for any reader position inside the object.
             */
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    SubscriptionPlansQuery.LandscapeUpsellImageAsset.Fragments {
                // The fragment is read again from the start of the same object
                reader.rewind()

                // The whole object is handed to the image asset fragment adapter. Fields that this
                // fragment does not select are left to that adapter to handle.
                val _imageAssetFragment =
                        ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment
                                .fromJson(reader, customScalarAdapters)

                return SubscriptionPlansQuery.LandscapeUpsellImageAsset.Fragments(
                        imageAssetFragment = _imageAssetFragment
                )
            }

            /**
             * Writes only the fragment's own fields. __typename is written by the enclosing
             * adapter.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                                value: SubscriptionPlansQuery.LandscapeUpsellImageAsset.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(
                        writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Same two-pass read as the landscape adapter: __typename first, then a rewind and the image
     * asset fragment.
     */
    object MobileUpsellImageAsset : Adapter<SubscriptionPlansQuery.MobileUpsellImageAsset> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubscriptionPlansQuery.MobileUpsellImageAsset {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without this rewind the fragment would be read from the end of the object.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SubscriptionPlansQuery.MobileUpsellImageAsset(
                    __typename = __typename!!,
                    fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                            value: SubscriptionPlansQuery.MobileUpsellImageAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments :
                Adapter<SubscriptionPlansQuery.MobileUpsellImageAsset.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    SubscriptionPlansQuery.MobileUpsellImageAsset.Fragments {
                // The fragment is read again from the start of the same object
                reader.rewind()

                val _imageAssetFragment =
                        ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment
                                .fromJson(reader, customScalarAdapters)
                return SubscriptionPlansQuery.MobileUpsellImageAsset.Fragments(
                        imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                                value: SubscriptionPlansQuery.MobileUpsellImageAsset.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(
                        writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Same two-pass read as the landscape adapter, applied to the CTV image asset.
     */
    object CtvUpsellImageAsset : Adapter<SubscriptionPlansQuery.CtvUpsellImageAsset> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubscriptionPlansQuery.CtvUpsellImageAsset {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Rewinds after the name loop so the fragment adapter sees every field again.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SubscriptionPlansQuery.CtvUpsellImageAsset(
                    __typename = __typename!!,
                    fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                            value: SubscriptionPlansQuery.CtvUpsellImageAsset) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments :
                Adapter<SubscriptionPlansQuery.CtvUpsellImageAsset.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    SubscriptionPlansQuery.CtvUpsellImageAsset.Fragments {
                // The fragment is read again from the start of the same object
                reader.rewind()

                val _imageAssetFragment =
                        ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment
                                .fromJson(reader, customScalarAdapters)

                return SubscriptionPlansQuery.CtvUpsellImageAsset.Fragments(
                        imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                                value: SubscriptionPlansQuery.CtvUpsellImageAsset.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(
                        writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Text variant: the second pass uses the text part fragment adapter instead of the image one.
     * Apart from that it behaves the same as the image adapters.
     */
    object UpsellHeader : Adapter<SubscriptionPlansQuery.UpsellHeader> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubscriptionPlansQuery.UpsellHeader {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Without this rewind the text part fragment would start at the end of the object.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // A missing __typename fails here, after the text part fragment has already been
            // parsed.
            return SubscriptionPlansQuery.UpsellHeader(
                    __typename = __typename!!,
                    fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                            value: SubscriptionPlansQuery.UpsellHeader) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments :
                Adapter<SubscriptionPlansQuery.UpsellHeader.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    SubscriptionPlansQuery.UpsellHeader.Fragments {
                // The fragment is read again from the start of the same object
                reader.rewind()

                // The text part fragment adapter receives the full header object, including
                // __typename.
                val _textPartFragment =
                        TextPartFragmentImpl_ResponseAdapter.TextPartFragment
                                .fromJson(reader, customScalarAdapters)
                return SubscriptionPlansQuery.UpsellHeader.Fragments(
                        textPartFragment = _textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                                value: SubscriptionPlansQuery.UpsellHeader.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(
                        writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Same two-pass read as the header adapter, applied to the subheader.
     */
    object UpsellSubheader : Adapter<SubscriptionPlansQuery.UpsellSubheader> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubscriptionPlansQuery.UpsellSubheader {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SubscriptionPlansQuery.UpsellSubheader(
                    __typename = __typename!!,
                    fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                            value: SubscriptionPlansQuery.UpsellSubheader) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments :
                Adapter<SubscriptionPlansQuery.UpsellSubheader.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    SubscriptionPlansQuery.UpsellSubheader.Fragments {
                // The fragment is read again from the start of the same object
                reader.rewind()

                val _textPartFragment =
                        TextPartFragmentImpl_ResponseAdapter.TextPartFragment
                                .fromJson(reader, customScalarAdapters)
                return SubscriptionPlansQuery.UpsellSubheader.Fragments(
                        textPartFragment = _textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                                value: SubscriptionPlansQuery.UpsellSubheader.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(
                        writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Same two-pass read as the header adapter, applied to the lead text.
     */
    object UpsellLead : Adapter<SubscriptionPlansQuery.UpsellLead> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                SubscriptionPlansQuery.UpsellLead {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return SubscriptionPlansQuery.UpsellLead(
                    __typename = __typename!!,
                    fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                            value: SubscriptionPlansQuery.UpsellLead) {
            // Writes into an object the caller has already opened. Nothing here begins or ends it.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments :
                Adapter<SubscriptionPlansQuery.UpsellLead.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
                    SubscriptionPlansQuery.UpsellLead.Fragments {
                // The fragment is read again from the start of the same object
                reader.rewind()

                val _textPartFragment =
                        TextPartFragmentImpl_ResponseAdapter.TextPartFragment
                                .fromJson(reader, customScalarAdapters)
                return SubscriptionPlansQuery.UpsellLead.Fragments(
                        textPartFragment = _textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
                                value: SubscriptionPlansQuery.UpsellLead.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(
                        writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }
}

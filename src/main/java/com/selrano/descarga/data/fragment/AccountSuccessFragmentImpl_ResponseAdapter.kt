/*
 * Converts account-success fragment data to and from Apollo JSON. The top adapter walks the
 * object's names and sends each value to a scalar, list or nullable adapter. It then builds the
 * data class and throws when a required field is missing. Each nested adapter reads only
 * __typename, rewinds the buffered object and passes the whole of it to the text part or image
 * asset adapter. Writing mirrors this: __typename goes first, then the fragment's own members in
 * the same object. Reads depend on obj(true) buffering every nested object so those rewinds can
 * happen.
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
 * Data classes are written fully qualified because the adapter object AccountSuccessFragment below
 * shadows the data class of that name. Inside it, plain names like AvodHeader resolve to the
 * sibling adapter objects.
 */
object AccountSuccessFragmentImpl_ResponseAdapter {
    /**
     * Adapter for the whole fragment. It reads and writes only the object's members and never
     * opens or closes the object itself.
     */
    object AccountSuccessFragment : Adapter<com.selrano.descarga.data.fragment.AccountSuccessFragment> {
        /**
         * A name's position here is the index selectName returns, and the when below depends on
         * it. For example, "ctvFillImage" sits at index 12, so reading that name runs branch 12.
         * Reordering or inserting a name without renumbering the branches would store values in
         * the wrong fields.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "trackingId", "optInNotificationsCtaText", "downloadAndOpenAppCtaText", "continueWebCtaText", "subscribeCtaText", "notNowCtaText", "avodHeader", "avodSubHeader", "svodHeader", "svodSubHeader", "legalDisclaimer", "ctvFillImage", "desktopFillImage", "mobileFillImage", "tabletFillImage", "accountSuccessLandscapeFillImage", "accountSuccessPortraitFillImage")

        /**
         * Fills one nullable local per field as names arrive, then checks the required ones while
         * building. The reader must already be inside the object, since no beginObject call
         * happens here.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AccountSuccessFragment {
            var _id: String? = null
            var _trackingId: String? = null
            var _optInNotificationsCtaText: String? = null
            var _downloadAndOpenAppCtaText: String? = null
            var _continueWebCtaText: String? = null
            var _subscribeCtaText: String? = null
            var _notNowCtaText: String? = null
            var _avodHeader: List<com.selrano.descarga.data.fragment.AccountSuccessFragment.AvodHeader>? = null
            var _avodSubHeader: List<com.selrano.descarga.data.fragment.AccountSuccessFragment.AvodSubHeader>? = null
            var _svodHeader: List<com.selrano.descarga.data.fragment.AccountSuccessFragment.SvodHeader>? = null
            var _svodSubHeader: List<com.selrano.descarga.data.fragment.AccountSuccessFragment.SvodSubHeader>? = null
            var _legalDisclaimer: List<com.selrano.descarga.data.fragment.AccountSuccessFragment.LegalDisclaimer>? = null
            var _ctvFillImage: com.selrano.descarga.data.fragment.AccountSuccessFragment.CtvFillImage? = null
            var _desktopFillImage: com.selrano.descarga.data.fragment.AccountSuccessFragment.DesktopFillImage? = null
            var _mobileFillImage: com.selrano.descarga.data.fragment.AccountSuccessFragment.MobileFillImage? = null
            var _tabletFillImage: com.selrano.descarga.data.fragment.AccountSuccessFragment.TabletFillImage? = null
            var _accountSuccessLandscapeFillImage: com.selrano.descarga.data.fragment.AccountSuccessFragment.AccountSuccessLandscapeFillImage? = null
            var _accountSuccessPortraitFillImage: com.selrano.descarga.data.fragment.AccountSuccessFragment.AccountSuccessPortraitFillImage? = null

            // Loops until selectName yields an index with no branch. A name seen twice keeps its
            // last value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id goes through the non-null string adapter, so a JSON null fails in that
                    // adapter before the !! below is reached.
                    0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Indices 1 to 6 use the nullable string adapter: a JSON null stays null, and
                    // so does an absent name.
                    1 -> _trackingId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _optInNotificationsCtaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _downloadAndOpenAppCtaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _continueWebCtaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _subscribeCtaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _notNowCtaText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each array element so its adapter can rewind over it.
                    // list() reads a JSON array, and without nullable() the array itself may not
                    // be null.
                    7 -> _avodHeader = AvodHeader.obj(true).list().fromJson(reader, customScalarAdapters)
                    8 -> _avodSubHeader = AvodSubHeader.obj(true).list().fromJson(reader, customScalarAdapters)
                    9 -> _svodHeader = SvodHeader.obj(true).list().fromJson(reader, customScalarAdapters)
                    10 -> _svodSubHeader = SvodSubHeader.obj(true).list().fromJson(reader, customScalarAdapters)
                    11 -> _legalDisclaimer = LegalDisclaimer.obj(true).list().fromJson(reader, customScalarAdapters)
                    // nullable() turns a JSON null into null before the buffered object adapter is
                    // tried; indices 12 to 15 share this form.
                    12 -> _ctvFillImage = CtvFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    13 -> _desktopFillImage = DesktopFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    14 -> _mobileFillImage = MobileFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    15 -> _tabletFillImage = TabletFillImage.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    // The landscape and portrait images have no nullable() wrapper, so the
                    // response must carry both as objects.
                    16 -> _accountSuccessLandscapeFillImage = AccountSuccessLandscapeFillImage.obj(true).fromJson(reader, customScalarAdapters)
                    17 -> _accountSuccessPortraitFillImage = AccountSuccessPortraitFillImage.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Each !! turns a missing required field into a NullPointerException. For example, an
            // object without "svodHeader" leaves _svodHeader null and fails here, after the whole
            // object has been read.
            return com.selrano.descarga.data.fragment.AccountSuccessFragment(
                id = _id!!,
                trackingId = _trackingId,
                optInNotificationsCtaText = _optInNotificationsCtaText,
                downloadAndOpenAppCtaText = _downloadAndOpenAppCtaText,
                continueWebCtaText = _continueWebCtaText,
                subscribeCtaText = _subscribeCtaText,
                notNowCtaText = _notNowCtaText,
                avodHeader = _avodHeader!!,
                avodSubHeader = _avodSubHeader!!,
                svodHeader = _svodHeader!!,
                svodSubHeader = _svodSubHeader!!,
                legalDisclaimer = _legalDisclaimer!!,
                ctvFillImage = _ctvFillImage,
                desktopFillImage = _desktopFillImage,
                mobileFillImage = _mobileFillImage,
                tabletFillImage = _tabletFillImage,
                accountSuccessLandscapeFillImage = _accountSuccessLandscapeFillImage!!,
                accountSuccessPortraitFillImage = _accountSuccessPortraitFillImage!!
            )
        }

        /**
         * Writes the members in RESPONSE_NAMES order, each name before its value, into an object
         * the caller has already begun. It uses the same adapter chains as fromJson.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AccountSuccessFragment) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("trackingId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.trackingId)
            writer.name("optInNotificationsCtaText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.optInNotificationsCtaText)
            writer.name("downloadAndOpenAppCtaText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.downloadAndOpenAppCtaText)
            writer.name("continueWebCtaText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.continueWebCtaText)
            writer.name("subscribeCtaText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.subscribeCtaText)
            writer.name("notNowCtaText")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.notNowCtaText)
            writer.name("avodHeader")
            // The five copy lists are written through the same obj(true).list() chain used to read
            // them.
            AvodHeader.obj(true).list().toJson(writer, customScalarAdapters, value.avodHeader)
            writer.name("avodSubHeader")
            AvodSubHeader.obj(true).list().toJson(writer, customScalarAdapters, value.avodSubHeader)
            writer.name("svodHeader")
            SvodHeader.obj(true).list().toJson(writer, customScalarAdapters, value.svodHeader)
            writer.name("svodSubHeader")
            SvodSubHeader.obj(true).list().toJson(writer, customScalarAdapters, value.svodSubHeader)
            writer.name("legalDisclaimer")
            LegalDisclaimer.obj(true).list().toJson(writer, customScalarAdapters, value.legalDisclaimer)
            writer.name("ctvFillImage")
            // A null image writes an explicit JSON null through nullable() rather than leaving out
            // the name.
            CtvFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.ctvFillImage)
            writer.name("desktopFillImage")
            DesktopFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.desktopFillImage)
            writer.name("mobileFillImage")
            MobileFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.mobileFillImage)
            writer.name("tabletFillImage")
            TabletFillImage.obj(true).nullable().toJson(writer, customScalarAdapters, value.tabletFillImage)
            writer.name("accountSuccessLandscapeFillImage")
            // The two required images are written without the nullable wrapper, matching their
            // non-null types.
            AccountSuccessLandscapeFillImage.obj(true).toJson(writer, customScalarAdapters, value.accountSuccessLandscapeFillImage)
            writer.name("accountSuccessPortraitFillImage")
            AccountSuccessPortraitFillImage.obj(true).toJson(writer, customScalarAdapters, value.accountSuccessPortraitFillImage)
        }
    }

    /**
     * Reads one avodHeader element, an object that is both a typed wrapper and a text part. Only
     * __typename is taken by name here; the fragment adapter supplies the rest.
     */
    object AvodHeader : Adapter<com.selrano.descarga.data.fragment.AccountSuccessFragment.AvodHeader> {
        /**
         * __typename is the only name matched; any other result from selectName ends the loop
         * below.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        /**
         * Called through obj(true) from the parent, which buffers the object so the rewinds below
         * are possible.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AccountSuccessFragment.AvodHeader {
            var ___typename: String? = null

            // The first result other than 0 ends the loop. Once __typename is read, the names that
            // follow give a different result and stop the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds to the start of the buffered object so the fragment adapter sees every
            // member, including those the loop left unread.
            reader.rewind()
            // Builds the Fragments holder from the same, rewound object.
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename is required: if the loop never matched it, !! throws here.
            return com.selrano.descarga.data.fragment.AccountSuccessFragment.AvodHeader(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Writes __typename and then the text part's members, so the wrapper and its fragment
         * share one JSON object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AccountSuccessFragment.AvodHeader) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * Private, because only AvodHeader reads and writes this Fragments holder.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.AccountSuccessFragment.AvodHeader.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AccountSuccessFragment.AvodHeader.Fragments {
                // Rewinds again, so parsing starts at the object's first member wherever the
                // reader was left.
                reader.rewind()
                // The text part adapter parses the full object, and its own rules decide which
                // members it needs.
                val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.AccountSuccessFragment.AvodHeader.Fragments(
                    textPartFragment = _textPartFragment
                )
            }

            /**
             * There is no name call here: the fragment's members go straight into the enclosing
             * object.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AccountSuccessFragment.AvodHeader.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Same steps as AvodHeader, for the avodSubHeader list elements (index 8 in the parent).
     */
    object AvodSubHeader : Adapter<com.selrano.descarga.data.fragment.AccountSuccessFragment.AvodSubHeader> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AccountSuccessFragment.AvodSubHeader {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // The rewind lets one object serve both the __typename read and the text part read.
            // Without it, the fragment adapter would start wherever the loop stopped.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // A missing __typename throws here, just as for the header.
            return com.selrano.descarga.data.fragment.AccountSuccessFragment.AvodSubHeader(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AccountSuccessFragment.AvodSubHeader) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment's members follow __typename in the output object.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.AccountSuccessFragment.AvodSubHeader.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AccountSuccessFragment.AvodSubHeader.Fragments {
                // Rewinds to the first member before the text part adapter runs.
                reader.rewind()
                val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.AccountSuccessFragment.AvodSubHeader.Fragments(
                    textPartFragment = _textPartFragment
                )
            }

            /**
             * Delegates writing to the text part adapter, which adds no name of its own.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AccountSuccessFragment.AvodSubHeader.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Adapter for the svodHeader list elements (index 9 in the parent). It follows the same
     * read-typename, rewind, read-fragment order.
     */
    object SvodHeader : Adapter<com.selrano.descarga.data.fragment.AccountSuccessFragment.SvodHeader> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AccountSuccessFragment.SvodHeader {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns to the object's start so the text part sees every member, __typename
            // included.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // Fails with a NullPointerException if __typename was absent.
            return com.selrano.descarga.data.fragment.AccountSuccessFragment.SvodHeader(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AccountSuccessFragment.SvodHeader) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        /**
         * The holder adapter rewinds on its own as well, so it does not depend on how far the
         * caller read.
         */
        private object Fragments : Adapter<com.selrano.descarga.data.fragment.AccountSuccessFragment.SvodHeader.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AccountSuccessFragment.SvodHeader.Fragments {
                reader.rewind()
                // The whole object is parsed again, this time as a text part.
                val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.AccountSuccessFragment.SvodHeader.Fragments(
                    textPartFragment = _textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AccountSuccessFragment.SvodHeader.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Adapter for the svodSubHeader list elements (index 10 in the parent), built the same way as
     * the other copy adapters.
     */
    object SvodSubHeader : Adapter<com.selrano.descarga.data.fragment.AccountSuccessFragment.SvodSubHeader> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AccountSuccessFragment.SvodSubHeader {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Without this rewind the fragment would be read from the end of the loop's position
            // instead of the object's start.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            return com.selrano.descarga.data.fragment.AccountSuccessFragment.SvodSubHeader(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        /**
         * Output order is __typename, then the text part's members.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AccountSuccessFragment.SvodSubHeader) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.AccountSuccessFragment.SvodSubHeader.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AccountSuccessFragment.SvodSubHeader.Fragments {
                reader.rewind()
                // The text part fragment is built from the full buffered object.
                val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.AccountSuccessFragment.SvodSubHeader.Fragments(
                    textPartFragment = _textPartFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AccountSuccessFragment.SvodSubHeader.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * Adapter for the legalDisclaimer elements (index 11 in the parent), the last of the five
     * text-part lists.
     */
    object LegalDisclaimer : Adapter<com.selrano.descarga.data.fragment.AccountSuccessFragment.LegalDisclaimer> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AccountSuccessFragment.LegalDisclaimer {
            var ___typename: String? = null

            // Only a match at index 0 keeps the loop going.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds so the disclaimer's text part members can be read after __typename.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // Requires __typename: absence ends in a NullPointerException.
            return com.selrano.descarga.data.fragment.AccountSuccessFragment.LegalDisclaimer(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AccountSuccessFragment.LegalDisclaimer) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.AccountSuccessFragment.LegalDisclaimer.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AccountSuccessFragment.LegalDisclaimer.Fragments {
                reader.rewind()
                // Parses the rewound object with the text part adapter.
                val _textPartFragment = TextPartFragmentImpl_ResponseAdapter.TextPartFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.AccountSuccessFragment.LegalDisclaimer.Fragments(
                    textPartFragment = _textPartFragment
                )
            }

            /**
             * Fragment members are written into the disclaimer's own object, not under a separate
             * name.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AccountSuccessFragment.LegalDisclaimer.Fragments) {
                TextPartFragmentImpl_ResponseAdapter.TextPartFragment.toJson(writer, customScalarAdapters, value.textPartFragment)
            }
        }
    }

    /**
     * First of the image adapters. The flow is the same, but the rewound object goes to the image
     * asset adapter. It runs only on non-null JSON, since the parent wraps it in nullable() (index
     * 12).
     */
    object CtvFillImage : Adapter<com.selrano.descarga.data.fragment.AccountSuccessFragment.CtvFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AccountSuccessFragment.CtvFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds so the image asset adapter reads the object from its first member.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // __typename must be present even though the image itself is optional in the parent.
            return com.selrano.descarga.data.fragment.AccountSuccessFragment.CtvFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AccountSuccessFragment.CtvFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes __typename, then the image asset members, into one object.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.AccountSuccessFragment.CtvFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AccountSuccessFragment.CtvFillImage.Fragments {
                reader.rewind()
                // The image asset fragment is parsed from the complete buffered object.
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.AccountSuccessFragment.CtvFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            /**
             * Delegates writing to the image asset adapter without adding a name.
             */
            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AccountSuccessFragment.CtvFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Adapter for the desktop fill image (index 13 in the parent); the parent skips it for a JSON
     * null.
     */
    object DesktopFillImage : Adapter<com.selrano.descarga.data.fragment.AccountSuccessFragment.DesktopFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AccountSuccessFragment.DesktopFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Returns to the object's start for the image asset read.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // A missing __typename throws here.
            return com.selrano.descarga.data.fragment.AccountSuccessFragment.DesktopFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AccountSuccessFragment.DesktopFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.AccountSuccessFragment.DesktopFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AccountSuccessFragment.DesktopFillImage.Fragments {
                reader.rewind()
                // Reads the image asset from the rewound object.
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.AccountSuccessFragment.DesktopFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AccountSuccessFragment.DesktopFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Adapter for the mobile fill image (index 14 in the parent), also nullable there.
     */
    object MobileFillImage : Adapter<com.selrano.descarga.data.fragment.AccountSuccessFragment.MobileFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AccountSuccessFragment.MobileFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // This rewind makes the members the loop skipped available to the image adapter.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // As with the other images, only __typename is checked here.
            return com.selrano.descarga.data.fragment.AccountSuccessFragment.MobileFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AccountSuccessFragment.MobileFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.AccountSuccessFragment.MobileFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AccountSuccessFragment.MobileFillImage.Fragments {
                reader.rewind()
                // The image asset adapter sees the full object.
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.AccountSuccessFragment.MobileFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AccountSuccessFragment.MobileFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Adapter for the tablet fill image (index 15 in the parent), the last of the four nullable
     * device images.
     */
    object TabletFillImage : Adapter<com.selrano.descarga.data.fragment.AccountSuccessFragment.TabletFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AccountSuccessFragment.TabletFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds to the object's first member before delegating.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // Throws if the object had no __typename.
            return com.selrano.descarga.data.fragment.AccountSuccessFragment.TabletFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AccountSuccessFragment.TabletFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.AccountSuccessFragment.TabletFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AccountSuccessFragment.TabletFillImage.Fragments {
                reader.rewind()
                // Parses the image asset fragment from the buffered object.
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.AccountSuccessFragment.TabletFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AccountSuccessFragment.TabletFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Adapter for the landscape fill image (index 16 in the parent). The parent has no nullable()
     * here, so the response must carry it as an object.
     */
    object AccountSuccessLandscapeFillImage : Adapter<com.selrano.descarga.data.fragment.AccountSuccessFragment.AccountSuccessLandscapeFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AccountSuccessFragment.AccountSuccessLandscapeFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds for the image asset read, exactly as for the device images.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // Both this __typename and the image itself are required, so either one missing fails
            // the whole read.
            return com.selrano.descarga.data.fragment.AccountSuccessFragment.AccountSuccessLandscapeFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AccountSuccessFragment.AccountSuccessLandscapeFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Writes __typename, then the image asset members.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.AccountSuccessFragment.AccountSuccessLandscapeFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AccountSuccessFragment.AccountSuccessLandscapeFillImage.Fragments {
                reader.rewind()
                // Image asset fields come from the rewound object.
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.AccountSuccessFragment.AccountSuccessLandscapeFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AccountSuccessFragment.AccountSuccessLandscapeFillImage.Fragments) {
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }

    /**
     * Adapter for the portrait fill image (index 17, the last name in RESPONSE_NAMES). It is
     * required in the parent, like the landscape one.
     */
    object AccountSuccessPortraitFillImage : Adapter<com.selrano.descarga.data.fragment.AccountSuccessFragment.AccountSuccessPortraitFillImage> {
        val RESPONSE_NAMES: List<String> = listOf("__typename")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AccountSuccessFragment.AccountSuccessPortraitFillImage {
            var ___typename: String? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Rewinds so the image asset adapter starts at the object's first member.
            reader.rewind()
            val _fragments = Fragments.fromJson(reader, customScalarAdapters)

            // A missing __typename throws here and ends the parent's read.
            return com.selrano.descarga.data.fragment.AccountSuccessFragment.AccountSuccessPortraitFillImage(
                __typename = ___typename!!,
                fragments = _fragments
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AccountSuccessFragment.AccountSuccessPortraitFillImage) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // Output puts __typename first, then the image asset's members, in the same object.
            Fragments.toJson(writer, customScalarAdapters, value.fragments)
        }

        private object Fragments : Adapter<com.selrano.descarga.data.fragment.AccountSuccessFragment.AccountSuccessPortraitFillImage.Fragments> {
            override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.selrano.descarga.data.fragment.AccountSuccessFragment.AccountSuccessPortraitFillImage.Fragments {
                reader.rewind()
                // The portrait image asset is parsed from the full buffered object.
                val _imageAssetFragment = ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.fromJson(reader, customScalarAdapters)

                return com.selrano.descarga.data.fragment.AccountSuccessFragment.AccountSuccessPortraitFillImage.Fragments(
                    imageAssetFragment = _imageAssetFragment
                )
            }

            override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.selrano.descarga.data.fragment.AccountSuccessFragment.AccountSuccessPortraitFillImage.Fragments) {
                // Writes the image asset's members directly into the enclosing object.
                ImageAssetFragmentImpl_ResponseAdapter.ImageAssetFragment.toJson(writer, customScalarAdapters, value.imageAssetFragment)
            }
        }
    }
}

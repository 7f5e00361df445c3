package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Query
import com.selrano.descarga.data.fragment.ImageAssetFragment
import com.selrano.descarga.data.fragment.TextPartFragment

class SubscriptionPlansQuery : Query<SubscriptionPlansQuery.Data> {
    /**
     * The four image asset classes have the same shape but stay separate types, so each field
     * keeps its own type and changing one leaves the others alone.
     */
    data class PortraitUpsellImageAsset(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Keeps the fragment data apart from __typename, so the ImageAssetFragment can be passed
         * on by itself.
         */
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment
        )
    }

    data class LandscapeUpsellImageAsset(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment
        )
    }

    data class MobileUpsellImageAsset(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment
        )
    }

    data class CtvUpsellImageAsset(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment
        )
    }

    /**
     * The header text is held as a TextPartFragment rather than a plain string.
     */
    data class UpsellHeader(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class UpsellSubheader(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

}

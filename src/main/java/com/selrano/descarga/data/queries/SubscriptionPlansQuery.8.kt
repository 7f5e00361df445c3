package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Query
import com.selrano.descarga.data.fragment.ImageAssetFragment
import com.selrano.descarga.data.fragment.TextPartFragment

/**
 * The type argument is the result class that Apollo parses this query's responses into.
 */
class SubscriptionPlansQuery : Query<SubscriptionPlansQuery.Data> {
    /**
     * Each field has its own wrapper, so TabletFillImage and DesktopFillImage are distinct Kotlin
     * types even though their shapes match.
     */
    data class TabletFillImage(
        val __typename: String,
        val fragments: Fragments,
    ) {
        /**
         * Fragment data sits under fragments, so both image wrappers reuse the one
         * ImageAssetFragment type.
         */
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    data class DesktopFillImage(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val imageAssetFragment: ImageAssetFragment,
        )
    }

    /**
     * These text wrappers all carry TextPartFragment, with __typename holding the GraphQL type
     * name from the response.
     */
    data class PopupHeader(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment,
        )
    }

    data class PopupSubheader(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment,
        )
    }

    data class PopupText(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment,
        )
    }

    data class PopupLegalDisclosure(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment,
        )
    }

    data class FullHeader(
        val __typename: String,
        val fragments: Fragments,
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment,
        )
    }
}

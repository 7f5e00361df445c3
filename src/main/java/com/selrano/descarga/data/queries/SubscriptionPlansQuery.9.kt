package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Query
import com.selrano.descarga.data.fragment.TextPartFragment

/**
 * Each nested type has the same shape: a __typename plus one TextPartFragment. Any of them can go
 * through a single TextPartFragment mapper, but they remain distinct types and cannot be assigned
 * to one another.
 */
class SubscriptionPlansQuery : Query<SubscriptionPlansQuery.Data> {
    data class PriceText(
        /**
         * The name of the GraphQL type represented by this object.
         */
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * The text content lives in TextPartFragment, reached as fragments.textPartFragment. The
         * outer class adds only __typename, so every change to text fields belongs in the
         * fragment.
         */
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class FullSubheader(
        /**
         * The name of the GraphQL type represented by this object.
         */
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class FullText(
        /**
         * The name of the GraphQL type represented by this object.
         */
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class FullLegalDisclosure(
        /**
         * The name of the GraphQL type represented by this object.
         */
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class PlanPickerHeader1(
        /**
         * The name of the GraphQL type represented by this object.
         */
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class PlanTileTitle1(
        /**
         * The name of the GraphQL type represented by this object.
         */
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class PlanTileDescription1(
        /**
         * The name of the GraphQL type represented by this object.
         */
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }
}

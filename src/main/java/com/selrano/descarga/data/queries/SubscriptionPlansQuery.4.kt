package com.selrano.descarga.data.queries

import com.apollographql.apollo3.api.Query
import com.selrano.descarga.data.fragment.TextPartFragment

/**
 * Every wrapper below has the same shape, a GraphQL __typename plus a Fragments holder, but each
 * is its own type, so data-class equality never matches across two of them, such as WelcomeHeader
 * and WelcomeSubheader.
 */
class SubscriptionPlansQuery : Query<SubscriptionPlansQuery.Data> {
    data class UpsellLead(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * Text content is read through fragments.textPartFragment, not through fields on the
         * wrapper.
         */
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class ValuePropsHeader(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class ValuePropsSubheader(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class ValuePropsDisclaimer(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class WelcomeHeader(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }

    data class WelcomeSubheader(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val textPartFragment: TextPartFragment
        )
    }
}

/*
 * Immutable GraphQL fragment result: a required id with optional title and trackingId.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment

data class RecommendedForYouCarouselFragment(
    val id: String,
    val title: String?,
    val trackingId: String?,
) : Fragment.Data

/*
 * GraphQL fragment data: a list of entries, each a required key with an optional value.
 */
package com.selrano.descarga.data.fragment

import com.apollographql.apollo3.api.Fragment

data class AnalyticsTrackingMetadataFragment(
    val keyValues: List<KeyValue>,
) : Fragment.Data {
    data class KeyValue(
        val key: String,
        val value: String?,
    )
}

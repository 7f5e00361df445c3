/*
 * Carries subscription purchase arguments; additionalData defaults to Optional.Absent, which is
 * distinct from a present null.
 */
package com.selrano.descarga.data.type

import com.apollographql.apollo3.api.Optional

data class SubscriptionPurchaseInput(
    val planId: String,
    val token: String,
    val source: String,
    val additionalData: Optional<List<KeyValuePairInput>?> = Optional.Absent,
)

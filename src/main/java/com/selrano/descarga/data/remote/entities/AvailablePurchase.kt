package com.selrano.descarga.data.remote.entities

/**
 * A subscription the store reports as bought. [receipt] is the store's receipt where the store
 * gives one apart from the token (Google Play does not).
 */
data class AvailablePurchase(
    val productId: String,
    val purchaseToken: String,
    val isAcknowledged: Boolean,
    val receipt: String?,
)

package com.selrano.descarga.domain.dtos.subscription

/** A store purchase of a subscription plan. */
data class PurchaseDto(
    val productId: String,
    val purchaseToken: String,
    val acknowledged: Boolean,
    val userId: String?,
)

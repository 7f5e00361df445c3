package com.selrano.descarga.domain.dtos.subscription

/**
 * Where a subscription is bought: the device's app store, or the carrier (Bango).
 */
enum class IAPSources {
    GOOGLE_PLAY,
    AMAZON_APP_STORE,
    BANGO
}

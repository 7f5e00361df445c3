package com.selrano.descarga.domain.dtos.subscription

/**
 * The API's subscription states, read with valueOf(name); see UserSubscriptionEntity.
 */
enum class ActiveSubscriptionState {
    ACTIVE,
    CANCELED,
    EXPIRED,
    FAILED,
    PAUSED,
    UNKNOWN
}

package com.selrano.descarga.domain.dtos.payments

/** Why the backend turned down a subscription purchase. */
enum class SubscriptionErrors {
    INTERNAL_SERVER_ERROR,
    REQUIRES_REGISTRATION,
    SUBSCRIPTION_ALREADY_EXISTS,
    SUBSCRIPTION_EXPIRED,
    TOKEN_ALREADY_USED,
    UNPROCESSABLE_ENTITY,
    USER_NOT_FOUND,
    VERIFICATION_FAILED_AT_SOURCE,
    UNKNOWN,
}

/** The error of that name, or UNKNOWN for a null or unknown name. */
fun safeValueOf(value: String?): SubscriptionErrors =
    SubscriptionErrors.values().firstOrNull { it.name == value } ?: SubscriptionErrors.UNKNOWN

/*
 * Wraps a user's subscription in one required ActiveSubscriptionState value.
 */
package com.selrano.descarga.domain.dtos.subscription

data class UserSubscriptionDto(
    val state: ActiveSubscriptionState
)

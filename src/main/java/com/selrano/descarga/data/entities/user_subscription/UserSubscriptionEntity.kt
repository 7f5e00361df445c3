/*
 * Subscription state is a nullable string that defaults to empty, not UNKNOWN; the companion
 * constants name the states to compare it against.
 */
package com.selrano.descarga.data.entities.user_subscription

data class UserSubscriptionEntity(
    val state: String? = ""
) {
    companion object {
        const val UNKNOWN = "UNKNOWN"
        const val ACTIVE = "ACTIVE"
        const val CANCELED = "CANCELED"
        const val EXPIRED = "EXPIRED"
        const val FAILED = "FAILED"
        const val PAUSED = "PAUSED"
    }
}

/*
 * Loads the user's subscription with one suspending call that returns the entity directly.
 */
package com.selrano.descarga.data.datasources

import com.selrano.descarga.data.entities.user_subscription.UserSubscriptionEntity

interface UserSubscriptionRemoteDataSource {
    suspend fun getUserSubscription(): UserSubscriptionEntity
}

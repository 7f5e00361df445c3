/*
 * Fetches the user's subscription as a flow of Resource states; the call takes no arguments.
 */
package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.subscription.UserSubscriptionDto
import com.selrano.descarga.domain.resource.Resource
import kotlinx.coroutines.flow.Flow

interface UserSubscriptionRepository {
    fun getUserSubscription(): Flow<Resource<UserSubscriptionDto>>
}

/*
 * Reads the current user's active subscription state over GraphQL and reduces it to a
 * UserSubscriptionEntity holding a state name. A response with errors, no data, no state, or a
 * state name that ActiveSubscriptionState lacks all yield "UNKNOWN".
 */
package com.selrano.descarga.data.remote.datasources

import com.selrano.descarga.data.datasources.UserSubscriptionRemoteDataSource
import com.selrano.descarga.data.entities.user_subscription.UserSubscriptionEntity
import com.selrano.descarga.data.queries.UserSubscriptionQuery
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.domain.dtos.subscription.ActiveSubscriptionState

class UserSubscriptionApiDataSource(
    private val graphQLClient: GraphQLClient
) : UserSubscriptionRemoteDataSource {
    override suspend fun getUserSubscription(): UserSubscriptionEntity {
        val query = UserSubscriptionQuery()
        // The query runs outside the try, so only the valueOf failure below is caught, and an
        // exception from the client reaches the caller.
        val result = graphQLClient.query(query)
        try {
            return if (!result.hasErrors() && result.data != null) {
                // Each missing link in this chain gives "UNKNOWN", which then goes through valueOf
                // like any other name.
                val resultSubscriptionState = result.data?.userSubscription?.activeSubscription?.state?.rawValue ?: "UNKNOWN"
                val subscriptionState = ActiveSubscriptionState.valueOf(resultSubscriptionState)
                // Stores the enum constant's name, so the entity holds either a known constant
                // name or "UNKNOWN".
                UserSubscriptionEntity(subscriptionState.name)
            } else {
                UserSubscriptionEntity("UNKNOWN")
            }
        } catch (e: IllegalArgumentException){
            // State not known to ActiveSubscriptionState
            return UserSubscriptionEntity("UNKNOWN")
        }
    }
}

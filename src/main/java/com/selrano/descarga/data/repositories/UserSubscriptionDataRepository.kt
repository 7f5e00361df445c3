/*
 * Fetches the user's subscription from the remote source and exposes it as a flow that emits one
 * Success with the parsed subscription state, or one Error.
 */
package com.selrano.descarga.data.repositories

import com.selrano.descarga.data.datasources.UserSubscriptionRemoteDataSource
import com.selrano.descarga.domain.dtos.subscription.ActiveSubscriptionState
import com.selrano.descarga.domain.dtos.subscription.UserSubscriptionDto
import com.selrano.descarga.domain.repositories.UserSubscriptionRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.utils.logger.Timber
import java.net.UnknownHostException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UserSubscriptionDataRepository(
    private val apiDataSource: UserSubscriptionRemoteDataSource
) : UserSubscriptionRepository {

    override fun getUserSubscription(): Flow<Resource<UserSubscriptionDto>> = flow {
        val activeSubscriptionState = try {
            val data = apiDataSource.getUserSubscription()
            // Falls back to UNKNOWN when no state is returned
            val state = data?.state ?: "UNKNOWN"
            // valueOf throws for a string that matches no enum constant, so an unrecognized state
            // lands in the catch block and is emitted as an Error.
            ActiveSubscriptionState.valueOf(state)
        } catch (e: Exception) {
            // Only the wrapped cause is checked, and offline failures get a generic error instead
            // of the raw exception.
            if (e.cause is UnknownHostException) {
                Timber.e(e, "Get UserSubscription offline")
                emit(Resource.Error(Throwable("Failed to execute")))
            } else {
                Timber.e(e, "Get UserSubscription failed with exception")
                emit(Resource.Error(e))
            }
            // Ends the flow here so no Success is emitted after the Error.
            return@flow
        }
        emit(Resource.Success(UserSubscriptionDto(activeSubscriptionState)))
    }

}

/*
 * Gets subscription plans and creates carrier or in-app billing subscriptions, each as a Flow of
 * ApiResponse. Both create calls take a plan id, token and source, plus an optional data map that
 * defaults to null.
 */
package com.selrano.descarga.data.datasources

import com.selrano.descarga.data.entities.payments.SubscriptionPlanEntity
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.domain.dtos.subscription.IAPSources
import kotlinx.coroutines.flow.Flow

interface SubscriptionRemoteDataSource {
    fun getSubscriptionPlan(): Flow<ApiResponse<List<SubscriptionPlanEntity>>>

    fun createCarrierSubscription(
        planId: String,
        token: String,
        source: IAPSources,
        additionalData: Map<String, String>? = null
    ): Flow<ApiResponse<Boolean>>

    /**
     * Unlike the carrier call, succeeds with a String rather than a Boolean.
     */
    fun createInAppBillingSubscription(
        planId: String,
        token: String,
        source: IAPSources,
        additionalData: Map<String, String>? = null
    ): Flow<ApiResponse<String>>
}

/*
 * Exposes subscription state as three Resource Flows, plus operations that start a store client,
 * create and acknowledge subscriptions, and tear the provider down. Each operation except
 * destroySubscriptionProvider reports its outcome as a Flow.
 */
package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.subscription.IAPSources
import com.selrano.descarga.domain.dtos.subscription.PurchaseDto
import com.selrano.descarga.domain.dtos.subscription.SubscriptionDto
import com.selrano.descarga.domain.resource.Resource

import kotlin.Unit

import kotlinx.coroutines.flow.Flow

interface SubscriptionRepository {
    /**
     * The payload is nullable inside Resource, so a success may still carry no plan. The same
     * holds for the two lists below.
     */
    val subscriptionPlan: Flow<Resource<SubscriptionDto?>>
    val purchasedSubscriptions: Flow<Resource<List<PurchaseDto>?>>
    val productDetails: Flow<Resource<List<String>?>>

    /**
     * planIds is nullable, so null and an empty list are separate inputs.
     */
    fun initStoreClient(
        userId: String,
        planIds: List<String>?,
    ): Flow<Resource<Unit>>

    fun createIAPSubscription(
        planId: String,
        token: String,
        source: IAPSources,
        additionalData: Map<String, String>? = null
    ): Flow<Resource<String>>

    /**
     * Has exactly the same signature as createIAPSubscription, so a call with positional arguments
     * compiles against either one.
     */
    fun createCarrierSubscription(
        planId: String,
        token: String,
        source: IAPSources,
        additionalData: Map<String, String>? = null
    ): Flow<Resource<String>>

    fun acknowledgeSubscription(
        token: String,
        transactionId: String
    ): Flow<Resource<String>>

    fun destroySubscriptionProvider()
}

/*
 * Exposes store product details and purchased subscriptions as flows of results. It also offers
 * calls to start the store client for a user and a list of plan ids, to acknowledge a purchase by
 * token and transaction id, and to release the client.
 */
package com.selrano.descarga.data.datasources

import com.selrano.descarga.data.SubscriptionResult
import com.selrano.descarga.data.remote.entities.AvailablePurchase
import kotlinx.coroutines.flow.Flow

/** The device's app store, as the subscription repository reads it. */
interface SubscriptionProviderDataSource {
    val productDetails: Flow<SubscriptionResult<List<String>>>
    val purchasedSubscriptions: Flow<SubscriptionResult<List<AvailablePurchase>>>

    fun initStoreClient(userId: String, planIds: List<String>): Flow<SubscriptionResult<Unit>>

    fun acknowledgeSubscription(token: String, transactionId: String): Flow<SubscriptionResult<String>>

    fun destroy()
}

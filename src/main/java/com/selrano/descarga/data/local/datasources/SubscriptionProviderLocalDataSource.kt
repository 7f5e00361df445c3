/*
 * Implements SubscriptionProviderDataSource by forwarding every property read and every call
 * unchanged to the injected SubscriptionProvider, with no caching, mapping or error handling of
 * its own.
 */
package com.selrano.descarga.data.local.datasources

import com.selrano.descarga.data.SubscriptionResult
import com.selrano.descarga.data.datasources.SubscriptionProviderDataSource
import com.selrano.descarga.data.interfaces.SubscriptionProvider
import com.selrano.descarga.data.remote.entities.AvailablePurchase
import kotlinx.coroutines.flow.Flow

/** Reads the store through the app's one [SubscriptionProvider]. */
class SubscriptionProviderLocalDataSource(
    private val subscriptionProvider: SubscriptionProvider,
) : SubscriptionProviderDataSource {

    /**
     * This is a getter rather than a stored value, so each read returns whatever flow the provider
     * exposes at that moment.
     */
    override val productDetails: Flow<SubscriptionResult<List<String>>>
        get() = subscriptionProvider.productDetails

    override val purchasedSubscriptions: Flow<SubscriptionResult<List<AvailablePurchase>>>
        get() = subscriptionProvider.purchasedSubscriptions

    override fun initStoreClient(userId: String, planIds: List<String>): Flow<SubscriptionResult<Unit>> =
        subscriptionProvider.initStoreClient(userId, planIds)

    /**
     * Passes the arguments in the same order to the provider's acknowledgePurchasedSubscription.
     */
    override fun acknowledgeSubscription(token: String, transactionId: String): Flow<SubscriptionResult<String>> =
        subscriptionProvider.acknowledgePurchasedSubscription(token, transactionId)

    /**
     * Teardown is entirely the provider's, since this class holds nothing else to release.
     */
    override fun destroy() {
        subscriptionProvider.destroy()
    }
}

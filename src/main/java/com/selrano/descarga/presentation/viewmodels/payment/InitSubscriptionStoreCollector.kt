/*
 * Handles each result of the store-initialisation flow: an error is logged with its code and
 * passed to the owning SubscriptionViewModel's setEffect, a success is only logged, and any other
 * state, such as loading, is ignored.
 */
package com.selrano.descarga.presentation.viewmodels.payment

import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.flow.FlowCollector

internal class InitSubscriptionStoreCollector(
    private val viewModel: SubscriptionViewModel,
) : FlowCollector<Resource<Unit>> {
    override suspend fun emit(value: Resource<Unit>) {
        when (value) {
            is Resource.Error -> {
                Timber.tag("SubscriptionViewModel").e("Init Subscription Store error %s", value.errorCode)
                viewModel.setEffect { initSubscriptionStoreErrorEffect(value) }
            }
            is Resource.Success -> {
                Timber.tag("SubscriptionViewModel").d("onStoreInitSuccess")
            }
            else -> {}
        }
    }
}

package com.selrano.descarga.data.remote.datasources

import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.domain.dtos.payments.SubscriptionErrors
import com.selrano.descarga.domain.dtos.subscription.IAPSources
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.flow.FlowCollector

/**
 * Registers an app-store purchase with the backend. The backend contract the app has holds no
 * call that registers a purchase, so none is registered: the purchase ends unpaid, reported as
 * UNKNOWN, and no entitlement is granted.
 */
class ProcessInAppBilling(
    private val planId: String,
    private val token: String,
    private val source: IAPSources,
    private val additionalData: Map<String, String>?,
) : suspend (FlowCollector<ApiResponse<String>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<String>>) {
        Timber.d("In-app purchase of plan %s from %s not registered", planId, source.name)
        collector.emit(ApiResponse.Error(SubscriptionErrors.UNKNOWN.name))
    }
}

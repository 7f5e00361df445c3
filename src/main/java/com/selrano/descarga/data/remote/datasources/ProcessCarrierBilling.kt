package com.selrano.descarga.data.remote.datasources

import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.domain.dtos.payments.SubscriptionErrors
import com.selrano.descarga.domain.dtos.subscription.IAPSources
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.flow.FlowCollector

/**
 * Registers a carrier subscription with the backend. The backend contract the app has holds no
 * call that registers one, so none is registered: the subscription ends unpaid, reported as
 * UNKNOWN, and no entitlement is granted.
 */
class ProcessCarrierBilling(
    private val planId: String,
    private val token: String,
    private val source: IAPSources,
    private val additionalData: Map<String, String>?,
) : suspend (FlowCollector<ApiResponse<Boolean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<Boolean>>) {
        Timber.d("Carrier subscription to plan %s from %s not registered", planId, source.name)
        collector.emit(ApiResponse.Error(SubscriptionErrors.UNKNOWN.name))
    }
}

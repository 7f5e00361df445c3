/*
 * Sends one carrier-subscription mutation per invocation and emits its outcome to the collector it
 * is given. Its type matches the block that the kotlinx flow builder takes, so an instance can be
 * handed to flow() as the whole body. The purchase input is built by the shared
 * subscriptionPurchaseInput helper.
 */
package com.selrano.descarga.data.remote.datasources

import com.selrano.descarga.data.queries.CreateCarrierSubscriptionMutation
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.domain.dtos.subscription.IAPSources
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.flow.FlowCollector

/**
 * Registers a carrier subscription (the carrier's entitlement as the token) with the backend.
 * Success carries whether the backend took it; a refusal carries the first GraphQL error's message.
 */
class ProcessCarrierBilling(
    private val graphQLClient: GraphQLClient,
    private val planId: String,
    private val token: String,
    private val source: IAPSources,
    private val additionalData: Map<String, String>?,
) : suspend (FlowCollector<ApiResponse<Boolean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<Boolean>>) {
        val mutation = CreateCarrierSubscriptionMutation(subscriptionPurchaseInput(planId, token, source, additionalData))
        // No exception from the client is caught here, so it reaches whoever collects the flow.
        val result = graphQLClient.mutate(mutation)
        val data = result.data
        if (!result.hasErrors() && data != null) {
            Timber.d("Carrier subscription to plan %s from %s registered", planId, source.name)
            collector.emit(ApiResponse.Success(data.createCarrierSubscription))
        } else {
            // The first GraphQL error names the refusal; Unknown error is used only when the
            // response has no error list.
            val message = result.errors?.first()?.message ?: "Unknown error"
            Timber.d("Carrier subscription to plan %s error %s", planId, message)
            collector.emit(ApiResponse.Error(message))
        }
    }
}

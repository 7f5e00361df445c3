/*
 * Registers an app-store purchase through a GraphQL mutation and emits the result to a flow
 * collector, once per invocation. Here also lives subscriptionPurchaseInput, which both the
 * carrier and in-app registrations call to build their mutation input. The IAPSources value is
 * sent by its enum name. A null additionalData leaves the field absent, while a map, even an empty
 * one, is sent as a list of key/value pairs in the map's iteration order, so mapOf("plan" to "x")
 * becomes one pair with key plan and value x.
 */
package com.selrano.descarga.data.remote.datasources

import com.apollographql.apollo3.api.Optional
import com.selrano.descarga.data.queries.CreateInAppBillingSubscriptionMutation
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.data.type.KeyValuePairInput
import com.selrano.descarga.data.type.SubscriptionPurchaseInput
import com.selrano.descarga.domain.dtos.subscription.IAPSources
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.flow.FlowCollector

/**
 * Registers an app-store purchase with the backend. Success carries the backend's transaction id;
 * a refused purchase carries the first GraphQL error's message (a SubscriptionErrors name).
 */
class ProcessInAppBilling(
    private val graphQLClient: GraphQLClient,
    private val planId: String,
    private val token: String,
    private val source: IAPSources,
    private val additionalData: Map<String, String>?,
) : suspend (FlowCollector<ApiResponse<String>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ApiResponse<String>>) {
        val mutation = CreateInAppBillingSubscriptionMutation(subscriptionPurchaseInput(planId, token, source, additionalData))
        // Exceptions from mutate are not caught here; they propagate to the flow's collector.
        val result = graphQLClient.mutate(mutation)
        val data = result.data
        if (!result.hasErrors() && data != null) {
            Timber.d("In-app purchase of plan %s from %s registered", planId, source.name)
            // Only the transaction id is kept from the mutation's result.
            collector.emit(ApiResponse.Success(data.createInAppBillingSubscription.transactionId))
        } else {
            val message = result.errors?.first()?.message ?: "Unknown error"
            Timber.d("In-app purchase of plan %s error %s", planId, message)
            collector.emit(ApiResponse.Error(message))
        }
    }
}

/** The purchase as the backend takes it: additional data, when given, as key/value pairs. */
internal fun subscriptionPurchaseInput(
    planId: String,
    token: String,
    source: IAPSources,
    additionalData: Map<String, String>?,
) = SubscriptionPurchaseInput(
    planId = planId,
    token = token,
    source = source.name,
    additionalData = Optional.presentIfNotNull(additionalData?.map { KeyValuePairInput(it.key, Optional.Present(it.value)) }),
)

/*
 * Fetches subscription plans and starts in-app or carrier subscriptions through the GraphQL
 * client, wrapping each outcome as an ApiResponse. Plan data is turned into entities by the
 * injected mapper, and failures become ApiResponse.Error carrying a message. Every method returns
 * a cold flow, so nothing is sent until a caller collects it.
 */
package com.selrano.descarga.data.remote.datasources

import com.selrano.descarga.data.datasources.SubscriptionRemoteDataSource
import com.selrano.descarga.data.entities.payments.SubscriptionPlanEntity
import com.selrano.descarga.data.queries.SubscriptionPlansQuery
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.services.GraphQLClient
import com.selrano.descarga.domain.dtos.payments.safeValueOf
import com.selrano.descarga.domain.dtos.subscription.IAPSources
import com.selrano.descarga.domain.mapper.Mapper
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class SubscriptionApiDataSource(
    private val graphQLClient: GraphQLClient,
    private val responseMapper: Mapper<SubscriptionPlansQuery.Data, List<SubscriptionPlanEntity>>
) : SubscriptionRemoteDataSource {

    /**
     * Each response from the client flow becomes one emission: Success with the mapped plans when
     * it has data and no errors, otherwise Error.
     */
    override fun getSubscriptionPlan() = flow {
        val query = SubscriptionPlansQuery()

        // The catch sits before collect, so it handles exceptions thrown by the client flow; after
        // emitting the Error the flow completes.
        graphQLClient.asFlow(query).catch { error ->
            val message = error.message ?: "Unknown error"
            Timber.d("Subscriptions plan error: %s", message)
            // Emitted to the outer flow, not to the caught upstream
            emit(ApiResponse.Error(message))
        }.collect {
            val data = it.data
            if (!it.hasErrors() && data != null) {
                Timber.d("Subscriptions plan Success")
                val response = responseMapper.map(data)

                emit(ApiResponse.Success(response))
            } else {
                // Uses the first GraphQL error's message, or "Unknown error" when the error list
                // or that message is null.
                val message = it.errors?.first()?.message ?: "Unknown error"
                Timber.d("Subscriptions plan error %s", message)
                emit(ApiResponse.Error(message))
            }
        }
    }

    override fun createInAppBillingSubscription(
        planId: String,
        token: String,
        source: IAPSources,
        additionalData: Map<String, String>?
    ) =
        flow(ProcessInAppBilling(graphQLClient, planId, token, source, additionalData)).catch { error ->
            val message = error.message ?: "Unknown error"
            Timber.e(error, "ProcessInAppBilling EXCEPTION")
            // The raw exception message goes through parseSubscriptionError before it is put in
            // the Error.
            emit(ApiResponse.Error(parseSubscriptionError(message)))
        }

    /**
     * There is no catch here, unlike the in-app path, so an exception from the billing block
     * reaches the collector.
     */
    override fun createCarrierSubscription(
        planId: String,
        token: String,
        source: IAPSources,
        additionalData: Map<String, String>?
    ) =
        flow(ProcessCarrierBilling(graphQLClient, planId, token, source, additionalData))


    /**
     * Passes the message through safeValueOf and returns the result's string form.
     */
    private fun parseSubscriptionError(message: String) =
        safeValueOf(message).toString()

}

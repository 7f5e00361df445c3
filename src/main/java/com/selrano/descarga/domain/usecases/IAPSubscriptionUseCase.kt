/*
 * Sends an app-store purchase to SubscriptionRepository.createIAPSubscription on Dispatchers.IO.
 * Params carries the plan id, the purchase token, the store source and optional extra data, and
 * forwards them in that order.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.subscription.IAPSources
import com.selrano.descarga.domain.repositories.SubscriptionRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** Registers an app-store purchase with the backend; the result is the transaction id. */
class IAPSubscriptionUseCase(
    private val repository: SubscriptionRepository,
) : FlowUseCase<IAPSubscriptionUseCase.Params, String>(Dispatchers.IO) {
    /**
     * additionalData defaults to null and reaches the repository as null when omitted; token and
     * planId are not checked here.
     */
    data class Params(
        val planId: String,
        val token: String,
        val source: IAPSources,
        val additionalData: Map<String, String>? = null,
    )

    /**
     * A null params gives getDefaultParamError(), and no subscription is created.
     */
    override fun buildRequest(params: Params?): Flow<Resource<String>> {
        return params?.run { repository.createIAPSubscription(planId, token, source, additionalData) }
            ?: getDefaultParamError()
    }
}

/*
 * Hands the repository's acknowledgement flow straight through, adding only a null check on
 * params.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.repositories.SubscriptionRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** Acknowledges a store purchase; the result is the transaction id passed in. */
class AcknowledgeSubscriptionUseCase(
    private val repository: SubscriptionRepository,
) : FlowUseCase<AcknowledgeSubscriptionUseCase.Params, String>(Dispatchers.IO) {
    data class Params(val token: String, val transactionId: String)

    override fun buildRequest(params: Params?): Flow<Resource<String>> {
        /**
         * run makes token and transactionId readable from Params; null params skip the repository
         * and fall back to getDefaultParamError().
         */
        return params?.run { repository.acknowledgeSubscription(token, transactionId) } ?: getDefaultParamError()
    }
}

/*
 * Use case that exposes the repository's subscriptionPlan flow on Dispatchers.IO. Its result type
 * lets the Resource carry a null SubscriptionDto.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.subscription.SubscriptionDto
import com.selrano.descarga.domain.repositories.SubscriptionRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** The plans on offer. The params are not read. */
class SubscriptionUseCase(
    private val repository: SubscriptionRepository,
) : FlowUseCase<String, SubscriptionDto?>(Dispatchers.IO) {

    /**
     * The repository property is read on each call, and the String params have no effect on which
     * plan is returned.
     */
    override fun buildRequest(params: String?): Flow<Resource<SubscriptionDto?>> {
        return repository.subscriptionPlan
    }
}

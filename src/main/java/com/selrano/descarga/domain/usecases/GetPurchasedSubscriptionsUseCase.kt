/*
 * Exposes SubscriptionRepository.purchasedSubscriptions as a FlowUseCase on Dispatchers.IO and
 * ignores params. Each emission passes through map, which rebuilds the Resource case by case and
 * keeps its kind.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.subscription.PurchaseDto
import com.selrano.descarga.domain.repositories.SubscriptionRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The store's purchases, as each store query answers; a missing list is an empty one. */
class GetPurchasedSubscriptionsUseCase(
    private val repository: SubscriptionRepository,
) : FlowUseCase<Unit, List<PurchaseDto>>(Dispatchers.IO) {

    override fun buildRequest(params: Unit?): Flow<Resource<List<PurchaseDto>>> {
        // The when is an expression with no else branch, so it must cover every Resource case; a
        // new case added to Resource stops this from compiling until it is handled here.
        return repository.purchasedSubscriptions.map { resource ->
            when (resource) {
                is Resource.Success -> Resource.Success(resource.data.orEmpty())
                is Resource.Loading -> Resource.Loading(resource.data)
                is Resource.Error -> Resource.Error(resource.exception, resource.errorCode)
                Resource.Empty -> Resource.Empty
            }
        }
    }
}

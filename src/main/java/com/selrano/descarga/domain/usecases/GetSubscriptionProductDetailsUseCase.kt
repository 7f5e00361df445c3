package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.repositories.SubscriptionRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** The ids of the plans the store sells, as each store query answers. */
class GetSubscriptionProductDetailsUseCase(
    private val repository: SubscriptionRepository,
) : FlowUseCase<Unit, List<String>?>(Dispatchers.IO) {

    override fun buildRequest(params: Unit?): Flow<Resource<List<String>?>> {
        return repository.productDetails
    }
}

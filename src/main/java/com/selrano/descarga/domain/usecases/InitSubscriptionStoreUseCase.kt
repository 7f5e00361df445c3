package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.repositories.SubscriptionRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** Connects to the store for the user and loads the given plans' products and the purchases. */
class InitSubscriptionStoreUseCase(
    private val repository: SubscriptionRepository,
) : FlowUseCase<InitSubscriptionStoreUseCase.Params, Unit>(Dispatchers.IO) {
    data class Params(val userId: String, val planIds: List<String>)

    override fun buildRequest(params: Params?): Flow<Resource<Unit>> {
        return params?.run { repository.initStoreClient(userId, planIds) } ?: getDefaultParamError()
    }
}

/*
 * Exposes UserSubscriptionRepository.getUserSubscription as a FlowUseCase on Dispatchers.IO that
 * takes no input.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.subscription.UserSubscriptionDto
import com.selrano.descarga.domain.repositories.UserSubscriptionRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class GetUserSubscriptionUseCase(
    private val repository: UserSubscriptionRepository,
) : FlowUseCase<Unit, UserSubscriptionDto>(Dispatchers.IO) {

    /**
     * params is ignored, so even a null value reaches the repository and getDefaultParamError() is
     * never used.
     */
    override fun buildRequest(params: Unit?): Flow<Resource<UserSubscriptionDto>> {
        return repository.getUserSubscription()
    }
}

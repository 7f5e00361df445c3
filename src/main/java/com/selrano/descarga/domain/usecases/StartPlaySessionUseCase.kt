/*
 * Use case that starts a play session for a subscription type through the authentication
 * repository. The subscription type is the use case's only parameter, and the work runs on
 * Dispatchers.IO.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.SubscriptionType
import com.selrano.descarga.domain.dtos.continue_watching.PlaySessionDto
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class StartPlaySessionUseCase(
    private val repository: AuthenticationRepository,
) : FlowUseCase<SubscriptionType, PlaySessionDto>(Dispatchers.IO) {
    override fun buildRequest(params: SubscriptionType?): Flow<Resource<PlaySessionDto>> {
        // The SubscriptionType goes to startPlaySession as it is; a null type means the repository
        // is not called and getDefaultParamError()'s flow is returned.
        return params?.let { repository.startPlaySession(it) } ?: getDefaultParamError()
    }
}

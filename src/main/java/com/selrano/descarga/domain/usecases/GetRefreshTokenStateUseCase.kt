/*
 * Exposes AuthenticationRepository.onRefreshToken as a FlowUseCase on Dispatchers.IO that yields
 * AuthCredentialsDto values.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.auth.AuthCredentialsDto
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class GetRefreshTokenStateUseCase(
    private val authenticationRepository: AuthenticationRepository,
) : FlowUseCase<Unit, AuthCredentialsDto>(Dispatchers.IO) {

    /**
     * No input is needed: params is ignored, so this never returns getDefaultParamError(). The
     * repository flow is handed back without mapping.
     */
    override fun buildRequest(params: Unit?): Flow<Resource<AuthCredentialsDto>> {
        return authenticationRepository.onRefreshToken()
    }
}

/*
 * Use case that refreshes an anonymous user's credentials through the authentication repository.
 * It passes the Params fields straight to refreshToken and runs on Dispatchers.IO, which
 * FlowUseCase receives.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.auth.AuthCredentialsDto
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class RefreshTokenAnonymousUserUseCase(
    private val authenticationRepository: AuthenticationRepository,
) : FlowUseCase<RefreshTokenAnonymousUserUseCase.Params, AuthCredentialsDto>(Dispatchers.IO) {
    /**
     * lastRetry is nullable and defaults to false; an explicit null is forwarded to the repository
     * unchanged.
     */
    data class Params(val refreshToken: String, val lastRetry: Boolean? = false)


    override fun buildRequest(params: RefreshTokenAnonymousUserUseCase.Params?): Flow<Resource<AuthCredentialsDto>> {
        /**
         * Without params the repository is not called, and the flow from getDefaultParamError() is
         * returned instead.
         */
        return params?.run { authenticationRepository.refreshToken(refreshToken, lastRetry) } ?: getDefaultParamError()
    }
}

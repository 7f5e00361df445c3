/*
 * Use case that registers a user with an email and password through the authentication repository,
 * sending the current refresh token along with them. It runs on Dispatchers.IO through
 * FlowUseCase.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.auth.AuthCredentialsDto
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class RegisterAnonymousUserUseCase(
    private val authenticationRepository: AuthenticationRepository,
) : FlowUseCase<RegisterAnonymousUserUseCase.Params, AuthCredentialsDto>(Dispatchers.IO) {
    data class Params(val refreshToken: String, val email: String, val password: String)


    override fun buildRequest(params: RegisterAnonymousUserUseCase.Params?): Flow<Resource<AuthCredentialsDto>> {
        /**
         * Null params skip the repository and return getDefaultParamError()'s flow; otherwise the
         * three fields are passed in their declared order.
         */
        return params?.run { authenticationRepository.registerUser(refreshToken, email, password) } ?: getDefaultParamError()
    }
}

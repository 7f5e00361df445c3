/*
 * Logs a user in with an email and password through AuthenticationRepository on Dispatchers.IO,
 * producing a LoginDto.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.auth.LoginDto
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class LoginUserUseCase(
    private val authenticationRepository: AuthenticationRepository,
) : FlowUseCase<LoginUserUseCase.Params, LoginDto>(Dispatchers.IO) {
    data class Params(val email: String, val password: String)


    /**
     * Both credentials are forwarded as given; a null params yields getDefaultParamError() without
     * contacting the repository.
     */
    override fun buildRequest(params: LoginUserUseCase.Params?): Flow<Resource<LoginDto>> {
        return params?.run { authenticationRepository.login(email, password) } ?: getDefaultParamError()
    }
}

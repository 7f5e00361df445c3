/*
 * Logs a user out through AuthenticationRepository on Dispatchers.IO; both the input and the
 * result are plain Strings.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class LogoutUserUseCase(
    private val authenticationRepository: AuthenticationRepository,
) : FlowUseCase<String, String>(Dispatchers.IO) {

    /**
     * Only a null input gives getDefaultParamError(); any other String goes to logoutUser
     * unchanged.
     */
    override fun buildRequest(params: String?): Flow<Resource<String>> {
        return params?.let { authenticationRepository.logoutUser(it) } ?: getDefaultParamError()
    }
}

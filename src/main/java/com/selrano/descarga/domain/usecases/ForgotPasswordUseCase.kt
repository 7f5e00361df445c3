/*
 * Takes a raw string as params, with no Params class, and passes it to forgotPassword, returning a
 * Boolean flow.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class ForgotPasswordUseCase(
    private val authenticationRepository: AuthenticationRepository,
) : FlowUseCase<String, Boolean>(Dispatchers.IO) {

    override fun buildRequest(params: String?): Flow<Resource<Boolean>> {
        // A null string never reaches the repository; it gets getDefaultParamError() instead.
        return params?.let { authenticationRepository.forgotPassword(it) } ?: getDefaultParamError()
    }
}

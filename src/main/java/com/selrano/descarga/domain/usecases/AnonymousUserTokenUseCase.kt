/*
 * Creates an anonymous user from an install id, passing the repository's AuthCredentialsDto flow
 * through and handing Dispatchers.IO to the base class.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.dtos.auth.AuthCredentialsDto
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class AnonymousUserTokenUseCase(
    private val authenticationRepository: AuthenticationRepository,
) : FlowUseCase<AnonymousUserTokenUseCase.Params, AuthCredentialsDto>(Dispatchers.IO) {
    data class Params(val installId: String)


    override fun buildRequest(params: AnonymousUserTokenUseCase.Params?): Flow<Resource<AuthCredentialsDto>> {
        /**
         * Null params skip the repository and return getDefaultParamError(); otherwise installId
         * goes to createAnonymousUser unchanged.
         */
        return params?.run { authenticationRepository.createAnonymousUser(installId) } ?: getDefaultParamError()
    }
}

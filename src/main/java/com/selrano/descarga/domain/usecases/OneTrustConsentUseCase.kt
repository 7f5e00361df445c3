/*
 * Sends one privacy consent record through AuthenticationRepository.oneTrustConsent on
 * Dispatchers.IO and reports a Boolean result. The nested data class is the params and is passed
 * whole.
 */
package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.base.core.FlowUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/** Sends the viewer's privacy consent. */
class OneTrustConsentUseCase(
    private val authenticationRepository: AuthenticationRepository,
) : FlowUseCase<OneTrustConsentUseCase.OneTrustConsentDataClass, Boolean>(Dispatchers.IO) {
    /**
     * A null record returns getDefaultParamError(). Every field of a non-null record except
     * isTestEnv may be null, and none of them is checked here.
     */
    override fun buildRequest(params: OneTrustConsentDataClass?): Flow<Resource<Boolean>> =
        params?.let { authenticationRepository.oneTrustConsent(it) } ?: getDefaultParamError()

    /** One consent record: the install id goes as the advertising id, the email as principal. */
    data class OneTrustConsentDataClass(
        val installId: String?,
        val country: String?,
        val userAgent: String?,
        val idTransaction: String?,
        val userStatus: String?,
        val userEmail: String?,
        val interactionDate: String?,
        val requestInformation: String?,
        val isTestEnv: Boolean,
    )
}

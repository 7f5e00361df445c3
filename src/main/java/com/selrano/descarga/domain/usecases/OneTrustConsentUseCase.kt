package com.selrano.descarga.domain.usecases

import com.selrano.descarga.domain.repositories.AuthenticationRepository

class OneTrustConsentUseCase(
    private val authenticationRepository: AuthenticationRepository,
) {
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

/*
 * Declares the contract for sign-in, token refresh, account changes and play-session reporting,
 * with every method returning a Flow for callers to collect. All but two wrap their result in
 * Resource. userCredentials emits bare AuthCredentialsDto values, and sendErrorForTest emits bare
 * Booleans.
 */
package com.selrano.descarga.domain.repositories

import com.selrano.descarga.domain.dtos.SubscriptionType
import com.selrano.descarga.domain.dtos.auth.AuthCredentialsDto
import com.selrano.descarga.domain.dtos.auth.LoginDto
import com.selrano.descarga.domain.dtos.continue_watching.PlaySessionDto
import com.selrano.descarga.domain.dtos.continue_watching.VideoPlaySessionDto
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.OneTrustConsentUseCase

import kotlinx.coroutines.flow.Flow

interface AuthenticationRepository {

    fun login(email: String, password: String): Flow<Resource<LoginDto>>

    /**
     * This overload takes no token, so the implementation has to obtain one itself. lastRetry is a
     * nullable Boolean defaulting to false, so a caller can still pass null explicitly, and null,
     * false and true are three distinct inputs.
     */
    fun refreshToken(lastRetry: Boolean? = false): Flow<Resource<AuthCredentialsDto>>

    fun refreshToken(
        refreshToken: String,
        lastRetry: Boolean? = false
    ): Flow<Resource<AuthCredentialsDto>>

    fun createAnonymousUser(installId: String): Flow<Resource<AuthCredentialsDto>>

    fun registerUser(
        refreshToken: String,
        email: String,
        password: String
    ): Flow<Resource<AuthCredentialsDto>>

    fun forgotPassword(email: String): Flow<Resource<Boolean>>

    fun logoutUser(refreshToken: String): Flow<Resource<String>>

    fun userCredentials(): Flow<AuthCredentialsDto>

    fun onRefreshToken(): Flow<Resource<AuthCredentialsDto>>

    fun startPlaySession(userType: SubscriptionType): Flow<Resource<PlaySessionDto>>

    /**
     * Resumes by sessionId, presumably the one from a PlaySessionDto returned by startPlaySession,
     * and sends a single VideoPlaySessionDto. uploadContinueWatching below sends a whole list
     * instead.
     */
    fun continuePlaySession(
        sessionId: String,
        videoPlaySession: VideoPlaySessionDto
    ): Flow<Resource<PlaySessionDto>>

    /**
     * The list is passed as-is, so an empty list reaches the implementation unchanged.
     */
    fun uploadContinueWatching(
        continueWatchingContentList: List<VideoPlaySessionDto>
    ): Flow<Resource<Boolean>>

    fun oneTrustConsent(
        data: OneTrustConsentUseCase.OneTrustConsentDataClass
    ): Flow<Resource<Boolean>>
    fun sendErrorForTest(): Flow<Boolean>

    fun sendTokenFailed(error: Throwable): Flow<Resource<AuthCredentialsDto>>

    fun sendRestartAppSignal(currentCredential: AuthCredentialsDto): Flow<Resource<AuthCredentialsDto>>
}

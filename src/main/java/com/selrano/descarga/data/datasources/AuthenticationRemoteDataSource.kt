/*
 * Declares the remote calls for accounts and playback: sign-in, password reset, anonymous and
 * registered users, token refresh, logout, play sessions, continue-watching upload and consent.
 * Every result is wrapped in ApiResponse. Every call suspends except awaitRefreshToken, which
 * returns a Flow instead.
 */
package com.selrano.descarga.data.datasources

import com.selrano.descarga.data.entities.auth.AuthCredentialsEntity
import com.selrano.descarga.data.entities.auth.LoginEntity
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.domain.dtos.SubscriptionType
import com.selrano.descarga.domain.dtos.continue_watching.PlaySessionDto
import com.selrano.descarga.domain.dtos.continue_watching.VideoPlaySessionDto
import com.selrano.descarga.domain.usecases.OneTrustConsentUseCase
import kotlinx.coroutines.flow.Flow

interface AuthenticationRemoteDataSource {
    suspend fun login(email: String, password: String): ApiResponse<LoginEntity>
    suspend fun forgotPassword(email: String): ApiResponse<Boolean>
    suspend fun createAnonymousUser(installId: String): ApiResponse<AuthCredentialsEntity>
    /**
     * Takes a refresh token along with the email and password, and returns a fresh
     * AuthCredentialsEntity.
     */
    suspend fun registerUser(refreshToken: String, email: String, password: String): ApiResponse<AuthCredentialsEntity>
    suspend fun refreshToken(refreshToken: String): ApiResponse<AuthCredentialsEntity>
    /**
     * Takes no refresh token, unlike refreshToken, and delivers its result through a Flow that the
     * caller collects.
     */
    fun awaitRefreshToken(): Flow<ApiResponse<AuthCredentialsEntity>>
    suspend fun logoutUser(refreshToken: String): ApiResponse<String>
    suspend fun startPlaySession(userType: SubscriptionType): ApiResponse<PlaySessionDto>
    suspend fun continuePlaySession(sessionId: String, videoPlaySession: VideoPlaySessionDto): ApiResponse<PlaySessionDto>
    suspend fun uploadContinueWatching(list: List<VideoPlaySessionDto>): ApiResponse<Boolean>
    suspend fun oneTrustConsent(data: OneTrustConsentUseCase.OneTrustConsentDataClass): ApiResponse<Boolean>
}

/*
 * Declares the identity and account HTTP endpoints as Retrofit suspend functions: registration,
 * anonymous user creation, login, logout, token refresh, profile fetch and update, password reset,
 * and a continue-watching upload. Each one returns a Retrofit Response, so a non-2xx status comes
 * back as a value to check with isSuccessful instead of being thrown. Network failures still throw
 * from the suspend call. The leading slash on each path makes it resolve from the host root and
 * ignore any path segment in the base URL.
 */
package com.selrano.descarga.data.remote.services

import com.selrano.descarga.data.remote.requests.AuthCredentialsRequest
import com.selrano.descarga.data.remote.requests.CreateAnonymousUserRequest
import com.selrano.descarga.data.remote.requests.ForgotPasswordRequest
import com.selrano.descarga.data.remote.requests.LoginRequest
import com.selrano.descarga.data.remote.requests.LogoutUserRequest
import com.selrano.descarga.data.remote.requests.RegisterUserRequest
import com.selrano.descarga.data.remote.requests.UploadContinueWatchingRequest
import com.selrano.descarga.data.remote.requests.updateregistereduser.UpdateRegisteredUserRequest
import com.selrano.descarga.data.remote.responses.UserInfo
import com.selrano.descarga.data.remote.responses.auth.AuthCredentialsResponse
import com.selrano.descarga.data.remote.responses.auth.ForgotPasswordResponse
import com.selrano.descarga.data.remote.responses.auth.LoginResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT

interface IdentityAuthServices {

    /**
     * Registration uses PUT and returns the same credentials type as anonymous creation and token
     * refresh.
     */
    @PUT("/v1/auth/token/reg-user")
    suspend fun registerUser(@Body body: RegisterUserRequest): Response<AuthCredentialsResponse>

    @PATCH("/v1/reg-user")
    suspend fun updateRegisteredUser(@Body body: UpdateRegisteredUserRequest): Response<Any>

    @POST("/v1/auth/key/anon-user")
    suspend fun createAnonUser(
        @Body body: CreateAnonymousUserRequest
    ): Response<AuthCredentialsResponse>

    @POST("/v1/auth/token/reg-user/login")
    suspend fun login(@Body body: LoginRequest): Response<LoginResponse>

    /**
     * With a Void body, only the Response status code reports the outcome.
     */
    @POST("/v1/auth/token/reg-user/logout")
    suspend fun logoutUser(@Body body: LogoutUserRequest): Response<Void>

    @POST("/v1/auth/open/refresh-token")
    suspend fun refreshToken(@Body body: AuthCredentialsRequest): Response<AuthCredentialsResponse>

    @GET("/v1/auth/token/reg-user/me")
    suspend fun getUser(): Response<UserInfo>

    @POST("/v1/auth/token/reg-user/reset-pwd")
    suspend fun forgotPassword(@Body body: ForgotPasswordRequest): Response<ForgotPasswordResponse>

    @POST("/v1/media-activity/continue-watching")
    suspend fun uploadContinueWatching(@Body body: UploadContinueWatchingRequest): Response<Void>
}

/*
 * Connects the remote authentication source and the local credential store to the domain layer.
 * Each remote ApiResponse becomes a cold Flow of Resource values, mostly Loading followed by one
 * result. Credentials from anonymous creation, refresh, registration and login pass through
 * updateAnonUserCredentials, which reads the access token's claims and saves them before success
 * is emitted. User preferences are then switched to anonymous or logged-in. Refresh outcomes and
 * explicit signals are also pushed into one shared StateFlow, exposed by onRefreshToken, so
 * observers other than the caller can react to a final failed retry or a restart request.
 */
package com.selrano.descarga.data.repositories

import com.auth0.android.jwt.JWT
import com.selrano.descarga.data.datasources.AuthCredentialsLocalDataSource
import com.selrano.descarga.data.datasources.AuthenticationRemoteDataSource
import com.selrano.descarga.data.entities.auth.AuthCredentialsEntity
import com.selrano.descarga.data.entities.auth.LoginEntity
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.domain.dtos.CredentialsType
import com.selrano.descarga.domain.dtos.SubscriptionType
import com.selrano.descarga.domain.dtos.auth.AccessLevelDto
import com.selrano.descarga.domain.dtos.auth.AuthCredentialsDto
import com.selrano.descarga.domain.dtos.auth.LoginDto
import com.selrano.descarga.domain.dtos.continue_watching.PlaySessionDto
import com.selrano.descarga.domain.dtos.continue_watching.VideoPlaySessionDto
import com.selrano.descarga.domain.dtos.profile.ProfileDto
import com.selrano.descarga.domain.repositories.AuthenticationRepository
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.OneTrustConsentUseCase
import com.selrano.descarga.domain.utils.logger.Timber
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

class AuthenticationDataRepository(
    private val authServiceRemoteDataSource: AuthenticationRemoteDataSource,
    private val authCredentialsStoreDataSource: AuthCredentialsLocalDataSource,
    private val preferencesRepository: UserPreferencesRepository,
) : AuthenticationRepository {
    /**
     * When true, updateAnonUserCredentials does not parse the access token and instead stamps a
     * fixed expiry of now plus daysToExpire.
     */
    var isUnderTest = false

    // 30 days in milliseconds
    var daysToExpire: Long = 2592000000L

    /**
     * Holds the latest refresh outcome and starts as Resource.Empty. It is written by
     * emitRefreshTokenError (only on a last retry), sendErrorForTest, sendTokenFailed and
     * sendRestartAppSignal. As a StateFlow, late collectors get just the most recent value.
     */
    private val bindingRefreshStateFlow: MutableStateFlow<Resource<AuthCredentialsDto>> =
        MutableStateFlow(Resource.Empty)

    /**
     * Read-only view handed out by onRefreshToken, so only this class can publish into the state.
     */
    private val bindRefreshTokenFlow: StateFlow<Resource<AuthCredentialsDto>> = bindingRefreshStateFlow.asStateFlow()

    /**
     * A null entity yields credentials with all three tokens null; the type is left at its default
     * because refresh responses carry no token type here.
     */
    private fun mapToken(entity: AuthCredentialsEntity?) =
        AuthCredentialsDto(
            accessToken = entity?.accessToken,
            refreshToken = entity?.refreshToken,
            userToken = entity?.userToken
        )

    /**
     * Unlike the overload above, this one also maps the token type through
     * CredentialsType.fromValue, which is how login results get a type.
     */
    private fun mapToken(entity: LoginEntity?) =
        AuthCredentialsDto(
            accessToken = entity?.accessToken,
            refreshToken = entity?.refreshToken,
            userToken = entity?.userToken,
            type = CredentialsType.fromValue(entity?.tokenType)
        )

    override fun userCredentials() = authCredentialsStoreDataSource.getCredentialsFlow()

    /**
     * Builds the stored credentials from dto, saves them and returns the saved copy, so callers
     * see what was actually persisted. Outside tests the access token is parsed as a JWT to fill
     * in expiry, issuer, subject and the installation claim. A null access token is parsed as an
     * empty string.
     */
    private suspend fun updateAnonUserCredentials(dto: AuthCredentialsDto): AuthCredentialsDto {
        val storeCredentials = if (isUnderTest) AuthCredentialsDto(
            accessToken = dto.accessToken,
            refreshToken = dto.refreshToken,
            userToken = dto.userToken,
            expiresAt = System.currentTimeMillis() + daysToExpire
        ) else {
            // If the token cannot be parsed the constructor throws. Every caller runs this inside
            // a try and turns the exception into Resource.Error.
            val jwt = JWT(dto.accessToken ?: "")
            AuthCredentialsDto(
                accessToken = dto.accessToken,
                refreshToken = dto.refreshToken,
                userToken = dto.userToken,
                type = dto.type,
                expiresAt = jwt.expiresAt?.time,
                issuer = jwt.issuer,
                subject = jwt.subject,
                installId = jwt.getClaim("installation").asString()
            )
        }
        // Saving happens before returning, so a Success built from this result always refers to
        // credentials already in the local store.
        authCredentialsStoreDataSource.saveCredentials(storeCredentials)
        return storeCredentials
    }

    override fun createAnonymousUser(installId: String): Flow<Resource<AuthCredentialsDto>> =
        flow {
            emit(Resource.Loading())
            val response =
                when (val data = authServiceRemoteDataSource.createAnonymousUser(installId)) {
                    is ApiResponse.Empty -> Resource.Empty
                    is ApiResponse.Error -> {
                        Timber.d("UserToken create Error: ${data.errorMessage}")
                        Resource.Error(Throwable(data.errorMessage))
                    }
                    is ApiResponse.Success -> {
                        Timber.d("UserToken create Success")
                        try {
                            // setUserAsAnonymous runs only after the credentials were parsed and
                            // saved. If either step throws, the preferences are left as they were
                            // and an Error is emitted.
                            Resource.Success(updateAnonUserCredentials(mapToken(data.data))
                                .also { setUserAsAnonymous() }
                            )
                        } catch (e: Exception) {
                            Resource.Error(Throwable(e))
                        }
                    }
                }
            emit(response)
        }

    /**
     * Clears the logged-in flag and the user id, then marks the user anonymous; the reverse of
     * onLoginSuccess.
     */
    private suspend fun setUserAsAnonymous() {
        preferencesRepository.updateUserIsLoggedIn(false)
        preferencesRepository.updateUserId("")
        preferencesRepository.updateUserAnonymous()
    }

    /**
     * Refreshes with an explicit token and passes null as stored credentials to
     * onValidRefreshTokenResponse. Because of that, a restart result from this overload does not
     * expire any saved credentials.
     */
    override fun refreshToken(
        refreshToken: String,
        lastRetry: Boolean?
    ): Flow<Resource<AuthCredentialsDto>> = flow {
        emit(Resource.Loading())

        val response = when (val data =
            authServiceRemoteDataSource.refreshToken(refreshToken)) {
            // Empty and Error are published to the shared state only when lastRetry is true;
            // earlier attempts stay local to the caller.
            ApiResponse.Empty -> Resource.Empty.also { emitRefreshTokenError(lastRetry, it) }
            is ApiResponse.Error -> {
                Resource.Error<AuthCredentialsDto>(Throwable(data.errorMessage)).also {
                    emitRefreshTokenError(lastRetry, it)
                }
            }
            is ApiResponse.Success -> onValidRefreshTokenResponse(data, lastRetry, null)
        }

        emit(response)
    }

    /**
     * Refreshes with the token held in preferences. This overload emits no Loading. If the
     * preferences flow ends without a value, the flow completes without emitting anything at all.
     */
    override fun refreshToken(lastRetry: Boolean?): Flow<Resource<AuthCredentialsDto>> = flow {
        val credentials = preferencesRepository.credentialsFlow.firstOrNull() ?: return@flow
        val refreshToken = credentials.refreshToken

        // A stored record without a refresh token fails immediately with "INVALID TOKEN" and makes
        // no network call.
        if (refreshToken == null) {
            Resource.Error<AuthCredentialsDto>(Throwable("INVALID TOKEN"))
                .also { emitRefreshTokenError(lastRetry, it) }.also { response ->
                    emit(response)
                }
            return@flow
        }

        // On Empty the call waits for the first value of the data source's awaitRefreshToken flow
        // and uses that as the response. A non-Success there becomes an Error, with "UNKNOWN
        // ERROR" when no message is available.
        val response = when (val data =
            authServiceRemoteDataSource.refreshToken(refreshToken)) {
            is ApiResponse.Empty -> authServiceRemoteDataSource.awaitRefreshToken().first()
                .let { data ->
                    if (data is ApiResponse.Success) {
                        onValidRefreshTokenResponse(data, lastRetry, credentials)
                    } else {
                        Resource.Error<AuthCredentialsDto>(
                            Throwable(if (data is ApiResponse.Error) data.errorMessage else "UNKNOWN ERROR")
                        ).also {
                            emitRefreshTokenError(lastRetry, it)
                        }
                    }
                }
            is ApiResponse.Error -> {
                Resource.Error<AuthCredentialsDto>(
                    Throwable(data.errorMessage)
                ).also {
                    emitRefreshTokenError(lastRetry, it)
                }
            }
            is ApiResponse.Success -> onValidRefreshTokenResponse(data, lastRetry, credentials)
        }

        emit(response)
    }

    /**
     * A Success response can still carry an errorResponse code in its body. Three codes replace
     * the tokens with a status-only result whose userToken is empty. For example, "INVALID_TOKEN"
     * gives needUpdateSession = false, expires the passed credentials (if any) and returns
     * restartApp = true. Any other body is stored as new credentials.
     */
    private suspend fun onValidRefreshTokenResponse(
        data: ApiResponse.Success<AuthCredentialsEntity>,
        lastRetry: Boolean?,
        authCredentialsDto: AuthCredentialsDto?
    ): Resource<AuthCredentialsDto> =
        data.data.let { token ->
            if (token.errorResponse?.error == "UPDATE_ACCESS_LEVEL"
                || token.errorResponse?.error == "INVALID_TOKEN"
                || token.errorResponse?.error == "INVALID_REFRESH_TOKEN"
            ) {
                val needUpdateSession = token.errorResponse?.error == "UPDATE_ACCESS_LEVEL"
                // In this branch needUpdateSession is always false, because the code here cannot
                // also be "UPDATE_ACCESS_LEVEL"; the result only flags the device as inactive.
                if (token.errorResponse?.error == "INVALID_REFRESH_TOKEN") {
                    Timber.d("UserToken refresh Error occurred: INVALID_REFRESH_TOKEN")
                    Resource.Success(
                        AuthCredentialsDto(
                            inactiveDevice = true,
                            needUpdateAccessLevel = needUpdateSession,
                            userToken = ""
                        )
                    )
                } else {
                    Timber.d("UserToken refresh Error occurred: UPDATE_ACCESS_LEVEL or INVALID_TOKEN")
                    // Long.MIN_VALUE puts the expiry earlier than any real timestamp.
                    authCredentialsDto?.let { credentials ->
                        authCredentialsStoreDataSource.saveCredentials(
                            credentials.copy(expiresAt = Long.MIN_VALUE)
                        )
                    }
                    Resource.Success(
                        AuthCredentialsDto(
                            restartApp = true,
                            needUpdateAccessLevel = needUpdateSession,
                            userToken = ""
                        )
                    )
                }
            } else {
                try {
                    updateAnonUserCredentials(mapToken(token)).let {
                        // On a last retry, a successful refresh is published to the shared state
                        // as well, replacing any earlier error held there.
                        Resource.Success(it).also { emitRefreshTokenError(lastRetry, it) }
                    }
                } catch (e: Exception) {
                    Resource.Error<AuthCredentialsDto>(
                        Throwable(e)
                    ).also { emitRefreshTokenError(lastRetry, it) }
                }
            }
        }

    /**
     * Registers with the current refresh token. On success the new credentials are stored and the
     * user is marked logged in under this email.
     */
    override fun registerUser(
        refreshToken: String,
        email: String,
        password: String
    ): Flow<Resource<AuthCredentialsDto>> =
        flow {
            emit(Resource.Loading())
            val response = when (val data =
                authServiceRemoteDataSource.registerUser(refreshToken, email, password)) {
                ApiResponse.Empty -> Resource.Empty
                is ApiResponse.Error -> Resource.Error(Throwable(data.errorMessage))
                is ApiResponse.Success -> {
                    val authCredentials = mapToken(data.data)
                    try {
                        // onLoginSuccess sets the type to LOGGED_IN on this same object. The
                        // emitted Success therefore carries that type, but not the claims decoded
                        // into the stored copy.
                        onLoginSuccess(authCredentials, email)
                        Resource.Success(authCredentials)
                    } catch (e: Exception) {
                        Resource.Error(Throwable(e))
                    }
                }
            }

            emit(response)
        }

    override fun onRefreshToken(): Flow<Resource<AuthCredentialsDto>> = bindRefreshTokenFlow

    /**
     * Publishes a fixed "403" Error to the shared refresh state and then emits true to the caller,
     * letting observers of onRefreshToken be exercised without a network call.
     */
    override fun sendErrorForTest(): Flow<Boolean> = flow {
        Resource.Error<AuthCredentialsDto>(Throwable("403")).also { response ->
            bindingRefreshStateFlow.emit(response)
        }.also { emit(true) }
    }

    /**
     * Despite its name this forwards any response, success included. It does so only when
     * lastRetry is exactly true; null counts as false.
     */
    private suspend fun emitRefreshTokenError(
        lastRetry: Boolean?,
        response: Resource<AuthCredentialsDto>
    ) {
        if (lastRetry == true) {
            bindingRefreshStateFlow.emit(response)
        }
    }

    override fun logoutUser(refreshToken: String): Flow<Resource<String>> =
        flow {
            emit(Resource.Loading())
            val response = when (val data = authServiceRemoteDataSource.logoutUser(refreshToken)) {
                ApiResponse.Empty -> Resource.Empty
                is ApiResponse.Error -> Resource.Error(Throwable(data.errorMessage))
                is ApiResponse.Success -> {
                    val result = data.data
                    try {
                        // Wraps the server's string unchanged; nothing on the device is cleared
                        // here.
                        Resource.Success(result)
                    } catch (e: Exception) {
                        Resource.Error(Throwable(e))
                    }
                }
            }

            emit(response)
        }

    override fun login(
        email: String,
        password: String
    ): Flow<Resource<LoginDto>> =
        flow {
            emit(Resource.Loading())
            val response = when (val data = authServiceRemoteDataSource.login(email, password)) {
                ApiResponse.Empty -> Resource.Empty
                is ApiResponse.Error -> Resource.Error(Throwable(data.errorMessage))
                is ApiResponse.Success -> {
                    try {
                        val user = data.data
                        val profiles = mutableListOf<ProfileDto>()
                        // Copies only id, avatarId and name from each profile entity.
                        user.profiles.forEach { entity ->
                            profiles.add(
                                ProfileDto(
                                    id = entity.id,
                                    avatarId = entity.avatarId,
                                    name = entity.name
                                )
                            )
                        }

                        val authCredentials = mapToken(user)
                        // A null access level becomes "UNKNOWN". A name with no matching constant
                        // makes valueOf throw, which the catch below turns into an Error before
                        // any preferences change.
                        val accessLevel = AccessLevelDto.valueOf(user.accessLevel ?: "UNKNOWN")
                        val loginDto =
                            LoginDto(
                                accessToken = user.accessToken,
                                refreshToken = user.refreshToken,
                                tokenType = user.tokenType,
                                expiresIn = user.expiresIn,
                                profiles = profiles,
                                accessLevel = accessLevel,
                                userToken = user.userToken
                            )
                        // Credentials are saved and preferences updated before Success is emitted,
                        // so collectors can rely on the logged-in state already being persisted.
                        onLoginSuccess(authCredentials, email, loginDto)
                        Resource.Success(loginDto)
                    } catch (e: Exception) {
                        Resource.Error(Throwable(e))
                    }
                }
            }

            emit(response)
        }

    override fun forgotPassword(email: String): Flow<Resource<Boolean>> =
        flow {
            emit(Resource.Loading())
            val response =
                when (val data = authServiceRemoteDataSource.forgotPassword(email)) {
                    is ApiResponse.Empty -> Resource.Empty
                    is ApiResponse.Error -> Resource.Error(Throwable(data.errorMessage))
                    is ApiResponse.Success -> Resource.Success(true)
                }

            emit(response)
        }

    override fun startPlaySession(userType: SubscriptionType): Flow<Resource<PlaySessionDto>> =
        flow {
            emit(Resource.Loading())
            val response =
                when (val data = authServiceRemoteDataSource.startPlaySession(userType)) {
                    is ApiResponse.Empty -> Resource.Empty
                    is ApiResponse.Error -> Resource.Error(Throwable(data.errorMessage))
                    is ApiResponse.Success -> Resource.Success(data.data)
                }

            emit(response)
        }

    /**
     * Publishes the given error to the shared refresh state first and then emits the same instance
     * to the caller, so both see identical values.
     */
    override fun sendTokenFailed(error: Throwable): Flow<Resource<AuthCredentialsDto>> =
        flow {
            val response = Resource.Error<AuthCredentialsDto>(error)
            bindingRefreshStateFlow.emit(response)
            emit(response)
        }

    override fun continuePlaySession(
        sessionId: String,
        videoPlaySession: VideoPlaySessionDto
    ): Flow<Resource<PlaySessionDto>> =
        flow {
            emit(Resource.Loading())
            val response =
                when (val data =
                    authServiceRemoteDataSource.continuePlaySession(sessionId, videoPlaySession)) {
                    is ApiResponse.Empty -> Resource.Empty
                    is ApiResponse.Error -> Resource.Error(Throwable(data.errorMessage))
                    is ApiResponse.Success -> Resource.Success(data.data)
                }

            emit(response)
        }

    /**
     * Sends the whole list in one request; only success or failure is reported back, not any
     * returned data.
     */
    override fun uploadContinueWatching(list: List<VideoPlaySessionDto>): Flow<Resource<Boolean>> =
        flow {
            emit(Resource.Loading())
            val response =
                when (val data = authServiceRemoteDataSource.uploadContinueWatching(list)) {
                    is ApiResponse.Empty -> Resource.Empty
                    is ApiResponse.Error -> Resource.Error(Throwable(data.errorMessage))
                    is ApiResponse.Success -> Resource.Success(true)
                }
            emit(response)
        }

    /**
     * Saves the current credentials with an expiry earlier than any real timestamp. It then
     * publishes a copy flagged restartApp to the shared state and the caller. The published copy
     * keeps its original expiry; only the stored one is changed.
     */
    override fun sendRestartAppSignal(currentCredential: AuthCredentialsDto): Flow<Resource<AuthCredentialsDto>> =
        flow {
            emit(Resource.Loading())
            authCredentialsStoreDataSource.saveCredentials(
                currentCredential.copy(expiresAt = Long.MIN_VALUE)
            )
            val response = Resource.Success(
                currentCredential.copy(restartApp = true)
            )
            bindingRefreshStateFlow.emit(response)
            emit(response)
        }

    /**
     * Shared by register and login. It marks dto as LOGGED_IN, saves it through the same
     * parse-and-store path, and records the email as user id with the logged-in flag. The
     * subscription tier is set only when a LoginDto is given, and only for FREE or SUBSCRIBER.
     */
    private suspend fun onLoginSuccess(
        dto: AuthCredentialsDto,
        email: String,
        loginDto: LoginDto? = null,
    ) {
        // This assignment changes the caller's object, not a copy, so the caller's own credentials
        // show the new type afterwards.
        dto.type = CredentialsType.LOGGED_IN
        updateAnonUserCredentials(dto)
        preferencesRepository.updateUserId(email)
        preferencesRepository.updateUserIsLoggedIn(true)
        loginDto?.let { login ->
            when (login.accessLevel) {
                AccessLevelDto.FREE -> preferencesRepository.updateUserFree()
                AccessLevelDto.SUBSCRIBER -> preferencesRepository.updateUserSubscriber()
                else -> {}
            }
        }
    }

    /**
     * Sends the consent data to the remote source; any Success becomes true and the response
     * content is ignored.
     */
    override fun oneTrustConsent(data: OneTrustConsentUseCase.OneTrustConsentDataClass): Flow<Resource<Boolean>> = flow {
        emit(Resource.Loading())
        val response =
            when (val result = authServiceRemoteDataSource.oneTrustConsent(data)) {
                is ApiResponse.Empty -> Resource.Empty
                is ApiResponse.Error -> Resource.Error(Throwable(result.errorMessage))
                is ApiResponse.Success -> Resource.Success(true)
            }
        emit(response)
    }

}

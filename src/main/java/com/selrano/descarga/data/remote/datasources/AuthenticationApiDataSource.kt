/*
 * Wraps the identity, heartbeat and consent HTTP services behind AuthenticationRemoteDataSource.
 * Each suspend method builds a request object, awaits one service call and maps the response into
 * ApiResponse. A non-2xx status becomes Error carrying the status code as text, a usable body
 * becomes Success, and any thrown exception becomes Error with its message. Token refresh is the
 * only stateful path: a flag shared by every instance lets one refresh run at a time, and its
 * result is also emitted on a shared flow that other callers can collect through
 * awaitRefreshToken. getAuthToken is the common step that turns a credentials body into an entity
 * for refresh and registration.
 */
package com.selrano.descarga.data.remote.datasources

import com.selrano.descarga.data.datasources.AuthenticationRemoteDataSource
import com.selrano.descarga.data.entities.auth.AuthCredentialsEntity
import com.selrano.descarga.data.entities.auth.LoginEntity
import com.selrano.descarga.data.remote.requests.AuthCredentialsRequest
import com.selrano.descarga.data.remote.requests.ContinuePlaySessionRequest
import com.selrano.descarga.data.remote.requests.ContinueWatchingSyncItem
import com.selrano.descarga.data.remote.requests.CreateAnonymousUserRequest
import com.selrano.descarga.data.remote.requests.ForgotPasswordRequest
import com.selrano.descarga.data.remote.requests.LoginRequest
import com.selrano.descarga.data.remote.requests.LogoutUserRequest
import com.selrano.descarga.data.remote.requests.RegisterUserRequest
import com.selrano.descarga.data.remote.requests.UploadContinueWatchingRequest
import com.selrano.descarga.data.remote.requests.onetrustidentity.CustomPayloadOneTrust
import com.selrano.descarga.data.remote.requests.onetrustidentity.OneTrustConsentRequest
import com.selrano.descarga.data.remote.requests.onetrustidentity.OneTrustDsDataElements
import com.selrano.descarga.data.remote.requests.onetrustidentity.OneTrustPurposes
import com.selrano.descarga.data.remote.responses.ApiResponse
import com.selrano.descarga.data.remote.responses.auth.AuthCredentialsResponse
import com.selrano.descarga.data.remote.responses.auth.AuthErrorResponse
import com.selrano.descarga.data.remote.responses.continue_watching.VideoPlaySession
import com.selrano.descarga.data.remote.services.HeartbeatAuthServices
import com.selrano.descarga.data.remote.services.IdentityAuthServices
import com.selrano.descarga.data.remote.services.OneTrustIdentityServices
import com.selrano.descarga.domain.dtos.SubscriptionType
import com.selrano.descarga.domain.dtos.continue_watching.PlaySessionDto
import com.selrano.descarga.domain.dtos.continue_watching.VideoPlaySessionDto
import com.selrano.descarga.domain.dtos.profile.ProfileDto
import com.selrano.descarga.domain.repositories.UserPreferences
import com.selrano.descarga.domain.usecases.OneTrustConsentUseCase
import com.selrano.descarga.domain.utils.logger.Timber

import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * The four services are injected so that each method touches only one of them; preferences is read
 * only to tell the refresh endpoint whether the user is logged in.
 */
class AuthenticationApiDataSource(
    private val authService: IdentityAuthServices,
    private val preferences: UserPreferences,
    private val oneTrustIdentityService: OneTrustIdentityServices,
    private val heartbeatAuthServices: HeartbeatAuthServices,
) : AuthenticationRemoteDataSource {

    companion object {
        @Volatile
        private var refreshingToken: Boolean = false
    }

    /**
     * Created with default arguments, so there is no replay and no buffer: emit suspends until
     * every current collector has the value, and a collector that subscribes after an emit never
     * sees it.
     */
    private val _refreshState = MutableSharedFlow<ApiResponse<AuthCredentialsEntity>>()
    override fun awaitRefreshToken(): SharedFlow<ApiResponse<AuthCredentialsEntity>> = _refreshState.asSharedFlow()
    /**
     * Unlike getAuthToken, missing tokens are not treated as failure here; a null access or
     * refresh token is stored as an empty string.
     */
    override suspend fun createAnonymousUser(installId: String): ApiResponse<AuthCredentialsEntity> {
        return try {
            val request = CreateAnonymousUserRequest(installId = installId)
            val response = authService.createAnonUser(request)
            Timber.d("UserToken create response: $response")
            val body = response.body()
            if (response.isSuccessful && body != null) {
                Timber.d("UserToken create Success")
                val authCredentials = AuthCredentialsEntity(
                    accessToken = body.accessToken ?: "",
                    refreshToken = body.refreshToken ?: "",
                    userToken = body.userToken
                )
                ApiResponse.Success(authCredentials)
            } else {
                // A 2xx response with a null body also lands here, so the caller can get
                // Error("200").
                Timber.d("UserToken create Error ${response.code()}")
                ApiResponse.Error(response.code().toString())
            }
        } catch (ex : Exception) {
            Timber.d("UserToken create Failed: $ex")
            // Only an unresolvable host gets a fixed message; for other exceptions a null message
            // becomes the text "null" through toString().
            return when(ex) {
                is UnknownHostException ->  ApiResponse.Error("Failed to execute")
                else ->  ApiResponse.Error(ex.message.toString())
            }
        }
    }

    override suspend fun refreshToken(refreshToken: String): ApiResponse<AuthCredentialsEntity> {
        return try {
            Timber.d("UserToken refresh started")
            // Check-and-set under the companion's lock: the block returns the previous value and
            // sets the flag only when it was false, so out of two simultaneous callers exactly one
            // sees false and proceeds.
            val alreadyRefreshing = synchronized(AuthenticationApiDataSource) {
                refreshingToken.also { if (!it) refreshingToken = true }
            }
            // Losing callers return Empty at once, without waiting and without emitting; to get
            // the real outcome they must already be collecting awaitRefreshToken.
            if (alreadyRefreshing) {
                Timber.d("UserToken refresh in progress")
                return ApiResponse.Empty
            }
            val request = AuthCredentialsRequest(refreshToken, preferences.isUserLoggedIn)
            val response = authService.refreshToken(request)
            Timber.d("UserToken refresh response: $response")
            // Cleared as soon as the response arrives and before mapping and emitting, so a new
            // refresh can start while this one is still delivering its result.
            refreshingToken = false

            val result = when {
                response.isSuccessful.not() -> {
                    // These three statuses come back as Success holding an AuthErrorResponse and
                    // an empty userToken, so callers must check errorResponse rather than the
                    // ApiResponse type; for example, a 403 yields error "INVALID_TOKEN" with code
                    // 403, a 401 yields "UPDATE_ACCESS_LEVEL" and a 400 yields
                    // "INVALID_REFRESH_TOKEN".
                    when (response.code().toString()) {
                        "400", "401", "403" -> {
                            Timber.d("UserToken refresh error occurred: 400, 401 or 403")
                            val error =
                                if (response.code()
                                        .toString() == "401"
                                ) "UPDATE_ACCESS_LEVEL" else if (response.code()
                                        .toString() == "403"
                                ) "INVALID_TOKEN" else "INVALID_REFRESH_TOKEN"
                            val errorResponse = AuthErrorResponse(
                                error = error, code = response.code()
                            )
                            ApiResponse.Success(
                                AuthCredentialsEntity(
                                    errorResponse = errorResponse, userToken = ""
                                )
                            )
                        }

                        else -> {
                            // Any other failing status, for example 500, becomes Error("500").
                            Timber.d("UserToken refresh Error ${response.code()}")
                            ApiResponse.Error(
                                response.code().toString()
                            )
                        }
                    }
                }

                else -> {
                    // A 2xx body can still fail inside getAuthToken with Error("400") when a token
                    // is missing; a null body becomes Error with a fixed message.
                    response.body()?.let {
                        Timber.d("UserToken refresh Success")
                        getAuthToken(it)
                    } ?: ApiResponse.Error("Something failed refreshing the token")
                }
            }

            // Every completed refresh, success or failure, is published so collectors of
            // awaitRefreshToken are not left waiting.
            _refreshState.emit(result)
            result
        } catch (ex: Exception) {
            // Without this reset, an exception from the service call would leave the flag set, and
            // every later refresh would return Empty.
            refreshingToken = false
            Timber.d("UserToken refresh Exception ${ex.message}")
            val result = ApiResponse.Error(ex.message.toString())
            // Failures go out on the flow too, as an Error built from the exception message.
            _refreshState.emit(result)
            result
        }
    }

    /**
     * Registration goes through the same getAuthToken validation as refresh but takes no part in
     * the refresh flag or flow.
     */
    override suspend fun registerUser(
        name: String,
        email: String,
        password: String,
    ): ApiResponse<AuthCredentialsEntity> {
        return try {
            val request = RegisterUserRequest(name, email, password)
            val response = authService.registerUser(request)
            Timber.d("RegisterUser response: $response")
            when {
                response.isSuccessful.not() -> {
                    Timber.d("RegisterUser refresh Error ${response.code()}")
                    ApiResponse.Error(
                        response.code().toString()
                    )
                }
                else -> {
                    response.body()?.let {
                        Timber.d("RegisterUser refresh Success")
                        getAuthToken(it)
                    } ?: ApiResponse.Error("Something failed in RegisterUser request")
                }
            }
        } catch (ex: Exception) {
            ApiResponse.Error(ex.message.toString())
        }
    }

    /**
     * The response body is ignored; any 2xx status gives Success("Success").
     */
    override suspend fun logoutUser(userToken: String): ApiResponse<String> {
        return try {
            val request = LogoutUserRequest(userToken)
            val response = authService.logoutUser(request)
            Timber.d("Logout response: $response")
            when {
                response.isSuccessful -> {
                    Timber.d("logout Success")
                    ApiResponse.Success("Success")
                }
                else -> {
                    Timber.d("logout Error ${response.code()}")
                    ApiResponse.Error(response.code().toString())
                }
            }
        } catch (ex: Exception) {
            ApiResponse.Error(ex.message.toString())
        }
    }

    /**
     * Unlike registration, login does not check tokens for null; it copies the body as is and maps
     * each profile entry to a ProfileDto with id, avatarId and name.
     */
    override suspend fun login(
        email: String,
        password: String,
    ): ApiResponse<LoginEntity> {
        return try {
            val request = LoginRequest(email, password)
            val response = authService.login(request)
            Timber.d("LoginUser response: $response")
            when {
                response.isSuccessful.not() -> {
                    Timber.d("LoginUser Error ${response.code()}")
                    ApiResponse.Error(
                        response.code().toString()
                    )
                }

                else -> {
                    response.body()?.let {
                        Timber.d("LoginUser Success")
                        ApiResponse.Success(
                            LoginEntity(
                                accessToken = it.accessToken,
                                refreshToken = it.refreshToken,
                                tokenType = it.tokenType,
                                expiresIn = it.expiresIn,
                                accessLevel = it.accessLevel,
                                userToken = it.userToken,
                                profiles = it.profiles.map { profileResponse ->
                                    ProfileDto(
                                        id = profileResponse.id,
                                        avatarId = profileResponse.avatarId,
                                        name = profileResponse.name
                                    )
                                },
                            )
                        )
                    } ?: ApiResponse.Error("Something failed in LoginUser request")
                }
            }
        } catch (ex: Exception) {
            ApiResponse.Error(ex.message.toString())
        }
    }

    /**
     * The subscription type is turned into its wire value with SubscriptionType.toValue before the
     * call.
     */
    override suspend fun startPlaySession(
        userType: SubscriptionType
    ): ApiResponse<PlaySessionDto> {
        return try {
            val response =
                heartbeatAuthServices.startPlaySession(userType = SubscriptionType.toValue(userType))
            Timber.d("StartPlaySession response: $response")
            when {
                response.isSuccessful.not() -> {
                    Timber.d("StartPlaySession Error ${response.code()}")
                    ApiResponse.Error(
                        response.code().toString()
                    )
                }
                else -> {
                    response.body()?.let {
                        Timber.d("StartPlaySession Success: $it")
                        // expiresIn is converted with toInt(); anything that conversion throws is
                        // caught below and returned as Error.
                        ApiResponse.Success(
                            PlaySessionDto(
                                sessionId = it.sessionId,
                                expiry = it.expiry,
                                expiresIn = it.expiresIn.toInt()
                            )
                        )
                    } ?: ApiResponse.Error("Something failed in StartPlaySession request")
                }
            }
        } catch (ex: Exception) {
            ApiResponse.Error(ex.message.toString())
        }
    }

    /**
     * The DTO is copied field by field into the request model, while the session id travels as a
     * separate service argument.
     */
    override suspend fun continuePlaySession(
        sessionId: String,
        videoPlaySession: VideoPlaySessionDto
    ): ApiResponse<PlaySessionDto> {
        return try {
            val videoPlay =
                VideoPlaySession(
                    mediaId = videoPlaySession.mediaId,
                    currentPosition = videoPlaySession.currentPosition,
                    duration = videoPlaySession.duration,
                    introStartPosition = videoPlaySession.introStartPosition,
                    introEndPosition = videoPlaySession.introEndPosition,
                    outroStartPosition = videoPlaySession.outroStartPosition,
                    seriesMediaId = videoPlaySession.seriesMediaId,
                    nextEpisodeMediaId = videoPlaySession.nextEpisodeMediaId,
                )
            val request = ContinuePlaySessionRequest(videoPlay)
            val response =
                heartbeatAuthServices.continuePlaySession(sessionId = sessionId, body = request)
            Timber.d("ContinuePlaySession response: $response")
            when {
                response.isSuccessful.not() -> {
                    Timber.d("ContinuePlaySession Error ${response.code()}")
                    ApiResponse.Error(
                        response.code().toString()
                    )
                }
                else -> {
                    response.body()?.let {
                        Timber.d("ContinuePlaySession Success: $it")
                        ApiResponse.Success(
                            PlaySessionDto(
                                sessionId = it.sessionId,
                                expiry = it.expiry,
                                expiresIn = it.expiresIn.toInt()
                            )
                        )
                    } ?: ApiResponse.Error("Something failed in ContinuePlaySession request")
                }
            }
        } catch (ex: Exception) {
            ApiResponse.Error(ex.message.toString())
        }
    }

    /**
     * An empty list returns Success(true) without any network call.
     */
    override suspend fun uploadContinueWatching(list: List<VideoPlaySessionDto>): ApiResponse<Boolean> {
        return try {
            if (list.isEmpty()) {
                ApiResponse.Success(true)
            } else {
                val format = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                // Locale.ROOT keeps the digits and separators independent of the device locale.
                val simpleDateFormat = SimpleDateFormat(format, Locale.ROOT)
                // TimeZone.getTimeZone falls back to GMT for an ID it cannot parse, so the times
                // are formatted at offset zero either way, which matches the literal Z in the
                // pattern.
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC-0")
                var timeDiff = 0L
                val currentTime = System.currentTimeMillis()
                // The list is reversed, and each item is stamped one minute later than the one
                // before, since apply returns the already computed time and then increments
                // timeDiff. For input [A, B, C] the order becomes [C, B, A], with C at now, B at
                // now plus one minute and A at now plus two minutes, so the first input item
                // carries the newest updatedAt.
                val itemsList = list.reversed().map {
                    ContinueWatchingSyncItem(
                        mediaId = it.mediaId,
                        seriesMediaId = it.seriesMediaId,
                        currentPosition = it.currentPosition,
                        duration = it.duration,
                        updatedAt = simpleDateFormat.format(
                            (currentTime + TimeUnit.MINUTES.toMillis(
                                timeDiff
                            )).apply { ++timeDiff }),
                    )
                }
                val request = UploadContinueWatchingRequest(itemsList = itemsList)
                val response = authService.uploadContinueWatching(request)
                Timber.d("UploadContinueWatching response: $response")
                when {
                    // Only the status is checked; the body is not read.
                    response.isSuccessful -> {
                        ApiResponse.Success(true)
                    }

                    else -> {
                        Timber.d("UploadContinueWatching Error ${response.code()}")
                        ApiResponse.Error(
                            response.code().toString()
                        )
                    }
                }
            }
        } catch (ex: Exception) {
            ApiResponse.Error(ex.message.toString())
        }
    }

    /**
     * Success requires a non-null body even though its content is never used.
     */
    override suspend fun forgotPassword(email: String): ApiResponse<Boolean> =
        try {
            val request = ForgotPasswordRequest(email)
            val response = authService.forgotPassword(request)
            when {
                response.isSuccessful.not() -> {
                    ApiResponse.Error(
                        response.code().toString()
                    )
                }
                else -> {
                    response.body()?.let {
                        ApiResponse.Success(true)
                    } ?: ApiResponse.Error("Something failed in ForgotPassword request")
                }
            }
        } catch (ex: Exception) {
            ApiResponse.Error(ex.message.toString())
        }

    /**
     * The install id is sent as the advertising identifier, isTestEnv is sent as the
     * anonymous-consent flag, and exactly one purpose entry is built from the transaction id and
     * user status.
     */
    override suspend fun oneTrustConsent(data: OneTrustConsentUseCase.OneTrustConsentDataClass): ApiResponse<Boolean> {
        // Shared by both failure branches below, so a 2xx response with a null body and one with
        // empty fields look the same to the caller.
        val oneTrustMessageError = "Something failed with the OneTrust request"
        return try {
            val dsDataElements = OneTrustDsDataElements(
                advertisingId = data.installId
            )
            val customPayloadOneTrust =
                CustomPayloadOneTrust(originCountry = data.country, userAgent = data.userAgent)
            val dataRequest = OneTrustConsentRequest(
                dsDataElements = dsDataElements,
                customPayloadOneTrust = customPayloadOneTrust,
                purposes = listOf(
                    OneTrustPurposes(
                        transactionId = data.idTransaction,
                        status = data.userStatus
                    )
                ),
                principalId = data.userEmail,
                dateTime = data.interactionDate,
                requestInformation = data.requestInformation,
                anonymousConsent = data.isTestEnv
            )
            val response = oneTrustIdentityService.oneTrustConsent(dataRequest)
            when {
                response.isSuccessful.not() -> {
                    ApiResponse.Error(
                        response.code().toString()
                    )
                }
                else -> {
                    response.body()?.let {
                        // A 2xx status is not enough: the body must carry a non-empty receipt and
                        // a non-empty instantLinkToken.
                        if (it.receipt.isNotEmpty() && it.instantLinkToken.isNotEmpty()) {
                            ApiResponse.Success(true)
                        } else {
                            ApiResponse.Error(oneTrustMessageError)
                        }
                    } ?: ApiResponse.Error(oneTrustMessageError)
                }
            }
        } catch (ex: Exception) {
            ApiResponse.Error(ex.message.toString())
        }
    }

    /**
     * Both tokens must be non-null; if either is missing, the result is Error("400"), the same
     * shape as a status-code error, while userToken is passed through without a check.
     */
    private fun getAuthToken(response: AuthCredentialsResponse): ApiResponse<AuthCredentialsEntity> {
        return response.let {
            val accessToken = response.accessToken
            val refreshToken = response.refreshToken
            if (refreshToken == null || accessToken == null) {
                Timber.d("UserToken NOT VALID")
                ApiResponse.Error("400")
            } else {
                Timber.d("UserToken IS VALID")
                val authCredentials = AuthCredentialsEntity(
                    accessToken = accessToken,
                    refreshToken = refreshToken,
                    userToken = it.userToken
                )
                ApiResponse.Success(authCredentials)
            }
        }
    }
}

/*
 * Manages the user's session for the auth screens. Each handled event launches a coroutine that
 * runs one use case and reports progress through its own state family. userPreferencesRepository
 * holds the credentials: userToken mirrors them eagerly, several methods read their first value,
 * and creating, refreshing and registering save new ones. A refresh-state observer started in init
 * turns failures and restart requests into effects. The typed email is kept in memory between
 * screens, and tier checks are passed through to userHelper.
 */
package com.selrano.descarga.presentation.viewmodels.user

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.selrano.descarga.domain.constants.AppConstants
import com.selrano.descarga.domain.delegates.EnvironmentConfiguration
import com.selrano.descarga.domain.delegates.PerimeterXManager
import com.selrano.descarga.domain.delegates.SegmentDelegate
import com.selrano.descarga.domain.dtos.auth.isValid
import com.selrano.descarga.domain.repositories.UserPreferences
import com.selrano.descarga.domain.repositories.UserPreferencesRepository
import com.selrano.descarga.domain.resource.Resource
import com.selrano.descarga.domain.usecases.AnonymousUserTokenUseCase
import com.selrano.descarga.domain.usecases.ForgotPasswordUseCase
import com.selrano.descarga.domain.usecases.GetRefreshTokenStateUseCase
import com.selrano.descarga.domain.usecases.LoginUserUseCase
import com.selrano.descarga.domain.usecases.LogoutUserUseCase
import com.selrano.descarga.domain.usecases.OneTrustConsentUseCase
import com.selrano.descarga.domain.usecases.RefreshTokenAnonymousUserUseCase
import com.selrano.descarga.domain.usecases.RegisterAnonymousUserUseCase
import com.selrano.descarga.domain.usecases.RemoveAllFromContinueWatchingUseCase
import com.selrano.descarga.domain.usecases.RemoveLocalCacheContentUseCase
import com.selrano.descarga.domain.utils.IInstrumentationService
import com.selrano.descarga.domain.utils.feature_gate.FeatureHelperDelegate
import com.selrano.descarga.domain.utils.user.UserHelperDelegate
import com.selrano.descarga.presentation.ErrorResolver
import com.selrano.descarga.presentation.base.BaseViewModelNew
import com.selrano.descarga.presentation.base.UiState
import com.selrano.descarga.presentation.viewmodels.user.states.UserContract
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The user's session: anonymous user and token, login, sign-up, forgot password and logout, and
 * the user's tier for the screens.
 */
class UserViewModel(
    private val instrumentationService: IInstrumentationService,
    private val anonymousUserTokenUseCase: AnonymousUserTokenUseCase,
    private val refreshTokenAnonymousUserUseCase: RefreshTokenAnonymousUserUseCase,
    private val segmentDelegate: SegmentDelegate,
    private val getRefreshTokenStateUseCase: GetRefreshTokenStateUseCase,
    private val userPreferencesRepository: UserPreferencesRepository,
    private val registerAnonymousUserUseCase: RegisterAnonymousUserUseCase,
    private val userPreferences: UserPreferences,
    private val logoutUserUseCase: LogoutUserUseCase,
    private val loginUserUseCase: LoginUserUseCase,
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val oneTrustConsentUseCase: OneTrustConsentUseCase,
    private val envConfig: EnvironmentConfiguration,
    private val userHelper: UserHelperDelegate,
    private val removeAllFromContinueWatchingUseCase: RemoveAllFromContinueWatchingUseCase,
    private val removeLocalCacheContentUseCase: RemoveLocalCacheContentUseCase,
    private val perimeterXManager: PerimeterXManager,
    private val featureHelper: FeatureHelperDelegate
) : BaseViewModelNew<UserContract.Event, UiState, UserContract.Effect>() {

    /**
     * Kept only in memory here. clearEmail resets it, and logoutUser leaves it as it is.
     */
    private var enteredEmail = ""

    /** The email typed on one auth screen, kept for the next one. */
    val email: String
        get() = enteredEmail

    /** The stored user token; null while there is none. */
    val userToken: StateFlow<String?> = userPreferencesRepository.credentialsFlow
        .map { it?.userToken }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Starts observing when the view model is built, so refresh results reach the screen without
     * waiting for any event.
     */
    init {
        observeRefreshTokenState()
    }

    /**
     * Ten state families. Each starts idle except the login screen, which starts on EmailLogin.
     */
    override fun getInitialStates(): List<UiState> = listOf(
        UserContract.LoginScreenState.EmailLogin,
        UserContract.AuthCredentialsState.Idle,
        UserContract.CreateAnonUserState.Idle,
        UserContract.CreateAnonUserResultState.Idle,
        UserContract.TokenUserResultState.Idle,
        UserContract.TokenUserUpdated.Idle,
        UserContract.LoginUserState.Idle,
        UserContract.RegisterUserState.Idle,
        UserContract.ForgotPasswordState.Idle,
        UserContract.LogoutUserState.Idle
    )

    /**
     * RetryGetToken is GetAnonUserCredentials with a forced refresh, so it only refreshes when a
     * refresh token is stored.
     */
    override fun handleEvent(event: UserContract.Event) {
        when (event) {
            is UserContract.Event.GetAnonUserCredentials -> getAnonUserCredentials(event.forceRefresh)
            is UserContract.Event.RetryGetToken -> getAnonUserCredentials(true)
            is UserContract.Event.CreateAnonUser -> createAnonUser(event.installId)
            is UserContract.Event.LoginUser -> loginUser(event.email, event.password)
            is UserContract.Event.RegisterUser -> registerUser(event.email, event.password)
            is UserContract.Event.ForgotPassword -> forgotPassword(event.email)
            is UserContract.Event.LogoutUser -> logoutUser(event.forcedLogoutDetail)
        }
    }

    /**
     * Holds no state of its own; each of the three tier checks asks userHelper on every call.
     */
    fun isUserSubscriber(): Boolean = userHelper.isUserSubscriber()

    fun isUserFree(): Boolean = userHelper.isUserFree()

    fun isUserAnonymous(): Boolean = userHelper.isUserAnonymous()

    fun setEmail(email: String) {
        enteredEmail = email
    }

    fun clearEmail() {
        enteredEmail = ""
    }

    /**
     * isNotBlank short-circuits, so a value such as "  " fails before the pattern runs.
     */
    fun validateEmail(email: String): Boolean =
        email.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Email errors depend only on blankness: any non-blank value gives InvalidEmail, even a valid
     * address, so the answer only fits input that failed validateEmail. Every password problem
     * maps to GenericLogin.
     */
    fun getErrorType(value: String, inputType: ErrorResolver.UserInputType): ErrorResolver.ErrorType =
        when (inputType) {
            ErrorResolver.UserInputType.Email ->
                if (value.isBlank()) ErrorResolver.ErrorType.EmptyEmail else ErrorResolver.ErrorType.InvalidEmail
            ErrorResolver.UserInputType.Password -> ErrorResolver.ErrorType.GenericLogin
        }

    /** Records the user's analytics consent for the stored install id. */
    fun validateAnalyticsConsent() {
        // Only install id, country, user agent and the debug flag are sent; every other consent
        // field is null. The empty collect() runs the flow and discards its result, so nothing
        // reaches state or effects.
        viewModelScope.launch {
            oneTrustConsentUseCase.execute(
                OneTrustConsentUseCase.OneTrustConsentDataClass(
                    installId = envConfig.installId,
                    country = envConfig.requestCountry,
                    userAgent = envConfig.userAgent,
                    idTransaction = null,
                    userStatus = null,
                    userEmail = null,
                    interactionDate = null,
                    requestInformation = null,
                    isTestEnv = envConfig.isUnderDebug
                )
            ).collect()
        }
    }

    /**
     * Publishes the stored credentials. Valid ones (unless a refresh is forced) end in Valid; a
     * forced refresh refreshes them when they hold a refresh token. Unforced, what invalid ones
     * lead to is the splash's AuthCredentialsCollector's choice (a new anonymous user, or
     * RetryGetToken for a signed-in user).
     */
    private fun getAnonUserCredentials(forceRefresh: Boolean) {
        viewModelScope.launch {
            val credentials = userPreferencesRepository.credentialsFlow.first()
            // AuthCredentialsState.Success is published first in every case, even for null
            // credentials, before any token state changes.
            setState(UserContract.AuthCredentialsState.Success(credentials))
            if (credentials.isValid() && !forceRefresh) {
                setState(UserContract.TokenUserResultState.Valid)
                return@launch
            }
            // Unforced invalid credentials, and a forced call without a stored refresh token, end
            // here with no token state set.
            val refreshToken = credentials?.refreshToken
            if (forceRefresh && !refreshToken.isNullOrEmpty()) refreshToken(refreshToken)
        }
    }

    /**
     * Every refresh from here passes lastRetry = true. On success the new credentials are saved
     * before either token state is set. On error only TokenUserError is sent, and both token
     * states stay as they were.
     */
    private suspend fun refreshToken(refreshToken: String) {
        refreshTokenAnonymousUserUseCase.execute(
            RefreshTokenAnonymousUserUseCase.Params(refreshToken, lastRetry = true)
        ).collect { resource ->
            when (resource) {
                is Resource.Success -> {
                    userPreferencesRepository.saveCredentials(resource.data)
                    setState(UserContract.TokenUserResultState.Success)
                    setState(UserContract.TokenUserUpdated.Success)
                }
                is Resource.Error -> setEffect { UserContract.UserEffect.TokenUserError(resource.exception) }
                else -> Unit
            }
        }
    }

    private fun createAnonUser(installId: String) {
        viewModelScope.launch {
            // The whole Resource stream drives CreateAnonUserState, starting with Loading.
            anonymousUserTokenUseCase.execute(AnonymousUserTokenUseCase.Params(installId)).collect { resource ->
                when (resource) {
                    is Resource.Loading -> setState(UserContract.CreateAnonUserState.Loading)
                    is Resource.Success -> {
                        // The credentials are saved and the user is marked anonymous before the
                        // two success states are set, so the store is updated first.
                        userPreferencesRepository.saveCredentials(resource.data)
                        userPreferencesRepository.updateUserAnonymous()
                        setState(UserContract.CreateAnonUserState.Success(resource.data))
                        setState(UserContract.CreateAnonUserResultState.Success)
                    }
                    is Resource.Error -> {
                        // The splash shows the code for a failed anonymous token, whose retry starts the app again.
                        setState(UserContract.CreateAnonUserState.CreateAnonUserError(AppConstants.ANON_USER_TOKEN_FETCH_FAILURE))
                        // The effect carries the exception as well, so the failure reaches both
                        // the state collectors and the one-off effect handlers.
                        setEffect { UserContract.UserEffect.CreateAnonUserError(resource.exception) }
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Unlike registerUser, login saves no credentials here; it only sets the logged-in flag. Empty
     * returns the screen to Idle.
     */
    private fun loginUser(email: String, password: String) {
        viewModelScope.launch {
            loginUserUseCase.execute(LoginUserUseCase.Params(email, password)).collect { resource ->
                when (resource) {
                    is Resource.Loading -> setState(UserContract.LoginUserState.Loading)
                    is Resource.Success -> {
                        userPreferencesRepository.updateUserIsLoggedIn(true)
                        setState(UserContract.LoginUserState.Success(resource.data))
                    }
                    is Resource.Error -> setState(UserContract.LoginUserState.Error(resource.exception.message))
                    Resource.Empty -> setState(UserContract.LoginUserState.Idle)
                }
            }
        }
    }

    /** Signs the current anonymous user up with the email and password. */
    private fun registerUser(email: String, password: String) {
        viewModelScope.launch {
            // A missing refresh token is sent as an empty string instead of stopping the request.
            val refreshToken = userPreferencesRepository.credentialsFlow.first()?.refreshToken.orEmpty()
            registerAnonymousUserUseCase.execute(
                RegisterAnonymousUserUseCase.Params(refreshToken, email, password)
            ).collect { resource ->
                when (resource) {
                    is Resource.Loading -> setState(UserContract.RegisterUserState.Loading)
                    is Resource.Success -> {
                        // The new credentials replace the stored ones before the logged-in flag is
                        // set.
                        userPreferencesRepository.saveCredentials(resource.data)
                        userPreferencesRepository.updateUserIsLoggedIn(true)
                        setState(UserContract.RegisterUserState.Success(resource.data))
                    }
                    is Resource.Error -> setState(UserContract.RegisterUserState.Error(resource.exception.message))
                    Resource.Empty -> setState(UserContract.RegisterUserState.Idle)
                }
            }
        }
    }

    private fun forgotPassword(email: String) {
        viewModelScope.launch {
            // The raw email is the use case's whole input, and Success carries no data.
            forgotPasswordUseCase.execute(email).collect { resource ->
                when (resource) {
                    is Resource.Loading -> setState(UserContract.ForgotPasswordState.Loading)
                    is Resource.Success -> setState(UserContract.ForgotPasswordState.Success)
                    is Resource.Error -> setState(UserContract.ForgotPasswordState.Error(resource.exception.message))
                    Resource.Empty -> setState(UserContract.ForgotPasswordState.Idle)
                }
            }
        }
    }

    /** Ends the session, then drops the user's local data; Success makes the app restart. */
    private fun logoutUser(forcedLogoutDetail: UserContract.ForcedLogoutDetail?) {
        viewModelScope.launch {
            // A missing token is sent as an empty string, so logout is attempted even without
            // stored credentials.
            val userToken = userPreferencesRepository.credentialsFlow.first()?.userToken.orEmpty()
            logoutUserUseCase.execute(userToken).collect { resource ->
                when (resource) {
                    is Resource.Loading -> setState(UserContract.LogoutUserState.Loading)
                    is Resource.Success -> {
                        // Local cleanup runs only after the server logout succeeds, in this order:
                        // the continue-watching list, cached content, preferences (cleared with
                        // qaFriendly = true), then segmentDelegate.resetUser. Each collect waits
                        // for its flow to finish before the next step starts. An error at the
                        // server step leaves all local data in place.
                        removeAllFromContinueWatchingUseCase.execute(Unit).collect { }
                        removeLocalCacheContentUseCase.execute(Unit).collect { }
                        userPreferencesRepository.clearPreferences(qaFriendly = true)
                        segmentDelegate.resetUser(forcedLogoutDetail)
                        setState(UserContract.LogoutUserState.Success)
                    }
                    is Resource.Error -> setState(UserContract.LogoutUserState.Error(resource.exception.message))
                    Resource.Empty -> setState(UserContract.LogoutUserState.Idle)
                }
            }
        }
    }

    /** Token refreshes made elsewhere: a failed last retry, or credentials asking for a restart. */
    private fun observeRefreshTokenState() {
        // Collects for the view model's whole lifetime. restartApp is tested with == true, so
        // emissions where it is null or false send nothing.
        viewModelScope.launch {
            getRefreshTokenStateUseCase.execute(Unit).collect { resource ->
                when (resource) {
                    is Resource.Error -> setEffect { UserContract.Effect.RefreshTokenError }
                    is Resource.Success -> if (resource.data.restartApp == true) {
                        setEffect { UserContract.Effect.AppRestartRequired }
                    }
                    else -> Unit
                }
            }
        }
    }
}

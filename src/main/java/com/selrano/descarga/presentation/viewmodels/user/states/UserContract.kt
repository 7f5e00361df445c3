package com.selrano.descarga.presentation.viewmodels.user.states

import com.selrano.descarga.domain.dtos.auth.AuthCredentialsDto
import com.selrano.descarga.domain.dtos.auth.LoginDto
import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.base.UiEvent
import com.selrano.descarga.presentation.base.UiState

class UserContract {

    /** Which of the auth screens (login, sign-up, forgot password) is shown. */
    sealed class LoginScreenState : UiState {
        object EmailLogin : LoginScreenState()
        object Registration : LoginScreenState()
        object ForgotPassword : LoginScreenState()
    }

    /** The stored credentials, as read at start. */
    sealed class AuthCredentialsState : UiState {
        object Idle : AuthCredentialsState()
        data class Success(val credentials: AuthCredentialsDto?) : AuthCredentialsState()
    }

    sealed class CreateAnonUserState : UiState {
        object Idle : CreateAnonUserState()
        object Loading : CreateAnonUserState()
        data class Success(val credentials: AuthCredentialsDto?) : CreateAnonUserState()
        data class CreateAnonUserError(val errorMessage: String?) : CreateAnonUserState()
    }

    /** Set once an anonymous user was created. */
    sealed class CreateAnonUserResultState : UiState {
        object Idle : CreateAnonUserResultState()
        object Success : CreateAnonUserResultState()
    }

    /** Success: a token was fetched or refreshed. Valid: the stored token is still valid. */
    sealed class TokenUserResultState : UiState {
        object Idle : TokenUserResultState()
        object Success : TokenUserResultState()
        object Valid : TokenUserResultState()
    }

    /** Set when a refresh replaced the stored token. */
    sealed class TokenUserUpdated : UiState {
        object Idle : TokenUserUpdated()
        object Success : TokenUserUpdated()
    }

    sealed class LoginUserState : UiState {
        object Idle : LoginUserState()
        object Loading : LoginUserState()
        data class Success(val data: LoginDto) : LoginUserState()
        data class Error(val errorMessage: String?) : LoginUserState()
    }

    sealed class RegisterUserState : UiState {
        object Idle : RegisterUserState()
        object Loading : RegisterUserState()
        data class Success(val credentials: AuthCredentialsDto) : RegisterUserState()
        data class Error(val errorMessage: String?) : RegisterUserState()
    }

    sealed class ForgotPasswordState : UiState {
        object Idle : ForgotPasswordState()
        object Loading : ForgotPasswordState()
        object Success : ForgotPasswordState()
        data class Error(val errorMessage: String?) : ForgotPasswordState()
    }

    sealed class LogoutUserState : UiState {
        object Idle : LogoutUserState()
        object Loading : LogoutUserState()
        object Success : LogoutUserState()
        data class Error(val errorMessage: String?) : LogoutUserState()
    }

    /** Why a logout was forced; analytics reports it when the user is reset. */
    data class ForcedLogoutDetail(val errorCode: String?, val errorDetail: String?)

    sealed class Event : UiEvent {
        /** Reads the stored credentials; [forceRefresh] refreshes the token even when valid. */
        data class GetAnonUserCredentials(val forceRefresh: Boolean) : Event()
        object RetryGetToken : Event()
        data class CreateAnonUser(val installId: String) : Event()
        data class LoginUser(val email: String, val password: String) : Event()
        data class RegisterUser(val email: String, val password: String) : Event()
        data class ForgotPassword(val email: String) : Event()
        data class LogoutUser(val forcedLogoutDetail: ForcedLogoutDetail? = null) : Event()
    }

    /** Not sealed: collectors of the token effects handle some and pass over the rest. */
    abstract class Effect : UiEffect {
        object RefreshTokenError : Effect()
        object AppRestartRequired : Effect()
    }

    sealed class UserEffect : Effect() {
        data class TokenUserError(val exception: Throwable?) : UserEffect()
        data class CreateAnonUserError(val exception: Throwable?) : UserEffect()
    }
}

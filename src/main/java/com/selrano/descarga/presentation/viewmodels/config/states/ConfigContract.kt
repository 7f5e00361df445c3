/*
 * Declares the config view model's contract: the payload-free events that drive app setup, one
 * state family per loaded piece, and the one-off error effects. Most families go from Idle through
 * Loading to a Success with the data. Only main navigation, client config and user subscription
 * also have an Error state. Failures of the profile and UI-profile loads appear only as effects.
 * The intro video has its own three-step state, Idle, Playing and Complete, next to the two intro
 * events.
 */
package com.selrano.descarga.presentation.viewmodels.config.states

import com.selrano.descarga.domain.dtos.UINavigationDto
import com.selrano.descarga.domain.dtos.client_config.ClientConfigDto
import com.selrano.descarga.domain.dtos.profile.ProfileDto
import com.selrano.descarga.domain.dtos.subscription.UserSubscriptionDto
import com.selrano.descarga.domain.dtos.uipage.UiProfileDto
import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.base.UiEvent
import com.selrano.descarga.presentation.base.UiState

class ConfigContract {

    /**
     * Every event is an object with no payload, so the handler can tell what to do only from the
     * event's type.
     */
    sealed class Event : UiEvent {
        object InitializeVM : Event()
        object GetMainNavigation : Event()
        object GetClientConfig : Event()
        object VideoIntroPrepared : Event()
        object VideoIntroCompleted : Event()
        object GetProfile : Event()
        object GetDynamicUi : Event()
        object GetUserSubscription : Event()
    }

    sealed class MainNavigationScreenState : UiState {
        object Idle : MainNavigationScreenState()
        /**
         * Unlike the other Loading states, this one may carry navigation data; it defaults to
         * null.
         */
        data class Loading(val data: UINavigationDto? = null) : MainNavigationScreenState()
        data class Success(val data: UINavigationDto) : MainNavigationScreenState()
        object Error : MainNavigationScreenState()
    }

    sealed class ClientConfigScreenState : UiState {
        object Idle : ClientConfigScreenState()
        object Loading : ClientConfigScreenState()
        data class Success(val data: ClientConfigDto) : ClientConfigScreenState()
        object Error : ClientConfigScreenState()
    }

    sealed class VideoIntroState : UiState {
        object Idle : VideoIntroState()
        object Playing : VideoIntroState()
        object Complete : VideoIntroState()
    }

    sealed class ProfileState : UiState {
        object Idle : ProfileState()
        object Loading : ProfileState()
        data class Success(val data: ProfileDto) : ProfileState()
    }

    /**
     * These four families all carry a UiProfileDto on success but are separate types, so each UI
     * page has its own state.
     */
    sealed class UiProfileState : UiState {
        object Idle : UiProfileState()
        object Loading : UiProfileState()
        data class Success(val data: UiProfileDto) : UiProfileState()
    }

    sealed class UiMyAccountState : UiState {
        object Idle : UiMyAccountState()
        object Loading : UiMyAccountState()
        data class Success(val data: UiProfileDto) : UiMyAccountState()
    }

    sealed class UiMySubscriptionState : UiState {
        object Idle : UiMySubscriptionState()
        object Loading : UiMySubscriptionState()
        data class Success(val data: UiProfileDto) : UiMySubscriptionState()
    }

    sealed class UiMyDataState : UiState {
        object Idle : UiMyDataState()
        object Loading : UiMyDataState()
        data class Success(val data: UiProfileDto) : UiMyDataState()
    }

    /**
     * This family has an Error state, but there is no matching effect among those below.
     */
    sealed class UserSubscriptionState : UiState {
        object Idle : UserSubscriptionState()
        object Loading : UserSubscriptionState()
        data class Success(val data: UserSubscriptionDto) : UserSubscriptionState()
        object Error : UserSubscriptionState()
    }

    /**
     * Every effect exposes a nullable message, so a handler can read it without matching the
     * subclass.
     */
    sealed class Effect : UiEffect {
        abstract val message: String?

        data class GetMainNavigationError(override val message: String?) : Effect()
        /**
         * This is the only effect whose message defaults to null.
         */
        data class GetClientConfigError(override val message: String? = null) : Effect()
        data class GetProfileError(override val message: String?) : Effect()
        data class GetUiProfileError(override val message: String?) : Effect()
        data class GetUiMyAccountError(override val message: String?) : Effect()
        data class GetUiMySubscriptionError(override val message: String?) : Effect()
        data class GetUiMyDataError(override val message: String?) : Effect()
    }
}

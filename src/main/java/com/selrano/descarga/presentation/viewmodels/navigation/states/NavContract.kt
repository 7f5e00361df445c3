package com.selrano.descarga.presentation.viewmodels.navigation.states

import android.os.Bundle
import androidx.navigation.NavOptions
import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.base.UiEvent
import com.selrano.descarga.presentation.base.UiState
import com.selrano.descarga.presentation.models.NetworkErrorModel

class NavContract {

    sealed class Event : UiEvent {
        data class NavigateToUrlPath(val urlPath: String) : Event()
        data class NavigateToErrorScreen(
            val destinationId: Int,
            val errorModel: NetworkErrorModel
        ) : Event()
        object NavigateToLandingPage : Event()
        object OnNavigationComplete : Event()
        object OnRetry : Event()
        object InAppMessageDialogClosed : Event()
    }

    /**
     * The navigation asked for and not yet done. Screens holding the tab graph navigate on
     * NavigateTo and report back with OnNavigationComplete, which returns the state to Idle.
     */
    sealed class NavigateEvent : UiState {
        object Idle : NavigateEvent()
        data class NavigateTo(val urlPath: String) : NavigateEvent()
        object NavigateToLandingPage : NavigateEvent()
    }

    sealed class Effect : UiEffect {
        /** The screen below an error screen should load again. */
        object Retry : Effect()
    }

    /** Navigation done by the screen collecting the effects, on its own NavController. */
    sealed class NavEffect : Effect() {
        data class Navigate(val destination: Int) : NavEffect()
        data class NavigateWithResult(val destId: Int, val args: Bundle) : NavEffect()
        data class NavigateWithNavOptions(
            val destId: Int,
            val args: Bundle?,
            val navOptions: NavOptions?
        ) : NavEffect()
    }
}

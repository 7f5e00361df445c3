/*
 * Declares the main shell's events and its two independent states, tab visibility and Braze
 * message display, each a sealed type with two values. Effect has no subtypes, so there is no
 * one-off effect to send.
 */
package com.selrano.descarga.presentation.viewmodels.mainscreen.states

import com.selrano.descarga.presentation.base.UiEffect
import com.selrano.descarga.presentation.base.UiEvent
import com.selrano.descarga.presentation.base.UiState

class MainScreenContract {

    sealed class Event : UiEvent {
        object ShowNavTabs : Event()
        object HideNavTabs : Event()
        /** A Braze in-app message was shown over the app, or closed. */
        data class BrazeMessageDisplayed(val isDisplayed: Boolean) : Event()
    }

    sealed class NavTabsState : UiState {
        object Visible : NavTabsState()
        object Hidden : NavTabsState()
    }

    sealed class BrazeMessageState : UiState {
        object Hidden : BrazeMessageState()
        object Displayed : BrazeMessageState()
    }

    sealed class Effect : UiEffect
}

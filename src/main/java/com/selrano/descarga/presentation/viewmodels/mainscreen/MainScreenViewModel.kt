package com.selrano.descarga.presentation.viewmodels.mainscreen

import com.selrano.descarga.presentation.base.BaseViewModelNew
import com.selrano.descarga.presentation.base.UiState
import com.selrano.descarga.presentation.viewmodels.mainscreen.states.MainScreenContract

/**
 * State of the main shell shared by its screens: whether the navigation tabs show, and whether a
 * Braze in-app message is over the app (the activity then hands remote keys to nobody).
 */
class MainScreenViewModel :
    BaseViewModelNew<MainScreenContract.Event, UiState, MainScreenContract.Effect>() {

    override fun getInitialStates(): List<UiState> =
        listOf(
            MainScreenContract.NavTabsState.Visible,
            MainScreenContract.BrazeMessageState.Hidden,
        )

    override fun handleEvent(event: MainScreenContract.Event) {
        when (event) {
            is MainScreenContract.Event.ShowNavTabs -> setState(MainScreenContract.NavTabsState.Visible)
            is MainScreenContract.Event.HideNavTabs -> setState(MainScreenContract.NavTabsState.Hidden)
            is MainScreenContract.Event.BrazeMessageDisplayed -> setState(
                if (event.isDisplayed) {
                    MainScreenContract.BrazeMessageState.Displayed
                } else {
                    MainScreenContract.BrazeMessageState.Hidden
                }
            )
        }
    }

    fun isBrazeMessageDisplayed(): Boolean =
        stateFlows.firstOrNull { it.value is MainScreenContract.BrazeMessageState }?.value ==
            MainScreenContract.BrazeMessageState.Displayed
}

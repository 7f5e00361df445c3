package com.selrano.descarga.presentation.viewmodels.navigation

import android.os.Bundle
import com.selrano.descarga.presentation.base.BaseViewModelNew
import com.selrano.descarga.presentation.models.NetworkErrorModel
import com.selrano.descarga.presentation.viewmodels.navigation.states.NavContract

/**
 * Shared by the activity and its screens: keeps the url path the tab graph should show next and
 * sends the navigations a screen's own NavController performs (the error screen) and retries.
 */
class NavigationViewModel :
    BaseViewModelNew<NavContract.Event, NavContract.NavigateEvent, NavContract.Effect>() {

    override fun getInitialStates(): List<NavContract.NavigateEvent> =
        listOf(NavContract.NavigateEvent.Idle)

    override fun handleEvent(event: NavContract.Event) {
        when (event) {
            is NavContract.Event.NavigateToUrlPath ->
                setState(NavContract.NavigateEvent.NavigateTo(event.urlPath))

            is NavContract.Event.NavigateToErrorScreen -> setEffect {
                NavContract.NavEffect.NavigateWithResult(
                    event.destinationId,
                    errorScreenArgs(event.errorModel)
                )
            }

            is NavContract.Event.NavigateToLandingPage ->
                setState(NavContract.NavigateEvent.NavigateToLandingPage)

            // A closed in-app message leaves nothing pending, as a finished navigation does.
            is NavContract.Event.OnNavigationComplete,
            is NavContract.Event.InAppMessageDialogClosed ->
                setState(NavContract.NavigateEvent.Idle)

            is NavContract.Event.OnRetry -> setEffect { NavContract.Effect.Retry }
        }
    }

    /**
     * The error screen's arguments, named as its destination declares them in the error graph.
     */
    private fun errorScreenArgs(errorModel: NetworkErrorModel): Bundle = Bundle().apply {
        putString("errorCodeMessage", errorModel.codeMessage)
        putString("errorCodeValue", errorModel.codeValue)
        putString("errorTitleValue", errorModel.errorTitle)
        putString("errorMessageValue", errorModel.message)
        putBoolean("showActionButton", errorModel.showActionButton)
        putString("actionButtonText", errorModel.actionButtonText)
        putBoolean("closeOnBack", errorModel.closeOnBack)
        putString("closeOnBackPath", errorModel.closeOnBackPath)
    }
}

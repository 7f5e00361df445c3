package com.selrano.descarga.extensions

import androidx.navigation.NavController
import com.selrano.descarga.presentation.viewmodels.navigation.NavigationViewModel
import com.selrano.descarga.presentation.viewmodels.navigation.states.NavContract

/**
 * Lets the view model follow [navController]: once the controller shows the url path a pending
 * NavigateTo asked for, that navigation is complete, so a screen collecting the state again does
 * not repeat it.
 */
fun NavigationViewModel.setUpWithNavController(navController: NavController) {
    navController.addOnDestinationChangedListener { _, destination, _ ->
        val pending = stateFlows.firstOrNull { it.value is NavContract.NavigateEvent }?.value
        if (pending is NavContract.NavigateEvent.NavigateTo && destination.route == pending.urlPath) {
            setEvent(NavContract.Event.OnNavigationComplete)
        }
    }
}

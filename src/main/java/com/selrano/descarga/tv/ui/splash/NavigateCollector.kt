package com.selrano.descarga.tv.ui.splash

import com.selrano.descarga.presentation.viewmodels.navigation.states.NavContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * A url path asked for while the splash is up is shown by the main screen, which collects the same
 * pending state: once the navigation menu has loaded, the splash moves on to it.
 */
internal class NavigateCollector(
    private val fragment: SplashScreenFragment
) : FlowCollector<NavContract.NavigateEvent> {
    override suspend fun emit(value: NavContract.NavigateEvent) {
        if (value is NavContract.NavigateEvent.NavigateTo && fragment.configViewModel.navigationLoaded()) {
            fragment.updateInitAction()
        }
    }
}

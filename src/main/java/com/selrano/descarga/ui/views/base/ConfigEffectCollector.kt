/*
 * Maps config effects to splash-screen recovery steps. A client-config error moves on to loading
 * experiments. Profile and main-navigation errors show a network error whose callback opens the
 * error screen. Any other effect is only logged.
 */
package com.selrano.descarga.ui.views.base

import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract
import com.selrano.descarga.presentation.viewmodels.navigation.states.NavContract
import kotlinx.coroutines.flow.FlowCollector

class ConfigEffectCollector(private val splashFragment: BaseSplashScreenFragment<*>) : FlowCollector<ConfigContract.Effect> {

    override suspend fun emit(value: ConfigContract.Effect) {
        when (value) {
            is ConfigContract.Effect.GetClientConfigError -> splashFragment.loadExperiments()
            is ConfigContract.Effect.GetProfileError, is ConfigContract.Effect.GetMainNavigationError -> {
                // The callback takes the error model handed back by showNetworkError and sends a
                // navigate event with errorFragmentNavigationId as the destination.
                splashFragment.showNetworkError(errorMessage = value.message) { errorModel ->
                    with(splashFragment) {
                        navigationViewModel.setEvent(
                            NavContract.Event.NavigateToErrorScreen(
                                destinationId = errorFragmentNavigationId,
                                errorModel = errorModel
                            )
                        )
                    }
                }
            }
            else -> Timber.e("MainContract.Effect")
        }
    }
}

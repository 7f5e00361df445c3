package com.selrano.descarga.ui.views.base

import com.selrano.descarga.presentation.viewmodels.config.states.ConfigContract
import com.selrano.descarga.presentation.viewmodels.navigation.states.NavContract
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only Retry is acted on. Every other navigation effect reaching this collector is ignored with no
 * side effect.
 */
internal class RetryEffectCollector(
    private val fragment: BaseSplashScreenFragment<*>
) : FlowCollector<NavContract.Effect> {
    override suspend fun emit(value: NavContract.Effect) {
        // A retry effect asks the config view model to fetch the profile again
        if (value == NavContract.Effect.Retry) {
            fragment.configViewModel.setEvent(ConfigContract.Event.GetProfile)
        }
    }
}

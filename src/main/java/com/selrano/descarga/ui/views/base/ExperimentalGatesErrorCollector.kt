/*
 * Listens to experimental-gates effects. On an ExperimentalGatesError it has the splash fragment's
 * feature gate helper run setupFeatureGates, and every other effect is dropped without logging.
 */
package com.selrano.descarga.ui.views.base

import com.selrano.descarga.presentation.viewmodels.experimental_gates.states.ExperimentalGatesContract
import kotlinx.coroutines.flow.FlowCollector

class ExperimentalGatesErrorCollector(private val splashFragment: BaseSplashScreenFragment<*>) : FlowCollector<ExperimentalGatesContract.Effect> {
    override suspend fun emit(value: ExperimentalGatesContract.Effect) {
        when (value) {
            is ExperimentalGatesContract.Effect.ExperimentalGatesError -> splashFragment.featureGateHelper.setupFeatureGates()
            else -> {
                // No op
            }
        }
    }
}

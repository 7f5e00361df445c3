/*
 * Ignores the content of each bindings state and, on every emission, asks the splash fragment to
 * re-check its EPG states through handleEpgStatesValue.
 */
package com.selrano.descarga.ui.views.base

import com.selrano.descarga.presentation.viewmodels.epg.states.EpgScreenContract
import kotlinx.coroutines.flow.FlowCollector

class EpgBindingsStateCollector(private val splashFragment: BaseSplashScreenFragment<*>) : FlowCollector<EpgScreenContract.EpgCategoryChannelBindingsState> {
    override suspend fun emit(value: EpgScreenContract.EpgCategoryChannelBindingsState) {
        splashFragment.handleEpgStatesValue()
    }
}

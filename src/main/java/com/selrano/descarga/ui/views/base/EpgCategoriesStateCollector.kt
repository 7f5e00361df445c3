/*
 * Forwards every EPG categories emission, whatever its value, to handleEpgStatesValue, so this
 * flow and the bindings flow trigger the same check.
 */
package com.selrano.descarga.ui.views.base

import com.selrano.descarga.presentation.viewmodels.epg.states.EpgScreenContract
import kotlinx.coroutines.flow.FlowCollector

class EpgCategoriesStateCollector(
    private val splashFragment: BaseSplashScreenFragment<*>
) : FlowCollector<EpgScreenContract.EpgCategoriesState> {
    override suspend fun emit(value: EpgScreenContract.EpgCategoriesState) {
        splashFragment.handleEpgStatesValue()
    }
}

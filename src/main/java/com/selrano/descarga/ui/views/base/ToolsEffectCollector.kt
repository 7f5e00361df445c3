/*
 * Reacts to tools effects. A Braze error lets the splash fragment carry on by loading the profile,
 * a general tools error is logged with its message, and every other effect is ignored.
 */
package com.selrano.descarga.ui.views.base

import com.selrano.descarga.domain.utils.logger.Timber
import com.selrano.descarga.presentation.viewmodels.tools.states.ToolsContract
import kotlinx.coroutines.flow.FlowCollector

class ToolsEffectCollector(private val splashFragment: BaseSplashScreenFragment<*>) : FlowCollector<ToolsContract.Effect> {

    override suspend fun emit(value: ToolsContract.Effect) {
        when (value) {
            is ToolsContract.Effect.BrazeError -> splashFragment.loadProfile()
            is ToolsContract.Effect.ToolsError -> Timber.e("Tools Error -> ${value.message}")
            else -> Unit
        }
    }
}
